/*
 * Encodes a PayloadHolder into a byte stream using registries of object encoders and value
 * encoders keyed by class, plus a fallback encoder. Each encode call wraps the caller's stream and
 * the shared maps in a fresh proto encoding context. It then hands the payload to the object
 * encoder registered for PayloadHolder.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoderRegistry {
    public final HashMap objectEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final HashMap valueEncoders;

    public ProtoEncoderRegistry(HashMap objectEncoders, HashMap valueEncoders, ObjectEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(PayloadHolder payloadHolder, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object protoEncoding = com.google.firebase.encoders.proto.b.f;
        HashMap valueEncoderMap = this.valueEncoders;
        ObjectEncoder<Object> valueEncoder = this.fallbackEncoder;
        HashMap objectEncoderMap = this.objectEncoders;
        // A new context is built on every call, and it writes straight into the caller's stream.
        com.google.firebase.encoders.proto.b context = new com.google.firebase.encoders.proto.b(byteArrayOutputStream, objectEncoderMap, valueEncoderMap, valueEncoder);
        // HashMap lookup uses the exact key PayloadHolder.class, so an encoder registered under a
        // subclass or superclass is not found.
        BaseEncoder objectEncoder = (ObjectEncoder) objectEncoderMap.get(PayloadHolder.class);
        if (objectEncoder != null) {
            objectEncoder.encode(payloadHolder, context);
            return;
        }
        // The fallback encoder is not tried for the top-level object, so a missing entry always
        // ends the call here.
        throw new EncodingException("No encoder for " + PayloadHolder.class);
    }

    public static final class ProtoEncoderConfig implements EncoderConfig<ProtoEncoderConfig> {
        /**
         * A single shared default encoder, built with argument 2.
         */
        public static final ProtoMapEncoder DEFAULT_ENCODER = new ProtoMapEncoder(2);
    }
}
