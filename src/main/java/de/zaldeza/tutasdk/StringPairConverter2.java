/*
 * Converts a StringPair to and from a byte buffer as field1's string followed by field2's string,
 * both through StringConverter. Size, read and write all follow that order, so a pair's encoded
 * size is the sum of its two string sizes.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import de.zaldeza.tutasdk.StringPair;

public final class StringPairConverter2 implements FfiConverter {
   public static final StringPairConverter2 INSTANCE = new StringPairConverter2();

   private StringPairConverter2() {
   }

   @Override
   public long allocationSize(Object value) {
      // A value that is not a StringPair fails with ClassCastException, as in lower and write.
      return this.computeSize((StringPair)value);
   }

   @Override
   public RustBuffer.ByValue lower(Object value) {
      return this.lowerValue((StringPair)value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeValue((StringPair)value, buffer);
   }

   public long computeSize(StringPair value) {
      return StringConverter.INSTANCE.sizeOf(value.field1()) + StringConverter.INSTANCE.sizeOf(value.field2());
   }

   @Override
   public StringPair lift(RustBuffer.ByValue value) {
      return (StringPair)FfiConverter.super.lift(value);
   }

   public RustBuffer.ByValue lowerValue(StringPair value) {
      return FfiConverter.super.lower(value);
   }

   @Override
   public StringPair read(ByteBuffer buf) {
      // Arguments are evaluated left to right, so field1 is read before field2, matching
      // writeValue.
      return new StringPair(StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf));
   }

   public void writeValue(StringPair value, ByteBuffer buf) {
      StringConverter.INSTANCE.writeString(value.field1(), buf);
      StringConverter.INSTANCE.writeString(value.field2(), buf);
   }
}
