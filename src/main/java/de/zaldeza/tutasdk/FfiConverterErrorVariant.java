/*
 * Serializes the three NoMessageException subclasses as a bare 4-byte tag: 1 for BlankException, 2
 * for EmptyException and 3 for SilentException. No message or other field is written. read and
 * writeVariant must keep the same numbering, and the Object-typed interface methods cast and
 * forward to the typed helpers.
 */
package de.zaldeza.tutasdk;

import java.nio.ByteBuffer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterErrorVariant implements FfiConverter {

    public static final FfiConverterErrorVariant INSTANCE = new FfiConverterErrorVariant();

    private FfiConverterErrorVariant() {
    }

    @Override
    public long allocationSize(Object obj) {
        return computeSize((NoMessageException) obj);
    }

    /**
     * Each known subclass costs exactly 4 bytes, and an unknown subclass throws
     * NoWhenBranchMatchedException instead of returning a size.
     */
    public long computeSize(NoMessageException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!(value instanceof NoMessageException.BlankException)) {
            if (!(value instanceof NoMessageException.EmptyException)) {
                if (!(value instanceof NoMessageException.SilentException)) {
                    throw new NoWhenBranchMatchedException();
                }
                return 4L;
            }
            return 4L;
        }
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lower2((NoMessageException) obj);
    }

    @Override
    public NoMessageException read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int index = buf.getInt();
        switch (index) {
            case 1:
                // Each read builds a fresh exception object, so two reads of tag 1 give two
                // distinct instances.
                return new NoMessageException.BlankException();
            case 2:
                return new NoMessageException.EmptyException();
            case 3:
                return new NoMessageException.SilentException();
            default:
                // Any tag outside 1 to 3, such as 0 or 4, fails here.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeVariant((NoMessageException) obj, byteBuffer);
    }

    @Override
    public NoMessageException liftDefault(RustBuffer.ByValue rbuf) {
        return (NoMessageException) FfiConverter.super.liftDefault(rbuf);
    }

    @Override
    public NoMessageException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (NoMessageException) FfiConverter.super.liftFromRustBuffer(rbuf);
    }

    public RustBuffer.ByValue lowerError(NoMessageException value) {
        return FfiConverter.super.lower(value);
    }

    public RustBuffer.ByValue lower2(NoMessageException value) {
        // Goes through FfiConverter.super so that the lowerIntoRustBuffer override, which forwards
        // here, does not call itself again.
        return FfiConverter.super.lowerIntoRustBuffer(value);
    }

    /**
     * The branches are nested out of tag order. BlankException writes 1. A value that is neither
     * BlankException nor EmptyException writes 3 if it is SilentException and throws otherwise.
     * The final else writes 2 for EmptyException.
     */
    public void writeVariant(NoMessageException value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value instanceof NoMessageException.BlankException) {
            buf.putInt(1);
        } else if (!(value instanceof NoMessageException.EmptyException)) {
            if (!(value instanceof NoMessageException.SilentException)) {
                throw new NoWhenBranchMatchedException();
            }
            buf.putInt(3);
        } else {
            buf.putInt(2);
        }
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lowerError((NoMessageException) obj);
    }
}
