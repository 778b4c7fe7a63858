/*
 * Converts a ResponseValue through the FfiConverter methods. allocationSize predicts exactly the
 * bytes that write emits, and read consumes them in the same order. Values come in as Object and
 * are cast, so passing any other type throws ClassCastException.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import model.ResponseValue;

/**
 * Encodes the calendar id, then the count of event starts and each start as eight bytes.
 */
public final class ResultConverter implements FfiConverter {
    public static final ResultConverter INSTANCE = new ResultConverter();

    private ResultConverter() {
    }

    @Override
    public long allocationSize(Object value) {
        ResponseValue response = (ResponseValue) value;
        // Example: three event starts need the id's size plus 4 for the count plus 24.
        return StringConverter.INSTANCE.sizeOf(response.calendarId()) + 4L + 8L * response.eventStarts().size();
    }

    @Override
    public ResponseValue read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        String calendarId = StringConverter.INSTANCE.read(buf);
        // A negative count makes the ArrayList constructor throw IllegalArgumentException. A count
        // larger than the remaining data fails in getLong with BufferUnderflowException.
        int count = buf.getInt();
        List<Long> eventStarts = new ArrayList<>(count);
        for (int i = 0; i < count; ++i) {
            eventStarts.add(buf.getLong());
        }
        return new ResponseValue(calendarId, eventStarts);
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        ResponseValue response = (ResponseValue) value;
        StringConverter.INSTANCE.writeString(response.calendarId(), buf);
        buf.putInt(response.eventStarts().size());
        for (Long start : response.eventStarts()) {
            // Each Long is unboxed here, so a null start throws NullPointerException after the
            // earlier bytes are already written.
            buf.putLong(start);
        }
    }
}
