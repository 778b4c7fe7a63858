/*
 * Holds one non-null PrintBridge fixed at construction; getPrintBridge returns that same instance
 * on every call.
 */
package app.security;

import kotlin.jvm.internal.Intrinsics;

public final class PrintBridgeHolder {
    private final PrintBridge printBridge;

    public PrintBridgeHolder(PrintBridge printBridge) {
        Intrinsics.checkNotNullParameter(printBridge, "printBridge");
        this.printBridge = printBridge;
    }

    public final PrintBridge getPrintBridge() {
        return this.printBridge;
    }
}
