package de.zaldeza.tutasdk

import java.nio.ByteBuffer
import java.time.Instant

/** A signed 64-bit value as eight bytes. */
object LongConverter2 {
    fun sizeOf(value: Long): Long = 8L

    fun sizeOfLong(value: Long): Long = sizeOf(value)

    fun read(buf: ByteBuffer): Long = buf.getLong()

    fun writeValue(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }

    fun writeLong(value: Long, buf: ByteBuffer) = writeValue(value, buf)

    fun write(value: Long, buf: ByteBuffer) = writeValue(value, buf)
}

/** A signed 32-bit value as four bytes. */
object LastFieldConverter {
    fun sizeOf(value: Int): Long = 4L

    fun read(buf: ByteBuffer): Int = buf.getInt()

    fun writeValue(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

/** A double as eight bytes. */
object ValueConverter {
    fun sizeOf(value: Double): Long = 8L

    fun read(buf: ByteBuffer): Double = buf.getDouble()

    fun writeValue(value: Double, buf: ByteBuffer) {
        buf.putDouble(value)
    }
}

/** A boolean as one byte, 1 for true and 0 for false. */
object BooleanConverter {
    fun sizeOf(value: Boolean): Long = 1L

    fun read(buf: ByteBuffer): Boolean = buf.get().toInt() != 0

    fun writeValue(value: Boolean, buf: ByteBuffer) {
        buf.put(if (value) 1.toByte() else 0.toByte())
    }
}

/** A nullable boolean as a flag byte, followed by the boolean when present. */
object OptionalFieldConverter {
    fun sizeOf(value: Boolean?): Long = if (value == null) 1L else 1L + BooleanConverter.sizeOf(value)

    fun read(buf: ByteBuffer): Boolean? = if (buf.get().toInt() == 0) null else BooleanConverter.read(buf)

    fun writeValue(value: Boolean?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0.toByte())
        } else {
            buf.put(1.toByte())
            BooleanConverter.writeValue(value, buf)
        }
    }
}

/** A byte array as its four-byte length followed by the bytes. */
object RecordPartConverter {
    fun calculateSize(value: ByteArray): Long = 4L + value.size

    fun sizeOf(value: ByteArray): Long = calculateSize(value)

    fun read(buf: ByteBuffer): ByteArray {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes
    }

    fun writeValue(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }

    fun write(value: ByteArray, buf: ByteBuffer) = writeValue(value, buf)
}

/** An instant as eight bytes of epoch seconds followed by four bytes of nanoseconds. */
object FfiConverterInstantStruct {
    fun calculateSize(value: Instant): Long = 12L

    fun read(buf: ByteBuffer): Instant {
        val seconds = buf.getLong()
        return Instant.ofEpochSecond(seconds, buf.getInt().toLong())
    }

    fun writeTo(value: Instant, buf: ByteBuffer) {
        buf.putLong(value.epochSecond)
        buf.putInt(value.nano)
    }
}

/** A nullable long as a flag byte, followed by the eight bytes when present. */
object ThirdFieldConverter {
    fun sizeOf(value: Long?): Long = if (value == null) 1L else 9L

    fun computeSize(value: Long?): Long = sizeOf(value)

    fun read(buf: ByteBuffer): Long? = if (buf.get().toInt() == 0) null else buf.getLong()

    fun writeValue(value: Long?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0.toByte())
        } else {
            buf.put(1.toByte())
            buf.putLong(value)
        }
    }

    fun write(value: Long?, buf: ByteBuffer) = writeValue(value, buf)
}

/** A list of strings as a four-byte count followed by each string. */
object FourthFieldConverter {
    fun sizeOf(value: List<String>): Long = 4L + value.sumOf { StringConverter.INSTANCE.sizeOf(it) }

    fun read(buf: ByteBuffer): List<String> = List(buf.getInt()) { StringConverter.INSTANCE.read(buf) }

    fun writeValue(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { StringConverter.INSTANCE.writeString(it, buf) }
    }

    fun write(value: List<String>, buf: ByteBuffer) = writeValue(value, buf)
}

/** A list of longs as a four-byte count followed by eight bytes for each. */
object FourthFieldConverterB {
    fun sizeOf(value: List<Long>): Long = 4L + 8L * value.size

    fun read(buf: ByteBuffer): List<Long> = List(buf.getInt()) { buf.getLong() }

    fun write(value: List<Long>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { buf.putLong(it) }
    }
}

/** A Kind as a four-byte value equal to ordinal + 1; any other value throws. */
object PairEnumConverter {
    fun sizeOf(value: SdkRecords.Kind): Long = 4L

    fun read(buf: ByteBuffer): SdkRecords.Kind =
        try {
            SdkRecords.Kind.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    fun writeEnum(value: SdkRecords.Kind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
