package de.zaldeza.tutasdk;

import com.sun.jna.internal.Cleaner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts JNA's Cleaner.Cleanable to CleanupHandle.
 */
final class JnaCleanableHandle implements CleanerRegistry.CleanupHandle {
    private final Cleaner.Cleanable cleanable;

    public JnaCleanableHandle(Cleaner.Cleanable cleanable) {
        Intrinsics.checkNotNullParameter(cleanable, "cleanable");
        this.cleanable = cleanable;
    }

    @Override
    public void clean() {
        // JNA's Cleaner also runs the registered action at most once, whether it is called here or
        // triggered by reachability.
        this.cleanable.clean();
    }
}
