/*
 * Supplies an app key and version, either pushed in through update or read back from file names in
 * the app's hiido folder. update queues a HiidoCacheWriteTask on TaskExecutor only when the key or
 * version changed. The getters call refreshCache until initialized is set, and context must be
 * assigned before that.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.util.Locale;

public final class HiidoCacheInfo implements AppInfoProvider {
    public String appKey;
    public String appVersion;
    public Context context;
    public boolean initialized;
    public long lastRefreshTime;

    /**
     * Joins the files directory path with "/hiido" through LiveUtils.concat.
     */
    public static String getHiidoDir(Context context) {
        Locale locale = Locale.CHINA;
        return LiveUtils.concat(context.getFilesDir().getAbsolutePath(), "/hiido");
    }

    @Override
    public final synchronized void update(AppCacheEntry entry) {
        this.initialized = true;
        if (!entry.appKey.equals(this.appKey) || !entry.appVersion.equals(this.appVersion)) {
            String str = this.appKey = entry.appKey;
            String str2 = this.appVersion = entry.appVersion;
            Application application = entry.application;
            TaskExecutor.getInstance().execute(new HiidoCacheWriteTask(this, application, str, str2));
        }
    }

    @Override
    public final String getAppKey() {
        if (!this.initialized) {
            refreshCache();
        }
        return this.appKey;
    }

    @Override
    public final String getAppVersion() {
        if (!this.initialized) {
            refreshCache();
        }
        return this.appVersion;
    }

    public final synchronized void refreshCache() {
        try {
            // Scans at most once every 3000 ms; a call within that window returns with the fields
            // unchanged.
            if (this.lastRefreshTime != 0) {
                if (System.currentTimeMillis() - this.lastRefreshTime < 3000) {
                    return;
                }
            }
            // Every scan after the first sets initialized even when no file matches, so the
            // getters stop retrying after the second attempt.
            if (this.lastRefreshTime > 0) {
                this.initialized = true;
            }
            this.lastRefreshTime = System.currentTimeMillis();
            // Cached file names have the form "<appKey>_<appVersion>" followed by an 8-character suffix
            String[] files = new File(getHiidoDir(this.context)).list(new AppInfoFileFilter());
            if (files != null && files.length > 0) {
                int separatorIndex = files[0].indexOf("_");
                if (separatorIndex > 0) {
                    String key = files[0].substring(0, separatorIndex);
                    String str = files[0];
                    // Only the first listed name is used; for "k1_2.3" plus 8 characters,
                    // separatorIndex is 2, key is "k1" and version is substring(3, 6), which is
                    // "2.3".
                    String version = str.substring(separatorIndex + 1, str.length() - 8);
                    this.appKey = key;
                    this.appVersion = version;
                    this.initialized = true;
                }
            }
        } catch (Exception e) {
            // A name too short for the suffix, or a null context, ends up here and leaves the key
            // and version as they were.
            e.printStackTrace();
        }
    }
}
