/*
 * Sizes, reads and writes small records in a ByteBuffer, field after field with no separators.
 * Strings go through one shared StringConverter, flags through BooleanConverter, and optional
 * labels through FfiConverterOptionalString. Longs use a fixed eight bytes. For each converter,
 * the size it reports must equal what writeValue emits. Its read must take fields in the same
 * order writeValue put them, or every later field in the buffer is misread.
 */
package de.zaldeza.tutasdk

import java.nio.ByteBuffer
import sdkrecords.FirstPairField
import sdkrecords.Item
import sdkrecords.RecordX
import sdkrecords.RecordY

/**
 * Shared by all the string fields below, so every one of them is sized, read and written with a
 * single encoding.
 */
private val strings = StringConverter.INSTANCE

/** Its name, then eight bytes of amount. */
object ItemConverter {
    /**
     * Example: if strings.sizeOf(name) is 9, the item needs 17 bytes, 9 for the name plus 8 for
     * the amount.
     */
    fun sizeOf(value: Item): Long = strings.sizeOf(value.name) + 8L

    /**
     * Kotlin evaluates constructor arguments left to right, so the name is consumed before the
     * eight amount bytes, matching writeValue.
     */
    fun read(buf: ByteBuffer): Item = Item(strings.read(buf), buf.getLong())

    fun writeValue(value: Item, buf: ByteBuffer) {
        strings.writeString(value.name, buf)
        buf.putLong(value.amount)
    }
}

/** Its id, then eight bytes of count. */
object FirstPairFieldConverter {
    fun sizeOf(value: FirstPairField): Long = strings.sizeOf(value.id) + 8L

    fun read(buf: ByteBuffer): FirstPairField = FirstPairField(strings.read(buf), buf.getLong())

    fun writeValue(value: FirstPairField, buf: ByteBuffer) {
        strings.writeString(value.id, buf)
        buf.putLong(value.count)
    }

    /**
     * Same as writeValue, for callers that use the name write.
     */
    fun write(value: FirstPairField, buf: ByteBuffer) = writeValue(value, buf)
}

/** Its key, then its value. */
object RecordXConverter {
    fun sizeOf(value: RecordX): Long = strings.sizeOf(value.key) + strings.sizeOf(value.value)

    /**
     * Key is read first, then value. Swapping the arguments would silently swap the two strings.
     */
    fun read(buf: ByteBuffer): RecordX = RecordX(strings.read(buf), strings.read(buf))

    fun writeValue(value: RecordX, buf: ByteBuffer) {
        strings.writeString(value.key, buf)
        strings.writeString(value.value, buf)
    }
}

/** Eight bytes of id, then one byte of flag. */
object RecordYConverter {
    /**
     * The eight bytes for the id are fixed; only the flag's size is asked of BooleanConverter.
     */
    fun sizeOf(value: RecordY): Long = 8L + BooleanConverter.sizeOf(value.flag)

    fun read(buf: ByteBuffer): RecordY = RecordY(buf.getLong(), BooleanConverter.read(buf))

    fun writeValue(value: RecordY, buf: ByteBuffer) {
        buf.putLong(value.id)
        BooleanConverter.writeValue(value.flag, buf)
    }
}

/** Its name, then eight bytes of value. */
object RecordEntryConverter {
    fun computeSize(value: SdkRecords.RecordEntry): Long = strings.sizeOf(value.name) + 8L

    fun read(buf: ByteBuffer): SdkRecords.RecordEntry = SdkRecords.RecordEntry(strings.read(buf), buf.getLong())

    fun writeValue(value: SdkRecords.RecordEntry, buf: ByteBuffer) {
        strings.writeString(value.name, buf)
        buf.putLong(value.value)
    }
}

/** Eight bytes of id, then the optional label. */
object RecordItemConverter {
    /**
     * The label may be null; both its size and its bytes are left to FfiConverterOptionalString,
     * so those two must agree.
     */
    fun calculateSize(value: SdkRecords.RecordItem): Long = 8L + FfiConverterOptionalString.INSTANCE.calculateSize(value.label)

    fun read(buf: ByteBuffer): SdkRecords.RecordItem = SdkRecords.RecordItem(buf.getLong(), FfiConverterOptionalString.INSTANCE.read(buf))

    fun writeValue(value: SdkRecords.RecordItem, buf: ByteBuffer) {
        buf.putLong(value.id)
        FfiConverterOptionalString.INSTANCE.writeTo(value.label, buf)
    }
}

/** Its key, then one byte of flag. */
object RecordPairItemConverter {
    fun calculateSize(value: SdkRecords.RecordPairItem): Long = strings.sizeOf(value.key) + BooleanConverter.sizeOf(value.flag)

    fun read(buf: ByteBuffer): SdkRecords.RecordPairItem = SdkRecords.RecordPairItem(strings.read(buf), BooleanConverter.read(buf))

    fun writeValue(value: SdkRecords.RecordPairItem, buf: ByteBuffer) {
        strings.writeString(value.key, buf)
        BooleanConverter.writeValue(value.flag, buf)
    }
}

/** Its first string, then its second. */
object StringPairItemConverter {
    fun calculateSize(value: SdkRecords.StringPairItem): Long = strings.sizeOf(value.first) + strings.sizeOf(value.second)

    fun read(buf: ByteBuffer): SdkRecords.StringPairItem = SdkRecords.StringPairItem(strings.read(buf), strings.read(buf))

    fun writeValue(value: SdkRecords.StringPairItem, buf: ByteBuffer) {
        strings.writeString(value.first, buf)
        strings.writeString(value.second, buf)
    }
}
