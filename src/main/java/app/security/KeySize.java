/*
 * Two AES key sizes, each carrying its length in bits: 128 and 256.
 */
package app.security;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KeySize {
    Aes128(128),
    Aes256(256);

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
    private final int bits;

    KeySize(int bits) {
        this.bits = bits;
    }
}
