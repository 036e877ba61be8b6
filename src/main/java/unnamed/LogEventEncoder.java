/*
 * Serializes a dropped-events batch as two protobuf fields: the backend name under the logSource
 * descriptor, then the dropped events under the logEventDropped descriptor. Both descriptors are
 * built once in the static initializer and shared through the single INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

/** Encoder for a dropped-events record and its log source. */
public final class LogEventEncoder implements Encoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldDescriptor LOG_SOURCE_DESCRIPTOR;
    public static final FieldDescriptor LOG_EVENT_DROPPED_DESCRIPTOR;

    static {
        // Each descriptor carries a Protobuf annotation, stored under Protobuf.class in a property
        // map copied by MapUtils.copyOf. The builder values 1 and 2 keep the two annotations
        // distinct.
        com.google.firebase.encoders.proto.a builder = com.google.firebase.encoders.proto.a.b();
        builder.a = 1;
        com.google.firebase.encoders.proto.a.a_2 logSourceAnnotation = builder.a();
        HashMap logSourceProperties = new HashMap<>();
        logSourceProperties.put(Protobuf.class, logSourceAnnotation);
        LOG_SOURCE_DESCRIPTOR = new FieldDescriptor("logSource", MapUtils.copyOf(logSourceProperties));
        com.google.firebase.encoders.proto.a builder1 = com.google.firebase.encoders.proto.a.b();
        builder1.a = 2;
        com.google.firebase.encoders.proto.a.a_2 logEventDroppedAnnotation = builder1.a();
        HashMap logEventDroppedProperties = new HashMap<>();
        logEventDroppedProperties.put(Protobuf.class, logEventDroppedAnnotation);
        LOG_EVENT_DROPPED_DESCRIPTOR = new FieldDescriptor("logEventDropped", MapUtils.copyOf(logEventDroppedProperties));
    }

    @Override
    public void encode(Object uncastedData, Object uncastedEncoder) throws IOException {
        // Both casts throw ClassCastException when given any other data or writer type.
        DroppedEventsBatch data = (DroppedEventsBatch) uncastedData;
        ProtoWriter encoder = (ProtoWriter) uncastedEncoder;
        encoder.writeObject(LOG_SOURCE_DESCRIPTOR, data.backendName);
        encoder.writeObject(LOG_EVENT_DROPPED_DESCRIPTOR, data.droppedEvents);
    }
}
