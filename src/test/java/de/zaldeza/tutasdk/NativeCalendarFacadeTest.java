/*
 * Drives the native calendar facade from Java by running its suspend methods to completion on the
 * test thread, then checks the lifted results and the SDK errors. The Pointer passed to the
 * constructor selects the native object: 2 answers calls, 40 is unknown to the library, 1 is only
 * used to test close and release. Close and release must both make later calls fail with
 * IllegalStateException. The last test swaps the library's cleaner registry to count frees at two
 * API levels, and restores it in a finally block because it is static state shared with other
 * tests.
 */
package de.zaldeza.tutasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.sun.jna.Pointer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import model.ResponseValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NativeCalendarFacadeTest {
    /**
     * One day in milliseconds; the ranges below are whole days.
     */
    private static final long DAY = 86_400_000L;

    /**
     * runBlocking blocks the calling thread until the coroutine finishes, so a test can pass the
     * continuation c to a suspend method and get its return value or its thrown exception.
     */
    static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Renders the thrown exception as "SimpleName: message" so one assertion checks both the type
     * and the text; a call that returns normally fails the test with AssertionError.
     */
    static String errorMessage(ThrowingRunnable call) {
        try {
            call.run();
        } catch (Exception e) {
            return e.getClass().getSimpleName() + ": " + e.getMessage();
        }
        throw new AssertionError("no error");
    }

    /**
     * Unlike Runnable, run may throw checked exceptions, which await declares.
     */
    interface ThrowingRunnable {
        void run() throws Exception;
    }

    @Test
    public void getCalendarEventsLiftsTheEventsOfTheRange() throws Exception {
        NativeCalendarFacade facade = new NativeCalendarFacade(new Pointer(2));
        // The range from DAY to 4 * DAY yields one start per day, DAY, 2 * DAY and 3 * DAY, so the
        // end bound is excluded.
        ResponseValue events = await((scope, c) -> facade.getCalendarEvents("work", DAY, 4 * DAY, c));
        assertEquals("work", events.calendarId());
        assertEquals(List.of(DAY, 2 * DAY, 3 * DAY), events.eventStarts());
    }

    @Test
    public void getCalendarEventsThrowsTheLiftedSdkError() {
        NativeCalendarFacade facade = new NativeCalendarFacade(new Pointer(2));
        // An end before the start and an empty calendar id each come back as a MessageError
        // carrying the native message.
        assertEquals("MessageError: errorMessage=end is before start",
                errorMessage(() -> await((scope, c) -> facade.getCalendarEvents("work", 2 * DAY, DAY, c))));
        assertEquals("MessageError: errorMessage=calendar id is empty",
                errorMessage(() -> await((scope, c) -> facade.getCalendarEvents("", 0, DAY, c))));
    }

    @Test
    public void getCalendarsRenderDataLiftsTheMapOrTheError() throws Exception {
        NativeCalendarFacade facade = new NativeCalendarFacade(new Pointer(2));
        @SuppressWarnings("rawtypes")
        Map data = await((scope, c) -> facade.getCalendarsRenderData(c));
        assertEquals(Map.of("calendar-1", "Calendar 1", "calendar-2", "Calendar 2"), data);
        // Pointer 40 names no facade the library knows, so the call fails inside native code
        // instead of returning a map.
        NativeCalendarFacade unknown = new NativeCalendarFacade(new Pointer(40));
        assertEquals("MessageError: errorMessage=calendar facade not found",
                errorMessage(() -> await((scope, c) -> unknown.getCalendarsRenderData(c))));
    }

    @Test
    public void callsAfterCloseOrReleaseAreRefused() {
        NativeCalendarFacade closed = new NativeCalendarFacade(new Pointer(1));
        // try-with-resources closes the facade once; the explicit close after the block is a
        // second close and must not throw.
        try (NativeCalendarFacade facade = closed) {
            assertTrue(facade.cloneHandle() != null);
        }
        closed.close();
        // A null continuation is enough because the call is refused before it can suspend.
        assertThrows(IllegalStateException.class, () -> closed.getCalendarEvents("work", 0, DAY, null));
        NativeCalendarFacade released = new NativeCalendarFacade(new Pointer(1));
        // release refuses later calls just as close does, with the message asserted below.
        released.release();
        assertEquals("IllegalStateException: NativeCalendarFacade object has already been destroyed",
                errorMessage(() -> released.getCalendarsRenderData(null)));
    }

    @Test
    public void facadeRunsAndFreesOnceOverTheCleanerOfItsApiLevel() throws Exception {
        // SDK_INT and the cached cleaner are saved here so the finally block can restore both for
        // later tests.
        int sdk = Build.VERSION.SDK_INT;
        Object sdkLazy = ReflectionHelpers.getStaticField(UniffiLib.Companion.class, "sdkLazy");
        // _value is the field in which the lazy holder keeps its computed value; replacing it
        // changes the registry every new facade registers with.
        Object cleaner = ReflectionHelpers.getField(sdkLazy, "_value");
        try {
            // 32 and 35 lie on either side of 33, the level at which create switches to
            // SystemCleanerRegistry.
            for (int level : new int[]{32, 35}) {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
                CleanerRegistry registry = CleanerRegistry.Companion.create();
                assertEquals(level >= 33, registry instanceof SystemCleanerRegistry);
                AtomicInteger frees = new AtomicInteger();
                // Wraps the real registry so each cleanup task run also bumps frees before doing
                // the real free.
                CleanerRegistry counting = (value, task) -> registry.register(value, () -> {
                    frees.incrementAndGet();
                    task.run();
                });
                ReflectionHelpers.setField(sdkLazy, "_value", counting);
                NativeCalendarFacade facade = new NativeCalendarFacade(new Pointer(2));
                ResponseValue events = await((scope, c) -> facade.getCalendarEvents("work", 0, DAY, c));
                assertEquals(List.of(0L), events.eventStarts());
                // release followed by close must run the native free exactly once, which the count
                // of 1 checks.
                facade.release();
                facade.close();
                assertEquals(1, frees.get());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            ReflectionHelpers.setField(sdkLazy, "_value", cleaner);
        }
        // Below API 33 the task also runs once its value becomes unreachable.
        AtomicInteger runs = new AtomicInteger();
        // The registered Object is unreachable at once, so only garbage collection can trigger the
        // task.
        new JnaCleanerRegistry().register(new Object(), runs::incrementAndGet);
        // Up to 100 rounds of gc plus a 50 ms sleep, about five seconds at most, because
        // collection and cleaner threads run on their own schedule.
        for (int i = 0; i < 100 && runs.get() == 0; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertEquals(1, runs.get());
    }
}
