package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtoEncoder2 implements mf2 {
    public static final ProtoEncoder2 INSTANCE = new ProtoEncoder2();

    static {
        // Runs once when the class loads, after INSTANCE has been constructed.
        FieldProperties.build(FieldProperties.of(ProtoTag.class, new ProtoField(1, zzfd.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // The cast comes first, so a non-ProtoWriter value throws ClassCastException instead.
        ProtoWriter protoWriter = (ProtoWriter) value;
        // always fails with a NullPointerException
        throw null;
    }
}
