package app.bridge;

/**
 * Below API 30 the bridge does the same work as from API 30 on: everything it uses exists at the
 * minimum SDK.
 */
public final class LegacyPrintBridge extends ModernPrintBridge {
}
