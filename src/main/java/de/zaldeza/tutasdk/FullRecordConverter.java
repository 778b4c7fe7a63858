/*
 * Converts a FullRecord with 35 fields to and from a byte buffer, handing each field to a per-type
 * converter singleton in a fixed order. sizeOfRecord, read and writeRecord all walk the same
 * field1 to field35 sequence. The stream carries no field tags, so any mismatch among the three
 * shifts every later field. Several converters serve more than one field: StringConverter six,
 * EnumTypeConverter ten, and OptionalRecordConverter and ThirdFieldConverter two each.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import de.zaldeza.tutasdk.FullRecord;

public final class FullRecordConverter implements FfiConverter {
   /**
    * The single shared instance; the constructor is private.
    */
   public static final FullRecordConverter INSTANCE = new FullRecordConverter();

   private FullRecordConverter() {
   }

   @Override
   public long allocationSize(Object value) {
      // A value that is not a FullRecord fails with ClassCastException, as in lower and write.
      return this.sizeOfRecord((FullRecord)value);
   }

   @Override
   public RustBuffer.ByValue lower(Object value) {
      return this.lowerToBuffer((FullRecord)value);
   }

   @Override
   public void write(Object value, ByteBuffer buffer) {
      this.writeRecord((FullRecord)value, buffer);
   }

   public long sizeOfRecord(FullRecord value) {
      // The total is the sum of each field's encoded size, with field3 adding a fixed 8 bytes via
      // LongConverter. Method names differ by converter (sizeOf, calculateSize, computeSize), so a
      // new field must use its own converter's sizing method.
      return OptionalRecordConverter.INSTANCE.sizeOf(value.field1())
            + StringConverter.INSTANCE.sizeOf(value.field2())
            + LongConverter.INSTANCE.sizeOfLong(value.field3())
            + ThirdFieldConverter.INSTANCE.sizeOf(value.field4())
            + StringConverter.INSTANCE.sizeOf(value.field5())
            + StringConverter.INSTANCE.sizeOf(value.field6())
            + StringConverter.INSTANCE.sizeOf(value.field7())
            + StringConverter.INSTANCE.sizeOf(value.field8())
            + BooleanConverter.INSTANCE.sizeOf(value.field9())
            + StringConverter.INSTANCE.sizeOf(value.field10())
            + EnumTypeConverter.INSTANCE.sizeOf(value.field11())
            + FfiConverterOptionalString.INSTANCE.calculateSize(value.field12())
            + EnumTypeConverter.INSTANCE.sizeOf(value.field13())
            + EnumTypeConverter.INSTANCE.sizeOf(value.field14())
            + EnumTypeConverter.INSTANCE.sizeOf(value.field15())
            + EnumTypeConverter.INSTANCE.sizeOf(value.field16())
            + EnumTypeConverter.INSTANCE.sizeOf(value.field17())
            + EnumTypeConverter.INSTANCE.sizeOf(value.field18())
            + EnumTypeConverter.INSTANCE.sizeOf(value.field19())
            + EnumTypeConverter.INSTANCE.sizeOf(value.field20())
            + EnumTypeConverter.INSTANCE.sizeOf(value.field21())
            + LastFieldConverter.INSTANCE.sizeOf(value.field22())
            + ThirdFieldConverter.INSTANCE.sizeOf(value.field23())
            + StringPairListConverter.INSTANCE.calculateSize(value.field24())
            + RecordPairListConverter.INSTANCE.calculateSize(value.field25())
            + FfiConverterListX.INSTANCE.computeSize(value.field26())
            + ErrorListConverterB.INSTANCE.calculateSize(value.field27())
            + OptionalFieldConverter.INSTANCE.sizeOf(value.field28())
            + OptionalRecordConverter.INSTANCE.sizeOf(value.field29())
            + FfiConverterListY.INSTANCE.computeSize(value.field30())
            + RecordListConverter2.INSTANCE.computeSize(value.field31())
            + RecordListConverter.INSTANCE.calculateSize(value.field32())
            + EnumListConverter.INSTANCE.calculateSize(value.field33())
            + ErrorListConverter.INSTANCE.calculateSize(value.field34())
            + FourthFieldConverter.INSTANCE.sizeOf(value.field35());
   }

   @Override
   public FullRecord lift(RustBuffer.ByValue value) {
      // Goes through the FfiConverter default lift and casts; the cast fails if that yields
      // anything other than a FullRecord.
      return (FullRecord)FfiConverter.super.lift(value);
   }

   public RustBuffer.ByValue lowerToBuffer(FullRecord value) {
      return FfiConverter.super.lower(value);
   }

   /**
    * Arguments are evaluated left to right, so fields are decoded in order from field1 to field35.
    * Field12 is read as an optional string, and field11 and fields 13 to 21 as enum values.
    */
   @Override
   public FullRecord read(ByteBuffer buf) {
      // The trailing null is the constructor marker argument.
      return new FullRecord(OptionalRecordConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), LongConverter.INSTANCE.read(buf), ThirdFieldConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), BooleanConverter.INSTANCE.read(buf), StringConverter.INSTANCE.read(buf), EnumTypeConverter.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), EnumTypeConverter.INSTANCE.read(buf), EnumTypeConverter.INSTANCE.read(buf), EnumTypeConverter.INSTANCE.read(buf), EnumTypeConverter.INSTANCE.read(buf), EnumTypeConverter.INSTANCE.read(buf), EnumTypeConverter.INSTANCE.read(buf), EnumTypeConverter.INSTANCE.read(buf), EnumTypeConverter.INSTANCE.read(buf), EnumTypeConverter.INSTANCE.read(buf), LastFieldConverter.INSTANCE.read(buf), ThirdFieldConverter.INSTANCE.read(buf), StringPairListConverter.INSTANCE.read(buf), RecordPairListConverter.INSTANCE.read(buf), FfiConverterListX.INSTANCE.read(buf), ErrorListConverterB.INSTANCE.read(buf), OptionalFieldConverter.INSTANCE.read(buf), OptionalRecordConverter.INSTANCE.read(buf), FfiConverterListY.INSTANCE.read(buf), RecordListConverter2.INSTANCE.read(buf), RecordListConverter.INSTANCE.read(buf), EnumListConverter.INSTANCE.read(buf), ErrorListConverter.INSTANCE.read(buf), FourthFieldConverter.INSTANCE.read(buf), null);
   }

   /**
    * Writes strictly in field order and mirrors read argument by argument; write method names also
    * vary by converter (writeString, writeValue, writeList, writeTo).
    */
   public void writeRecord(FullRecord value, ByteBuffer buf) {
      OptionalRecordConverter.INSTANCE.writeValue(value.field1(), buf);
      StringConverter.INSTANCE.writeString(value.field2(), buf);
      // field3 goes out as a raw 8-byte long.
      LongConverter.INSTANCE.writeLong(value.field3(), buf);
      ThirdFieldConverter.INSTANCE.writeValue(value.field4(), buf);
      StringConverter.INSTANCE.writeString(value.field5(), buf);
      StringConverter.INSTANCE.writeString(value.field6(), buf);
      StringConverter.INSTANCE.writeString(value.field7(), buf);
      StringConverter.INSTANCE.writeString(value.field8(), buf);
      BooleanConverter.INSTANCE.writeValue(value.field9(), buf);
      StringConverter.INSTANCE.writeString(value.field10(), buf);
      EnumTypeConverter.INSTANCE.writeValue(value.field11(), buf);
      // Only field12 goes through FfiConverterOptionalString; the other text fields use
      // StringConverter.
      FfiConverterOptionalString.INSTANCE.writeTo(value.field12(), buf);
      EnumTypeConverter.INSTANCE.writeValue(value.field13(), buf);
      EnumTypeConverter.INSTANCE.writeValue(value.field14(), buf);
      EnumTypeConverter.INSTANCE.writeValue(value.field15(), buf);
      EnumTypeConverter.INSTANCE.writeValue(value.field16(), buf);
      EnumTypeConverter.INSTANCE.writeValue(value.field17(), buf);
      EnumTypeConverter.INSTANCE.writeValue(value.field18(), buf);
      EnumTypeConverter.INSTANCE.writeValue(value.field19(), buf);
      EnumTypeConverter.INSTANCE.writeValue(value.field20(), buf);
      EnumTypeConverter.INSTANCE.writeValue(value.field21(), buf);
      LastFieldConverter.INSTANCE.writeValue(value.field22(), buf);
      ThirdFieldConverter.INSTANCE.writeValue(value.field23(), buf);
      StringPairListConverter.INSTANCE.writeValue(value.field24(), buf);
      RecordPairListConverter.INSTANCE.writeValue(value.field25(), buf);
      // field26, field30 and field31 use writeList, matching their computeSize calls in
      // sizeOfRecord.
      FfiConverterListX.INSTANCE.writeList(value.field26(), buf);
      ErrorListConverterB.INSTANCE.writeValue(value.field27(), buf);
      OptionalFieldConverter.INSTANCE.writeValue(value.field28(), buf);
      OptionalRecordConverter.INSTANCE.writeValue(value.field29(), buf);
      FfiConverterListY.INSTANCE.writeList(value.field30(), buf);
      RecordListConverter2.INSTANCE.writeList(value.field31(), buf);
      RecordListConverter.INSTANCE.writeValue(value.field32(), buf);
      EnumListConverter.INSTANCE.writeValue(value.field33(), buf);
      ErrorListConverter.INSTANCE.writeValue(value.field34(), buf);
      // The last field; read consumes it just before passing the null marker argument.
      FourthFieldConverter.INSTANCE.writeValue(value.field35(), buf);
   }
}
