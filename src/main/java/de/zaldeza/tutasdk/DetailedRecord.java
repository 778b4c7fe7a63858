/*
 * Immutable record of nine positional fields; equality and hashing compare all of them.
 */
package de.zaldeza.tutasdk;

import java.util.List;

public record DetailedRecord(long field1, long field2, long field3, int field4, long field5, String field6,
        List<SdkRecords.ThreeFieldRecord> field7, List<SdkRecords.QuadRecord> field8, List<String> field9) {
}
