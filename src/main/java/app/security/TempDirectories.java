/*
 * Gives each instance its own directory tree under the app's files directory, at temp/<session
 * id>, with encrypted and decrypted subdirectories. The session id is made once at construction
 * from 16 random bytes turned into text. All getters of one instance therefore share the same id.
 */
package app.security;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;
import java.security.SecureRandom;

public final class TempDirectories {
    private final Context context;
    private final String sessionId;

    public TempDirectories(Context context, SecureRandom random) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(random, "random");
        this.context = context;
        this.sessionId = AndroidUtils.toUrlSafeBase64(AndroidUtils.encodeBase64(AndroidUtils.randomBytes(random, 16)));
    }

    public final File getEncryptedDir() {
        // mkdirs runs on every call and its result is ignored, so the returned File may not exist
        // if creation failed; a directory that already exists is left as is.
        File dir = new File(this.context.getFilesDir(), "temp/" + this.sessionId + "/encrypted");
        dir.mkdirs();
        return dir;
    }

    public final File getDecryptedDir() {
        File dir = new File(this.context.getFilesDir(), "temp/" + this.sessionId + "/decrypted");
        dir.mkdirs();
        return dir;
    }

    public final File getSessionDir() {
        File dir = new File(this.context.getFilesDir(), "temp/" + this.sessionId);
        dir.mkdirs();
        return dir;
    }

    public TempDirectories(Context context, SecureRandom secureRandom, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit value 2 is set in i, a fresh SecureRandom is used and the passed one is
        // ignored; with i = 0, secureRandom is used as given.
        this(context, (i & 2) != 0 ? new SecureRandom() : secureRandom);
    }
}
