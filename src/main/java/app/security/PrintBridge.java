/*
 * Contract for a print integration. The methods that take a Continuation are Kotlin suspend
 * functions as seen from Java, and each returns either its result or the coroutine suspension
 * marker.
 */
package app.security;

import android.content.Intent;
import android.print.PrintDocumentAdapter;

import kotlin.coroutines.Continuation;

public interface PrintBridge {
    PrintDocumentAdapter createPrintAdapter(String path);

    Object fetchInfo(Continuation continuation);

    Object handleIntent(Intent intent, Continuation continuation);

    boolean isEnabled();

    boolean supportsType(String type);

    Object writeFile(String path, Continuation continuation);
}
