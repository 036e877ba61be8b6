/*
 * Runs when a page resumes, and only once initSdk has set StatisSdk.started. It removes the
 * pending session timeout and marks the SDK resumed. It lets StatisSdk.resumeSession restart the
 * app session if needed, then tracks the named page from the current time. The page name is saved
 * under PREF_CPAGE.
 */
package com.yy.etrack.etrackstatis.api;

import com.yy.etrack.etrackstatis.defs.obj.PageElemInfo;

import java.util.Locale;

import unnamed.CommonUtils;
import unnamed.ConfigHolder;
import unnamed.PageStatsCollector;

public final class PageStartTask implements Runnable {

	public final StatisSdk sdk;
	public final String pageName;

	public PageStartTask(StatisSdk localStatisSdk, String currentPage, String pageUrl) {
		this.sdk = localStatisSdk;
		this.pageName = currentPage;
	}

	@Override
	public final void run() {
		if (StatisSdk.started) {
			try {
				StatisSdk.PageTimeoutHolder holder = sdk.resumeTimeoutHolder;
				// Removing the timeout first keeps a delayed stop from PageEndTask from ending the
				// session right after a quick page switch.
				sdk.mainHandler.removeCallbacks(holder.timeoutTask);
				StatisSdk.resumed = true;
				StatisSdk.resumeSession(sdk);
				PageStatsCollector.PageSession localPageTracker = sdk.getPageTracker();
				if (localPageTracker != null) {
					String page = pageName;
					// A leftover element means the previous page was never ended, so it is closed
					// before the tracker is reset.
					if (localPageTracker.elem != null) {
						// flush old page
						localPageTracker.closePage(page, false);
					}
					localPageTracker.reset();
					(localPageTracker.elem = new PageElemInfo()).setPage(page);
					Locale local = CommonUtils.defaultLocale;
					// One timestamp feeds both the tracker and the element, so their start times
					// agree.
					long startTime = localPageTracker.startTime = System.currentTimeMillis();
					localPageTracker.elem.setStime(startTime);
				}
				String page = pageName;
				try {
					ConfigHolder.getInstance().putValue(sdk.application, "PREF_CPAGE", page);
				} catch (Throwable ignored) {
					ignored.printStackTrace();
				}
			} catch (Throwable ignored) {
			}
		}
	}

}
