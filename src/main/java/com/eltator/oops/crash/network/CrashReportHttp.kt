/*
 * Builds a Retrofit instance on first use and lazily creates the ApmEnvelopeApi client from it.
 */
package com.eltator.oops.crash.network

import com.eltator.framework.http.HttpManager
import com.eltator.oops.crash.gson.OopsGson
import unnamed.ApmEnvelopeApi
import unnamed.GsonConverterFactoryAdapter

/**
 * 拿到 retrofit 接口
 */
internal object CrashReportHttp {
    private val retrofit by lazy {
        // The converter uses the shared underscore-keyed Gson, which is the same instance
        // OopsReporter uses to parse cached crash files.
        HttpManager.buildRetrofit("https://apm.reporting.example/", null, GsonConverterFactoryAdapter(OopsGson.gson))
    }

    val api: ApmEnvelopeApi by lazy {
        retrofit.create(ApmEnvelopeApi::class.java)
    }
}
