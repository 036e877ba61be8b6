package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.lang.annotation.Annotation;

/** A ProtoMessage annotation made at run time for a field descriptor: its tag and int encoding. */
public final class ProtoField implements ProtoMessage {
    public final int tag;

    public final zzfd intEncoding;

    public ProtoField(int tag, zzfd intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoMessage.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoMessage)) {
            return false;
        }
        ProtoMessage other = (ProtoMessage) obj;
        return tag == other.tag() && intEncoding.equals(other.intEncoding());
    }

    @Override
    public int hashCode() {
        // The annotation hash: each member's name hash times 127, XORed with its value's hash.
        return ((127 * "tag".hashCode()) ^ tag) + ((127 * "intEncoding".hashCode()) ^ intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ")";
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public zzfd intEncoding() {
        return intEncoding;
    }
}
