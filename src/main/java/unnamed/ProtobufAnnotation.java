/*
 * Instance of the FieldDescriptorType annotation built in code, carrying a field tag and an
 * integer encoding. Its equals, hashCode and toString let it be compared with, and printed like,
 * other FieldDescriptorType values.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public final class ProtobufAnnotation implements FieldDescriptorType {
    public final int tag;

    public final zzah intEncoding;

    public ProtobufAnnotation(int tag, zzah intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final Class annotationType() {
        return FieldDescriptorType.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The match is against the interface, not this class, so any FieldDescriptorType with the
        // same tag and an equal intEncoding counts as equal.
        if (!(obj instanceof FieldDescriptorType)) {
            return false;
        }
        FieldDescriptorType other = (FieldDescriptorType) obj;
        if (this.tag != other.tag() || !this.intEncoding.equals(other.intEncoding())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both terms come only from the tag and the encoding, so two values that are equal under
        // equals always hash the same.
        return (this.tag ^ 14552422) + (this.intEncoding.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }

    @Override
    public final zzah intEncoding() {
        return this.intEncoding;
    }

    @Override
    public final int tag() {
        return this.tag;
    }
}
