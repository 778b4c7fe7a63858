/*
 * Singleton that applies the zero-or-one list encoding of NullableListSerializerBase to
 * SerializableItem's serializer.
 */
package app.security;

public final class ListSerializerHolder extends NullableListSerializerBase {
    public static final ListSerializerHolder INSTANCE = new ListSerializerHolder();

    private ListSerializerHolder() {
        super(SerializableItem.Companion.serializer());
    }
}
