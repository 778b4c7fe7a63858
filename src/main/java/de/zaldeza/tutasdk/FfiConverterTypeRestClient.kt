package de.zaldeza.tutasdk

import api.HttpMethod
import api.RestClient
import api.RestClientOptions
import api.RestResponse
import java.nio.ByteBuffer

/**
 * RestClients passed to the native side, found again by the handle it calls back with.
 */
internal object FfiConverterTypeRestClient {
    val handleMap = UniffiHandleMap<RestClient>()
}

/**
 * The method is its ordinal plus one; a tag out of range throws.
 */
internal object FfiConverterTypeHttpMethod : FfiConverter {
    override fun read(buf: ByteBuffer): HttpMethod =
        try {
            HttpMethod.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: Any): Long = 4L

    override fun write(value: Any, buf: ByteBuffer) {
        buf.putInt((value as HttpMethod).ordinal + 1)
    }
}

/**
 * The headers map, then the body bytes.
 */
internal object FfiConverterTypeRestClientOptions : FfiConverter {
    override fun read(buf: ByteBuffer): RestClientOptions =
        RestClientOptions(MapConverter.INSTANCE.read(buf) as Map<String, String>, FfiConverterByteArray.read(buf))

    override fun allocationSize(value: Any): Long =
        MapConverter.INSTANCE.allocationSize((value as RestClientOptions).headers) + FfiConverterByteArray.allocationSize(value.body)

    override fun write(value: Any, buf: ByteBuffer) {
        MapConverter.INSTANCE.write((value as RestClientOptions).headers, buf)
        FfiConverterByteArray.write(value.body, buf)
    }
}

/**
 * The status as four bytes, the headers map, then the body bytes.
 */
internal object FfiConverterTypeRestResponse : FfiConverter {
    override fun read(buf: ByteBuffer): RestResponse =
        RestResponse(buf.getInt(), MapConverter.INSTANCE.read(buf) as Map<String, String>, FfiConverterByteArray.read(buf))

    override fun allocationSize(value: Any): Long =
        4L + MapConverter.INSTANCE.allocationSize((value as RestResponse).headers) + FfiConverterByteArray.allocationSize(value.body)

    override fun write(value: Any, buf: ByteBuffer) {
        buf.putInt((value as RestResponse).status)
        MapConverter.INSTANCE.write(value.headers, buf)
        FfiConverterByteArray.write(value.body, buf)
    }
}

class RestClientException(message: String) : Exception(message)

internal object FfiConverterTypeRestClientError : ClientErrorConverter<RestClientException>(::RestClientException)
