/*
 * Main tracking backend. initSdk builds the shared config, data sender, store and helpers once,
 * then sets started. Page tasks and activity callbacks drive the session through resumeSession,
 * which starts monitors and timers, and stopSession, which closes the app session, sends an exit
 * event and flushes storage. The static started and resumed flags are read by PageStartTask and
 * PageEndTask. The session manager is created lazily and shared by these paths.
 */
package com.yy.etrack.etrackstatis.api;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yy.etrack.etrackstatis.defs.monitor.ScreenMonitor;
import com.yy.etrack.etrackstatis.defs.monitor.TrafficMonitor;
import com.yy.etrack.etrackstatis.defs.obj.AppaElemInfo;
import com.yy.etrack.etrackstatis.provider.GlobalProvider;
import com.yy.etrack.etrackstatis.track.DataTrack;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;

import unnamed.ActivityCallbacksAdapter;
import unnamed.ActivityLifecycleHook;
import unnamed.AppCacheEntry;
import unnamed.AppVersionHolder;
import unnamed.CommonUtils;
import unnamed.ConfigHolder;
import unnamed.ContextHolder2;
import unnamed.CountdownTimer;
import unnamed.DataSender;
import unnamed.DeviceInfo3;
import unnamed.DeviceInfoCollector;
import unnamed.EtrackActivityLifecycleCallbacks;
import unnamed.EventReporter;
import unnamed.ExitRunnable;
import unnamed.GroupEntry;
import unnamed.InstanceCache;
import unnamed.KvStore;
import unnamed.ListUtils2;
import unnamed.LongTimerTask;
import unnamed.MultiKindHolder;
import unnamed.NameUtils;
import unnamed.NetworkStatus;
import unnamed.PageStatsCollector;
import unnamed.ParamProvider;
import unnamed.PostRunnable2;
import unnamed.Preconditions2;
import unnamed.ProcessHelper;
import unnamed.ReportTask;
import unnamed.SdkLifecycle;
import unnamed.SdkOptions;
import unnamed.SharedStore;
import unnamed.StartReportCallback;
import unnamed.TaskExecutor;
import unnamed.TaskRunnable3;
import unnamed.TrackerCallback;
import unnamed.TrafficStat;

public final class StatisSdk implements StatisBridge {
	/**
	 * Set at the end of initSdk. It gates report, any repeat initSdk and both page tasks.
	 */
	public static volatile boolean started;
	/**
	 * True between a PageStartTask and the next PageEndTask.
	 */
	public static volatile boolean resumed;
	public static ConfigHolder globalStore;
	/**
	 * Default provider with an empty app key, so paramProvider holds a non-null value before
	 * initSdk assigns the caller's provider.
	 */
	public static final ParamProvider emptyParams = new ParamProvider() {
		@Override
		public final String getAppKey() {
			return "";
		}
	};

	public volatile Application application;
	public volatile LongTimerTask longTimerTask;
	public volatile TrackerCallback shortTimerTask;
	public PageStatsCollector sessionManager;
	public MultiKindHolder reportTask;
	public ListUtils2 throttle;
	public AppVersionHolder installInfoProvider;
	public DeviceInfoCollector eventReporter;
	public TrafficStat trafficStat;
	public NetworkStatus networkStatus;
	public GroupEntry globalConfig;
	public boolean configured;
	/**
	 * -1 before any session, 1 after resumeSession, 2 after the page timeout stopped the session.
	 * resumeSession restarts only from -1 or 2.
	 */
	public int appState = -1;
	public volatile SdkOptions options = new SdkOptions();
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Both timers post on the main looper, with intervals of 300000 ms (five minutes) and 60000 ms
	 * (one minute).
	 */
	public final CountdownTimer longTimer = new CountdownTimer(300000L, mainHandler);
	public final CountdownTimer shortTimer = new CountdownTimer(60000L, mainHandler);
	public volatile ParamProvider paramProvider = StatisSdk.emptyParams;
	/**
	 * Holds the timeout task that PageEndTask posts and PageStartTask removes.
	 */
	public volatile PageTimeoutHolder resumeTimeoutHolder = new PageTimeoutHolder();
	public DataSender dataSender = null;
	public volatile AppCacheEntry sdkConfig = null;
	public final HashMap pendingMap = new HashMap<>();
	public final ActivityLifecycleHook callbackRegistry;

	/**
	 * The hook starts unregistered; initialize flips it after its one registration.
	 */
	public StatisSdk() {
		ActivityLifecycleHook hook = new ActivityLifecycleHook();
		hook.registered = false;
		callbackRegistry = hook;
	}

	/**
	 * Synchronized on the SDK, so concurrent page starts restart the session only once: the first
	 * call moves appState to 1 and later calls skip. Nothing happens unless configured is true.
	 */
	public static void resumeSession(StatisSdk localStatisSdk) {
		synchronized (localStatisSdk) {
			if (localStatisSdk.configured) {
				int state = localStatisSdk.appState;
				if (state == 2 || state == -1) {
					localStatisSdk.startMonitors(localStatisSdk.application, localStatisSdk.paramProvider);
					Application app = localStatisSdk.application;
					PageStatsCollector collector = localStatisSdk.getSessionManager(app == null ? localStatisSdk.application : app);
					PageStatsCollector.AppaSession session;
					if (collector == null) {
						session = null;
					} else {
						session = collector.appaSession;
					}
					// mark the session active and record the time since it started
					if (session != null && session.lastActive == 0L) {
						Locale local = CommonUtils.defaultLocale;
						long now = session.lastActive = System.currentTimeMillis();
						long startTime = session.startTime;
						if (startTime != 0L) {
							long dTime = now - startTime;
							if (session.elem != null) {
								session.elem.setDtime(dTime);
							}
						}
					}
					localStatisSdk.appState = 1;
				}
			}
		}
	}

	@Override
	public final boolean initialize(Context ctx) {
		ActivityLifecycleHook hook = this.callbackRegistry;
		Object listener = new Object() {};
		try {
			if (!hook.registered) {
				((Application) (!(ctx instanceof Application) ? ctx.getApplicationContext() : ctx))
						.registerActivityLifecycleCallbacks(new ActivityCallbacksAdapter(listener));
				hook.registered = true;
			}
		} catch (Throwable ignored) {
			// registration failures are ignored
		}
		boolean registered = this.callbackRegistry.registered;
		return this.callbackRegistry.registered;
	}

	@Override
	public final String getAppKey() {
		// Requires initSdk to have set sdkConfig; the same holds for the other sdkConfig getters
		// below.
		return sdkConfig.appKey;
	}

	@Override
	public final String getChannelId() {
		return sdkConfig.channelId;
	}

	@Override
	public final String getVersionName() {
		return sdkConfig.versionName;
	}

	@Override
	public final Env getEnvironment() {
		return sdkConfig.environment;
	}

	@Override
	public final ParamProvider getParamProvider() {
		return paramProvider;
	}

	@Override
	public final void report(StatisContent c) {
		// Events are dropped until initSdk finishes, since dataSender is only built there.
		if (!started) {
			return;
		}
		dataSender.reporter.report(c);
	}

	@Override
	public final Context getContext() {
		return sdkConfig.context;
	}

	/**
	 * Does nothing once started. The key comes from the options, falling back to a manifest
	 * meta-data entry. If both are blank, sdkConfig becomes null and the method returns without
	 * setting started, so it can be called again.
	 */
	public final void initSdk(Context ctx, SdkOptions opt, ParamProvider provider) {
		if (started) {
			return;
		}
		String sdkKey = opt.sdkKey;
		if (CommonUtils.isBlank(sdkKey)) {
			sdkKey = DeviceInfo3.getMetaData(ctx, "HIIDO_APPKEY");
		}
		AppCacheEntry config;
		if (CommonUtils.isBlank(sdkKey)) {
			config = null;
		} else {
			// Double-checked creation: the first caller builds the AppCacheEntry and caches it
			// under its key. Later calls reuse current whatever key they pass.
			config = InstanceCache.current;
			if (config == null) {
				synchronized (InstanceCache.class) {
					config = InstanceCache.current;
					if (config == null) {
						AppCacheEntry created = InstanceCache.current = new AppCacheEntry(ctx, sdkKey, true);
						InstanceCache.cache.put(sdkKey, created);
					}
				}
				config = InstanceCache.current;
			}
			String versionName = opt.versionName;
			config.appId = opt.appId;
			config.versionName = versionName;
			config.appKey = opt.appKey;
			config.channelId = opt.channelId;
			config.environment = opt.environment;
			// The provider must also implement EventReporter.Callback, or this cast throws.
			config.callback = (EventReporter.Callback) provider;
		}
		this.sdkConfig = config;
		if (this.sdkConfig == null) {
			return;
		}
		AppCacheEntry entry = this.sdkConfig;
		Application app = (Application) entry.context.getApplicationContext();
		application = app;
		KvStore.init(app);
		ProcessHelper.warmUp();
		ContextHolder2.init(entry.context);
		this.sdkConfig = entry;
		this.paramProvider = provider;
		this.dataSender = new DataSender(entry);
		globalConfig = (GroupEntry) GlobalProvider.instance.get(GroupEntry.class, entry);
		app.registerActivityLifecycleCallbacks(new EtrackActivityLifecycleCallbacks(this));
		Application current = application;
		String key = this.sdkConfig.sdkKey;
		ConfigHolder storage = new ConfigHolder('\0', 12);
		// The store name is derived from the sdk key, so each key opens its own store.
		storage.storage = SdkLifecycle.openStore(current, NameUtils.storeName(key));
		globalStore = storage;
		DataSender sender = this.dataSender;
		MultiKindHolder holder = new MultiKindHolder('\0', 22);
		holder.sender = sender;
		holder.storage = storage;
		this.reportTask = holder;
		this.throttle = new ListUtils2(25);
		AppVersionHolder versionHolder = new AppVersionHolder();
		versionHolder.sender = sender;
		installInfoProvider = versionHolder;
		TaskExecutor.getInstance().submit(new TaskRunnable3(this, 4));
		// started is a volatile written last, so a thread that sees it true also sees every field
		// assigned above.
		started = true;
	}

	/**
	 * Stamps the sender's start time and sends a "start" action. Any exception is swallowed so
	 * startup continues.
	 */
	public final void reportStart(Context ctx, String appKey) {
		DataSender sender = this.dataSender;
		sender.getClass();
		try {
			sender.startTime = System.currentTimeMillis();
			StatisContent content = new StatisContent();
			content.put("action_type", "start");
			content.putValue("install_type", ((AppVersionHolder.InstallChecker) null).check(ctx).type);
			sender.send(content, appKey, new StartReportCallback(ctx));
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Falls back to the application field and returns null while no Application is known. Creation
	 * is double-checked under this object's lock, so one collector is shared.
	 */
	public final PageStatsCollector getSessionManager(Application app) {
		if (app == null) {
			app = application;
		}
		if (app == null) {
			return null;
		}
		PageStatsCollector mgr = this.sessionManager;
		if (mgr != null) {
			return mgr;
		}
		PageStatsCollector created;
		synchronized (this) {
			created = this.sessionManager;
			if (created == null) {
				ParamProvider provider = this.paramProvider;
				DataSender sender = this.dataSender;
				created = new PageStatsCollector(app, provider, sender);
				this.sessionManager = created;
			}
		}
		return created;
	}

	/**
	 * Returns null while no session manager can be built.
	 */
	public final PageStatsCollector.PageSession getPageTracker() {
		Application app2 = application;
		PageStatsCollector mgr = getSessionManager(app2 == null ? application : app2);
		if (mgr == null) {
			return null;
		}
		return mgr.pageSession;
	}

	/**
	 * Does nothing before initSdk has set application. Timers are cancelled and their tasks
	 * cleared, so the next startMonitors creates new ones.
	 */
	public final void stopSession() {
		if (application == null) {
			return;
		}
		CountdownTimer localCountDownTimer = this.longTimer;
		CountdownTimer localCountDownTimer2 = this.shortTimer;
		if (localCountDownTimer != null) {
			localCountDownTimer.cancel();
		}
		if (localCountDownTimer2 != null) {
			localCountDownTimer2.cancel();
		}
		longTimerTask = null;
		shortTimerTask = null;
		TrafficMonitor.instance.end();
		PageStatsCollector manager = this.sessionManager;
		PageStatsCollector.AppaSession session;
		if (manager != null) {
			session = manager.appaSession;
		} else {
			synchronized (this) {
				PageStatsCollector current = this.sessionManager;
				if (current == null) {
					session = null;
				} else {
					session = current.appaSession;
				}
			}
		}
		if (session != null) {
			AppaElemInfo elem = session.elem;
			Locale local = CommonUtils.defaultLocale;
			long currentTime = System.currentTimeMillis();
			PageStatsCollector collector = session.collector;
			long lastOnPauseTime = ConfigHolder.getInstance().getPrefs(collector.context).getLong("PREF_KEY_StatisSDK_LAST_ONPAUSE_TIME", 0L);
			long timeout = session.collector.timeoutMillis;
			// use the pause time as end time if the app was paused about one timeout ago
			if (lastOnPauseTime < currentTime && lastOnPauseTime - session.startTime > 0L) {
				long elapsed = currentTime - lastOnPauseTime;
				long quirk = timeout / 2L;
				if (elapsed > timeout - quirk && elapsed < timeout + quirk) {
					currentTime = lastOnPauseTime;
				}
			}
			long startTime;
			// Only a session with both a start and an active time is recorded. Otherwise the
			// stored APPA behavior value is cleared.
			if (elem != null && (startTime = session.startTime) != 0L && session.lastActive != 0L) {
				if (startTime != 0L) {
					long dTime = currentTime - startTime;
					if (dTime != 0L) {
						elem.setLingerTime(dTime);
					}
					int state = dTime < 21600000L ? -1 : dTime == 21600000L ? 0 : 1;
					session.info.addElem(elem);
				}
			} else {
				PageStatsCollector mgr = session.collector;
				ConfigHolder.getInstance().putValue(mgr.context, "PREF_KEY_BEHAVIOR_APPA", null);
			}
			// Zeroing these lets resumeSession's lastActive check treat the next start as a new
			// session.
			session.elem = null;
			session.lastActive = 0L;
			session.startTime = 0L;
			PageStatsCollector quitCollector = session.collector;
			ConfigHolder.getInstance().getPrefs(quitCollector.context).edit().putLong("PREF_KEY_StatisSDK_QuitTime", currentTime).apply();
			PageStatsCollector mgr = session.collector;
			// The quit time and a new UID are stored for the next session to read.
			ConfigHolder.getInstance().putValue(mgr.context, "PREF_KEY_StatisSDK_UID_v2", mgr.idSource.newId());
			session.collector.flushIfFull(1);
		}
		DataSender sender = this.dataSender;
		Application app = application;
		String appKey = this.paramProvider.getAppKey();
		sender.getClass();
		try {
			// The exit event is best effort; any failure in building or sending it is swallowed.
			StatisContent content = new StatisContent();
			content.put("action_type", "exit");
			content.putValue("install_type", ((AppVersionHolder.InstallChecker) null).check(app).type);
			sender.send(content, appKey, null);
		} catch (Throwable ignored) {
		}
		// Storage is flushed before release.
		SdkLifecycle.flush(this.sdkConfig.context);
		if (this.sdkConfig.context != null) {
			SdkLifecycle.release(this.sdkConfig.context);
		}
		TaskExecutor.getInstance().post(new ExitRunnable(0));
	}

	public final void flushPending(String appKey) {
		try {
			pendingMap.size();
		} catch (Throwable ignored) {
		}
	}

	/**
	 * The whole body runs in one try, so the first failure silently skips every later step. Order:
	 * monitors, sender preparation, app session start, install and start reports, delayed
	 * collectors, timers, lifecycle store setup, track trigger, then a posted notifier.
	 */
	public final void startMonitors(Application app, ParamProvider param) {
		try {
			TrafficMonitor monitor = TrafficMonitor.instance;
			monitor.init(application);
			monitor.start();
			ScreenMonitor.instance.reset();
			throttle.getClass();
			// The flag is static, so it turns on for every ListUtils2 instance.
			if (!ListUtils2.enabled) {
				ListUtils2.enabled = true;
			}
			dataSender.prepare();
			Application current = application;
			PageStatsCollector collector = getSessionManager(current == null ? application : current);
			(collector == null ? null : collector.appaSession).start();
			Application target;
			if (app == null) {
				target = application;
			} else {
				target = app;
			}
			// The install report needs a context, the install provider and a started SDK, and is
			// skipped when already reported.
			if (target != null && this.installInfoProvider != null && started) {
				AppVersionHolder provider = this.installInfoProvider;
				AppVersionHolder.InstallChecker.Result result = ((AppVersionHolder.InstallChecker) null).check(target);
				if (!result.reported) {
					provider.sender.reportInstall(result.type, new ReportTask(target));
				}
			}
			reportStart(app, param.getAppKey());
			DeviceInfoCollector reporter = this.eventReporter;
			String appKey = param.getAppKey();
			reporter.getClass();
			if (app != null) {
				// The 14000 ms and 16000 ms delays let the device info and report tasks run after
				// startup has settled, two seconds apart.
				TaskExecutor.getInstance().postDelayed(new PostRunnable2(reporter, app, appKey, 1), 14000L);
			}
			trafficStat.getClass();
			MultiKindHolder task = this.reportTask;
			String reportKey = param.getAppKey();
			task.getClass();
			PostRunnable2 runnable = new PostRunnable2(task, app, reportKey, 2);
			TaskExecutor.getInstance().postDelayed(runnable, 16000L);
			// A null check keeps repeated resumes from arming a second timer; stopSession clears
			// the task to allow a new one.
			if (longTimerTask == null) {
				LongTimerTask longTask = longTimerTask = new LongTimerTask(this);
				CountdownTimer timer = this.longTimer;
				timer.task = longTask;
				CountdownTimer timer1 = this.longTimer;
				timer1.start(timer1.interval);
			}
			flushPending(param.getAppKey());
			if (shortTimerTask == null) {
				TrackerCallback shortTask = shortTimerTask = new TrackerCallback(this);
				CountdownTimer timer = this.shortTimer;
				timer.task = shortTask;
				CountdownTimer timer1 = this.shortTimer;
				timer1.start(timer1.interval);
			}
			Hashtable<String, SharedStore> stores = SdkLifecycle.stores;
			// init and register run while holding the SdkLifecycle class lock, and their errors
			// are only printed, so start still runs.
			synchronized (SdkLifecycle.class) {
				try {
					SdkLifecycle.init(app);
					SdkLifecycle.register(app);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
			SdkLifecycle.start(app);
			DataTrack.instance.triggerTrack(true);
			Application ctx = application;
			ConfigHolder notifier = new ConfigHolder(this, 22);
			// The notifier task is posted only when Preconditions2.check accepts the application.
			if (!Preconditions2.check(ctx)) {
				return;
			}
			TaskRunnable3 notifyTask = new TaskRunnable3(notifier, 1);
			TaskExecutor.getInstance().post(notifyTask);
			return;
		} catch (Throwable ignored) {
			return;
		}
	}

	public final class PageTimeoutHolder {
		// ends the session when no page resumes within the timeout
		public final Runnable timeoutTask = new Runnable() {
			@Override
			public final void run() {
				StatisSdk sdk = StatisSdk.this;
				try {
					// Acts only while a session is active, then sets state 2 so the next
					// resumeSession restarts the session.
					if (sdk.appState == 1) {
						PageStatsCollector.PageSession tracker = sdk.getPageTracker();
						if (tracker != null) {
							if (sdk.paramProvider != null) {
								sdk.paramProvider.getAppKey();
							}
							tracker.closePage(null, true);
						}
						sdk.stopSession();
						sdk.appState = 2;
					}
				} catch (Throwable ignored) {
				}
			}
		};
	}
}
