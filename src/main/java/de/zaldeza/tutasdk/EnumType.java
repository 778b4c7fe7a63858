package de.zaldeza.tutasdk;

/**
 * Sent by EnumTypeConverter as ordinal + 1.
 */
public enum EnumType {
    FIRST,
    SECOND,
    THIRD
}
