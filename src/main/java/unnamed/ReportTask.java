/*
 * Runs one of four background jobs chosen by taskType, and the meaning of its three untyped fields
 * depends on that type. Type 0 writes one comma-separated log line built from a query string. Type
 * 1 gathers device, battery, storage, audio and emulator readings into a StatisContent and records
 * it through the collector's reporter. Type 2 checks, once per calendar day, which configured SDKs
 * are present and sets the list as a reporter parameter. Any other type turns the buffered latency
 * samples of one event type into log events. Types 0 and 1 swallow every failure, so bad input
 * just drops the output.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;

import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.yy.etrack.etrackstatis.api.ETrackSDK;
import com.yy.etrack.etrackstatis.api.StatisContent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask implements Runnable {
    /**
     * Type 0: second extra log column; type 1: DeviceInfoCollector; type 2: MultiKindHolder; any
     * other type: OptionsHolder.
     */
    public final Object context;
    /**
     * Type 0: query string; type 1: event id; type 2: parameter key; any other type:
     * MetricsRecorder.
     */
    public final Object kind;
    /**
     * Type 0: first extra log column; types 1 and 2: Android Context; any other type: zzrc event
     * type.
     */
    public final Object payload;
    public final int taskType;

    /**
     * Stores the four values as given, while the other constructor maps its arguments onto the
     * same fields in a different order.
     */
    public ReportTask(Object kind, int taskType, Object payload, Object context) {
        this.kind = kind;
        this.taskType = taskType;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Puts target in context, appContext in payload and key in kind, which is the layout types 1
     * and 2 read back.
     */
    public ReportTask(Object target, Context appContext, String key, int taskType) {
        this.taskType = taskType;
        this.context = target;
        this.payload = appContext;
        this.kind = key;
    }

    @Override
    public final void run() {
        int type = this.taskType;
        Object context = this.context;
        Object kind = this.kind;
        Object payload = this.payload;
        // Stays empty unless the ringer mode maps to one of the three scene names below.
        String scene = "";
        switch (type) {
            case 0:
                try {
                    String formatTime = CommonUtils.formatTime(System.currentTimeMillis(), "yyyyMMddHHmmss");
                    // The guid, act and appkey values are read from the parsed query, and the map
                    // is cleared once they are taken.
                    HashMap query = CommonUtils.parseQuery((String) kind);
                    String guid = (String) query.get("guid");
                    String act = (String) query.get("act");
                    String appKey = (String) query.get("appkey");
                    query.clear();
                    // Keeps at most eight characters, e.g. "abcdefghij" becomes "abcdefgh"; a
                    // missing appkey throws here and the catch drops the whole line.
                    if (appKey.length() > 8) {
                        appKey = appKey.substring(0, 8);
                    }
                    String payloadText = (String) payload;
                    // A null extra column prints as "-" so the six comma-separated positions stay
                    // aligned.
                    if (payloadText == null) {
                        payloadText = "-";
                    }
                    String contextText = (String) context;
                    if (contextText == null) {
                        contextText = "-";
                    }
                    android.util.Log.i("-slog", String.format("%s,%s,%s,%s,%s,%s", formatTime, guid, appKey, act, payloadText, contextText));
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 1:
                DeviceInfoCollector collector = (DeviceInfoCollector) context;
                Context appContext = (Context) payload;
                String eventId = (String) kind;
                // Any failure not caught by an inner block, such as a null battery intent, ends
                // the task without recording anything.
                try {
                    StatisContent statisContent = new StatisContent();
                    try {
                        boolean flag = ETrackSDK.debugEnabled;
                    } catch (Throwable ignored) {
                    }
                    // Seconds since boot, e.g. 3,725,000 ms gives 3725.
                    statisContent.putValue("sysuptm", SystemClock.elapsedRealtime() / 1000);
                    int brightness = 0;
                    try {
                        // Falls back to 0 when the setting cannot be read.
                        brightness = Settings.System.getInt(appContext.getContentResolver(), "screen_brightness");
                    } catch (Throwable ignored) {
                    }
                    statisContent.putValue("srbr", brightness);
                    // Sends 1 when adb_enabled is above 0 and 0 when it is missing.
                    statisContent.putValue("debug", Settings.Secure.getInt(appContext.getContentResolver(), "adb_enabled", 0) > 0 ? 1 : 0);
                    // With a null receiver this returns the sticky battery broadcast without
                    // registering anything.
                    Intent battery = appContext.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                    int status = battery.getIntExtra("status", -1);
                    int plugState = 1;
                    // Status 2 and 5 are BatteryManager's charging and full values.
                    boolean charging = status == 2 || status == 5;
                    // Percent of scale, e.g. level 45 on scale 200 gives 4500 / 200 = 22.5, sent
                    // as "22.50"; the float cast before dividing keeps the fraction.
                    float level = (float) (battery.getIntExtra("level", -1) * 100) / battery.getIntExtra("scale", -1);
                    int plugged = battery.getIntExtra("plugged", -1);
                    // Plugged values 1 and 2 are BatteryManager's AC and USB; anything else,
                    // including the -1 default, reports 0.
                    if (!(plugged == 2) && !(plugged == 1)) {
                        plugState = 0;
                    }
                    statisContent.putValue("plug", plugState);
                    statisContent.putValue("charging", charging ? 1 : 0);
                    statisContent.put("batlv", String.format("%.2f", new Object[]{Float.valueOf(level)}));
                    int cpuCount;
                    try {
                        // A failure here sends -1 as the count.
                        cpuCount = Runtime.getRuntime().availableProcessors();
                    } catch (Throwable ignored) {
                        cpuCount = -1;
                    }
                    statisContent.putValue("cpunuma", cpuCount);
                    statisContent.put("cpuarc", DeviceInfo3.getCpuHardware());
                    boolean headsetOn = false;
                    try {
                        // The headset check only runs when the app holds MODIFY_AUDIO_SETTINGS;
                        // otherwise 0 is sent.
                        if (DeviceInfo3.hasPermission(appContext, "android.permission.MODIFY_AUDIO_SETTINGS")) {
                            headsetOn = ((AudioManager) appContext.getSystemService("audio")).isWiredHeadsetOn();
                        }
                    } catch (Throwable ignored) {
                    }
                    statisContent.putValue("headph", headsetOn ? 1 : 0);
                    boolean landscape = false;
                    try {
                        // Orientation 2 is Configuration's landscape value.
                        landscape = appContext.getResources().getConfiguration().orientation == 2;
                    } catch (Throwable ignored) {
                    }
                    statisContent.putValue("devori", landscape ? 1 : 0);
                    statisContent.put("tz", DeviceInfo3.getGmtOffset());
                    try {
                        boolean flag = ETrackSDK.debugEnabled;
                    } catch (Throwable ignored) {
                    }
                    statisContent.put("cip", (String) null);
                    // The returned array is read as IP, MAC and mask at indexes 0, 1 and 2.
                    String[] networkInfo = DeviceInfoCollector.getNetworkInfo(appContext);
                    statisContent.put("wip", networkInfo[0]);
                    statisContent.put("wmac", networkInfo[1]);
                    statisContent.put("wmask", networkInfo[2]);
                    long freeMemory = 0;
                    try {
                        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                        ((ActivityManager) appContext.getSystemService("activity")).getMemoryInfo(memoryInfo);
                        // Available memory in KB, left at 0 if the lookup fails.
                        freeMemory = memoryInfo.availMem / 1024;
                    } catch (Throwable ignored) {
                    }
                    statisContent.putValue("fmem", freeMemory);
                    // DeviceInfo3.cachedUptime holds the total data-partition size in KB once
                    // computed; zero means not yet known, so a failed StatFs is retried on the
                    // next run.
                    long totalDisk = DeviceInfo3.cachedUptime;
                    if (totalDisk == 0) {
                        try {
                            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
                            // The long cast on the block size makes the whole product long, e.g.
                            // 1,000,000 blocks of 4096 bytes gives 4,000,000 KB without int
                            // overflow.
                            DeviceInfo3.cachedUptime = (statFs.getBlockCount() * ((long) statFs.getBlockSize())) / 1024;
                        } catch (Throwable ignored) {
                        }
                        totalDisk = DeviceInfo3.cachedUptime;
                    }
                    statisContent.putValue("tdisk", totalDisk);
                    long freeDisk = 0;
                    try {
                        StatFs dataStatFs = new StatFs(Environment.getDataDirectory().getPath());
                        // Free space counts only blocks available to the app, in KB.
                        freeDisk = (((long) dataStatFs.getBlockSize()) * dataStatFs.getAvailableBlocks()) / 1024;
                    } catch (Throwable ignored) {
                    }
                    statisContent.putValue("fdisk", freeDisk);
                    statisContent.putValue("sysvol", collector.volume);
                    String packageName = "";
                    try {
                        packageName = appContext.getPackageName();
                    } catch (Throwable ignored) {
                    }
                    statisContent.put("bundleid", packageName);
                    statisContent.put("proclist", DeviceInfoCollector.getProcessList(appContext));
                    try {
                        boolean flag = ETrackSDK.debugEnabled;
                    } catch (Throwable ignored) {
                    }
                    statisContent.put("bluemac", "");
                    // -1 covers a null AudioManager and maps to no scene name.
                    int ringerMode = -1;
                    try {
                        AudioManager audioManager = (AudioManager) appContext.getSystemService("audio");
                        if (audioManager != null) {
                            ringerMode = audioManager.getRingerMode();
                        }
                        // Ringer modes 0, 1 and 2 become silent, vibrate and normal; any other
                        // value leaves scene empty.
                        if (ringerMode != 0) {
                            if (ringerMode != 1) {
                                if (ringerMode == 2) {
                                    scene = "normal";
                                }
                            } else {
                                scene = "vibrate";
                            }
                        } else {
                            scene = "silent";
                        }
                    } catch (Throwable ignored) {
                    }
                    statisContent.put("scene", scene);
                    statisContent.putValue("manutime", Build.TIME);
                    statisContent.put("manuid", Build.ID);
                    // detect() runs before each read of the EmulatorDetector fields.
                    EmulatorDetector.detect();
                    statisContent.putValue("emu", EmulatorDetector.emulator ? 1 : 0);
                    EmulatorDetector.detect();
                    statisContent.putValue("emurs", EmulatorDetector.riskScore);
                    // The filled content is recorded under the event id taken from kind.
                    collector.reporter.recordLegacyEvent(eventId, statisContent);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 2:
                MultiKindHolder holder = (MultiKindHolder) context;
                // The day stamp is compared with the stored one, so once today's stamp is saved,
                // later runs that day return at once.
                String today = CommonUtils.formatTime(System.currentTimeMillis(), "yyyyMMdd");
                PrefStore prefs = ConfigHolder.getPrefs();
                Context ctx = (Context) payload;
                if (!prefs.getString(ctx, "PREF_KEY_SDK_ANALYZE_REPORT_DATE", "").equals(today)) {
                    ConfigHolder configHolder = (ConfigHolder) holder.primary;
                    JSONObject config = null;
                    try {
                        HashMap params = new HashMap<>();
                        params.put("sys", "2");
                        // A failed fetch leaves config null, which is treated as disabled.
                        config = configHolder.fetchCachedJson("api/getSdkListConfig", params, ctx, true);
                    } catch (Throwable ignored) {
                    }
                    boolean enabled = false;
                    try {
                        // Concatenating with an empty string lets both a numeric 1 and the string
                        // "1" enable the scan.
                        if (config != null && config.has("enable") && "1".equals("" + config.get("enable"))) {
                            enabled = true;
                        }
                    } catch (JSONException ignored) {
                    }
                    if (enabled) {
                        JSONArray sdkList = null;
                        try {
                            sdkList = config.getJSONArray("sdkListConfig");
                        } catch (JSONException ignored) {
                        }
                        // With a missing or empty list the parameter is left untouched, though the
                        // date is still saved.
                        if (!(sdkList == null || sdkList.length() == 0)) {
                            String key = (String) kind;
                            StringBuffer buffer = new StringBuffer();
                            for (int index = 0; index < sdkList.length(); index++) {
                                try {
                                    // An entry without sdkName throws JSONException and is
                                    // skipped, and the loop goes on to the next entry.
                                    JSONObject entry = sdkList.getJSONObject(index);
                                    String sdkName = entry.getString("sdkName");
                                    String sdkFileName = null;
                                    if (entry.has("sdkFileName")) {
                                        sdkFileName = entry.getString("sdkFileName");
                                    }
                                    String sdkClassName = null;
                                    if (entry.has("sdkClassName")) {
                                        sdkClassName = entry.getString("sdkClassName");
                                    }
                                    String sdkConfigKey = null;
                                    if (entry.has("sdkConfigKey")) {
                                        sdkConfigKey = entry.getString("sdkConfigKey");
                                    }
                                    // An SDK counts as present if its meta-data, its class or its file is found.
                                    String metaData = DeviceInfo3.getMetaData(ctx, sdkConfigKey);
                                    boolean found = !CommonUtils.isEmpty(metaData);
                                    if (!found) {
                                        try {
                                            // Class loading is tried only when no meta-data was
                                            // found; a missing class just leaves found false.
                                            if (!CommonUtils.isEmpty(sdkClassName)) {
                                                Class.forName(sdkClassName);
                                                found = true;
                                            }
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                    if (!found) {
                                        try {
                                            if (ctx != null && !CommonUtils.isEmpty(sdkFileName)) {
                                                // The path may contain %PACKAGE_NAME%, e.g.
                                                // "/data/data/%PACKAGE_NAME%/x" with package
                                                // "com.example.app" becomes
                                                // "/data/data/com.example.app/x".
                                                found = new File(sdkFileName.replaceAll("%PACKAGE_NAME%", ctx.getPackageName())).exists();
                                            }
                                        } catch (Throwable error) {
                                            error.getMessage();
                                        }
                                    }
                                    if (found) {
                                        // Names are joined with "|", e.g. finding A and C gives
                                        // "A|C|".
                                        buffer.append(sdkName);
                                        buffer.append("|");
                                    }
                                } catch (JSONException ignored) {
                                }
                            }
                            if (buffer.length() > 0) {
                                // Drops the trailing separator, giving "A|C"; when nothing
                                // matched, the empty string is still set as the parameter.
                                buffer.setLength(buffer.length() - 1);
                            }
                            buffer.toString().length();
                            int length = buffer.toString().getBytes().length;
                            ((StatisticsReporter) holder.secondary).setParameter(key, buffer.toString());
                        }
                    }
                    // The date is stored even when the config was disabled or missing, so no retry
                    // happens until the next day.
                    ConfigHolder.getPrefs().putString(ctx, "PREF_KEY_SDK_ANALYZE_REPORT_DATE", today);
                    return;
                }
                return;
            default:
                {
                    MetricsRecorder recorder = (MetricsRecorder) kind;
                    zzrc eventType = (zzrc) payload;
                    OptionsHolder optionsHolder = (OptionsHolder) context;
                    HashMap latencySamples = recorder.latencySamples;
                    // Samples for the event type are grouped by key; with no entry nothing is sent
                    // and nothing is removed.
                    SampleMultimap samples = (SampleMultimap) latencySamples.get(eventType);
                    if (samples != null) {
                        for (Object sampleKey : samples.keys()) {
                            // Sorts a copy of one key's samples before the percentile calls.
                            ArrayList values = new ArrayList<>(samples.valuesFor(sampleKey));
                            Collections.sort(values);
                            ValueBuilder statsBuilder = new ValueBuilder();
                            // The mean uses integer division, e.g. samples 10, 20 and 31 sum to 61
                            // and give 20.
                            long total = 0L;
                            for (Long value : (ArrayList<Long>) values) {
                                total = value + total;
                            }
                            // Mean and percentiles of the sorted samples.
                            statsBuilder.third = total / values.size() & 0x7fffffffffffffffL;
                            // Masking with the long maximum clears the sign bit so each stored
                            // value is non-negative; the fields receive the 100th, 75th, 50th,
                            // 25th and 0th percentiles in that order.
                            statsBuilder.first = MetricsRecorder.percentile(values, 100.0) & 0x7fffffffffffffffL;
                            statsBuilder.sixth = MetricsRecorder.percentile(values, 75.0) & 0x7fffffffffffffffL;
                            statsBuilder.fifth = MetricsRecorder.percentile(values, 50.0) & 0x7fffffffffffffffL;
                            statsBuilder.fourth = MetricsRecorder.percentile(values, 25.0) & 0x7fffffffffffffffL;
                            statsBuilder.second = MetricsRecorder.percentile(values, 0.0) & 0x7fffffffffffffffL;
                            LatencyStats stats = new LatencyStats(statsBuilder);
                            int size = values.size();
                            DetectorOptions options = (DetectorOptions) optionsHolder.options;
                            LatencyKey latencyKey = (LatencyKey) sampleKey;
                            ValueBuilder eventBuilder = new ValueBuilder();
                            // The thick flag of the detector options picks the event's type
                            // constant.
                            eventBuilder.third = options.thick ? zzra.TYPE_THICK : zzra.TYPE_THIN;
                            EntryBuilder entryBuilder = new EntryBuilder(15);
                            // The sample count, masked to a non-negative int.
                            entryBuilder.count = size & 0x7fffffff;
                            entryBuilder.key = latencyKey;
                            entryBuilder.stats = stats;
                            eventBuilder.sixth = new LatencyEntry(entryBuilder);
                            LogEvent event = new LogEvent(eventBuilder, 0);
                            String label = recorder.getLabel();
                            // Each key yields its own LogTask, built with the recorder's label and
                            // passed to execute.
                            com.google.mlkit.common.sdkinternal.a.c().execute(new LogTask(recorder, event, eventType, label, 3));
                        }
                        // Removing the event type after every key has been sent makes the next run
                        // start from new samples only.
                        latencySamples.remove(eventType);
                    }
                    return;
                }
        }
    }
}
