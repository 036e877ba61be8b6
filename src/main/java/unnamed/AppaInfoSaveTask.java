/*
 * Saves the latest appa result, the collector's uid and its session id into preferences, using the
 * collector's context for all three saves.
 */
package unnamed;

import android.content.Context;

import com.yy.etrack.etrackstatis.defs.obj.AppaInfo;

public final class AppaInfoSaveTask implements Runnable {
    public AppaInfoSaveTask(PageStatsCollector.AppaSession owner, AppaInfo appaInfo) {
        this.owner = owner;
        this.appaInfo = appaInfo;
    }

    public final PageStatsCollector.AppaSession owner;
    public final AppaInfo appaInfo;

    @Override
    public final void run() {
        PageStatsCollector collector = owner.collector;
        PrefsStore prefs = ConfigHolder.getPrefs();
        Context context = collector.context;
        // Each value goes under its own key in a separate save call, in the order appa result,
        // uid, session id.
        prefs.save(context, "PREF_KEY_BEHAVIOR_APPA", appaInfo.getResult());
        ConfigHolder.getPrefs().save(context, "PREF_KEY_StatisSDK_UID_v2", collector.idSource.getUid());
        ConfigHolder.getPrefs().save(context, "PREF_KEY_StatisSDK_SESSION", collector.reporter.getSessionId());
    }
}
