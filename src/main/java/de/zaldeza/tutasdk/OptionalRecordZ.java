/*
 * Immutable pair of strings; equality and hash use both components.
 */
package de.zaldeza.tutasdk;

public record OptionalRecordZ(String first, String second) {
}
