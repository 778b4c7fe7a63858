/*
 * Lays out the FileClient callback table for JNA, with FieldOrder fixing the slot order as
 * persistContent, readContent, uniffiFree to match the native table. UniffiByValue is the by-value
 * form of the table. uniffiSetValue overwrites all three slots with those of another table.
 */
package de.zaldeza.tutasdk

import com.sun.jna.Structure

/**
 * Native vtable holding the FileClient callback functions.
 */
@Structure.FieldOrder("persistContent", "readContent", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceFileClient(
    @JvmField internal var persistContent: UniffiCallbackInterfaceFileClientMethod0? = null,
    @JvmField internal var readContent: UniffiCallbackInterfaceFileClientMethod1? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    internal class UniffiByValue(
        persistContent: UniffiCallbackInterfaceFileClientMethod0? = null,
        readContent: UniffiCallbackInterfaceFileClientMethod1? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceFileClient(persistContent,readContent,uniffiFree,), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceFileClient) {
        persistContent = other.persistContent
        readContent = other.readContent
        uniffiFree = other.uniffiFree
    }
}
