package app.security;

import A3.t_2;

import g5.b_2;

import h5.a_2;

import i5.e_2;

import l3.u_2;

import java.util.List;

/**
 * deserialize casts the result to List, and the exposed descriptor is that wrapped serializer's.
 * Unlike NullableListSerializerBase, an empty list is not turned into null here.
 */
public abstract class NullableAssociationSerializer implements b_2 {
    private final e_2 descriptor;
    private final b_2 serializer;

    public NullableAssociationSerializer(b_2 oneAssociationType) {
        t_2.e(oneAssociationType, "oneAssociationType");
        this.serializer = a_2.g(oneAssociationType);
        this.descriptor = this.serializer.getDescriptor();
    }

    @Override
    public Object deserialize(j5.e_2 decoder) {
        t_2.e(decoder, "decoder");
        return u_2.d0((List) this.serializer.deserialize(decoder));
    }

    @Override
    public e_2 getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(j5.f_2 encoder, Object obj) {
        t_2.e(encoder, "encoder");
        this.serializer.serialize(encoder, u_2.e(obj));
    }
}
