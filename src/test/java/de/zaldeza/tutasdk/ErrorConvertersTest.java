/*
 * Checks how error types cross the native boundary: lifting from a RustBuffer, lowering into one,
 * and writing to a ByteBuffer. Errors with nested sources keep their payloads both ways. The flat
 * errors read a message when lifted but write back only their 4-byte tag. The lifters under test
 * refuse an unknown tag with a fixed message.
 */
package de.zaldeza.tutasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class ErrorConvertersTest {

    /** A native error buffer holding the tag and, if given, the message as the bindings write it. */
    private static RustBuffer.ByValue errorBuffer(int tag, String message) {
        byte[] bytes = message == null ? new byte[0] : message.getBytes(StandardCharsets.UTF_8);
        // A tag alone needs 4 bytes. With a message it needs 4 for the tag, 4 for the byte length
        // and then the UTF-8 bytes, so "offline" takes 8 + 7 = 15.
        RustBuffer.ByValue buf = RustBuffer.Companion.alloc(message == null ? 4 : 8 + bytes.length);
        ByteBuffer data = buf.asByteBuffer();
        data.putInt(tag);
        if (message != null) {
            data.putInt(bytes.length).put(bytes);
        }
        return buf;
    }

    /**
     * Writes the value with the given converter into a fresh buffer and flips it, so remaining()
     * is the number of bytes written.
     */
    private static ByteBuffer written(Object value, FfiConverter2 converter) {
        ByteBuffer buf = ByteBuffer.allocate(64);
        converter.write(value, buf);
        buf.flip();
        return buf;
    }

    private static ByteBuffer tag(int tag) {
        ByteBuffer buf = ByteBuffer.allocate(4).putInt(tag);
        buf.flip();
        return buf;
    }

    /**
     * Lifts a buffer holding only the tag and expects the fixed message for an unknown error tag.
     */
    private static void assertRefused(ErrorLifter<?> lifter, int tag) {
        RuntimeException e = assertThrows(RuntimeException.class, () -> lifter.lift(errorBuffer(tag, null)));
        assertEquals("invalid error enum value, something is very wrong!!", e.getMessage());
    }

    @Test
    public void sdkErrorLoweredByItsConverterIsLiftedByItsCompanion() {
        SdkError error = new SdkError.PrimarySourceError(new SdkError2.AuthError());
        RustBuffer.ByValue buf = SdkErrorConverter.INSTANCE.lowerIntoRustBuffer(error);
        // The outer variant's tag is followed by the nested error's tag, 4 + 4 = 8 bytes, because
        // the nested error carries only a tag.
        assertEquals(8L, buf.len);
        SdkError lifted = SdkError.INSTANCE.lift(buf);
        assertTrue(((SdkError.PrimarySourceError) lifted).getSource() instanceof SdkError2.AuthError);
    }

    @Test
    public void sdkErrorVariantsKeepTheirPayloads() {
        SdkError message = SdkError.INSTANCE.lift(SdkErrorConverter.INSTANCE.lowerIntoRustBuffer(new SdkError.MessageError("no calendar")));
        // The lifted error's message has the form errorMessage=<text>, which shows the text
        // survived lowering and lifting.
        assertEquals("errorMessage=no calendar", message.getMessage());
        SdkError secondary = SdkError.INSTANCE.lift(SdkErrorConverter.INSTANCE.lowerIntoRustBuffer(
                new SdkError.SecondarySourceError(new OtherSourceDetails.Eighth(Failure.SecondEmptyFailure.INSTANCE))));
        OtherSourceDetails source = ((SdkError.SecondarySourceError) secondary).getSource();
        assertSame(Failure.SecondEmptyFailure.INSTANCE, ((OtherSourceDetails.Eighth) source).getValue());
        assertRefused(SdkError.INSTANCE, 4);
    }

    @Test
    public void sdkError2IsATagOnly() {
        ByteBuffer buf = written(new SdkError2.CancelledError(), StatusErrorConverter.INSTANCE);
        assertEquals(4, buf.remaining());
        // CancelledError is written as tag 7. Lifting 7 and 1 gives the matching variants, and tag
        // 9 is refused.
        assertEquals(7, buf.getInt(0));
        assertTrue(SdkError2.Companion.lift(errorBuffer(7, null)) instanceof SdkError2.CancelledError);
        assertTrue(SdkError2.Companion.lift(errorBuffer(1, null)) instanceof SdkError2.StorageError);
        assertRefused(SdkError2.Companion, 9);
    }

    @Test
    public void noMessageExceptionIsATagOnly() {
        ByteBuffer buf = written(new NoMessageException.SilentException(), FfiConverterErrorVariant.INSTANCE);
        assertEquals(4, buf.remaining());
        assertEquals(3, buf.getInt(0));
        NoMessageException lifted = NoMessageException.Companion.lift(errorBuffer(2, null));
        assertTrue(lifted instanceof NoMessageException.EmptyException);
        // The lifted exception carries no text, so its message is the empty string.
        assertEquals("", lifted.getMessage());
        assertRefused(NoMessageException.Companion, 0);
    }

    @Test
    public void flatErrorsReadTheMessageButWriteOnlyTheTag() {
        SdkException exception = SdkException.INSTANCE.lift(errorBuffer(1, "offline"));
        assertTrue(exception instanceof SdkException.MessageException);
        assertEquals("offline", exception.getMessage());
        // Writing the lifted exception back gives only its 4-byte tag, so the message is lost on
        // the write path.
        assertEquals(4, written(exception, SdkExceptionConverter.INSTANCE).remaining());
        assertRefused(SdkException.INSTANCE, 2);

        SdkException2 exception2 = SdkException2.Companion.lift(errorBuffer(2, "bad text"));
        assertTrue(exception2 instanceof SdkException2.TextException);
        assertEquals("bad text", exception2.getMessage());
        ByteBuffer tagOnly = ByteBuffer.allocate(8);
        // ReasonException is written as tag 3 with no message bytes, even though it holds "why".
        ErrorEnumConverter.INSTANCE.write(new SdkException2.ReasonException("why"), tagOnly);
        assertEquals(4, tagOnly.position());
        assertEquals(3, tagOnly.getInt(0));
        assertRefused(SdkException2.Companion, 4);

        // The buffer holds tag 3, then a length of 2 and the bytes of "hi", so the reader builds
        // the Tertiary variant with that message.
        ByteBuffer messageError = ByteBuffer.allocate(16).putInt(3).putInt(2).put((byte) 'h').put((byte) 'i');
        messageError.flip();
        assertEquals("hi", ((MessageError.Tertiary) ErrorConverter2.INSTANCE.read(messageError)).getMessage());
        assertEquals(2, written(new MessageError.Secondary("x"), ErrorConverter2.INSTANCE).getInt(0));
        assertThrows(RuntimeException.class, () -> ErrorConverter2.INSTANCE.read(tag(4)));

        // Tag 1 followed by a zero-length string reads as FirstError.
        ByteBuffer variant = ByteBuffer.allocate(16).putInt(1).putInt(0);
        variant.flip();
        assertTrue(ErrorEnumConverter2.INSTANCE.read(variant) instanceof ErrorVariant.FirstError);
        ByteBuffer variantTag = ByteBuffer.allocate(8);
        ErrorEnumConverter2.INSTANCE.write(new ErrorVariant.ThirdError("z"), variantTag);
        assertEquals(4, variantTag.position());
        assertThrows(RuntimeException.class, () -> ErrorEnumConverter2.INSTANCE.read(tag(0)));
    }

    @Test
    public void errorTypeCarriesMessagesAndNestedSdkErrors() {
        ErrorType internal = ErrorType.Companion.lift(errorBuffer(1, "boom"));
        assertEquals("errorMessage=boom", internal.getMessage());

        ErrorType source = new ErrorType.SourceFailure(new SdkError.MessageError("deep"));
        ByteBuffer buf = ByteBuffer.allocate(64);
        ErrorConverter.INSTANCE.write(source, buf);
        buf.flip();
        ErrorType read = ErrorConverter.INSTANCE.read(buf);
        // The message is "source=" followed by the nested error's class name and its own message.
        assertEquals("source=" + "de.zaldeza.tutasdk.SdkError$MessageError: errorMessage=deep", read.getMessage());
        assertRefused(ErrorType.Companion, 5);
    }
}
