package app.bridge;

import android.content.Intent;
import android.print.PrintDocumentAdapter;

import app.security.PrintBridge;

import kotlin.coroutines.Continuation;

/**
 * Printing is off below API 30: no type is supported, nothing is handled or written.
 */
public final class LegacyPrintBridge implements PrintBridge {
    @Override
    public PrintDocumentAdapter createPrintAdapter(String path) {
        return null;
    }

    @Override
    public Object fetchInfo(Continuation continuation) {
        return null;
    }

    @Override
    public Object handleIntent(Intent intent, Continuation continuation) {
        return Boolean.FALSE;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean supportsType(String type) {
        return false;
    }

    @Override
    public Object writeFile(String path, Continuation continuation) {
        return Boolean.FALSE;
    }
}
