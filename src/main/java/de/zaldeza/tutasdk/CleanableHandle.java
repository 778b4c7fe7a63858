package de.zaldeza.tutasdk;

import java.lang.ref.Cleaner;

/**
 * Adapts a Cleaner.Cleanable to CleanupHandle.
 */
final class CleanableHandle implements CleanerRegistry.CleanupHandle {
    private final Cleaner.Cleanable cleanable;

    public CleanableHandle(Cleaner.Cleanable cleanable) {
        A3.t_2.e(cleanable, "cleanable");
        this.cleanable = cleanable;
    }

    @Override
    public void clean() {
        // Cleaner runs the registered action at most once, whether it is called here or triggered
        // by reachability.
        this.cleanable.clean();
    }
}
