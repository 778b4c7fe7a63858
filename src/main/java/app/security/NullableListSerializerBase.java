package app.security;

import A3.t_2;

import g5.b_2;

import h5.a_2;

import i5.e_2;

import l3.u_2;

import java.util.List;

/**
 * Null is encoded as an empty list and an empty list decodes to null, so null round-trips.
 */
public abstract class NullableListSerializerBase implements b_2 {
    private final e_2 descriptor;
    private final b_2 serializer;

    public NullableListSerializerBase(b_2 oneAssociationType) {
        t_2.e(oneAssociationType, "oneAssociationType");
        this.serializer = a_2.g(oneAssociationType);
        this.descriptor = this.serializer.getDescriptor();
    }

    @Override
    public Object deserialize(j5.e_2 decoder) {
        t_2.e(decoder, "decoder");
        List list = (List) this.serializer.deserialize(decoder);
        // Without this check an empty list would reach u_2.d0.
        if (list.isEmpty()) {
            return null;
        }
        return u_2.d0(list);
    }

    @Override
    public e_2 getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(j5.f_2 encoder, Object obj) {
        t_2.e(encoder, "encoder");
        List list = obj == null ? u_2.l() : u_2.e(obj);
        this.serializer.serialize(encoder, list);
    }
}
