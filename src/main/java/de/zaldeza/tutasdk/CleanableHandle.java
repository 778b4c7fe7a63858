/*
 * Wraps a Cleaner.Cleanable as a CleanerRegistry.CleanupHandle, so callers holding the handle can
 * run the registered cleanup action explicitly through clean().
 */
package de.zaldeza.tutasdk;

import java.lang.ref.Cleaner;

import kotlin.jvm.internal.Intrinsics;

final class CleanableHandle implements CleanerRegistry.CleanupHandle {
    private final Cleaner.Cleanable cleanable;

    public CleanableHandle(Cleaner.Cleanable cleanable) {
        Intrinsics.checkNotNullParameter(cleanable, "cleanable");
        this.cleanable = cleanable;
    }

    @Override
    public void clean() {
        this.cleanable.clean();
    }
}
