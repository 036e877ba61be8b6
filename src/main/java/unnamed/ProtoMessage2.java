/*
 * A protobuf-lite message class whose default instance is registered with the base class at class
 * load. parseFrom creates a fresh instance through s, merges the bytes using the registry's
 * schema, makes the instance immutable and checks it is initialized. s answers numbered requests
 * from the base class with the initialization byte, schema info, a new instance, a builder or the
 * default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzgr;

import java.io.IOException;

public final class ProtoMessage2 extends l<ProtoMessage2, ProtoMessage2Builder> implements ProtoMarker {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int zzd;
    private int zzf;
    private byte zzi = 2;
    private ProtoList zze = MutableObjectList.EMPTY;
    private String zzg = "";
    private zzdf zzh = zzdf.zzb;

    static {
        l.o(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * Empty input returns the shared DEFAULT_INSTANCE without parsing. Parse errors are rethrown
     * as zzer. An IOException is unwrapped when its cause is a zzer and wrapped otherwise. Running
     * off the end of the input goes to throwWrapped with a truncation message.
     */
    public static ProtoMessage2 parseFrom(byte[] array, EmptyPropertyMap registry) throws zzer {
        l value = DEFAULT_INSTANCE;
        int length = array.length;
        if (length != 0) {
            value = (l) DEFAULT_INSTANCE.s(4, null);
            try {
                Schema proto = ProtoRegistry.INSTANCE.schemaFor(value.getClass());
                proto.mergeFrom(value, array, 0, length, new ValueHolder2(registry));
                proto.makeImmutable(value);
            } catch (zzer parseException) {
                throw parseException;
            } catch (zzgr uninitialized) {
                throw uninitialized.zza();
            } catch (IOException e) {
                if (e.getCause() instanceof zzer) {
                    throw (zzer) e.getCause();
                }
                throw new zzer(e);
            } catch (IndexOutOfBoundsException outOfBounds) {
                PreconditionUtils.throwWrapped("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                return null;
            }
        }
        // l.q(value, true) decides whether the parsed message is complete. An incomplete one is
        // reported as a zzer built from zzgr.
        if (value == null || l.q(value, true)) {
            return (ProtoMessage2) value;
        }
        throw new zzgr(value).zza();
    }

    @Override
    public final Object s(int i, l other) {
        // The switch uses i - 1, so code 1 returns zzi, 3 the schema info, 4 a new instance, 5 a
        // builder and 6 the default instance. Any other code, for example 2, stores 1 in zzi when
        // other is non-null and 0 when it is null, then returns null.
        int i2 = 1;
        switch (i - 1) {
            case 0:
                return this.zzi;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", BarcodeDetectionRequest.class, "", FieldType.DEFAULT, "", ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                if (other == null) {
                    i2 = 0;
                }
                this.zzi = (byte) i2;
                return null;
        }
    }

    public final ProtoList getItems() {
        return this.zze;
    }
}
