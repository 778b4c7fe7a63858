package de.zaldeza.tutasdk;

/**
 * Sent by ThirdOrdinalEnumConverter as ordinal + 1.
 */
public enum ThirdEnum {
    FIRST,
    SECOND,
    THIRD
}
