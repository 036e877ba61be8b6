/*
 * Singleton Encoder that writes a ValueWrapper2's value through a ProtoWriter2 as the single field
 * storageMetrics. That field's descriptor is built once in the static block from a map keyed by
 * Protobuf.class, after the builder's a field is set to 1.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements Encoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor2 storageMetricsDescriptor;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ValueWrapper2 value = (ValueWrapper2) obj;
        ProtoWriter2 writer = (ProtoWriter2) obj2;
        // The casts fail unless the value is a ValueWrapper2 and the writer a ProtoWriter2; the
        // descriptor is final and set before any instance can be used.
        writer.writeObject(storageMetricsDescriptor, value.value);
    }

    static {
        com.google.firebase.encoders.proto.a builder = com.google.firebase.encoders.proto.a.b();
        builder.a = 1;
        com.google.firebase.encoders.proto.a.a_2 protobuf = builder.a();
        HashMap map = new HashMap();
        map.put(Protobuf.class, protobuf);
        FieldDescriptor2 of = new FieldDescriptor2("storageMetrics", a9.n(map));
        storageMetricsDescriptor = of;
    }
}
