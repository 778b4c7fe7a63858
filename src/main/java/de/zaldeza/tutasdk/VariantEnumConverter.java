/*
 * Serializes the SdkVariant sum type as a 4-byte int tag from 1 to 12 followed by the payload of
 * that variant, each payload handled by the converter for its field type. sizeOf, read and
 * writeValue each branch on the variant, and their tag numbers must agree: Empty is 1 with no
 * payload, then Text 2, Count 3, Bytes 4, Unsigned 5, Nested 6, Label 7, Note 8, Pairs 9, Quad 10,
 * Group 11 and Pair 12. A new variant needs a branch and a new tag in all three.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class VariantEnumConverter implements Converter {
  public static final VariantEnumConverter INSTANCE = new VariantEnumConverter();

  private VariantEnumConverter() {}

  /**
   * Each branch returns 4 for the tag plus the payload size from the field's converter; for
   * example, a Count returns LongConverter.sizeOfLong of its long plus 4, and Empty returns just
   * 4.
   */
  public long sizeOf(SdkVariant value) {
    Intrinsics.checkNotNullParameter(value, "value");
    if (value instanceof SdkVariant.Empty) {
      return 4;
    }
    if (value instanceof SdkVariant.Text) {
      return StringConverter.INSTANCE.sizeOf(((SdkVariant.Text)value).getValue()) + 4;
    }
    if (value instanceof SdkVariant.Count) {
      return LongConverter.INSTANCE.sizeOfLong(((SdkVariant.Count)value).getValue()) + 4;
    }
    if (value instanceof SdkVariant.Bytes) {
      // Bytes payloads go through RecordPartConverter, the same converter TwoFieldRecordConverter
      // uses for its fields.
      return RecordPartConverter.INSTANCE.sizeOf(((SdkVariant.Bytes)value).getValue()) + 4;
    }
    if (value instanceof SdkVariant.Unsigned) {
      return ULongConverter.INSTANCE.byteSize(((SdkVariant.Unsigned)value).getValue()) + 4;
    }
    if (value instanceof SdkVariant.Nested) {
      return ValueConverter.INSTANCE.sizeOf(((SdkVariant.Nested)value).getValue()) + 4;
    }
    // Label and Note both carry a string and differ only in tag, so their sizes are computed the
    // same way.
    if (value instanceof SdkVariant.Label) {
      return StringConverter.INSTANCE.sizeOf(((SdkVariant.Label)value).getValue()) + 4;
    }
    if (value instanceof SdkVariant.Note) {
      return StringConverter.INSTANCE.sizeOf(((SdkVariant.Note)value).getValue()) + 4;
    }
    if (value instanceof SdkVariant.Pairs) {
      return StringPairConverter.INSTANCE.calculateSize(((SdkVariant.Pairs)value).getValue()) + 4;
    }
    if (value instanceof SdkVariant.Quad) {
      return FourthFieldConverter.INSTANCE.sizeOf(((SdkVariant.Quad)value).getValue()) + 4;
    }
    if (value instanceof SdkVariant.Group) {
      return GroupListConverter.INSTANCE.computeSize(((SdkVariant.Group)value).getValue()) + 4;
    }
    if (value instanceof SdkVariant.Pair) {
      return FfiConverterPair.INSTANCE.computeSize(((SdkVariant.Pair)value).getValue()) + 4;
    }
    // Reached only by a subclass that none of the twelve checks matches.
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public SdkVariant lift(RustBuffer.ByValue value) {
    return (SdkVariant)Converter.super.lift(value);
  }

  public RustBuffer.ByValue lowerValue(SdkVariant value) {
    return Converter.super.lowerIntoRustBuffer(value);
  }

  @Override
  public SdkVariant read(ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(buf, "buf");
    // The tag selects the variant, and its payload is read immediately after it; a tag outside 1
    // to 12 throws.
    switch (buf.getInt()) {
      case 1:
        // Empty has no payload, so its shared instance is returned and no further bytes are read.
        return SdkVariant.Empty.INSTANCE;
      case 2:
        return new SdkVariant.Text(StringConverter.INSTANCE.read(buf));
      case 3:
        return new SdkVariant.Count(LongConverter.INSTANCE.read(buf));
      case 4:
        return new SdkVariant.Bytes(RecordPartConverter.INSTANCE.read(buf));
      case 5:
        // The null is an extra constructor argument and consumes no bytes; only the raw unsigned
        // value is read.
        return new SdkVariant.Unsigned(ULongConverter.INSTANCE.readRaw(buf), null);
      case 6:
        return new SdkVariant.Nested(ValueConverter.INSTANCE.read(buf));
      case 7:
        return new SdkVariant.Label(StringConverter.INSTANCE.read(buf));
      case 8:
        return new SdkVariant.Note(StringConverter.INSTANCE.read(buf));
      case 9:
        return new SdkVariant.Pairs(StringPairConverter.INSTANCE.read(buf));
      case 10:
        return new SdkVariant.Quad(FourthFieldConverter.INSTANCE.read(buf));
      case 11:
        return new SdkVariant.Group(GroupListConverter.INSTANCE.read(buf));
      case 12:
        return new SdkVariant.Pair(FfiConverterPair.INSTANCE.read(buf));
      default:
        throw new RuntimeException("invalid enum value, something is very wrong!!");
    }

  }

  /**
   * Writes the tag first, then the payload with the same converter that the read branch for that
   * tag uses.
   */
  public void writeValue(SdkVariant value, ByteBuffer buf) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(buf, "buf");
    if (value instanceof SdkVariant.Empty) {
      buf.putInt(1);
    } else if (value instanceof SdkVariant.Text) {
      buf.putInt(2);
      StringConverter.INSTANCE.writeString(((SdkVariant.Text)value).getValue(), buf);
    } else if (value instanceof SdkVariant.Count) {
      buf.putInt(3);
      LongConverter.INSTANCE.writeLong(((SdkVariant.Count)value).getValue(), buf);
    } else if (value instanceof SdkVariant.Bytes) {
      buf.putInt(4);
      RecordPartConverter.INSTANCE.write(((SdkVariant.Bytes)value).getValue(), buf);
    } else if (value instanceof SdkVariant.Unsigned) {
      buf.putInt(5);
      ULongConverter.INSTANCE.writeRaw(((SdkVariant.Unsigned)value).getValue(), buf);
    } else if (value instanceof SdkVariant.Nested) {
      buf.putInt(6);
      ValueConverter.INSTANCE.writeValue(((SdkVariant.Nested)value).getValue(), buf);
    } else if (value instanceof SdkVariant.Label) {
      buf.putInt(7);
      StringConverter.INSTANCE.writeString(((SdkVariant.Label)value).getValue(), buf);
    } else if (value instanceof SdkVariant.Note) {
      // Note shares Label's string payload, so only the tag, 8 rather than 7, tells them apart
      // when read back.
      buf.putInt(8);
      StringConverter.INSTANCE.writeString(((SdkVariant.Note)value).getValue(), buf);
    } else if (value instanceof SdkVariant.Pairs) {
      buf.putInt(9);
      StringPairConverter.INSTANCE.writeValue(((SdkVariant.Pairs)value).getValue(), buf);
    } else if (value instanceof SdkVariant.Quad) {
      buf.putInt(10);
      FourthFieldConverter.INSTANCE.write(((SdkVariant.Quad)value).getValue(), buf);
    } else if (value instanceof SdkVariant.Group) {
      buf.putInt(11);
      GroupListConverter.INSTANCE.writeList(((SdkVariant.Group)value).getValue(), buf);
    } else {
      // Pair is the last variant checked; any other subclass throws instead of writing a tag.
      if (!(value instanceof SdkVariant.Pair)) {
        throw new NoWhenBranchMatchedException();
      }
      buf.putInt(12);
      FfiConverterPair.INSTANCE.writePair(((SdkVariant.Pair)value).getValue(), buf);
    }
  }

  @Override
  public long lowerSize(Object value) {
    return this.sizeOf((SdkVariant)value);
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    writeValue((SdkVariant)value, buf);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return lowerValue((SdkVariant)value);
  }
}
