/*
 * Checks the ByteBuffer converters that the native bindings use for enums, enum lists and tagged
 * unions. Each value is written as a 4-byte big-endian tag equal to its ordinal plus one, followed
 * by its payload if it has one. Reading rejects out-of-range tags with an exception. Lists are
 * written as a 4-byte count followed by each item. Most tests write into a heap buffer, flip it
 * and read the value back, and some also compare the written length with the size calculation.
 */
package de.zaldeza.tutasdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import kotlin.ULong;
import model.EnumValue;
import org.junit.Test;
import records.CustomDomainFailureReason;
import sdkrecords.SimpleEnum;

public class EnumConvertersTest {

    /**
     * Builds a buffer holding only a 4-byte tag, ready to read, so readers can be fed an
     * out-of-range value.
     */
    private static ByteBuffer tag(int tag) {
        ByteBuffer buf = ByteBuffer.allocate(4).putInt(tag);
        buf.flip();
        return buf;
    }

    /** Writes every constant, checks the tag is ordinal + 1 and that it reads back; 0 and count + 1 throw. */
    private static void checkOrdinals(Object[] values, BiConsumer<Object, ByteBuffer> write, Function<ByteBuffer, Object> read) {
        for (Object value : values) {
            ByteBuffer buf = ByteBuffer.allocate(4);
            write.accept(value, buf);
            buf.flip();
            // getInt(0) reads at absolute index 0 without moving the position, so the read below
            // still starts at the tag.
            assertEquals(((Enum<?>) value).ordinal() + 1, buf.getInt(0));
            assertSame(value, read.apply(buf));
        }
        // Tag 0 is below the first constant and count + 1 is one past the last, for example 0 and
        // 4 for a three-constant enum. Both must fail with the same fixed message.
        for (int bad : new int[] {0, values.length + 1}) {
            RuntimeException e = assertThrows(RuntimeException.class, () -> read.apply(tag(bad)));
            assertEquals("invalid enum value, something is very wrong!!", e.getMessage());
        }
    }

    @Test
    public void failureTravelsThroughANativeBufferAndBack() {
        Failure failure = new Failure.UnsubscribeFailure(ThirdEnum.SECOND);
        // The native buffer holds 8 bytes: the failure's tag followed by the tag of its detail
        // enum.
        RustBuffer.ByValue lowered = TaggedValueConverter.INSTANCE.lowerIntoRustBuffer(failure);
        assertEquals(8L, lowered.len);
        assertEquals(failure, TaggedValueConverter.INSTANCE.liftFromRustBuffer(lowered));
    }

    @Test
    public void ordinalEnumConvertersUseOrdinalPlusOneAndRejectOutOfRangeTags() {
        checkOrdinals(SdkRecords.FirstEnum.values(), FirstOrdinalEnumConverter.INSTANCE::write, FirstOrdinalEnumConverter.INSTANCE::read);
        checkOrdinals(SecondEnum.values(), SecondOrdinalEnumConverter.INSTANCE::write, SecondOrdinalEnumConverter.INSTANCE::read);
        checkOrdinals(ThirdEnum.values(), ThirdOrdinalEnumConverter.INSTANCE::write, ThirdOrdinalEnumConverter.INSTANCE::read);
        checkOrdinals(FourthEnum.values(), FourthOrdinalEnumConverter.INSTANCE::write, FourthOrdinalEnumConverter.INSTANCE::read);
        checkOrdinals(FifthEnum.values(), FifthOrdinalEnumConverter.INSTANCE::write, FifthOrdinalEnumConverter.INSTANCE::read);
        checkOrdinals(SdkRecords.OrdinalEnum.values(), OrdinalEnumConverter.INSTANCE::write, OrdinalEnumConverter.INSTANCE::read);
        // SdkEnum has two converters, so both are checked against the same constants.
        checkOrdinals(SdkRecords.SdkEnum.values(), EnumConverter.INSTANCE::write, EnumConverter.INSTANCE::read);
        checkOrdinals(SdkRecords.SdkEnum.values(), FfiConverterSdkEnum.INSTANCE::write, FfiConverterSdkEnum.INSTANCE::read);
        checkOrdinals(SdkRecords.Kind.values(), EnumConverter2.INSTANCE::write, EnumConverter2.INSTANCE::read);
        checkOrdinals(EnumValue.values(), EnumConverter3.INSTANCE::write, EnumConverter3.INSTANCE::read);
        checkOrdinals(SimpleEnum.values(), FfiConverterEnumSimple.INSTANCE::write, FfiConverterEnumSimple.INSTANCE::read);
    }

    @Test
    public void enumListsWriteTheCountThenEachItem() {
        List<SdkRecords.EnumItem> items = Arrays.asList(SdkRecords.EnumItem.values());
        // Each item is a bare tag, so the size is the 4-byte count plus 4 bytes per item. For
        // example, three items take 16 bytes.
        assertEquals(4L + 4L * items.size(), EnumListConverter.INSTANCE.calculateSize(items));
        ByteBuffer buf = ByteBuffer.allocate(64);
        EnumListConverter.INSTANCE.writeValue(items, buf);
        buf.flip();
        assertEquals(items.size(), buf.getInt(0));
        assertEquals(items, EnumListConverter.INSTANCE.read(buf));

        List<SdkRecords.ErrorItem> errors = Arrays.asList(SdkRecords.ErrorItem.values());
        buf.clear();
        ErrorListConverter.INSTANCE.writeValue(errors, buf);
        buf.flip();
        assertEquals(errors, ErrorListConverter.INSTANCE.read(buf));

        List<SdkRecords.ErrorListItem> listItems = Arrays.asList(SdkRecords.ErrorListItem.values());
        buf.clear();
        ErrorListConverterB.INSTANCE.writeValue(listItems, buf);
        buf.flip();
        assertEquals(listItems, ErrorListConverterB.INSTANCE.read(buf));
        // a bad item tag inside the list is refused too
        ByteBuffer bad = ByteBuffer.allocate(8).putInt(1).putInt(99);
        bad.flip();
        // The buffer claims one item, but its tag of 99 is outside the item enum.
        assertThrows(RuntimeException.class, () -> EnumListConverter.INSTANCE.read(bad));
    }

    @Test
    public void failureVariantsRoundTripWithTheirDetail() {
        List<Failure> failures = Arrays.asList(
                new Failure.UnsubscribeFailure(ThirdEnum.THIRD),
                new Failure.BookingFailure(FifthEnum.FIRST),
                new Failure.DomainFailure(SdkRecords.SdkEnum.values()[0]),
                new Failure.CustomDomainFailure(CustomDomainFailureReason.SECOND),
                new Failure.TemplateGroupFailure(SecondEnum.SECOND),
                new Failure.UsageTestFailure(FourthEnum.THIRD),
                Failure.FirstEmptyFailure.INSTANCE,
                Failure.ThirdEmptyFailure.INSTANCE,
                Failure.SecondEmptyFailure.INSTANCE,
                new Failure.ImportFailure(SdkRecords.OrdinalEnum.values()[0]));
        // The list follows tag order, so the i-th failure must be written with tag i + 1, and the
        // position after writing must equal computeSize.
        for (int i = 0; i < failures.size(); i++) {
            Failure failure = failures.get(i);
            ByteBuffer buf = ByteBuffer.allocate(16);
            TaggedValueConverter.INSTANCE.write(failure, buf);
            assertEquals(TaggedValueConverter.INSTANCE.computeSize(failure), buf.position());
            buf.flip();
            assertEquals(i + 1, buf.getInt(0));
            assertEquals(failure, TaggedValueConverter.INSTANCE.read(buf));
        }
        // The ten variants above use tags 1 to 10, so tag 11 is past the end.
        assertThrows(RuntimeException.class, () -> TaggedValueConverter.INSTANCE.read(tag(11)));
        // a good tag with a bad detail tag is refused by the detail's converter
        ByteBuffer badDetail = ByteBuffer.allocate(8).putInt(1).putInt(4);
        badDetail.flip();
        // Tag 1 selects the unsubscribe failure, whose detail is a ThirdEnum. A detail tag of 4 is
        // outside that enum, so reading throws.
        assertThrows(RuntimeException.class, () -> TaggedValueConverter.INSTANCE.read(badDetail));
    }

    @Test
    public void otherSourceDetailsCarryPayloadsOnlyForEighthTenthAndTwentieth() {
        ByteBuffer buf = ByteBuffer.allocate(64);
        // A variant without a payload is written as its tag alone, here 17. It takes 4 bytes and
        // reads back as the same singleton.
        FfiConverterEnumVariant.INSTANCE.write(OtherSourceDetails.Seventeenth.INSTANCE, buf);
        assertEquals(4L, FfiConverterEnumVariant.INSTANCE.computeSize(OtherSourceDetails.Seventeenth.INSTANCE));
        buf.flip();
        assertEquals(17, buf.getInt(0));
        assertSame(OtherSourceDetails.Seventeenth.INSTANCE, FfiConverterEnumVariant.INSTANCE.read(buf));

        OtherSourceDetails eighth = new OtherSourceDetails.Eighth(new Failure.BookingFailure(FifthEnum.SECOND));
        buf.clear();
        FfiConverterEnumVariant.INSTANCE.write(eighth, buf);
        // tag, flag byte, failure tag, detail tag
        assertEquals(13, buf.position());
        assertEquals(13L, FfiConverterEnumVariant.INSTANCE.computeSize(eighth));
        buf.flip();
        OtherSourceDetails.Eighth readEighth = (OtherSourceDetails.Eighth) FfiConverterEnumVariant.INSTANCE.read(buf);
        assertEquals(new Failure.BookingFailure(FifthEnum.SECOND), readEighth.getValue());

        OtherSourceDetails tenth = new OtherSourceDetails.Tenth((ULong) Unsigned.boxULong(42L), null);
        OtherSourceDetails twentieth = new OtherSourceDetails.Twentieth(null, null);
        buf.clear();
        FfiConverterEnumVariant.INSTANCE.write(tenth, buf);
        FfiConverterEnumVariant.INSTANCE.write(twentieth, buf);
        // Both values are written back to back: 13 bytes for the tenth variant and 5 for the
        // twentieth. The reads below consume them in the same order, each starting where the last
        // one stopped.
        assertEquals(4 + 1 + 8 + 4 + 1, buf.position());
        buf.flip();
        assertEquals(42L, Unsigned.unboxULong(((OtherSourceDetails.Tenth) FfiConverterEnumVariant.INSTANCE.read(buf)).getValue()));
        assertNull(((OtherSourceDetails.Twentieth) FfiConverterEnumVariant.INSTANCE.read(buf)).getValue());

        for (int bad : new int[] {0, 24}) {
            assertThrows(RuntimeException.class, () -> FfiConverterEnumVariant.INSTANCE.read(tag(bad)));
        }
    }

    @Test
    public void sdkVariantsRoundTripEveryPayloadAndNestThroughGroups() {
        // The group nests one of each variant kind, so one write and read covers every payload.
        // These are non-ASCII text, a negative and an unsigned long, bytes, a double, strings,
        // records, a string list and the empty variant.
        SdkVariant group = new SdkVariant.Group(Arrays.asList(
                new SdkVariant.Text("hé"), new SdkVariant.Count(-5L), new SdkVariant.Bytes(new byte[] {1, 2}),
                new SdkVariant.Unsigned(-1L, null), new SdkVariant.Nested(2.5), new SdkVariant.Label("l"),
                new SdkVariant.Note("n"), new SdkVariant.Pairs(new SdkRecords.StringPair("a", "b")),
                new SdkVariant.Quad(Arrays.asList("q", "r")), new SdkVariant.Pair(new OptionalRecordZ("x", "y")),
                SdkVariant.Empty.INSTANCE));
        ByteBuffer buf = ByteBuffer.allocate(256);
        VariantEnumConverter.INSTANCE.write(group, buf);
        int written = buf.position();
        // The size estimate only needs to be at least the number of bytes actually written.
        assertTrue(VariantEnumConverter.INSTANCE.sizeOf(group) >= written);
        buf.flip();
        assertEquals(11, buf.getInt(0));
        List<SdkVariant> items = ((SdkVariant.Group) VariantEnumConverter.INSTANCE.read(buf)).getValue();
        // Reading consumes exactly the bytes written, including every nested item.
        assertEquals(written, buf.position());
        assertEquals("hé", ((SdkVariant.Text) items.get(0)).getValue());
        assertEquals(-5L, ((SdkVariant.Count) items.get(1)).getValue());
        assertArrayEquals(new byte[] {1, 2}, ((SdkVariant.Bytes) items.get(2)).getValue());
        // The unsigned variant keeps the same 64-bit pattern, so -1 comes back as -1.
        assertEquals(-1L, ((SdkVariant.Unsigned) items.get(3)).getValue());
        assertEquals(2.5, ((SdkVariant.Nested) items.get(4)).getValue(), 0.0);
        assertEquals("l", ((SdkVariant.Label) items.get(5)).getValue());
        assertEquals("n", ((SdkVariant.Note) items.get(6)).getValue());
        assertEquals(new SdkRecords.StringPair("a", "b"), ((SdkVariant.Pairs) items.get(7)).getValue());
        assertEquals(Arrays.asList("q", "r"), ((SdkVariant.Quad) items.get(8)).getValue());
        assertEquals(new OptionalRecordZ("x", "y"), ((SdkVariant.Pair) items.get(9)).getValue());
        assertSame(SdkVariant.Empty.INSTANCE, items.get(10));

        // Both 0 and 13 lie outside the tags this reader accepts.
        for (int bad : new int[] {0, 13}) {
            assertThrows(RuntimeException.class, () -> VariantEnumConverter.INSTANCE.read(tag(bad)));
        }
    }
}
