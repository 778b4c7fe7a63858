/*
 * Round-trips records of many shapes through their converters: nested records, lists, maps,
 * optional fields, byte arrays, Instants and enums. Two viaBuffer overloads cover converters
 * exposing lowerIntoRustBuffer/liftFromRustBuffer and those exposing lower/lift; which one runs is
 * fixed at compile time by the converter's static type. Equality after the round trip shows each
 * field is written and read in the same order. Enum tags that match no constant must make reading
 * fail.
 */
package de.zaldeza.tutasdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import model.EnumValue;
import org.junit.Test;
import sdkrecords.FirstPairField;
import sdkrecords.RecordX;
import sdkrecords.RecordY;

public class RecordConvertersTest {
    /**
     * Used for converters typed as FfiConverter.
     */
    static Object viaBuffer(FfiConverter converter, Object value) {
        return converter.liftFromRustBuffer(converter.lowerIntoRustBuffer(value));
    }

    /**
     * Used for converters typed as Converter; a converter implementing both would make a call
     * ambiguous.
     */
    static Object viaBuffer(Converter converter, Object value) {
        return converter.lift(converter.lower(value));
    }

    /**
     * Builds a new instance per call, so comparing two calls relies on value equality, not
     * identity; the nulls sit in optional fields and the repeated e fills many enum fields with
     * one constant.
     */
    static FullRecord fullRecord() {
        EnumType e = EnumType.SECOND;
        return new FullRecord(new SdkRecords.StringPair("k", "v"), "two", 3L, null, "five", "six", "seven", "eight", true,
                "ten", EnumType.THIRD, null, e, e, e, e, e, e, e, e, EnumType.FIRST, -22, 23L,
                List.of(new SdkRecords.StringPairItem("s", "t")), List.of(new SdkRecords.RecordPairItem("r", true)),
                List.of(new RecordX("x", "X")), List.of(SdkRecords.ErrorListItem.SECOND), false, null,
                List.of(new RecordY(30L, true)), List.of(new SdkRecords.RecordEntry("e", 31L)),
                List.of(new SdkRecords.RecordItem(32L, null), new SdkRecords.RecordItem(33L, "label")),
                List.of(SdkRecords.EnumItem.THIRD), List.of(SdkRecords.ErrorItem.FIRST), List.of("last"), null);
    }

    @Test
    public void recordWithFirstFieldAndFullRecordRoundTrips() {
        PairRecord pair = new PairRecord(new FirstPairField("id", 9L), fullRecord());
        assertEquals(pair, viaBuffer(PairRecordConverter2.INSTANCE, pair));
        // Lowers and lifts the full record on its own, outside the pair, through its own
        // converter.
        assertEquals(fullRecord(), FullRecordConverter.INSTANCE.lift(FullRecordConverter.INSTANCE.lower(fullRecord())));
    }

    @Test
    public void detailedRecordKeepsItsNestedLists() {
        // Long.MAX_VALUE checks the top of the signed 64-bit range; the nested lists include an
        // empty one.
        DetailedRecord record = new DetailedRecord(1L, 2L, Long.MAX_VALUE, 4, 5L, "six",
                List.of(new SdkRecords.ThreeFieldRecord(7L, -1L, List.of("a"))),
                List.of(new SdkRecords.QuadRecord(8L, 9L, "ten", List.of())), List.of("b", "c"));
        assertEquals(record, viaBuffer(DetailedRecordConverter.INSTANCE, record));
    }

    @Test
    public void smallRecordsRoundTrip() {
        QuadRecordB quadB = new QuadRecordB(1L, 2L, 3L, List.of(4L, 5L));
        assertEquals(quadB, viaBuffer(QuadRecordConverterB.INSTANCE, quadB));
        // The null third field takes the absent path inside the record.
        TripleRecord triple = new TripleRecord(-1, Map.of("k", "v"), null);
        assertEquals(triple, TripleRecordConverter.INSTANCE.liftDefault(TripleRecordConverter.INSTANCE.lower(triple)));
        SdkRecords.MapRecord mapRecord = new SdkRecords.MapRecord(Map.of(), 4L, SdkRecords.FirstEnum.SECOND);
        assertEquals(mapRecord, RecordConverter.INSTANCE.liftDefault(RecordConverter.INSTANCE.lower(mapRecord)));
        StringPair pair = new StringPair("one", "two");
        assertEquals(pair, viaBuffer(StringPairConverter2.INSTANCE, pair));
        model.PairRecord enumPair = new model.PairRecord(EnumValue.SECOND, "s");
        assertEquals(enumPair, viaBuffer(RecordConverter2.INSTANCE, enumPair));
        SdkRecords.PairRecord kindPair = new SdkRecords.PairRecord(SdkRecords.Kind.THIRD, List.of(new SdkRecords.StringPair("p", "q")));
        assertEquals(kindPair, viaBuffer(PairRecordConverter.INSTANCE, kindPair));
    }

    @Test
    public void byteFieldsRoundTrip() {
        // An empty array checks that a zero-length field is read back as zero length, not skipped.
        SdkRecords.TwoFieldRecord two = new SdkRecords.TwoFieldRecord(new byte[] {1, 2}, new byte[0]);
        SdkRecords.TwoFieldRecord twoBack = TwoFieldRecordConverter.INSTANCE.liftDefault(TwoFieldRecordConverter.INSTANCE.lower(two));
        // Arrays are compared by content field by field, since array equals in Java is identity.
        assertArrayEquals(two.getFirst(), twoBack.getFirst());
        assertArrayEquals(two.getSecond(), twoBack.getSecond());

        SdkRecords.RecordPairB pairB = new SdkRecords.RecordPairB(new byte[] {3}, new byte[] {4, 5});
        SdkRecords.RecordPairB pairBack = (SdkRecords.RecordPairB) viaBuffer(RecordPairConverterB.INSTANCE, pairB);
        assertArrayEquals(pairB.getSecond(), pairBack.getSecond());

        // A nanosecond part of 123456789 shows that sub-second precision survives the round trip.
        Instant at = Instant.ofEpochSecond(1_700_000_000L, 123_456_789);
        SdkRecords.TripleStringRecord triple = new SdkRecords.TripleStringRecord("a", "b", "c", at, new byte[] {6});
        SdkRecords.TripleStringRecord back = FfiConverterTripleStringRecord.INSTANCE.lift(FfiConverterTripleStringRecord.INSTANCE.lower(triple));
        assertEquals(at, back.getInstant());
        assertArrayEquals(triple.getBytes(), back.getBytes());
    }

    @Test
    public void enumTagOutOfRangeIsRejected() {
        // Puts 4 in the leading int where PairRecordConverter reads its Kind tag; the test expects
        // this to match no constant.
        ByteBuffer buf = ByteBuffer.allocate(8).putInt(0, 4);
        assertThrows(RuntimeException.class, () -> PairRecordConverter.INSTANCE.read(buf));
        // Four zero bytes give tag 0, which reading must also reject.
        assertThrows(RuntimeException.class, () -> PairEnumConverter.INSTANCE.read(ByteBuffer.allocate(4)));
    }
}
