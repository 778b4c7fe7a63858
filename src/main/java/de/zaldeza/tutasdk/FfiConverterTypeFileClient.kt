package de.zaldeza.tutasdk

import api.FileClient
import java.nio.ByteBuffer

/**
 * FileClients passed to the native side, found again by the handle it calls back with.
 */
internal object FfiConverterTypeFileClient {
    val handleMap = UniffiHandleMap<FileClient>()
}

/**
 * A byte array is its four-byte length followed by the bytes.
 */
internal object FfiConverterByteArray : FfiConverter {
    override fun lift(value: RustBuffer.ByValue): ByteArray = super.lift(value) as ByteArray

    override fun read(buf: ByteBuffer): ByteArray {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes
    }

    override fun allocationSize(value: Any): Long = 4L + (value as ByteArray).size

    override fun write(value: Any, buf: ByteBuffer) {
        buf.putInt((value as ByteArray).size)
        buf.put(value)
    }
}

class FileClientException(message: String) : Exception(message)

/**
 * A client error is tag 1 followed by its message.
 */
internal abstract class ClientErrorConverter<E : Exception>(private val create: (String) -> E) : FfiConverter {
    override fun read(buf: ByteBuffer): E =
        when (buf.getInt()) {
            1 -> create(StringConverter.INSTANCE.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }

    override fun allocationSize(value: Any): Long = 4L + StringConverter.INSTANCE.sizeOf((value as Exception).message!!)

    override fun write(value: Any, buf: ByteBuffer) {
        buf.putInt(1)
        StringConverter.INSTANCE.writeString((value as Exception).message!!, buf)
    }
}

internal object FfiConverterTypeFileClientError : ClientErrorConverter<FileClientException>(::FileClientException)
