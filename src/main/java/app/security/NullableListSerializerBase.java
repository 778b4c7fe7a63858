/*
 * Maps an optional value to a list of zero or one elements. null is written as an empty list and
 * read back as null; any other value is written as a one-element list. The descriptor is the
 * list's, so the encoded shape is always a list.
 */
package app.security;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class NullableListSerializerBase implements KSerializer {
    private final SerialDescriptor descriptor;
    private final KSerializer serializer;

    public NullableListSerializerBase(KSerializer oneAssociationType) {
        Intrinsics.checkNotNullParameter(oneAssociationType, "oneAssociationType");
        this.serializer = BuiltinSerializersKt.ListSerializer(oneAssociationType);
        this.descriptor = this.serializer.getDescriptor();
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        List list = (List) this.serializer.deserialize(decoder);
        // An empty list yields null instead of throwing: [] reads as null, and [a, b] reads as a
        // with b dropped.
        if (list.isEmpty()) {
            return null;
        }
        return CollectionsKt.first(list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The element serializer never receives null from this path, because null becomes an empty
        // list here.
        List list = obj == null ? CollectionsKt.emptyList() : CollectionsKt.listOf(obj);
        this.serializer.serialize(encoder, list);
    }
}
