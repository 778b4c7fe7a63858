/*
 * Encodes an SdkRecords.StringPair as its first string followed by its second, both handled by
 * StringConverter, with nothing added around them, and decodes them in the same order.
 * calculateSize sums the two string sizes. The Object-typed methods cast and forward to the typed
 * ones, and lift and lowerValue defer to the Converter interface defaults.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class StringPairConverter implements Converter {
  public static final StringPairConverter INSTANCE = new StringPairConverter();

  private StringPairConverter() {
  }

  public long calculateSize(SdkRecords.StringPair value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // The pair adds no bytes of its own; strings whose StringConverter sizes are 7 and 5 give 12.
    long total = StringConverter.INSTANCE.calculateSize(value.getFirst()) + StringConverter.INSTANCE.calculateSize(value.getSecond());
    return total;
  }

  @Override
  public SdkRecords.StringPair lift(RustBuffer.ByValue value) {
    return (SdkRecords.StringPair) Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(SdkRecords.StringPair value) {
    return Converter.super.lower(value);
  }

  @Override
  public SdkRecords.StringPair read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // Constructor arguments are evaluated left to right, so the first string read becomes first,
    // matching the order of writeValue.
    return new SdkRecords.StringPair(StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf));
  }

  public void writeValue(SdkRecords.StringPair value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    StringConverter.INSTANCE.writeString(value.getFirst(), buf);
    StringConverter.INSTANCE.writeString(value.getSecond(), buf);
  }

  @Override
  public long sizeOf(Object o) {
    return calculateSize((SdkRecords.StringPair) o);
  }

  @Override
  public RustBuffer.ByValue lower(Object o) {
    return lowerValue((SdkRecords.StringPair) o);
  }

  @Override
  public void write(Object o, ByteBuffer byteBuffer) {
    writeValue((SdkRecords.StringPair) o, byteBuffer);
  }
}
