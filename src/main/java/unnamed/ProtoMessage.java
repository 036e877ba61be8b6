package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The proto field annotation of the barcode module's log encoders: a field's tag and how its int
 * value is encoded. ProtoField is its run-time instance.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoMessage {
    int tag();

    zzfd intEncoding();
}
