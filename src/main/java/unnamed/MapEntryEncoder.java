/*
 * Encoder whose type chooses its behavior. Types 0 and 2 write a map entry's key and value as two
 * fields through a ProtoWriter2, using the descriptors of ProtoDataEncoder and StreamingEncoder
 * respectively. Type 1 and any other value reject the input with an EncodingException that names
 * its class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {
    public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder(0);
    /**
     * Shared fallback that fails for whatever value is passed to it.
     */
    public static final MapEntryEncoder THROWING_ENCODER = new MapEntryEncoder(1);
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (type) {
            case 0: {
                // The value must be a Map.Entry and the context a ProtoWriter2, or these casts
                // throw ClassCastException. The key is written before the value.
                Map.Entry<Object, Object> entry = (Map.Entry) value;
                ProtoWriter2 protoWriter2 = (ProtoWriter2) context;
                protoWriter2.writeObject(ProtoDataEncoder.KEY_DESCRIPTOR, entry.getKey());
                protoWriter2.writeObject(ProtoDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
                return;
            }
            case 1: {
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
            }
            case 2: {
                Map.Entry entry2 = (Map.Entry<Object, Object>) value;
                ProtoWriter2 protoWriter2 = (ProtoWriter2) context;
                protoWriter2.writeObject(StreamingEncoder.KEY_DESCRIPTOR, entry2.getKey());
                protoWriter2.writeObject(StreamingEncoder.VALUE_DESCRIPTOR, entry2.getValue());
                return;
            }
            default: {
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
            }
        }
    }
}
