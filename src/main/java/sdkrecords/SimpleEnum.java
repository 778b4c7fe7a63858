package sdkrecords;

/**
 * Sent by FfiConverterEnumSimple as ordinal + 1.
 */
public enum SimpleEnum {
    FIRST,
    SECOND,
    THIRD
}
