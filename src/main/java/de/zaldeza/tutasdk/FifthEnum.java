package de.zaldeza.tutasdk;

/**
 * Sent by FifthOrdinalEnumConverter as ordinal + 1.
 */
public enum FifthEnum {
    FIRST,
    SECOND,
    THIRD
}
