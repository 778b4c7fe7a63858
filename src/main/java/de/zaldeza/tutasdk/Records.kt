package de.zaldeza.tutasdk

import com.sun.jna.Pointer
import kotlin.jvm.internal.DefaultConstructorMarker

data class PairRecord(val first: sdkrecords.FirstPairField, val second: FullRecord)

data class QuadRecordB(val first: Long, val second: Long, val third: Long, val fourth: List<Long>)

/** The first field is an unsigned 32-bit value, kept in an Int. */
data class TripleRecord(val first: Int, val second: Map<String, String>, val third: Long?) {
    constructor(first: Int, second: Map<String, String>, third: Long?, marker: DefaultConstructorMarker?) : this(first, second, third)
}

/** A native object, known by its address. */
class Handle(val pointer: Pointer)

/** A Handle received from the native side, known by its handle value. */
class HandleImpl(val pointer: Pointer) : sdkrecords.Handle

/** A HandleObject received from the native side, known by its handle value. */
class HandleObjectImpl(val pointer: Pointer) : SdkRecords.HandleObject
