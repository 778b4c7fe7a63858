package sdkrecords

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** An object handed to the native side as a handle. */
interface Handle

/**
 * Keeps each inserted object under a new Long key, the value sent in its place.
 */
open class HandleMap {
    protected val map = ConcurrentHashMap<Long, Any>()
    private val counter = AtomicLong(0)

    fun insert(obj: Any): Long {
        val handle = counter.getAndAdd(1)
        map.put(handle, obj)
        return handle
    }
}

data class FirstPairField(val id: String, val count: Long)

data class Item(val name: String, val amount: Long)

data class RecordX(val key: String, val value: String)

data class RecordY(val id: Long, val flag: Boolean)
