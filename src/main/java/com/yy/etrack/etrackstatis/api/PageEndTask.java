/*
 * Runs when a page is left. If the SDK has started and a page is resumed, it either resets the
 * page tracker or ends the named page. It then schedules the session timeout 30 seconds ahead,
 * clears the resumed flag and stores the pause time in preferences. PageStartTask removes that
 * same timeout when the next page resumes, so a quick page switch keeps the session alive while a
 * long pause lets the timeout end it.
 */
package com.yy.etrack.etrackstatis.api;

import android.app.Application;
import android.os.Handler;

import java.util.Locale;

import unnamed.CommonUtils;
import unnamed.ConfigHolder;
import unnamed.PageStatsCollector;

public final class PageEndTask implements Runnable {
	public final StatisSdk sdk;
	public final String pageName;
	public final ETrackSDK.PageActionReportOption reportOption;

	public PageEndTask(StatisSdk localStatisSdk, String incoming, ETrackSDK.PageActionReportOption always) {
		this.sdk = localStatisSdk;
		this.pageName = incoming;
		this.reportOption = always;
	}

	@Override
	public final void run() {
		if (!StatisSdk.started) {
			return;
		}
		try {
			// The task only acts while a page is resumed, so a second end without a start in
			// between does nothing.
			if (StatisSdk.resumed) {
				if (reportOption == ETrackSDK.PageActionReportOption.DO_NOT_REPORT_ON_FUTURE_RESUME) {
					sdk.getPageTracker().reset();
				} else {
					sdk.getPageTracker().endPage(pageName);
				}

				// start timeout counting
				StatisSdk.PageTimeoutHolder holder = sdk.resumeTimeoutHolder;
				Handler handler = sdk.mainHandler;
				Runnable timeoutTask = holder.timeoutTask;
				// After 30000 ms, unless a PageStartTask removes it first, the timeout task closes
				// the page and calls stopSession.
				handler.postDelayed(timeoutTask, 30000L);

				StatisSdk.resumed = false;
				StatisSdk owner = sdk;
				Application application = owner.application;
				PageStatsCollector collector = owner.getSessionManager(application == null ? owner.application : application);
				Locale local = CommonUtils.defaultLocale;
				long currentTime = System.currentTimeMillis();
				// StatisSdk.stopSession reads this pause time back to decide whether to backdate
				// the session end.
				ConfigHolder.getInstance().getPrefs(collector.context).edit().putLong("PREF_KEY_StatisSDK_LAST_ONPAUSE_TIME", currentTime).apply();
			}
		} catch (Throwable ignored) {
		}
	}

}
