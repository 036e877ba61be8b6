/*
 * Snapshot with final fields, copied one by one from an EncoderConfig at construction. contentType
 * is cast to zzcs, so a config holding any other type makes the constructor throw
 * ClassCastException. Null values in the config are copied as null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;

public final class ScanResultData {

    public final String rawValue;

    public final String displayValue;

    public final String title;

    public final String url;

    public final zzcs contentType;

    public final String subtitle;

    public final Boolean flagOne;

    public final Boolean flagTwo;

    public final Boolean flagThree;

    public final Integer sortOrder;

    public final Integer count;

    public ScanResultData(EncoderConfig encoderConfig) {
        rawValue = encoderConfig.rawValue;
        displayValue = encoderConfig.displayValue;
        title = encoderConfig.title;
        url = encoderConfig.url;
        contentType = (zzcs) encoderConfig.contentType;
        subtitle = encoderConfig.subtitle;
        flagOne = encoderConfig.flagOne;
        flagTwo = encoderConfig.flagTwo;
        flagThree = encoderConfig.flagThree;
        sortOrder = encoderConfig.sortOrder;
        count = encoderConfig.count;
    }
}
