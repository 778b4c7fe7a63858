/*
 * Serializes a single value as a one-element list and reads it back by taking the list's first
 * element. It uses the list serializer's descriptor, so the encoded shape is a list.
 */
package app.security;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class NullableAssociationSerializer implements KSerializer {
    private final SerialDescriptor descriptor;
    private final KSerializer serializer;

    public NullableAssociationSerializer(KSerializer oneAssociationType) {
        Intrinsics.checkNotNullParameter(oneAssociationType, "oneAssociationType");
        this.serializer = BuiltinSerializersKt.ListSerializer(oneAssociationType);
        this.descriptor = this.serializer.getDescriptor();
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // first throws NoSuchElementException on an empty list, and any elements after the first
        // are dropped, so [a, b] reads back as a.
        return CollectionsKt.first((List) this.serializer.deserialize(decoder));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A null obj still becomes a one-element list holding null, and that null is handed to the
        // element serializer.
        this.serializer.serialize(encoder, CollectionsKt.listOf(obj));
    }
}
