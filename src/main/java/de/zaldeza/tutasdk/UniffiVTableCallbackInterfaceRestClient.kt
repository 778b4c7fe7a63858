/*
 * JNA structure laid out as two function pointers, in the FieldOrder sequence, which must match
 * the native vtable. The nested ByValue subclass lets JNA pass it by value instead of as a
 * pointer.
 */
package de.zaldeza.tutasdk

import com.sun.jna.Structure

/**
 * Native vtable holding the RestClient callback functions.
 */
@Structure.FieldOrder("requestBinary", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceRestClient(
    @JvmField internal var requestBinary: UniffiCallbackInterfaceRestClientMethod0? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    internal class UniffiByValue(
        requestBinary: UniffiCallbackInterfaceRestClientMethod0? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceRestClient(requestBinary, uniffiFree), Structure.ByValue
}
