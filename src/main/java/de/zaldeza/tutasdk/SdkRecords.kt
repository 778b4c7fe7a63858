package de.zaldeza.tutasdk

import java.time.Instant
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The records and enums that the converters of this package carry. Each enum is sent as its
 * ordinal + 1.
 */
class SdkRecords {
    enum class EnumItem { FIRST, SECOND, THIRD }

    enum class ErrorItem { FIRST, SECOND, THIRD }

    enum class ErrorListItem { FIRST, SECOND, THIRD }

    enum class FirstEnum { FIRST, SECOND, THIRD }

    enum class Kind { FIRST, SECOND, THIRD }

    enum class OrdinalEnum { FIRST, SECOND, THIRD }

    enum class SdkEnum { FIRST, SECOND, THIRD }

    data class FourFieldRecord(val first: Long, val second: String, val third: String, val fourth: List<String>)

    data class MapRecord(val map: Map<String, String>, val third: Long?, val fourth: FirstEnum?)

    data class PairRecord(val first: Kind, val second: List<StringPair>)

    data class QuadRecord(val first: Long, val second: Long, val third: String, val fourth: List<String>)

    data class RecordEntry(val name: String, val value: Long)

    data class RecordItem(val id: Long, val label: String?)

    data class RecordPair(val first: ByteArray, val second: ByteArray)

    data class RecordPairB(val first: ByteArray, val second: ByteArray)

    data class RecordPairItem(val key: String, val flag: Boolean)

    data class StringPair(val first: String, val second: String)

    data class StringPairItem(val first: String, val second: String)

    /** The second field is an unsigned 64-bit value, kept in a Long. */
    data class ThreeFieldRecord(val first: Long, val second: Long, val third: List<String>) {
        constructor(first: Long, second: Long, third: List<String>, marker: DefaultConstructorMarker?) : this(first, second, third)
    }

    data class TripleStringRecord(val first: String, val second: String, val third: String, val instant: Instant, val bytes: ByteArray)

    data class TwoFieldRecord(val first: ByteArray, val second: ByteArray)

    /** An object handed to the native side as a handle. */
    interface HandleObject

    class HandleMap : sdkrecords.HandleMap()
}
