package app.security;

import android.content.Intent;
import android.print.PrintDocumentAdapter;

import p3.e_2;

/**
 * Methods returning Object take a continuation as their last argument.
 */
public interface PrintBridge {
    PrintDocumentAdapter createPrintAdapter(String path);

    Object fetchInfo(e_2 continuation);

    Object handleIntent(Intent intent, e_2 continuation);

    boolean isEnabled();

    boolean supportsType(String type);

    Object writeFile(String path, e_2 continuation);
}
