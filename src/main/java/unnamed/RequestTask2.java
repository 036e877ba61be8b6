/*
 * Runs one of four jobs, chosen by kind, and reuses its four Object fields with different types
 * for each job. Kind 0 writes a tracking log line. Kind 1 makes sure an app-info marker file
 * exists. Kind 2 and every other kind fill an EncoderConfig and send it through the owner's
 * sender. Kinds 0 and 1 have their own constructors, and the first constructor takes the kind as
 * its last argument.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_common.zziv;
import com.google.android.gms.internal.mlkit_vision_common.zzp;
import com.yy.etrack.etrackstatis.testui.FloatingService;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public final class RequestTask2 implements Runnable {
    public final Object holder;
    public final Object context;
    public final String name;
    public final Object payload;
    public final int kind;

    /**
     * The arguments are stored crosswise: the first argument goes into payload and the third into
     * holder. For kind 2 and the default case, payload is the recorder, context is the event
     * target and holder is the options object.
     */
    public RequestTask2(Object holder, Object context, Enum type, String from, int ptr) {
        this.kind = ptr;
        this.payload = holder;
        this.context = context;
        this.holder = type;
        this.name = from;
    }

    /**
     * In kind 1, name and payload become the two parts of the marker file name.
     */
    public RequestTask2(HiidoCacheInfo r, Context props, String num, String line) {
        this.kind = 1;
        this.holder = r;
        this.context = props;
        this.name = num;
        this.payload = line;
    }

    /**
     * In kind 0, name holds a query-style parameter string and payload holds the event key.
     * Context and holder are extra log columns and may be null.
     */
    public RequestTask2(String name, String payload, String context, String holder) {
        this.kind = 0;
        this.name = name;
        this.payload = payload;
        this.context = context;
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public void run() {
        int ctr = this.kind;
        switch (ctr) {
            case 0:
                String key = (String) this.payload;
                try {
                    long now = System.currentTimeMillis();
                    String date = CommonUtils.formatTime(now, "yyyyMMddHHmmss");
                    // Reads the guid, act and appkey entries from the parameter string. The map is
                    // cleared once these three values have been taken out.
                    HashMap<String, String> params = CommonUtils.parseParams((String) this.name);
                    String format = CommonUtils.formatTime(System.currentTimeMillis(), "HH:mm:ss");
                    String version = params.get("guid");
                    String act = params.get("act");
                    String orgId = params.get("appkey");
                    params.clear();
                    // Keeps only the first 8 characters of the appkey, so a 12-character key
                    // becomes its first 8. If the appkey is missing, the length call throws, and
                    // the catch below drops the event.
                    if (orgId.length() > 8) {
                        orgId = orgId.substring(0, 8);
                    }
                    FloatingService.INSTANCT.addLog(format, orgId, key, version, act);
                    // Columns in order: epoch millis, compact timestamp, guid, appkey, event key,
                    // act, then context and holder, with "-" when null, and a constant "-".
                    EventReporter.log(null, "%d,%s,%s,%s,%s,%s,%s,%s,%s", new Object[]{Long.valueOf(now), date, version, orgId, key, act, (String) this.context == null ? "-" : (String) this.context, (String) this.holder == null ? "-" : (String) this.holder, "-"});
                    return;
                } catch (Throwable th) {
                    return;
                }
            case 1:
                Locale locale = Locale.CHINA;
                HiidoCacheInfo hiidoAppHeatbeat = (HiidoCacheInfo) this.holder;
                // The marker path is the cache directory plus "<name>_<payload>.appinfo".
                String filePathName = HiidoCacheInfo.getHiidoDir((Context) this.context) + "/" + ((String) this.name) + "_" + ((String) this.payload) + ".appinfo";
                File file = new File(filePathName);
                // Work happens only when this exact marker is absent. Existing files accepted by
                // AppInfoFileFilter are deleted, and then the new marker is created.
                if (!file.exists()) {
                    try {
                        // This directory comes from the cache info's own context, not from the
                        // Context field used to build filePathName.
                        File dir = new File(HiidoCacheInfo.getHiidoDir(hiidoAppHeatbeat.appVersionContext));
                        // Creates the directory if needed. listFiles can still return null, hence
                        // the check below.
                        dir.mkdirs();
                        File[] files = dir.listFiles(new AppInfoFileFilter());
                        if (files != null && files.length > 0) {
                            for (File f : files) {
                                f.delete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        file.createNewFile();
                        return;
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            case 2:
                EventHolder instance = (EventHolder) this.payload;
                ServiceHolder li = (ServiceHolder) this.context;
                zziv effect = (zziv) this.holder;
                String encoder2 = this.name;
                ClientSettingsBuilder configurer = li.host;
                // The options are stored on the builder before its model is read.
                configurer.options = effect;
                String effectId = "NA";
                ModelInfo info = (ModelInfo) configurer.model;
                // The model name defaults to "NA" when there is no model or its name is null or
                // empty.
                if (info != null) {
                    effectId = info.name;
                    if (effectId == null || effectId.isEmpty()) {
                        effectId = "NA";
                    }
                }
                EncoderConfig encCfg = new EncoderConfig();
                encCfg.appName = instance.appName;
                encCfg.appVersion = instance.appVersion;
                // Language tags of the system locales, built once and cached.
                zzp languages;
                // Locking the class lets only one thread build the shared language list. Later
                // runs reuse the cached value.
                synchronized (EventHolder.class) {
                    languages = EventHolder.languages;
                    if (languages == null) {
                        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        Object[] tags = new Object[4];
                        int count = 0;
                        for (int index = 0; index < locales.mImpl.size(); index++) {
                            Locale systemLocale = locales.mImpl.get(index);
                            String tag = systemLocale.toLanguageTag();
                            int needed = count + 1;
                            int length = tags.length;
                            if (length < needed) {
                                // Grows the array by half its length plus one, so 4 becomes 7 and
                                // then 11. The highestOneBit fallback and the clamp to
                                // Integer.MAX_VALUE cover undersized or overflowing lengths.
                                int newLength = length + (length >> 1) + 1;
                                if (newLength < needed) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newLength = highestOneBit + highestOneBit;
                                }
                                if (newLength < 0) {
                                    newLength = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newLength);
                            }
                            tags[count] = tag;
                            count = needed;
                        }
                        // Only the first count slots are filled, so the count is passed with the
                        // array.
                        languages = zzp.zzh(tags, count);
                        EventHolder.languages = languages;
                    }
                }
                encCfg.languages = languages;
                encCfg.firstParty = Boolean.TRUE;
                encCfg.modelName = effectId;
                encCfg.apiName = encoder2;
                // A present version override wins over the version source.
                encCfg.sdkVersion = instance.versionOverride.isPresent() ? (String) instance.versionOverride.get() : instance.versionSource.get();
                encCfg.eventLevel = 10;
                encCfg.buildLevel = instance.buildLevel;
                // The config must be attached to the target before it is sent.
                li.state = encCfg;
                instance.sender.send(li);
                return;
            default:
                MetricsRecorder instance2 = (MetricsRecorder) this.payload;
                EncoderApi li2 = (EncoderApi) this.context;
                zzrc effect2 = (zzrc) this.holder;
                String encoder3 = this.name;
                ((LogEncoder) li2).context.config = effect2;
                String effectId2 = "NA";
                // Here the model name is taken from the scan result's url. It stays "NA" when
                // there is no result or the url is null or empty.
                ScanResultData info2 = (ScanResultData) ((LogEncoder) li2).context.rawValue;
                String url3 = info2 != null ? info2.url : null;
                if (url3 != null && !url3.isEmpty()) {
                    effectId2 = url3;
                    ApiChecks.checkNotNull(url3);
                }
                EncoderConfig encCfg2 = new EncoderConfig();
                encCfg2.appName = instance2.appName;
                encCfg2.appVersion = instance2.appVersion;
                // Language tags of the system locales, built once and cached.
                zzcs languages2;
                synchronized (MetricsRecorder.class) {
                    languages2 = MetricsRecorder.languages;
                    if (languages2 == null) {
                        LocaleListCompat locales2 = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        // Builds the same cached locale-tag list as kind 2, using a builder
                        // instead of a growing array.
                        LanguageListBuilder builder = new LanguageListBuilder();
                        for (int index = 0; index < locales2.mImpl.size(); index++) {
                            Locale systemLocale2 = locales2.mImpl.get(index);
                            builder.add(systemLocale2.toLanguageTag());
                        }
                        languages2 = builder.build();
                        MetricsRecorder.languages = languages2;
                    }
                }
                encCfg2.languages = languages2;
                encCfg2.firstParty = Boolean.TRUE;
                encCfg2.modelName = effectId2;
                encCfg2.apiName = encoder3;
                encCfg2.sdkVersion = instance2.versionOverride.isPresent() ? (String) instance2.versionOverride.get() : instance2.versionSource.get();
                encCfg2.eventLevel = 10;
                encCfg2.buildLevel = instance2.buildLevel;
                ((LogEncoder) li2).config = encCfg2;
                instance2.sender.send(li2);
                return;
        }
    }

}
