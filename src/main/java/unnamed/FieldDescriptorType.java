package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The proto field annotation of the ML Kit log encoders: a field's tag and how its int value is
 * encoded. ProtobufAnnotation is its run-time instance.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldDescriptorType {
    int tag();

    zzah intEncoding();
}
