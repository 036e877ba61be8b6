/*
 * A StatisBridge that does nothing: initialize reports failure, every getter returns null and
 * report drops its content. ETrackSDK installs it as the default bridge, so a caller reading
 * through that default gets null from each getter.
 */
package com.yy.etrack.etrackstatis.api;

import android.content.Context;

import unnamed.ParamProvider;

public final class NoopSdk implements StatisBridge {

	@Override
	public final boolean initialize(Context ctx) {
		return false;
	}

	@Override
	public final String getAppKey() {
		return null;
	}

	@Override
	public final String getChannelId() {
		return null;
	}

	@Override
	public final String getVersionName() {
		return null;
	}

	@Override
	public final Env getEnvironment() {
		return null;
	}

	@Override
	public final ParamProvider getParamProvider() {
		return null;
	}

	@Override
	public final void report(StatisContent c) {

	}

	@Override
	public final Context getContext() {
		return null;
	}

}
