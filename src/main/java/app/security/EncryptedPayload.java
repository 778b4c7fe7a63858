/*
 * Holds a key spec, which must be non-null, and an IV, which may be null. The IV array is stored
 * without copying, so later changes made by the caller show through getIv.
 */
package app.security;

import kotlin.jvm.internal.Intrinsics;

import javax.crypto.spec.SecretKeySpec;

final class EncryptedPayload {
    private SecretKeySpec key;
    private byte[] iv;

    public EncryptedPayload(SecretKeySpec cKey, byte[] cIv) {
        Intrinsics.checkNotNullParameter(cKey, "cKey");
        this.key = cKey;
        this.iv = cIv;
    }

    public final SecretKeySpec getKey() {
        return this.key;
    }

    public final byte[] getIv() {
        return this.iv;
    }
}
