/*
 * Holds a protobuf-lite request message built around one shared default instance created in the
 * static block. Message getters return the field's type default when a field is unset. The hasBit
 * methods read presence flags packed into zzd. The runtime drives creation, builders and the
 * initialization flag through s, and setItem edits the repeated zzt list in place after making it
 * mutable.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

// The zz* instance fields keep their names because the protobuf runtime resolves them by name.
public final class BarcodeDetectionRequest extends l implements ProtoMarker {
    /**
     * Single shared empty message: s returns it for op 6 and passes it to ProtoMessageInfo and to
     * the builder.
     */
    private static final BarcodeDetectionRequest DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private HeaderInfo zzh;
    private int zzi;
    private HeaderMessage zzj;
    private ProtoMessageInfo3 zzk;
    private g zzl;
    private HintsMessage zzm;
    private StringPairMessage zzn;
    private SettingsMessage zzo;
    private GeoPointMessage zzp;
    private SearchKeyMessage zzq;
    private ExtraMessage zzr;
    private MetadataMessage zzs;
    private double zzy;
    private zzdf zzf;
    private String zzg;
    private ProtoList zzt;
    private ScanOptionsMessage zzu;
    private String zzv;
    private ProtoList zzw;
    private boolean zzx;
    private zzdf zzz;

    static {
        BarcodeDetectionRequest instance;
        instance = new BarcodeDetectionRequest();
        DEFAULT_INSTANCE = instance;
        l.o(BarcodeDetectionRequest.class, instance);
    }

    /**
     * Starts at 2; op 1 of s reads it back, and any op that reaches the default branch of s
     * replaces it with 0 or 1.
     */
    private byte memoizedInitialized = 2;

    /**
     * Copy-on-write growth: when zzt is not mutable it is replaced by a mutable copy with room for
     * 10 elements if empty, or twice its size otherwise (size 4 gives capacity 8). Only then is
     * options2 written at index.
     */
    public static void setItem(BarcodeDetectionRequest detectionRequest, int index, BarcodeOptions2 options2) {
        ProtoList options2s = detectionRequest.zzt;
        if (!options2s.isMutable()) {
            int size = options2s.size();
            detectionRequest.zzt = options2s.mutableCopyWithCapacity(
                size == 0 ? 10 : size + size
            );
        }
        detectionRequest.zzt.set(index, options2);
    }

    /**
     * Like the other message getters here, falls back to the type's default instance when the
     * field was never set.
     */
    public final GeoPointMessage getPayload() {
        GeoPointMessage payload = this.zzp;
        return payload == null ? GeoPointMessage.getDefaultInstance() : payload;
    }

    public final HintsMessage getHints() {
        HintsMessage hints = this.zzm;
        return hints == null ? HintsMessage.getDefaultInstance() : hints;
    }

    public final StringPairMessage getOptions() {
        StringPairMessage options = this.zzn;
        return options == null ? StringPairMessage.getDefaultInstance() : options;
    }

    public final SettingsMessage getSettings() {
        SettingsMessage settings = this.zzo;
        return settings == null ? SettingsMessage.getDefaultInstance() : settings;
    }

    /**
     * Unlike the message getters there is no fallback: the result is whatever zzf holds, initially
     * zzdf.zzb.
     */
    public final zzdf getTimestamp() {
        return this.zzf;
    }

    public final String getTitle() {
        return this.zzg;
    }

    public final ProtoList getItems() {
        return this.zzt;
    }

    /**
     * Each hasBit method tests one bit of zzd; for example 0x1000 is 1 << 12, so hasBit12 is true
     * exactly when bit 12 is set.
     */
    public final boolean hasBit12() {
        return (this.zzd & 0x1000) != 0;
    }

    public final boolean hasBit5() {
        return (this.zzd & 0x20) != 0;
    }

    public final boolean hasBit13() {
        return (this.zzd & 0x2000) != 0;
    }

    public final boolean hasBit6() {
        return (this.zzd & 0x40) != 0;
    }

    public final boolean hasBit11() {
        return (this.zzd & 0x800) != 0;
    }

    public final boolean hasBit7() {
        return (this.zzd & 0x80) != 0;
    }

    public final boolean hasBit8() {
        return (this.zzd & 0x100) != 0;
    }

    public final boolean hasBit10() {
        return (this.zzd & 0x400) != 0;
    }

    public final boolean hasBit9() {
        return (this.zzd & 0x200) != 0;
    }

    /**
     * Maps zze through EnumUtil.fromNumber and substitutes 1 whenever that mapping yields 0, so
     * the result is never 0.
     */
    public final int getModeOrDefault() {
        int enums = EnumUtil.fromNumber(this.zze);
        return enums == 0 ? 1 : enums;
    }

    @Override
    public final Object s(int op, l other) {
        switch (op - 1) {
            case 0:
                return this.memoizedInitialized;
            case 2:
                Object[] objs = new Object[]{"", "", FieldType.TYPE_G, "", "", "", FieldType.TYPE_H, "", "",
                        "", "", "", "", "", BarcodeOptions2.class, "", "", BarcodeOptions2.class, "",
                        "", "", "", "", "", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new BarcodeDetectionRequest();
            case 4:
                return new BarcodeDetectionRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Every other op, including op 2, records whether other was supplied: null stores
                // 0, anything else stores 1, and the call returns null.
                if (other == null) {
                    this.memoizedInitialized = 0;
                } else {
                    this.memoizedInitialized = (byte) 1;
                }
                return null;
        }
    }

    /**
     * Same fallback to 1 as getModeOrDefault, but zzi is mapped through
     * ViewAlphaCompat.toOneBased.
     */
    public final int getDeliveryChannelOrDefault() {
        int enums = ViewAlphaCompat.toOneBased(this.zzi);
        return enums == 0 ? 1 : enums;
    }

    public final int getItemCount() {
        return this.zzt.size();
    }

    public final g getConfig() {
        g config = this.zzl;
        return config == null ? g.t() : config;
    }

    /**
     * Message fields stay null so the getters' fallbacks apply. zzw starts as the same list object
     * as zzt, and zzz starts as the same value as zzf.
     */
    public BarcodeDetectionRequest() {
        MutableObjectList emptyList;

        this.zzf = zzdf.zzb;
        this.zzg = "";
        this.zzt = MutableObjectList.EMPTY;
        this.zzu = ScanOptionsDefaults.DEFAULT;
        this.zzv = "";
        emptyList = (MutableObjectList) this.zzt;
        this.zzw = emptyList;
        this.zzx = true;
        this.zzz = this.zzf;
    }

    public final SearchKeyMessage getRecord() {
        SearchKeyMessage record = this.zzq;
        return record == null ? SearchKeyMessage.getDefaultInstance() : record;
    }

    public final HeaderMessage getHeader() {
        HeaderMessage header = this.zzj;
        return header == null ? HeaderMessage.getDefaultInstance() : header;
    }

    public final ExtraMessage getExtra() {
        ExtraMessage extra = this.zzr;
        return extra == null ? ExtraMessage.getDefaultInstance() : extra;
    }

    public final ProtoMessageInfo3 getDetail() {
        ProtoMessageInfo3 detail = this.zzk;
        return detail == null ? ProtoMessageInfo3.getDefaultInstance() : detail;
    }
}
