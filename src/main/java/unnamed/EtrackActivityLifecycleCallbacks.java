/*
 * Feeds activity lifecycle events into the statistics SDK. onActivityStarted queues a page-start
 * record on the TaskExecutor and reports any deep link found on the intent. onActivityStopped,
 * also on the executor, closes the matching record into a text buffer and passes the buffer to the
 * tracker's reporter. Both paths share the PageStayTracker held in etrackSdk.networkStatus, namely
 * its records queue, buffer and sessionStart. onActivityResumed shows the floating window while
 * FloatingService is in debug and not yet initialised; the created, destroyed, paused and
 * save-state callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.yy.etrack.etrackstatis.api.ETrackSDK;
import com.yy.etrack.etrackstatis.api.StatisSdk;
import com.yy.etrack.etrackstatis.testui.FloatingService;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EtrackActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final StatisSdk etrackSdk;

    public EtrackActivityLifecycleCallbacks(StatisSdk statisSdk) {
        this.etrackSdk = statisSdk;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (FloatingService.INSTANCT.isDebug() && !FloatingService.INSTANCT.isInit()) {
            FloatingService.INSTANCT.showFloatingWindow(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The background task captures only the class name, not the activity itself.
        String name = activity.getClass().getName();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                PageStayTracker tracker = EtrackActivityLifecycleCallbacks.this.etrackSdk.networkStatus;
                tracker.getClass();
                // An empty name records nothing. Otherwise the page and its start time join the
                // queue, and sessionStart is set only while it is still 0, which marks the first
                // page of a session.
                if (!name.isEmpty()) {
                    ConcurrentLinkedQueue<PageStayTracker.Record> records = tracker.records;
                    long currentTimeMillis = System.currentTimeMillis();
                    PageStayTracker.Record record = new PageStayTracker.Record();
                    record.pageName = name;
                    record.startTime = currentTimeMillis;
                    records.add(record);
                    if (tracker.sessionStart == 0L) {
                        tracker.sessionStart = System.currentTimeMillis();
                    }
                }
            }
        });
        // Each try block swallows any Throwable, so a bad URI or a failed report never interrupts
        // the activity start.
        if (activity.getIntent() != null) {
            try {
                Uri data = activity.getIntent().getData();
                StatisSdk statisSdk = this.etrackSdk;
                // Deep links are reported only after StatisSdk.started is true; the scheme, port,
                // host, path and query are sent as separate fields.
                if (data != null && StatisSdk.started) {
                    try {
                        statisSdk.dataSender.reportDeepLink(data.getScheme(), data.getPort(), data.getHost(), data.getPath(), data.getQuery());
                    } catch (Throwable th) {
                        th.getMessage();
                    }
                }
            } catch (Throwable th2) {
                th2.getMessage();
            }
            try {
                // A deep link with this scheme switches on the debug mode
                Uri data2 = activity.getIntent().getData();
                if (data2 != null) {
                    String scheme = data2.getScheme();
                    // The prefix test is case-insensitive through toLowerCase(). On a match the
                    // full URI string goes to DebugModeHelper and a long toast is shown.
                    if (scheme != null && scheme.toLowerCase().startsWith("hiidodct.")) {
                        ETrackSDK.debugEnabled = true;
                        DebugModeHelper.enable(activity.getApplicationContext(), data2.toString());
                        Toast.makeText(activity.getApplicationContext(), "可以测试了", 1).show();
                    }
                }
            } catch (Throwable th3) {
                th3.getMessage();
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Records are matched by class name in queue order, so if the same activity class is open
        // twice, the oldest record is closed first.
        String name = activity.getClass().getName();
        final Context applicationContext = activity.getApplicationContext();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                PageStayTracker tracker = EtrackActivityLifecycleCallbacks.this.etrackSdk.networkStatus;
                // Each closed record is removed and appended as "name:start:duration|", with the
                // name first passed through StringUtil.strip with ":". For example, page A started
                // at 1000 and stopped at 4000 appends "A:1000:3000|". The loop stops after the
                // first match.
                for (PageStayTracker.Record record : tracker.records) {
                    if (record.pageName.equals(name)) {
                        tracker.records.remove(record);
                        tracker.buffer.append(String.format("%s:%d:%d|", StringUtil.strip(record.pageName, ":"), Long.valueOf(record.startTime),
                                Long.valueOf(System.currentTimeMillis() - record.startTime)));
                        break;
                    }
                }
                // Report when no page is left open or the buffer grows too large
                if (tracker.records.isEmpty() || tracker.buffer.length() > 3000) {
                    // When the last page closes, sessionStart returns to 0 so that the next start
                    // opens a new session. When only the 3000-character limit fires, a new session
                    // starts immediately and duration covers the span up to now.
                    boolean empty = tracker.records.isEmpty();
                    String content = tracker.buffer.toString();
                    tracker.buffer.setLength(0);
                    long duration = System.currentTimeMillis() - tracker.sessionStart;
                    tracker.sessionStart = empty ? 0L : System.currentTimeMillis();
                    if (content.length() != 0) {
                        // The trailing "|" is dropped before reporting, and the extra info is ""
                        // when no provider is set. An empty buffer reports nothing, but
                        // sessionStart is still reset above.
                        String trimmed = content.substring(0, content.length() - 1);
                        String extra = tracker.extraInfoProvider != null ? tracker.extraInfoProvider.provide() : "";
                        tracker.reporter.report(duration, extra, trimmed);
                    }
                }
                if (tracker.records.isEmpty()) {
                    EtrackActivityLifecycleCallbacks.this.etrackSdk.trafficStat.getClass();
                }
            }
        });
    }
}
