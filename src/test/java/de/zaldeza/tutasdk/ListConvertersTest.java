/*
 * Round-trips lists of records, enum variants and unsigned ids through their list converters, and
 * checks the byte layout: a 4-byte element count followed by each element's own encoding. Each
 * converter's lower output is fed straight back into its lift, so equality shows that reading
 * consumes exactly what writing produced. A negative count in the buffer must be refused rather
 * than read as an empty list.
 */
package de.zaldeza.tutasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import sdkrecords.FirstPairField;
import sdkrecords.Item;

public class ListConvertersTest {
    @Test
    public void listsWriteTheirCountThenEachElement() {
        // One pair with an empty inner list and one with a single string pair, so the expected
        // length covers both an empty and a filled nested list.
        List<SdkRecords.PairRecord> pairs = List.of(new SdkRecords.PairRecord(SdkRecords.Kind.FIRST, List.of()),
                new SdkRecords.PairRecord(SdkRecords.Kind.SECOND, List.of(new SdkRecords.StringPair("a", "b"))));
        // The lowered buffer's len is the whole serialized size, count included, which the next
        // assertion sums as 4 + 8 + 18 = 30.
        RustBuffer.ByValue lowered = FfiConverterListF.INSTANCE.lowerIntoRustBuffer(pairs);
        // count, then 4 + 4 for the first pair and 4 + 4 + 5 + 5 for the second
        assertEquals(4 + 8 + 18, lowered.len);
        assertEquals(pairs, FfiConverterListF.INSTANCE.liftFromRustBuffer(lowered));

        // Both nullable fields are null here, so only the map and the two absence flags travel.
        List<SdkRecords.MapRecord> entries = List.of(new SdkRecords.MapRecord(Map.of("k", "v"), null, null));
        assertEquals(entries, FfiConverterListH.INSTANCE.liftFromRustBuffer(FfiConverterListH.INSTANCE.lowerIntoRustBuffer(entries)));
        List<FirstPairField> fields = List.of(new FirstPairField("f", 1L), new FirstPairField("g", 2L));
        assertEquals(fields, FfiConverterListJ.INSTANCE.liftFromRustBuffer(FfiConverterListJ.INSTANCE.lowerIntoRustBuffer(fields)));
        List<Item> items = List.of(new Item("i", -3L));
        assertEquals(items, FfiConverterListK.INSTANCE.liftFromRustBuffer(FfiConverterListK.INSTANCE.lowerIntoRustBuffer(items)));
        List<SdkRecords.RecordPairItem> recordPairs = List.of(new SdkRecords.RecordPairItem("r", false));
        // This converter exposes lower/lift rather than lowerIntoRustBuffer/liftFromRustBuffer,
        // but the round trip is the same.
        assertEquals(recordPairs, RecordPairListConverter.INSTANCE.lift(RecordPairListConverter.INSTANCE.lower(recordPairs)));
    }

    @Test
    public void variantsAndUnsignedIdsRoundTrip() {
        List<SdkVariant> group = List.of(new SdkVariant.Text("t"), new SdkVariant.Label("l"));
        // The casts below only succeed if each variant comes back as the same subtype, in the same
        // position, with its value.
        List<? extends SdkVariant> back = GroupListConverter.INSTANCE.liftFromRustBuffer(GroupListConverter.INSTANCE.lowerIntoRustBuffer(group));
        assertEquals("t", ((SdkVariant.Text) back.get(0)).getValue());
        assertEquals("l", ((SdkVariant.Label) back.get(1)).getValue());

        // Reading the bits of -2L as unsigned gives 2^64 - 2, an id above Long.MAX_VALUE that a
        // signed path would corrupt.
        Object id = ULongConverter.INSTANCE.read(ByteBuffer.allocate(8).putLong(0, -2L));
        List<Object> ids = List.of(id, id);
        RustBuffer.ByValue lowered = IdListConverter.INSTANCE.lowerIntoRustBuffer(ids);
        // A 4-byte count plus two 8-byte ids; the same id twice is written twice, not shared.
        assertEquals(4 + 16, lowered.len);
        assertEquals(ids, IdListConverter.INSTANCE.liftDefault(lowered));
    }

    @Test
    public void negativeCountIsRejected() {
        // The first four bytes hold the count, here -1.
        ByteBuffer buf = ByteBuffer.allocate(4).putInt(0, -1);
        assertThrows(IllegalArgumentException.class, () -> FfiConverterListF.INSTANCE.read(buf));
    }
}
