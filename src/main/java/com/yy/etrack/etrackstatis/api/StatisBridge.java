/*
 * Contract for a tracking backend: setup from a Context, app identity getters, environment and
 * parameter access, reporting and context access. StatisSdk and NoopSdk implement it.
 */
package com.yy.etrack.etrackstatis.api;

import android.content.Context;

import unnamed.ParamProvider;

public interface StatisBridge {
	boolean initialize(Context ctx);
	String getAppKey();
	String getChannelId();
	String getVersionName();

	Env getEnvironment();
	ParamProvider getParamProvider();

	void report(StatisContent c);
	Context getContext();
}
