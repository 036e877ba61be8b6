/*
 * Collects page-view and app-session statistics. PageSession turns beginPage and endPage calls
 * into PageElemInfo records held in its PageInfo, and AppaSession holds the session's
 * AppaElemInfo, whose snapshots reportAppa saves. Both infos are saved through tasks on the shared
 * TaskExecutor. flushIfFull sends an info through StatisticsReporter under the IdProvider's id
 * once it is full, then clears it. beginPage must set resumeTime before endPage records a page,
 * and AppaSession.start must create the elem that reportAppa copies.
 */
package unnamed;

import android.content.Context;

import com.yy.etrack.etrackstatis.api.StatisContent;
import com.yy.etrack.etrackstatis.defs.obj.AppaElemInfo;
import com.yy.etrack.etrackstatis.defs.obj.AppaInfo;
import com.yy.etrack.etrackstatis.defs.obj.PageElemInfo;
import com.yy.etrack.etrackstatis.defs.obj.PageInfo;

public final class PageStatsCollector {
    public final AppaSession appaSession;
    public final PageSession pageSession;
    public final long delayMillis;
    public final int maxElems;
    public final int flushThreshold;
    /**
     * The flag is false when the constructor checks it, so every new collector queues exactly one
     * PeriodicRecordGenerator.
     */
    public volatile boolean flushing;
    public final Context context;
    public final IdProvider idSource;
    public final StatisticsReporter reporter;

    public PageStatsCollector(Context ctx, IdProvider referrerIdSource, StatisticsReporter reporter) {
        appaSession = new AppaSession();
        pageSession = new PageSession();
        flushing = false;
        context = ctx;
        idSource = referrerIdSource;
        this.reporter = reporter;
        // Base delay in ms; endPage keeps a page only if its delayed time is at most three times
        // this value, which is 90000 ms.
        delayMillis = 30000L;
        maxElems = 10;
        flushThreshold = 10;
        if (!flushing) {
            flushing = true;
            TaskExecutor.getInstance().execute(new PeriodicRecordGenerator(this, 3));
        }
    }

    /**
     * Builds a new AppaInfo from the session's info plus a copy of the current elem, with linger
     * time measured from startTime, and saves it asynchronously without changing the session's own
     * info. A null elem throws at copy, so start must run first.
     */
    public static void reportAppa(PageStatsCollector pageStatsCollector, String s) {
        AppaSession as = pageStatsCollector.appaSession;
        AppaInfo info = new AppaInfo();
        info.add(as.info);
        AppaElemInfo appaElemInfo = as.elem.copy();
        appaElemInfo.setLingerTime(System.currentTimeMillis() - as.startTime);
        if (!CommonUtils.isEmpty(s)) {
            appaElemInfo.addParam(s);
        }
        info.addElem(appaElemInfo);
        TaskExecutor.getInstance().execute(new AppaInfoSaveTask(as, info));
    }

    public final void reportInfos(Context ctx, String s, AppaInfo appaInfo, PageInfo pageInfo) {
        // A null context drops the report, and each info is sent only when it has elements: appa
        // info as an event with StatisContent, page info as a detail record.
        if (ctx != null) {
            if (appaInfo != null && appaInfo.getElemsCount() > 0) {
                StatisContent content = StatisContentFactory.create(ctx);
                reporter.recordEventWithContent(s, appaInfo.getResult(), content);
            }
            if (pageInfo != null && pageInfo.getElemsCount() > 0) {
                reporter.recordDetail(s, pageInfo.getResult());
            }
        }
    }

    public final void flushIfFull(int max) {
        PageInfo pageInfo = pageSession.info;
        // Both counts are read before either flush; with max 10, 10 page elements and 3 appa
        // elements, only the page info is reported. That info is cleared before its save task is
        // queued.
        int pageSize = pageInfo.getElemsCount();
        AppaInfo appaInfo = appaSession.info;
        int appaSize = appaInfo.getElemsCount();
        if (appaSize >= max) {
            reportInfos(context, idSource.getId(), appaInfo, null);
            appaInfo.clear();
            TaskExecutor.getInstance().execute(new AppaInfoSaveTask(appaSession, appaInfo));
        }
        if (pageSize >= max) {
            reportInfos(context, idSource.getId(), null, pageInfo);
            pageInfo.clear();
            TaskExecutor.getInstance().execute(new PageInfoSaveTask(pageSession, pageInfo));
        }
    }

    public final class PageSession {
        public PageElemInfo elem;
        public long resumeTime;
        public long startTime; // begin time
        public final PageInfo info = new PageInfo();

        public final void reset() {
            elem = null;
            startTime = 0L;
            resumeTime = 0L;
        }

        public final void beginPage(String s) {
            // Nothing happens until elem exists. The two page names must match unless either is
            // empty, and an elem whose page is null takes the argument's name.
            if (elem != null) {
                String s1 = elem.getPage();
                if (CommonUtils.isEmpty(s1) || CommonUtils.isEmpty(s) || s.equals(s1)) {
                    if (s1 == null) {
                        elem.setPage(s);
                        s1 = s;
                    }
                    // Runs once per start: resumeTime must still be 0, and it is set here, so a
                    // repeat call does nothing until reset. For example, startTime 1000 and now
                    // 4000 give ltime 3000.
                    if (!CommonUtils.isEmpty(s1) && startTime != 0L && resumeTime == 0L) {
                        resumeTime = System.currentTimeMillis();
                        long ltime = resumeTime - startTime;
                        elem.setLtime(ltime);
                        elem.setDestinationPage((String) null);
                        // The saved snapshot is info plus the current elem; elem itself is added
                        // to info only by endPage.
                        PageInfo pageinfo2 = new PageInfo();
                        pageinfo2.add(info);
                        pageinfo2.addElem(elem);
                        TaskExecutor.getInstance().execute(new PageInfoSaveTask(this, pageinfo2));

                        {
                            String page = elem.getPage();
                            reportAppa(PageStatsCollector.this, page);
                        }
                    }
                }
            }
        }

        public final void endPage(String nextPage, boolean shouldDiscard) {
            PageElemInfo pei = elem;
            if (pei != null) {
                String pageName = pei.getPage();
                boolean isPageNameNonEmpty = !CommonUtils.isEmpty(pageName);
                // Records only a named page that beginPage resumed and whose start time is set;
                // otherwise elem is left as it is.
                if (isPageNameNonEmpty && resumeTime != 0L) {
                    if (startTime != 0L) {
                        long dtime;
                        // Discarding clears the destination and sets dtime to 0; otherwise dtime
                        // is the time since resume, e.g. resume 4000 and now 9000 give 5000.
                        if (shouldDiscard) {
                            elem.setDestinationPage(null);
                            elem.setDtime(0L);
                        } else {
                            dtime = System.currentTimeMillis();
                            elem.setDestinationPage(nextPage);
                            elem.setDtime(dtime - resumeTime);
                        }
                        long delayTime = elem.getDelayedTime();
                        // An element whose delayed time exceeds 90000 ms is dropped by reset
                        // without being stored.
                        if (delayTime <= delayMillis * 3L) {
                            // 注意这个地方，必须插入后再重置pageElemInfo
                            info.addElem(elem);
                            // 重置
                            reset();
                            // flush once the number of stored elements reaches the threshold
                            int minRequiredCount = Math.min(maxElems, flushThreshold);
                            // The floor of 1 stops a zero threshold from flushing on every call;
                            // with both limits at 10 the threshold stays 10.
                            minRequiredCount = Math.max(1, minRequiredCount);
                            flushIfFull(minRequiredCount);
                            PageInfo pageinfo1 = info;
                            // save the current page info
                            TaskExecutor.getInstance().execute(new PageInfoSaveTask(this, pageinfo1));
                            AppaSession appa = appaSession;
                            String pageUri = pageName;
                            // add the page to the current AppaElemInfo
                            if (appa.elem == null) {
                                appa.elem = new AppaElemInfo();
                            }
                            // Any Throwable from addParam is ignored, so reportAppa still runs.
                            try {
                                appa.elem.addParam(pageUri);
                            } catch (Throwable t) {
                            }
                            reportAppa(PageStatsCollector.this, null);
                        } else {
                            reset();
                        }
                    }
                }
            }
        }
    }

    public final class AppaSession {
        public volatile AppaElemInfo elem;
        public long startTime; // begin time
        public final AppaInfo info = new AppaInfo();
        public long lastActive;

        /**
         * Clears the session and creates a new elem stamped with the start time. If a quit time is
         * stored, ftime is set to the gap, e.g. start 100000 and quit 40000 give 60000; a stored 0
         * leaves ftime unset.
         */
        public final void start() {
            // Default values
            elem = null;
            lastActive = 0x0L;
            startTime = 0x0L;
            if (elem == null) {
                elem = new AppaElemInfo();
            }

            startTime = System.currentTimeMillis();
            if (elem != null) {
                elem.setStime(startTime);
            }

            // check the exit time of last launch
            long quitTime = ConfigHolder.getPrefs().forContext(context).getLong("PREF_KEY_StatisSDK_QuitTime", 0x0);
            if (quitTime != 0) {
                long ftime = startTime - quitTime;
                if (elem != null) {
                    elem.setFtime(ftime);
                }
            }
        }
    }

}
