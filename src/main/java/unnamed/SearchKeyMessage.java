/*
 * Protobuf message holding string fields and two optional PayloadMessage sub-messages, exposed
 * through read-only getters. The static block builds one shared default instance and passes it,
 * with the class, to l.o. The method s answers the runtime's numbered requests.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l;

public final class SearchKeyMessage extends l implements ProtoMarker {
    private static final SearchKeyMessage DEFAULT_INSTANCE;

    // protobuf 运行时按字段名反射访问以下字段，名称须保持不变
    private int zzd;
    private PayloadMessage zzj;
    private PayloadMessage zzk;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";

    static {
        DEFAULT_INSTANCE = new SearchKeyMessage();
        l.o(SearchKeyMessage.class, DEFAULT_INSTANCE);
    }

    public static SearchKeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // 按 protobuf 运行时的操作码返回对应对象
    @Override
    public final Object s(int method, l prototype) {
        // The request number is offset by one. Request 1 returns byte 1, 3 the schema info, 4 a
        // new empty message, 5 a builder seeded with the default instance and 6 the default
        // instance. Request 2 and any other value fall to null; for example, request 4 lands on
        // case 3.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldNames = {"", "", "", "", "", "", "", ""};
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new SearchKeyMessage();
            case 4:
                return new SearchKeyMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getAccountId() {
        return zze;
    }

    public final PayloadMessage getSecondaryPayload() {
        PayloadMessage payload = zzk;
        // An unset sub-message reads as PayloadMessage's default instance rather than null, and
        // getPrimaryPayload does the same.
        return payload == null ? PayloadMessage.getDefaultInstance() : payload;
    }

    public final PayloadMessage getPrimaryPayload() {
        PayloadMessage payload = zzj;
        return payload == null ? PayloadMessage.getDefaultInstance() : payload;
    }

    public final String getSessionToken() {
        return zzf;
    }

    public final String getDeviceId() {
        return zzg;
    }

    public final String getClientVersion() {
        return zzh;
    }

    public final String getLocale() {
        return zzi;
    }
}
