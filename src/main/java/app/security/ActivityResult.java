/*
 * Immutable holder pairing a result code with an Intent, both stored exactly as passed; data is
 * not checked for null.
 */
package app.security;

import android.content.Intent;

public final class ActivityResult {
    private final Intent data;
    private final int resultCode;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public final Intent getData() {
        return this.data;
    }

    public final int getResultCode() {
        return this.resultCode;
    }
}
