package de.zaldeza.tutasdk;

/**
 * Sent by FourthOrdinalEnumConverter as ordinal + 1.
 */
public enum FourthEnum {
    FIRST,
    SECOND,
    THIRD
}
