/*
 * Round-trips optional values, maps and nested records through their converters, checking that an
 * optional is written as a one-byte presence flag followed by the value only when present. Only
 * null gets the absent flag, so an empty string must survive as an empty string. Maps must keep
 * their insertion order across the buffer. A lift must fail when bytes remain after the value has
 * been read.
 */
package de.zaldeza.tutasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class OptionalConvertersTest {
    @Test
    public void optionalsWriteAFlagThenTheValue() {
        // Lowering null writes only the flag byte.
        RustBuffer.ByValue none = OptionalHandleConverter.INSTANCE.lower(null);
        assertEquals(1, none.len);
        assertNull(OptionalHandleConverter.INSTANCE.liftDefault(none));
        // Long.MIN_VALUE read as unsigned is 2^63, the smallest id that no longer fits a signed
        // long.
        Object big = ULongConverter.INSTANCE.read(ByteBuffer.allocate(8).putLong(0, Long.MIN_VALUE));
        assertEquals(big, OptionalHandleConverter.INSTANCE.liftDefault(OptionalHandleConverter.INSTANCE.lower(big)));

        SdkRecords.StringPair pair = new SdkRecords.StringPair("a", "b");
        assertEquals(pair, OptionalRecordConverter.INSTANCE.lift(OptionalRecordConverter.INSTANCE.lowerIntoRustBuffer(pair)));
        assertEquals(SdkRecords.FirstEnum.THIRD,
                OptionalValueConverter.INSTANCE.lift(OptionalValueConverter.INSTANCE.lower(SdkRecords.FirstEnum.THIRD)));
        // assertSame: the lifted object must be the singleton instance itself, not an equal copy.
        assertSame(Failure.FirstEmptyFailure.INSTANCE,
                OptionalTypeConverter.INSTANCE.lift(OptionalTypeConverter.INSTANCE.lower(Failure.FirstEmptyFailure.INSTANCE)));

        // Only null gets flag 0: an empty string is still present.
        RustBuffer.ByValue empty = FfiConverterOptionalString.INSTANCE.lowerBuffer("");
        // One flag byte plus a 4-byte length of 0; no content bytes follow.
        assertEquals(1 + 4, empty.len);
        assertEquals("", FfiConverterOptionalString.INSTANCE.lift(empty));
        assertNull(FfiConverterOptionalString.INSTANCE.lift(FfiConverterOptionalString.INSTANCE.lowerBuffer(null)));

        SdkRecords.FourFieldRecord four = new SdkRecords.FourFieldRecord(7L, "x", "y", List.of("p", "q"));
        // Covers a record with a nested list inside an optional.
        assertEquals(four, FfiConverterOptionalFourFieldRecord.INSTANCE.lift(FfiConverterOptionalFourFieldRecord.INSTANCE.lowerBuffer(four)));
        OptionalRecordZ z = new OptionalRecordZ("left", "right");
        assertEquals(z, FfiConverterOptionalPairRecord.INSTANCE.lift(FfiConverterOptionalPairRecord.INSTANCE.lowerBuffer(z)));
    }

    @Test
    public void mapKeepsEntriesInOrder() {
        // A LinkedHashMap fixes the order b then a, which a sorted or hashed read could change;
        // the empty value checks that "" survives inside a map.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("b", "2");
        map.put("a", "");
        Map back = (Map) MapConverter.INSTANCE.liftDefault(MapConverter.INSTANCE.lower(map));
        assertEquals(map, back);
        // Comparing the key lists, not just the maps, proves the order was kept.
        assertEquals(List.of("b", "a"), new ArrayList<Object>(back.keySet()));
    }

    @Test
    public void liftRejectsBytesLeftInTheBuffer() {
        // A pair of strings starts with a zero byte, which the optional string reads as null.
        RustBuffer.ByValue pair = FfiConverterPair.INSTANCE.lowerIntoRustBuffer(new OptionalRecordZ("x", "y"));
        try {
            // The optional string reads the flag 0 as null and stops, leaving the rest of the pair
            // unread, so lift must fail instead of returning null.
            FfiConverterOptionalString.INSTANCE.lift(pair);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("junk remaining"));
        }
    }
}
