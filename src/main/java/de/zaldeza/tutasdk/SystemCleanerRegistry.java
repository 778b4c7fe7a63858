package de.zaldeza.tutasdk;

import android.system.SystemCleaner;

import java.lang.ref.Cleaner;

/**
 * Registers cleanup tasks with the shared system Cleaner.
 */
final class SystemCleanerRegistry implements CleanerRegistry {
    private final Cleaner cleaner;

    public SystemCleanerRegistry() {
        Cleaner cleaner = SystemCleaner.cleaner();
        A3.t_2.d(cleaner, "cleaner(...)");
        this.cleaner = cleaner;
    }

    @Override
    public CleanerRegistry.CleanupHandle register(Object value, Runnable cleanUpTask) {
        A3.t_2.e(value, "value");
        A3.t_2.e(cleanUpTask, "cleanUpTask");
        // The task must not hold a reference to value, or value never becomes phantom reachable
        // and the task never runs on its own.
        Cleaner.Cleanable registration = this.cleaner.register(value, cleanUpTask);
        A3.t_2.d(registration, "register(...)");
        return new CleanableHandle(registration);
    }
}
