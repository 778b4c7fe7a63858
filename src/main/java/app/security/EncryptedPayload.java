package app.security;

import A3.t_2;

import javax.crypto.spec.SecretKeySpec;

/**
 * key must be non-null and iv may be null. getIv returns the stored array itself, so caller
 * changes show here.
 */
final class EncryptedPayload {
    private SecretKeySpec key;
    private byte[] iv;

    public EncryptedPayload(SecretKeySpec cKey, byte[] cIv) {
        t_2.e(cKey, "cKey");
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
