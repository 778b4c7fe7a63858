package records;

/**
 * Sent by FfiConverterEnumI as ordinal + 1.
 */
public enum CustomDomainFailureReason {
    FIRST,
    SECOND,
    THIRD
}
