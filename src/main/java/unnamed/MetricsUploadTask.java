/*
 * Runnable that records one metrics event for a model key in a MetricsRecorder and may then queue
 * a report. run creates the key's event series on first use and adds the event with its timestamp.
 * It then asks shouldLog with the current elapsed realtime. When allowed, it stores that time in
 * lastLoggedTimes and submits a ReportTask (mode 3, with the callback) to the ML Kit executor. The
 * recorder's maps are the state shared across tasks.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;

import java.util.HashMap;

public final class MetricsUploadTask implements Runnable {
    public final MetricsRecorder recorder;
    public final zzrc modelKey;
    public final FieldDescriptor3 event;
    public final long timestampMs;
    public final LifecycleCallback2 callback;

    public MetricsUploadTask(MetricsRecorder recorder, zzrc modelKey, FieldDescriptor3 event, long timestampMs, LifecycleCallback2 callback) {
        this.recorder = recorder;
        this.modelKey = modelKey;
        this.event = event;
        this.timestampMs = timestampMs;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MetricsRecorder metricsRecorder = this.recorder;
        HashMap hashMap = metricsRecorder.eventsByModel;
        zzrc key = this.modelKey;
        // Creating the series on first use guarantees that the get below returns non-null for this
        // key.
        if (!hashMap.containsKey(key)) {
            hashMap.put(key, zzbw.zzz());
        }
        EventMultimap events = (MetricSeries) hashMap.get(key);
        Long timestamp = this.timestampMs;
        events.record(this.event, timestamp);
        // elapsedRealtime is monotonic and unaffected by wall-clock changes, so the log-interval
        // check cannot be skewed by clock adjustments.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!metricsRecorder.shouldLog(key, elapsedRealtime)) {
            return;
        }
        // The stored time is the same value shouldLog just checked, recorded before the report is
        // queued.
        metricsRecorder.lastLoggedTimes.put(key, elapsedRealtime);
        com.google.mlkit.common.sdkinternal.a.c().execute(new ReportTask(metricsRecorder, 3, key, this.callback));
    }
}
