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

    String getModuleName();
    void callMethod(Context context, String name, String data, JsCallback callback);
    void release();
}
