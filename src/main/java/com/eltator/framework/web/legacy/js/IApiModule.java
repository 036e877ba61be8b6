package com.eltator.framework.web.legacy.js;

import android.content.Context;

public interface IApiModule {

    public interface ApiCallback {
        void onResult(String data);
    }

    public interface IApiMethod {
        abstract String getMethodName();

        abstract String invoke(Context context, String data, ApiCallback callback, IApiModule apiModule);
    }

    /**
     * The JS method form that the handlers implement (a method name and a call returning the
     * synchronous result); the same contract as {@link IApiMethod}.
     */
    public interface IApiMethod2 extends IApiMethod {
    }

    String getModuleName();
    void callMethod(Context context, String name, String data, JsCallback callback);
    void release();

    /** Releases the module when its page goes (the same as {@link #release()}). */
    default void destroy() {
        release();
    }
}
