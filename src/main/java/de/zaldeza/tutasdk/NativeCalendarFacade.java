/*
 * Wraps a native calendar facade pointer and exposes two asynchronous calls on it. A reference
 * counter starts at 1 for the owner. Each method call raises it while it passes a cloned pointer
 * to the native library, then lowers it again. Whichever decrement reaches zero calls
 * cleanable.clean(). release and close drop the owner's count once, guarded by the destroyed flag.
 * Each native call returns a future handle, which RustCallHelper.callAsync receives together with
 * poll, complete, free and lift helpers.
 */
package de.zaldeza.tutasdk;

import com.sun.jna.Pointer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import model.ResponseValue;

public class NativeCalendarFacade implements AutoCloseable {
    /**
     * Flipped once by release, so the owner's reference is dropped only one time even if release
     * or close runs again.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * Starts at 1 for the owner, and each in-flight call adds one; at 0 the object counts as
     * destroyed and every later call throws.
     */
    private final AtomicLong refCount = new AtomicLong(1);
    private final CleanerRegistry.CleanupHandle cleanable;

    /**
     * The owned native pointer; calls never pass it directly but get a copy from cloneHandle.
     */
    private final Pointer handle;

    public static final Companion Companion = new Companion(null);

    public NativeCalendarFacade(Pointer pointer) {
        Intrinsics.checkNotNullParameter(pointer, "pointer");
        this.handle = pointer;
        // The cleanup task captures only the pointer, not this object; clean() is invoked below
        // when the count reaches zero.
        this.cleanable = UniffiLib.Companion.getCleaner().register(this, new PointerCleanup(pointer));
    }

    public void release() {
        // If calls are still running, the count stays above zero and the last call's finally does
        // the cleanup. Example: owner 1 plus one running call gives 2; release makes it 1, and the
        // call's finally makes it 0 and cleans.
        if (this.destroyed.compareAndSet(false, true) && this.refCount.decrementAndGet() == 0L) {
            cleanable.clean();
        }
     }

    public Object getCalendarEvents(String id,  long from,  long to, Continuation<? super ResponseValue> completion) {
        // Count this call in, unless the object is already destroyed
        for(;;) {
            Long it = this.refCount.get();
            if (it == 0L) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
            }
            // Refuses to increment rather than let the count wrap to a negative value.
            if (it == Long.MAX_VALUE) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
            }
            if (this.refCount.compareAndSet(it, it + 1L)) {
                break;
            }
        }
        long uniffi_tutasdk_fn_method_calendarfacade_get_calendar_events;
        try {
            // id is lowered into a buffer and from and to are boxed as longs.
            uniffi_tutasdk_fn_method_calendarfacade_get_calendar_events = UniffiLib.Companion.getInstance().uniffi_tutasdk_fn_method_calendarfacade_get_calendar_events(this.cloneHandle(), StringConverter.INSTANCE.lowerToBuffer(id), ULongConverter.INSTANCE.boxLong(from), ULongConverter.INSTANCE.boxLong(to));
        } finally {
            // Decrementing in finally releases this call's reference even when the native call
            // throws; if release ran meanwhile, this may be the last reference.
            if (this.refCount.decrementAndGet() == 0L) {
                this.cleanable.clean();
            }
        }
        // Only the future handle outlives the counted section. The lambdas unbox their arguments
        // for the static helpers below, and the lift step turns the result buffer into a
        // ResponseValue; SdkError.INSTANCE is handed over for errors.
        return RustCallHelper.callAsync(uniffi_tutasdk_fn_method_calendarfacade_get_calendar_events, (futurePointer, callback, continuation) -> pollRustBuffer(((Long)futurePointer).longValue(), (UniffiRustFutureContinuationCallback)callback, ((Long)continuation).longValue()), (futurePointer, status) -> completeRustBuffer(((Long)futurePointer).longValue(), (UniffiRustCallStatus)status), (handle) -> freeRustBuffer(((Long)handle).longValue()), (buffer) ->liftResponse((RustBuffer.ByValue)buffer), SdkError.INSTANCE, completion);
    }

    /**
     * Same counting pattern as getCalendarEvents, with only the cloned pointer as argument and a
     * Map as the lifted result.
     */
    public Object getCalendarsRenderData(Continuation<? super Map> completion) {
        // Count this call in, unless the object is already destroyed
        for(;;) {
            Long it = this.refCount.get();
            if (it == 0L) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
            }
            if (it == Long.MAX_VALUE) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
            }
            if (this.refCount.compareAndSet(it, it + 1L)) {
                break;
            }
        }
        long uniffi_tutasdk_fn_method_calendarfacade_get_calendars_render_data;
        try {
            uniffi_tutasdk_fn_method_calendarfacade_get_calendars_render_data = UniffiLib.Companion.getInstance().uniffi_tutasdk_fn_method_calendarfacade_get_calendars_render_data(this.cloneHandle());
        } finally {
            if (this.refCount.decrementAndGet() == 0L) {
                this.cleanable.clean();
            }
        }
        return RustCallHelper.callAsync(uniffi_tutasdk_fn_method_calendarfacade_get_calendars_render_data, (futurePointer, callback, continuation) -> pollMapFuture(((Long)futurePointer).longValue(), (UniffiRustFutureContinuationCallback)callback, ((Long)continuation).longValue()), (futurePointer, status) -> completeMapBuffer(((Long)futurePointer).longValue(), (UniffiRustCallStatus)status), (handle) -> freeMapBuffer(((Long)handle).longValue()), (buffer) ->liftMap((RustBuffer.ByValue)buffer), SdkError.INSTANCE, completion);
    }

    @Override
    public synchronized void close() {
        this.release();
    }

    /**
     * Frees the native object through the library's free function, then passes the returned status
     * to checkCallStatus.
     */
    private static final class PointerCleanup implements Runnable {
        private final Pointer pointer;

        public PointerCleanup(Pointer pointer) {
            this.pointer = pointer;
        }

        @Override
        public void run() {
            if (pointer != null) {
                CallStatusErrorHandler handler = CallStatusErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                UniffiLib.Companion.getInstance().uniffi_tutasdk_fn_free_calendarfacade(pointer, status);
                Unit result = Unit.INSTANCE;
                RustCallHelper.checkCallStatus(handler, status);
            }
        }
    }

    /**
     * Asks the native library for another pointer to the same object to hand to a method call; the
     * status is checked right after the call with CallStatusErrorHandler.
     */
    public final Pointer cloneHandle() {
        CallStatusErrorHandler handler = CallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();

        UniffiLib lib = UniffiLib.Companion.getInstance();
        Pointer p = this.handle;
        Intrinsics.checkNotNull(p);
        Pointer pointer = lib.uniffi_tutasdk_fn_clone_calendarfacade(p, status);
        RustCallHelper.checkCallStatus(handler, status);
        return pointer;
    }

    /**
     * Poll step for the events future: passes the future handle, the callback and the continuation
     * value to the native poll function.
     */
    private static final Unit pollRustBuffer(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getInstance().ffi_tutasdk_rust_future_poll_rust_buffer(handle, callback, continuation);
        return Unit.INSTANCE;
    }

    private static  final RustBuffer.ByValue completeRustBuffer(long handle, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "continuation");
        return UniffiLib.Companion.getInstance().ffi_tutasdk_rust_future_complete_rust_buffer(handle, status);
    }


    private static  final Unit freeRustBuffer(long handle) {
        UniffiLib.Companion.getInstance().ffi_tutasdk_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    /**
     * Lift step for the events call: converts the completed buffer with ResultConverter and casts
     * it to ResponseValue.
     */
    private static final ResponseValue liftResponse(RustBuffer.ByValue buffer) {
        Intrinsics.checkNotNullParameter(buffer, "it");
        return (ResponseValue)ResultConverter.INSTANCE.liftDefault(buffer);
    }

    private static final Map liftMap(RustBuffer.ByValue buffer) {
        Intrinsics.checkNotNullParameter(buffer, "it");
        return (Map)MapConverter.INSTANCE.liftDefault(buffer);
    }

    /**
     * Uses the same native poll function as pollRustBuffer, since the map result also travels as a
     * RustBuffer.
     */
    private static final Unit pollMapFuture(long handle, UniffiRustFutureContinuationCallback callback, long continuation) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getInstance().ffi_tutasdk_rust_future_poll_rust_buffer(handle, callback, continuation);
        return Unit.INSTANCE;
    }

    /**
     * Completes the map future through the same native RustBuffer completion as
     * completeRustBuffer.
     */
    private static  final RustBuffer.ByValue completeMapBuffer(long handle, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "continuation");
        return UniffiLib.Companion.getInstance().ffi_tutasdk_rust_future_complete_rust_buffer(handle, status);
    }


    /**
     * Frees the map future with the same native function as freeRustBuffer.
     */
    private static  final Unit freeMapBuffer(long handle) {
        UniffiLib.Companion.getInstance().ffi_tutasdk_rust_future_free_rust_buffer(handle);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion( DefaultConstructorMarker marker) {
            this();
        }
    }
}
