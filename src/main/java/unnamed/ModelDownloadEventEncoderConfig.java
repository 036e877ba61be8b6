/*
 * Singleton encoder for ModelDownloadEvent values; class initialisation registers four field
 * descriptor properties, each as a one-entry map from FieldDescriptorType.class to a registration
 * with a consecutive number and zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

/**
 * Encoder for {@link ModelDownloadEvent}; its field descriptor properties are registered at class initialisation.
 */
public final class ModelDownloadEventEncoderConfig implements ObjectEncoder {
    /**
     * Created before the static block runs, since static initialisers execute in textual order.
     */
    public static final ModelDownloadEventEncoderConfig INSTANCE = new ModelDownloadEventEncoderConfig();

    static {
        // The four blocks differ only in their number, 1 to 4.
        Class<FieldDescriptorType> type1 = FieldDescriptorType.class;
        zzah encoding1 = zzah.DEFAULT;
        Registry2.register(Registry2.singletonMap(type1, new ComponentRegistration(1, encoding1)));
        Class<FieldDescriptorType> type2 = FieldDescriptorType.class;
        zzah encoding2 = zzah.DEFAULT;
        Registry2.register(Registry2.singletonMap(type2, new ComponentRegistration(2, encoding2)));
        Class<FieldDescriptorType> type3 = FieldDescriptorType.class;
        zzah encoding3 = zzah.DEFAULT;
        Registry2.register(Registry2.singletonMap(type3, new ComponentRegistration(3, encoding3)));
        Class<FieldDescriptorType> type4 = FieldDescriptorType.class;
        zzah encoding4 = zzah.DEFAULT;
        Registry2.register(Registry2.singletonMap(type4, new ComponentRegistration(4, encoding4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ModelDownloadEvent event = (ModelDownloadEvent) value;
        throw null;
    }
}
