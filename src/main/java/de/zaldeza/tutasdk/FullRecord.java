/*
 * Holds a fixed set of components as an immutable Java record, so equality and hash use all of
 * them in declaration order. The canonical constructor takes them in that order. A second
 * constructor adds a trailing DefaultConstructorMarker and passes everything else straight
 * through. Primitive components such as field3, field9 and field22 cannot be null. Boxed ones such
 * as field4, field23 and field28 may hold null, since nothing here checks them.
 */
package de.zaldeza.tutasdk;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sdkrecords.RecordX;
import sdkrecords.RecordY;

/**
 * The 35 fields that FullRecordConverter lays out back to back, in this order.
 */
public record FullRecord(
        SdkRecords.StringPair field1, String field2, long field3, Long field4, String field5, String field6,
        String field7, String field8, boolean field9, String field10, EnumType field11, String field12,
        EnumType field13, EnumType field14, EnumType field15, EnumType field16, EnumType field17,
        EnumType field18, EnumType field19, EnumType field20, EnumType field21, int field22, Long field23,
        List<SdkRecords.StringPairItem> field24, List<SdkRecords.RecordPairItem> field25,
        List<RecordX> field26, List<SdkRecords.ErrorListItem> field27, Boolean field28,
        SdkRecords.StringPair field29, List<RecordY> field30, List<SdkRecords.RecordEntry> field31,
        List<SdkRecords.RecordItem> field32, List<SdkRecords.EnumItem> field33,
        List<SdkRecords.ErrorItem> field34, List<String> field35) {
    /**
     * The marker is never read. It only gives this overload a signature distinct from the
     * canonical constructor, so a call passing a null marker still builds a complete record.
     */
    public FullRecord(
            SdkRecords.StringPair field1, String field2, long field3, Long field4, String field5,
            String field6, String field7, String field8, boolean field9, String field10, EnumType field11,
            String field12, EnumType field13, EnumType field14, EnumType field15, EnumType field16,
            EnumType field17, EnumType field18, EnumType field19, EnumType field20, EnumType field21,
            int field22, Long field23, List<SdkRecords.StringPairItem> field24,
            List<SdkRecords.RecordPairItem> field25, List<RecordX> field26,
            List<SdkRecords.ErrorListItem> field27, Boolean field28, SdkRecords.StringPair field29,
            List<RecordY> field30, List<SdkRecords.RecordEntry> field31, List<SdkRecords.RecordItem> field32,
            List<SdkRecords.EnumItem> field33, List<SdkRecords.ErrorItem> field34, List<String> field35,
            DefaultConstructorMarker marker) {
        // Delegates with the same order and no changes, so the result equals a record built
        // through the canonical constructor from the same values.
        this(
            field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12,
            field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23,
            field24, field25, field26, field27, field28, field29, field30, field31, field32, field33, field34,
            field35);
    }
}
