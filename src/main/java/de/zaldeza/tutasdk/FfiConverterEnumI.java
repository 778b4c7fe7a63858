/*
 * Adapts CustomDomainFailureReason to FfiConverter: the untyped allocationSize and write cast
 * their argument and call the typed methods, while read is the override itself. Through
 * FfiConverter's defaults, lowering allocates four bytes and writes the value, and lifting reads
 * one value, throws if bytes remain, and frees the buffer.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;
import records.CustomDomainFailureReason;

/**
 * Converts CustomDomainFailureReason as a four-byte value equal to ordinal + 1.
 */
public final class FfiConverterEnumI implements FfiConverter {
    public static final FfiConverterEnumI INSTANCE = new FfiConverterEnumI();

    private FfiConverterEnumI() {
    }

    @Override
    public long allocationSize(Object obj) {
        // Any argument that is not a CustomDomainFailureReason fails the cast with
        // ClassCastException.
        return calculateSize((CustomDomainFailureReason) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeCustomDomain((CustomDomainFailureReason) obj, byteBuffer);
    }

    public long calculateSize(CustomDomainFailureReason value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Every constant takes the same four bytes.
        return 4L;
    }

    @Override
    public CustomDomainFailureReason read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // A stored 0, or a value above the constant count, gives a bad index, rethrown as
            // RuntimeException with the cause kept.
            return CustomDomainFailureReason.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public void writeCustomDomain(CustomDomainFailureReason value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The first constant is written as 1, matching the minus one in read.
        buf.putInt(value.ordinal() + 1);
    }
}
