/*
 * Returns a new PrintBridgeHolder on each call, wrapping LegacyPrintBridge below Android API 30
 * and ModernPrintBridge from API 30 on.
 */
package app.security;

import android.os.Build;

import app.bridge.LegacyPrintBridge;
import app.bridge.ModernPrintBridge;

public abstract class ServiceFactory {
    public static final PrintBridgeHolder createPrintBridgeHolder() {
        PrintBridge printBridge;
        if (Build.VERSION.SDK_INT < 30) {
            printBridge = new LegacyPrintBridge();
        } else {
            printBridge = new ModernPrintBridge();
        }
        return new PrintBridgeHolder(printBridge);
    }
}
