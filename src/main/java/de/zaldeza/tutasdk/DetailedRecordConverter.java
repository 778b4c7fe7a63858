/*
 * Converts a DetailedRecord to and from a byte buffer one field at a time, handing each of its
 * nine fields to a per-type converter singleton. The Object-typed interface methods cast their
 * argument and forward to the typed sizeOfRecord, lowerToBuffer and writeRecord. The byte stream
 * carries no field tags, so read must consume the fields in exactly the order writeRecord puts
 * them.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import de.zaldeza.tutasdk.DetailedRecord;

public final class DetailedRecordConverter implements FfiConverter {
   /**
    * The single shared instance; the private constructor keeps callers on this one.
    */
   public static final DetailedRecordConverter INSTANCE = new DetailedRecordConverter();

   private DetailedRecordConverter() {
   }

   @Override
   public long allocationSize(Object value) {
      // A value that is not a DetailedRecord fails here with ClassCastException, as do lower and
      // write below.
      return this.sizeOfRecord((DetailedRecord)value);
   }

   @Override
   public RustBuffer.ByValue lower(Object value) {
      return this.lowerToBuffer((DetailedRecord)value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeRecord((DetailedRecord)value, buffer);
   }

   public long sizeOfRecord(DetailedRecord value) {
      // Sums the encoded sizes of field1 to field9 in write order; field2, field3 and field5 each
      // add a fixed 8 bytes through LongConverter. Adding, removing or retyping a field needs the
      // same change here, in read and in writeRecord.
      return LongConverter2.INSTANCE.sizeOf(value.field1()) + LongConverter.INSTANCE.sizeOfLong(value.field2()) + LongConverter.INSTANCE.sizeOfLong(value.field3()) + LastFieldConverter.INSTANCE.sizeOf(value.field4()) + LongConverter.INSTANCE.sizeOfLong(value.field5()) + StringConverter.INSTANCE.sizeOf(value.field6()) + ItemListConverter.INSTANCE.computeSize(value.field7()) + ListConverter.INSTANCE.sizeOf(value.field8()) + FourthFieldConverter.INSTANCE.sizeOf(value.field9());
   }

   @Override
   public DetailedRecord lift(RustBuffer.ByValue value) {
      return (DetailedRecord)FfiConverter.super.lift(value);
   }

   public RustBuffer.ByValue lowerToBuffer(DetailedRecord value) {
      return FfiConverter.super.lower(value);
   }

   @Override
   public DetailedRecord read(ByteBuffer buf) {
      // Java evaluates constructor arguments left to right, so each converter reads the next bytes
      // in the same field1 to field9 order that writeRecord uses.
      return new DetailedRecord(LongConverter2.INSTANCE.read(buf), LongConverter.INSTANCE.read(buf), LongConverter.INSTANCE.read(buf), LastFieldConverter.INSTANCE.read(buf), LongConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), ItemListConverter.INSTANCE.read(buf), ListConverter.INSTANCE.read(buf), FourthFieldConverter.INSTANCE.read(buf));
   }

   public void writeRecord(DetailedRecord value, ByteBuffer buf) {
      LongConverter2.INSTANCE.writeValue(value.field1(), buf);
      LongConverter.INSTANCE.writeLong(value.field2(), buf);
      LongConverter.INSTANCE.writeLong(value.field3(), buf);
      LastFieldConverter.INSTANCE.writeValue(value.field4(), buf);
      LongConverter.INSTANCE.writeLong(value.field5(), buf);
      StringConverter.INSTANCE.writeString(value.field6(), buf);
      ItemListConverter.INSTANCE.writeList(value.field7(), buf);
      ListConverter.INSTANCE.writeValue(value.field8(), buf);
      FourthFieldConverter.INSTANCE.writeValue(value.field9(), buf);
   }
}
