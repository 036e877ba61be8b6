/*
 * Runs as a task that stores three values through `ConfigHolder.getPrefs()`: the page info result,
 * the user id from the collector's id source and the reporter's session id. All three come from
 * the collector that owns the session, together with its context.
 */
package unnamed;

import android.content.Context;

import com.yy.etrack.etrackstatis.defs.obj.PageInfo;

public final class PageInfoSaveTask implements Runnable
{
    public final PageStatsCollector.PageSession session;
    public final PageInfo pageInfo;
    
    public PageInfoSaveTask(final PageStatsCollector.PageSession session, final PageInfo pageInfo) {
        this.session = session;
        this.pageInfo = pageInfo;
    }
    
    @Override
    public final void run() {
        // `this$0` is the enclosing `PageStatsCollector` of the session; its context, `idSource`
        // and `reporter` feed every write below.
        final PageStatsCollector g = this.session.this$0;
        final Context context = g.context;
        ConfigHolder.getPrefs().putString(context, "PREF_KEY_BEHAVIOR_PAGE", this.pageInfo.getResult());
        ConfigHolder.getPrefs().putString(context, "PREF_KEY_StatisSDK_UID_v2", g.idSource.getUid());
        ConfigHolder.getPrefs().putString(context, "PREF_KEY_StatisSDK_SESSION", g.reporter.getSessionId());
    }
}
