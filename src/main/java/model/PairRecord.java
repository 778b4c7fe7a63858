/*
 * Immutable pair of an EnumValue and a text, equal when both components are equal.
 */
package model;

public record PairRecord(EnumValue enumValue, String stringValue) {
}
