package de.zaldeza.tutasdk

/**
 * Boxing of the unsigned inline classes for the Java converters, which cannot call their box and
 * unbox methods by name.
 */
object Unsigned {
    @JvmStatic
    fun boxULong(value: Long): Any = value.toULong()

    @JvmStatic
    fun unboxULong(value: Any): Long = (value as ULong).toLong()

    @JvmStatic
    fun boxUInt(value: Int): Any = value.toUInt()

    @JvmStatic
    fun unboxUInt(value: Any): Int = (value as UInt).toInt()
}
