/*
 * Registers cleanup tasks with Android's shared system Cleaner and wraps each registration in a
 * CleanableHandle.
 */
package de.zaldeza.tutasdk;

import android.system.SystemCleaner;

import java.lang.ref.Cleaner;

import kotlin.jvm.internal.Intrinsics;

final class SystemCleanerRegistry implements CleanerRegistry {
    private final Cleaner cleaner;

    public SystemCleanerRegistry() {
        Cleaner cleaner = SystemCleaner.cleaner();
        Intrinsics.checkNotNullExpressionValue(cleaner, "cleaner(...)");
        this.cleaner = cleaner;
    }

    @Override
    public CleanerRegistry.CleanupHandle register(Object value, Runnable cleanUpTask) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(cleanUpTask, "cleanUpTask");
        // The Cleaner runs cleanUpTask after value becomes phantom reachable; the task must not
        // hold a reference to value, or that never happens.
        Cleaner.Cleanable registration = this.cleaner.register(value, cleanUpTask);
        Intrinsics.checkNotNullExpressionValue(registration, "register(...)");
        return new CleanableHandle(registration);
    }
}
