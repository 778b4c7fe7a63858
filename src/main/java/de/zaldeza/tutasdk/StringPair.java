/*
 * Two-string Java record, a separate type from SdkRecords.StringPair, which FullRecord uses.
 */
package de.zaldeza.tutasdk;

public record StringPair(String field1, String field2) {
}
