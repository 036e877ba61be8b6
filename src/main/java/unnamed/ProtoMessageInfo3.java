/*
 * Message class holding an int kind and three strings, with a default instance created and
 * registered through l.o when the class loads. The three getters return the strings as stored, and
 * getKind turns the raw int into a value from 1 to 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l;

public final class ProtoMessageInfo3 extends l implements ProtoMarker {
    private static final ProtoMessageInfo3 zzb;
    private int zzd;
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";

    static {
        ProtoMessageInfo3 protoMessageInfo3 = new ProtoMessageInfo3();
        zzb = protoMessageInfo3;
        l.o(ProtoMessageInfo3.class, protoMessageInfo3);
    }

    /**
     * Returns the single shared default instance; its kind is 0, so getKind on it returns 1.
     */
    public static ProtoMessageInfo3 getDefaultInstance() {
        return zzb;
    }

    public final String getPrimaryValue() {
        return this.zzf;
    }

    public final String getTertiaryValue() {
        return this.zzh;
    }

    public final String getSecondaryValue() {
        return this.zzg;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.l
    public final Object s(int method, l other) {
        // Same dispatch as DetectorOptions2: method 1 yields byte 1, 3 the schema info, 4 a new
        // instance, 5 a builder, and 6 the default instance; any other value returns null.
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
                return new ProtoMessageInfo3();
            }
            return new ProtoSchemaInfo(zzb, "", new Object[]{"", "", EnumVerifiers.KIND, "", "", ""});
        }
        return (byte) 1;
    }

    // Maps the stored kind 0..2 to 1..3; any other value counts as 1
    public final int getKind() {
        int kind = this.zze;
        // i starts at 2, so a stored 1 passes the checks unchanged; a stored 7 sets i to 0, which
        // then returns 1.
        int i = 2;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    i = 0;
                } else {
                    i = 3;
                }
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }
}
