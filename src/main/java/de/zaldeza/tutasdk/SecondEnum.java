package de.zaldeza.tutasdk;

/**
 * Sent by SecondOrdinalEnumConverter as ordinal + 1.
 */
public enum SecondEnum {
    FIRST,
    SECOND,
    THIRD
}
