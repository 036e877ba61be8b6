/*
 * Message class with a shared default instance, which is created and registered through l.o when
 * the class loads; zzg, zzh and zzi start at 1, 0.75f and true.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class DetectorOptions2 extends l implements ProtoMarker {
    private static final DetectorOptions2 zzb;
    private int zzd;
    private zzdf zze = zzdf.zzb;
    private int zzg = 1;
    private float zzh = 0.75f;
    private boolean zzi = true;
    private w zzf;

    static {
        DetectorOptions2 detectorOptions2 = new DetectorOptions2();
        zzb = detectorOptions2;
        l.o(DetectorOptions2.class, detectorOptions2);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.l
    public final Object s(int method, l other) {
        // s dispatches on method minus one: 0 returns byte 1, 2 the schema info, 3 a new instance,
        // 4 a builder on the default instance, and 5 the default instance itself; 1 and any other
        // value return null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return zzb;
                    }
                    return new MessageBuilder(zzb);
                }
                return new DetectorOptions2();
            }
            return new ProtoSchemaInfo(zzb, "", new Object[]{"", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
