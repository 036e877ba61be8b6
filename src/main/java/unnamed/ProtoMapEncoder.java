/*
 * Encoder whose mode picks the behaviour: mode 1 writes a Map.Entry as two fields through a
 * ProtoWriter2, the key under b.g and the value under b.h; every other mode rejects the value with
 * an EncodingException naming its class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class ProtoMapEncoder implements Encoder {
    public final int mode;

    public ProtoMapEncoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (this.mode) {
            case 0:
                // For a java.util.UUID the message ends in java.util.UUID; an anonymous class has
                // no canonical name and prints null, and a null value throws NullPointerException
                // before the message is built.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) value;
                ProtoWriter2 protoWriter = (ProtoWriter2) context;
                // Key first, then value, each passed to writeObject with its own descriptor.
                protoWriter.writeObject(com.google.firebase.encoders.proto.b.g, entry.getKey());
                protoWriter.writeObject(com.google.firebase.encoders.proto.b.h, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
