/*
 * Encodes a MapRecord as three fields back to back: the map through MapConverter, the third field
 * through ThirdFieldConverter and the optional fourth field through OptionalValueConverter. read,
 * writeValue and computeSize use the same three converters in the same order, which keeps a
 * written record readable. lower is also overridden so that it routes through the interface's
 * default lower.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class RecordConverter implements FfiConverter {
    public static final RecordConverter INSTANCE = new RecordConverter();

    private RecordConverter() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((SdkRecords.MapRecord) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoBuffer((SdkRecords.MapRecord) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeValue((SdkRecords.MapRecord) obj, byteBuffer);
    }

    // sum of the sizes of the three fields
    public long computeSize(SdkRecords.MapRecord value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // For a map of 20 bytes, a third field of 8 and an optional of 1, the total is 29.
        return MapConverter.INSTANCE.sizeOfMap(value.getMap()) + ThirdFieldConverter.INSTANCE.computeSize(value.getThird()) + OptionalValueConverter.INSTANCE.sizeOf(value.getFourth());
    }

    @Override
    public SdkRecords.MapRecord liftDefault(RustBuffer.ByValue byValue) {
        return (SdkRecords.MapRecord) FfiConverter.super.liftDefault(byValue);
    }

    @Override
    public SdkRecords.MapRecord liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (SdkRecords.MapRecord) FfiConverter.super.liftFromRustBuffer(byValue);
    }

    public RustBuffer.ByValue lowerValue(SdkRecords.MapRecord record) {
        return FfiConverter.super.lower(record);
    }

    public RustBuffer.ByValue lowerIntoBuffer(SdkRecords.MapRecord record) {
        return FfiConverter.super.lowerIntoRustBuffer(record);
    }

    @Override
    public SdkRecords.MapRecord read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the map is read before the third
        // field and the fourth; reordering these reads would misalign the buffer.
        return new SdkRecords.MapRecord(MapConverter.INSTANCE.read(buf), ThirdFieldConverter.INSTANCE.read(buf), OptionalValueConverter.INSTANCE.read(buf));
    }

    public void writeValue(SdkRecords.MapRecord record, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(record, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The writes follow the order read uses: map first, then the third field, then the fourth.
        MapConverter.INSTANCE.writeMap(record.getMap(), buf);
        ThirdFieldConverter.INSTANCE.writeValue(record.getThird(), buf);
        OptionalValueConverter.INSTANCE.writeValue(record.getFourth(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lowerValue((SdkRecords.MapRecord) obj);
    }
}
