/*
 * Holds process-wide tracking settings and the one shared ETrackSDK instance, built in the static
 * initializer with a NoopSdk bridge, default Settings and reporting off. newReport builds a Report
 * with a fresh payload. getDeviceId prefers an explicitly set id over one fetched from
 * DeviceManagerV2 with the stored context.
 */
package com.yy.etrack.etrackstatis.api;

import android.content.Context;

import com.yy.etrack.etrackstatis.inner.util.etrackid.DeviceManagerV2;

import unnamed.ReportPayload;
import unnamed.Report;

public final class ETrackSDK {
	public static boolean debugEnabled;
	/**
	 * Both server fields are volatile, so a value written by one thread is visible to others that
	 * read it.
	 */
	public static volatile String serverUrl = "collector.example/track";
	public static volatile String[] serverIps = {"203.0.113.1", "203.0.113.2", "203.0.113.3", "203.0.113.4"};

	public static final ETrackSDK instance;

	public Context context;
	public StatisBridge bridge;
	public Settings settings;
	public boolean reportEnabled;

	static {
		ETrackSDK sdk = new ETrackSDK();
		sdk.bridge = new NoopSdk();
		sdk.settings = new Settings();
		sdk.reportEnabled = false;
		instance = sdk;
	}

	public final Report newReport() {
		Report r = new Report();
		r.pl = new ReportPayload();
		return r;
	}

	@Deprecated
	public final String getDeviceId() {
		// The empty default means no id was set. DeviceManagerV2 is then asked, with the context
		// field passed as it stands.
		if (settings.deviceId.isEmpty()) {
			Context ctx = context;
			return DeviceManagerV2.instance.getDevice(ctx).id;
		}
		return settings.deviceId;
	}

	/** Options set on the SDK; an empty deviceId means the id comes from DeviceManagerV2. */
	public static final class Settings {
		public String deviceId = "";
	}

	public static enum PageActionReportOption {
		REPORT_ON_FUTURE_RESUME, DO_NOT_REPORT_ON_FUTURE_RESUME
	}
}
