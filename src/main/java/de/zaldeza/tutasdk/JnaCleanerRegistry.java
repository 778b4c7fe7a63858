package de.zaldeza.tutasdk;

import com.sun.jna.internal.Cleaner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers cleanup tasks with JNA's shared Cleaner, below API 33 where the system Cleaner is
 * missing.
 */
final class JnaCleanerRegistry implements CleanerRegistry {
    private final Cleaner cleaner;

    public JnaCleanerRegistry() {
        Cleaner cleaner = Cleaner.getCleaner();
        Intrinsics.checkNotNullExpressionValue(cleaner, "getCleaner(...)");
        this.cleaner = cleaner;
    }

    @Override
    public CleanerRegistry.CleanupHandle register(Object value, Runnable cleanUpTask) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(cleanUpTask, "cleanUpTask");
        // As with the system Cleaner, the task must not hold a reference to value.
        Cleaner.Cleanable registration = this.cleaner.register(value, cleanUpTask);
        Intrinsics.checkNotNullExpressionValue(registration, "register(...)");
        return new JnaCleanableHandle(registration);
    }
}
