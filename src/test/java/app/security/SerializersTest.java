/*
 * Uses the default Json instance to exercise three kotlinx.serialization serializers from Java.
 * The first is a holder that writes one nullable item as a JSON array. The second is an
 * association serializer that keeps the first array element. The third is an enum serializer with
 * lowercase wire names.
 */
package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class SerializersTest {
    private final Json json = Json.Default;

    @Test
    public void listSerializerHolderWrapsANullableItem() {
        // A present item becomes a one-element array. Null becomes an empty array, and an empty
        // array reads back as null.
        assertEquals("[{}]", json.encodeToString(ListSerializerHolder.INSTANCE, new SerializableItem()));
        assertTrue(json.decodeFromString(ListSerializerHolder.INSTANCE, "[{}]") instanceof SerializableItem);
        assertEquals("[]", json.encodeToString(ListSerializerHolder.INSTANCE, null));
        assertNull(json.decodeFromString(ListSerializerHolder.INSTANCE, "[]"));
    }

    @Test
    public void associationSerializerNeedsOneElement() {
        KSerializer<String> strings = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        NullableAssociationSerializer association = new NullableAssociationSerializer(strings) { };
        assertEquals("[\"id\"]", json.encodeToString(association, "id"));
        // Encoding wraps the single value in a one-element array. Decoding keeps only the first
        // element, so "second" is dropped without error.
        assertEquals("first", json.decodeFromString(association, "[\"first\",\"second\"]"));
        assertEquals("kotlin.collections.ArrayList", association.getDescriptor().getSerialName());
        // An empty array has no first element, so decoding fails with NoSuchElementException
        // rather than a serialization exception.
        try {
            json.decodeFromString(association, "[]");
            fail();
        } catch (java.util.NoSuchElementException expected) {
        }
    }

    @Test
    public void credentialTypeUsesItsWireNames() {
        KSerializer<CredentialType> serializer = CredentialType.Companion.serializer();
        assertEquals("\"internal\"", json.encodeToString(serializer, CredentialType.INTERNAL));
        assertSame(CredentialType.EXTERNAL, json.decodeFromString(serializer, "\"external\""));
        assertEquals("de.zaldeza.tutashared.CredentialType", serializer.getDescriptor().getSerialName());
        // Wire names are matched exactly. The uppercase constant name and the empty string are
        // both refused with an invalid-enum message.
        for (String bad : new String[]{"\"EXTERNAL\"", "\"\""}) {
            try {
                json.decodeFromString(serializer, bad);
                fail(bad);
            } catch (SerializationException expected) {
                assertTrue(expected.getMessage().contains("is not a valid enum"));
            }
        }
    }
}
