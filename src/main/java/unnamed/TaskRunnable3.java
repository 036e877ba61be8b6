/*
 * Runnable that dispatches on mode to one of ten jobs, each casting target to the type that job
 * needs. The jobs are: pruning dated files in a directory, a daily log upload, draining a Glide
 * engine queue, sending saved behaviour records, initializing the statistics SDK, clearing held
 * references, draining a WorkScheduler, and forwarding a completion, a sign-in status or a
 * packed-bitmap notice. Cases 0, 1 and 3 catch every Throwable, so their failures never reach the
 * thread running this object.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.yy.etrack.etrackstatis.api.ETrackSDK;
import com.yy.etrack.etrackstatis.api.StatisContent;
import com.yy.etrack.etrackstatis.api.StatisSdk;
import com.yy.etrack.etrackstatis.inner.AppInfo;
import com.yy.etrack.etrackstatis.provider.GlobalProvider;
import com.yy.etrack.etrackstatis.testui.FloatingService;
import com.yy.etrack.etrackstatis.track.DataTrack;

import java.io.File;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * Runs one of several background jobs on the given target, chosen by {@code mode}.
 */
public final class TaskRunnable3 implements Runnable {
    /**
     * Values 0 to 8 have their own cases; any other value takes the default bitmap-packer branch.
     */
    public final int mode;
    /**
     * Its type depends on mode: a directory path string for 0, a SettingsStore for 1, a Glide
     * engine for 2, and so on.
     */
    public final Object target;

    public TaskRunnable3(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public final void run() {
        switch (this.mode) {
            case 0: // Delete dated files older than a day; remove the folder once all are deleted
                try {
                    File sourceDir = new File((String) this.target);
                    // listFiles returns null when the path is not a readable directory, and then
                    // nothing is done.
                    File[] files = sourceDir.listFiles();
                    if (files != null) {
                        // Counts files actually deleted, not merely the expired ones.
                        int markedForDelete = 0;
                        int length = files.length;
                        int i = 0;
                        for (; i < files.length; i++) {
                            File f = files[i];
                            String fn = f.getName();
                            boolean isExpired = false;
                            try {
                                // Keeps the first 8 characters between the last underscore and the
                                // last dot, so a_12345678.txt gives 12345678. A name with no dot
                                // or fewer than 8 characters throws, and the catch below leaves
                                // that file in place.
                                fn = fn.substring(fn.lastIndexOf("_") + 1, fn.lastIndexOf(".")).substring(0, 8);
                                // A file counts as expired when daysBetween reports more than one
                                // day between the parsed date and now.
                                if (TimeTextUtils.daysBetween(TimeTextUtils.getDateFormat("yyyyMMdd").parse(fn).getTime(), System.currentTimeMillis()) > 1) {
                                    isExpired = true;
                                }
                            } catch (Throwable ignored) {

                            }
                            if (isExpired && f.delete()) markedForDelete++;
                        }
                        // The directory is removed only when every listed entry was deleted. An
                        // empty directory also qualifies, because 0 equals 0.
                        if (markedForDelete == length) {
                            sourceDir.delete();
                        }
                    }
                    return;
                } catch (Throwable t) {
                    return;
                }

            case 1: // Refresh the upload settings and run the uploads at most once per day
                try {
                    // If the stored hdstatis_uploadDate already equals today's yyyyMMdd string,
                    // the whole case is skipped.
                    final String currentDate = TimeTextUtils.formatDate(System.currentTimeMillis(), "yyyyMMdd");
                    if (!currentDate.equals(SettingsStore.getInstance().getString(LogUploader.context, "hdstatis_uploadDate", null))) {
                        final JSONObject appConfig = ((SettingsStore) this.target).loadConfig();
                        // Without a config or an sdkConfig object nothing is uploaded and the date
                        // is not stored, so a later run tries again.
                        if (appConfig != null && appConfig.has("sdkConfig")) {
                            final JSONObject sdkConfig = appConfig.getJSONObject("sdkConfig");
                            if (sdkConfig.has("uploadUrl")) {
                                LogUploader.uploadUrl = sdkConfig.getString("uploadUrl");
                            }
                            // Only the string "1" enables these flags; any other value, including
                            // a number 1, disables them, and a missing key keeps the current
                            // setting.
                            LogUploader.successEnabled = sdkConfig.has("suc") ? "1".equals(sdkConfig.get("suc")) : LogUploader.successEnabled;
                            LogUploader.failureEnabled = sdkConfig.has("fai") ? "1".equals(sdkConfig.get("fai")) : LogUploader.failureEnabled;
                            if (LogUploader.context != null) {
                                // A disabled path counts as done. The date is saved only when both
                                // enabled uploads succeed and the context is set, so a failure is
                                // retried on a later run.
                                final boolean primaryDone = LogUploader.primaryEnabled ? LogUploader.upload(LogUploader.primaryPath) : true;
                                final boolean secondaryDone = LogUploader.secondaryEnabled ? LogUploader.upload(LogUploader.secondaryPath) : true;
                                if (primaryDone && secondaryDone) {
                                    SettingsStore.getInstance().putString(LogUploader.context, "hdstatis_uploadDate", currentDate);
                                }
                            }
                        }
                    }
                    return;
                } catch (Throwable t2) {
                    return;
                }

            case 2: // Handle entries taken from the engine's queue; never returns
                {
                    com.bumptech.glide.load.engine.a engine = (com.bumptech.glide.load.engine.a) this.target;
                    while (true) {
                        try {
                            while (true) {
                                // Each entry removed from engine.b is handed to engine.b(...). An
                                // InterruptedException re-sets the thread's interrupt flag, and
                                // the outer loop resumes taking entries.
                                engine.b((com.bumptech.glide.load.engine.a.a_2) engine.b.remove());
                            }
                        } catch (InterruptedException ex) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }

            case 3: // Send the behaviour records kept in preferences, clearing them first
                final Context context = ((PageStatsCollector) this.target).context;
                try {
                    // Both values are held in locals because the preference keys are cleared next,
                    // before anything is sent.
                    final String appBehavior = SettingsStore.getInstance().getString(context, "PREF_KEY_BEHAVIOR_APPA", null);
                    final String pageBehavior = SettingsStore.getInstance().getString(context, "PREF_KEY_BEHAVIOR_PAGE", null);
                    SettingsStore.getInstance().putString(context, "PREF_KEY_BEHAVIOR_PAGE", null);
                    SettingsStore.getInstance().putString(context, "PREF_KEY_BEHAVIOR_APPA", null);
                    // Nothing is sent when both records are empty. The uid falls back to an empty
                    // string, while the session may be null.
                    if (!TimeTextUtils.isEmpty(appBehavior) || !TimeTextUtils.isEmpty(pageBehavior)) {
                        final String uid = SettingsStore.getInstance().getString(context, "PREF_KEY_StatisSDK_UID_v2", "");
                        final String session = SettingsStore.getInstance().getString(context, "PREF_KEY_StatisSDK_SESSION", null);
                        final StatisReport newReport = ETrackSDK.instance.newReport();
                        newReport.setSession(session);
                        final ReportConfig settings = (((PageStatsCollector) this.target).reporter).getConfig();
                        // The cache entry for the reporter's app key takes channel, version and
                        // source from the reporter's config before a LogSender is built on it and
                        // started.
                        final AppCacheEntry cacheEntry = AppCacheEntryFactory.getInstance(context, settings.appKey);
                        cacheEntry.channel = settings.channel;
                        cacheEntry.version = settings.version;
                        cacheEntry.source = settings.source;
                        final LogSender sender = new LogSender(cacheEntry);
                        sender.start();
                        newReport.sender = sender;
                        // Each non-empty record is sent separately; the app record also carries
                        // the content loaded from ContentCache.
                        if (!TimeTextUtils.isEmpty(appBehavior)) {
                            newReport.sendAppBehavior(uid, appBehavior, ContentCache.load(context));
                        }
                        if (!TimeTextUtils.isEmpty(pageBehavior)) {
                            newReport.sendPageBehavior(uid, pageBehavior);
                        }
                    }
                } catch (Throwable t3) {
                    t3.printStackTrace();
                }
                return;

            case 4: // SDK initialization
                this.initSdk();
                return;

            case 5: // Release the held references
                ((ResourceHolder) this.target).callback = null;
                ((ResourceHolder) this.target).resource = null;
                return;

            case 6: // Run queued tasks
                this.runQueue();
                return;

            case 7:
                ((ConnectionTask) this.target).complete();
                return;

            // Delivers a StatusResult built with code 4 to the sign-in coordinator.
            case 8:
                ((SignInCallbacks) this.target).coordinator.deliver(new StatusResult(4));
                return;

            // Any mode outside 0 to 8 lands here. The listener runs while holding the packer's
            // lock, so it excludes other code synchronized on that lock.
            default:
                final BitmapPacker bitmapPacker = (BitmapPacker) this.target;
                synchronized (bitmapPacker.lock) {
                    ((PackListener) bitmapPacker.listener).onPacked();
                }
        }
    }

    // Queue runner logic
    private void runQueue() {
        // Tasks are drained one at a time until nextTask returns null. Only the fetch happens
        // under the scheduler's monitor, so tasks run without holding it.
        WorkScheduler queue = (WorkScheduler) this.target;
        while (true) {
            ScheduledTask task;
            synchronized (queue) {
                task = queue.nextTask();
            }
            if (task == null) {
                return;
            }
            TaskCallback callback = task.callback;
            if (callback == null) {
                throw null;
            }
            // Timing and logging happen only when FINE is loggable; otherwise nanoTime stays -1
            // and is never read.
            final boolean loggable = WorkScheduler.logger.isLoggable(Level.FINE);
            long nanoTime;
            if (loggable) {
                nanoTime = System.nanoTime();
                MiscUtils.log(task, task.callback, "starting");
            } else {
                nanoTime = -1L;
            }
            try {
                WorkScheduler.runTask((WorkScheduler) target, task);
            } catch (Throwable t) {
                // The task's throwable is rethrown after this runnable is resubmitted. If the
                // resubmission itself fails, that error is thrown in its place.
                Throwable failure = t;
                try {
                    // Let another worker keep draining the queue before this one gives up
                    queue.backend.executor.execute(this);
                } catch (Throwable executeFailure) {
                    failure = executeFailure;
                }
                if (loggable) {
                    MiscUtils.log(task, task.callback, "failed a run in " + MiscUtils.formatDuration(System.nanoTime() - nanoTime));
                }
                // sneakyThrow never returns; the throw keyword here only satisfies the compiler's
                // flow analysis.
                throw sneakyThrow(failure);
            }
            if (loggable) {
                MiscUtils.log(task, task.callback, "finished run in " + MiscUtils.formatDuration(System.nanoTime() - nanoTime));
            }
        }
    }

    // SDK Start logic block
    private void initSdk() {
        StatisSdk sdk = (StatisSdk) this.target;
        // An exception in any configuration step skips the remaining steps and is only printed,
        // while the finally block always starts dataSender.
        try {
            ((ConfigProcessor) GlobalProvider.instance.get(ConfigProcessor.class, sdk.sdkConfig)).process(sdk.sdkConfig);

            sdk.contentCache = new ContentCache();
            FloatingService.INSTANCT.setFilterAppkey(sdk.sdkConfig.appKey);
            sdk.networkStatus = new NetworkStatus(sdk.dataSender, sdk.paramProvider);
            AppInfo.INSTANCE.init(sdk.application);
            MiscUtils.setup(sdk.application);
            // A blank channel falls back to the HIIDO_CHANNEL manifest metadata, and a blank app
            // version falls back to the installed version.
            if (TimeTextUtils.isEmpty(sdk.sdkConfig.channel)) {
                sdk.sdkConfig.channel = DeviceInfo3.getMetaData(sdk.application, "HIIDO_CHANNEL");
            }
            if (TimeTextUtils.isEmpty(sdk.sdkConfig.appVersion)) {
                sdk.sdkConfig.appVersion = DeviceInfo3.getAppVersion(sdk.application);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sdk.dataSender.start();
        }

        DataTrack.instance.init(sdk.application, sdk.options, new DeviceConfigRequester(sdk));
        EventReporter eventReporter = new EventReporter();
        // volume stays -1 if the AudioManager lookup or query throws; stream type 1 is
        // AudioManager.STREAM_SYSTEM.
        int volume = -1;
        eventReporter.volume = -1;
        eventReporter.sender = sdk.dataSender;
        try {
            volume = ((AudioManager) sdk.application.getSystemService("audio")).getStreamVolume(1);
        } catch (Throwable ignored) {
        }
        eventReporter.volume = volume;
        sdk.eventReporter = eventReporter;

        // The reload runs under the ContentCache class lock; a null or empty saved content leaves
        // ContentCache.current unchanged.
        synchronized (ContentCache.class) {
            StatisContent reloadStatisContent = ContentCache.load(sdk.application);
            if (reloadStatisContent != null && !reloadStatisContent.entries.isEmpty()) {
                ContentCache.current = reloadStatisContent;
            }
        }

        Context context = ((StatisSdk) this.target).application;
        try {
            // The callback is created once and reused on later runs. A null ConnectivityManager
            // skips registration, and any exception here is ignored.
            if (NetworkWatcher.callback == null) {
                NetworkWatcher.callback = new NetworkWatcher.Callback();
            }
            NetworkRequest request = new NetworkRequest.Builder().build();
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                connectivityManager.registerNetworkCallback(request, NetworkWatcher.callback);
            }
        } catch (Exception ignored) {
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat any throwable as unchecked; at run time
        // the same object is thrown unchanged.
        throw (T) thrown;
    }
}
