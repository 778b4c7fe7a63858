package app.security;

import s3.a_2;
import s3.b_2;

/**
 * bits is the key length in bits, and lookup is built once from values().
 */
public enum KeySize {
    Aes128(128),
    Aes256(256);

    private static final a_2 lookup = b_2.a(values());
    private final int bits;

    KeySize(int bits) {
        this.bits = bits;
    }
}
