/*
 * Provider whose id, fixed at construction, picks the single object it builds and caches: one of
 * six service objects for ids 0 to 5, or an UploadTaskRunner for any other id. Each builder reads
 * the volatile cached field, then rechecks it under a lock before creating, so concurrent callers
 * of one instance get the same object. Dependencies come from GlobalProvider.instance, looked up
 * by class with the same AppCacheEntry. Because id is final, an instance only ever stores one
 * object type in cached, which the casts rely on.
 */
package unnamed;

import android.app.Application;

import com.yy.etrack.etrackstatis.provider.GlobalProvider;

import java.util.ArrayList;

public final class SwitchingProvider implements ProviderFactory {
    /**
     * Volatile so the unlocked first read sees a fully published object; it is written only inside
     * synchronized blocks.
     */
    public volatile Object cached;
    public final int id;

    public SwitchingProvider(int i) {
        this.id = i;
    }

    private final Object createCacheInfo(AppCacheEntry appCacheEntry) {
        // Fast path without locking; the recheck inside the lock keeps two threads that both saw
        // null from each creating one.
        HiidoCacheInfo hiidoCacheInfo = (HiidoCacheInfo) this.cached;
        if (hiidoCacheInfo != null) {
            return hiidoCacheInfo;
        }
        HiidoCacheInfo current;
        synchronized (this) {
            current = (HiidoCacheInfo) this.cached;
            if (current == null) {
                Application application = appCacheEntry.application;
                // The application is set on the new object before it is stored in cached, so other
                // threads never see it without one.
                HiidoCacheInfo hiidoCacheInfo2 = new HiidoCacheInfo();
                hiidoCacheInfo2.application = application;
                this.cached = hiidoCacheInfo2;
                return hiidoCacheInfo2;
            }
        }
        return current;
    }

    private final Object createTaskDataManager(AppCacheEntry appCacheEntry) {
        TaskDataManager taskDataManager = (TaskDataManager) this.cached;
        if (taskDataManager != null) {
            return taskDataManager;
        }
        TaskDataManager current;
        synchronized (this) {
            current = (TaskDataManager) this.cached;
            if (current == null) {
                // The config is fetched from the global provider only when creation is actually
                // needed.
                ProviderConfig providerConfig = (ProviderConfig) GlobalProvider.instance.get(ProviderConfig.class, appCacheEntry);
                // The assignment expression stores the new manager and returns it in one step,
                // while the lock is still held.
                return this.cached = new TaskDataManager(appCacheEntry.application, appCacheEntry.options, providerConfig);
            }
        }
        return current;
    }

    private final Object createDns(AppCacheEntry appCacheEntry) {
        HiidoDns hiidoDns = (HiidoDns) this.cached;
        if (hiidoDns != null) {
            return hiidoDns;
        }
        HiidoDns current;
        synchronized (this) {
            current = (HiidoDns) this.cached;
            if (current == null) {
                return this.cached = new HiidoDns();
            }
        }
        return current;
    }

    private final Object createEventStore(AppCacheEntry appCacheEntry) {
        EventStore eventStore = (EventStore) this.cached;
        if (eventStore != null) {
            return eventStore;
        }
        EventStore current;
        synchronized (this) {
            current = (EventStore) this.cached;
            if (current == null) {
                return this.cached = new EventStore();
            }
        }
        return current;
    }

    private final Object createReporter(AppCacheEntry appCacheEntry) {
        EtrackReporter reporter = (EtrackReporter) this.cached;
        if (reporter != null) {
            return reporter;
        }
        EtrackReporter current;
        synchronized (this) {
            current = (EtrackReporter) this.cached;
            if (current == null) {
                GlobalProvider instance = GlobalProvider.instance;
                ReportSettings reportSettings = (ReportSettings) instance.get(ReportSettings.class, appCacheEntry);
                AppInfoSource appInfoSource = (AppInfoSource) instance.get(AppInfoSource.class, appCacheEntry);
                // The reporter is built from report settings and an app info source, both from the
                // global provider.
                return this.cached = new EtrackReporter(reportSettings, appInfoSource);
            }
        }
        return current;
    }

    private final Object createDispatcher(AppCacheEntry appCacheEntry) {
        StatisDispatcher dispatcher = (StatisDispatcher) this.cached;
        if (dispatcher != null) {
            return dispatcher;
        }
        StatisDispatcher current;
        synchronized (this) {
            current = (StatisDispatcher) this.cached;
            if (current == null) {
                GlobalProvider instance = GlobalProvider.instance;
                // The dispatcher's task data manager and config come from the global provider, not
                // from this instance's cache.
                TaskDataManager taskDataManager = (TaskDataManager) instance.get(TaskDataManager.class, appCacheEntry);
                ProviderConfig providerConfig = (ProviderConfig) instance.get(ProviderConfig.class, appCacheEntry);
                return this.cached = new StatisDispatcher(appCacheEntry.application, taskDataManager, providerConfig);
            }
        }
        return current;
    }

    @Override
    public final Object provide(AppCacheEntry appCacheEntry) {
        switch (this.id) {
            case 0:
                return createCacheInfo(appCacheEntry);
            case 1:
                return createTaskDataManager(appCacheEntry);
            case 2:
                return createDns(appCacheEntry);
            case 3:
                return createEventStore(appCacheEntry);
            case 4:
                return createReporter(appCacheEntry);
            case 5:
                return createDispatcher(appCacheEntry);
            default:
                // The same double-checked pattern, written inline; the runner needs a tab
                // controller and a task scheduler from the global provider.
                if ((UploadTaskRunner) this.cached == null) {
                    synchronized (this) {
                        if ((UploadTaskRunner) this.cached == null) {
                            GlobalProvider instance = GlobalProvider.instance;
                            TabController tabController = (TabController) instance.get(TabController.class, appCacheEntry);
                            TaskScheduler taskScheduler = (TaskScheduler) instance.get(TaskScheduler.class, appCacheEntry);
                            UploadStep uploadStep2 = new UploadStep(2);
                            LinkedUploadStep linkedUploadStep = new LinkedUploadStep();
                            linkedUploadStep.delegate = null;
                            UploadStep uploadStep1 = new UploadStep(1);
                            UploadStep uploadStep0 = new UploadStep(0);
                            // The runner gets five steps in this order: step 1, step 2, the linked
                            // step with a null delegate, step 0, then the same step 1 object
                            // again.
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(uploadStep1);
                            arrayList.add(uploadStep2);
                            arrayList.add(linkedUploadStep);
                            arrayList.add(uploadStep0);
                            arrayList.add(uploadStep1);
                            this.cached = new UploadTaskRunner(tabController, taskScheduler, arrayList);
                        }
                    }
                }
                // Start is checked on each call, not only at creation: every provide call with
                // startImmediately set calls start on the cached runner.
                if (appCacheEntry.startImmediately) {
                    ((UploadTaskRunner) this.cached).start(appCacheEntry);
                }
                // The field is non-null here because the block above either found it set or set
                // it.
                return (UploadTaskRunner) this.cached;
        }
    }
}
