/*
 * Singleton encoder for MlKitEvent values. When the class is initialised it registers six field
 * descriptor properties, each through Registry2.register with a one-entry map from
 * FieldDescriptorType.class to a registration carrying a consecutive number and zzah.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

/**
 * Encoder for {@link MlKitEvent}; its field descriptor properties are registered at class initialisation.
 */
public final class MlKitEventEncoderConfig implements ObjectEncoder {
    /**
     * Static initialisers run in textual order, so INSTANCE exists before the registrations below,
     * but both finish within the same class initialisation.
     */
    public static final MlKitEventEncoderConfig INSTANCE = new MlKitEventEncoderConfig();

    static {
        // The six blocks differ only in their number, 1 to 6; each one builds its own single-entry
        // map and registers it separately.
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
        Class<FieldDescriptorType> type5 = FieldDescriptorType.class;
        zzah encoding5 = zzah.DEFAULT;
        Registry2.register(Registry2.singletonMap(type5, new ComponentRegistration(5, encoding5)));
        Class<FieldDescriptorType> type6 = FieldDescriptorType.class;
        zzah encoding6 = zzah.DEFAULT;
        Registry2.register(Registry2.singletonMap(type6, new ComponentRegistration(6, encoding6)));
    }

    @Override
    public final void encode(Object value, Object context) {
        MlKitEvent event = (MlKitEvent) value;
        throw null;
    }
}
