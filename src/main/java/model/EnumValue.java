package model;

/**
 * Sent by EnumConverter3 as ordinal + 1.
 */
public enum EnumValue {
    FIRST,
    SECOND,
    THIRD
}
