// Stands in for the tracking SDK's EventReporter (a private SDK that is not served; the source
// holds only its interface, com.eltator.etrack.api.interfaces.EventReporter). Each event is posted as one JSON
// object to the SDK's collector (ETrackSDK.serverUrl), through the app's HTTP client.
package com.eltator.etrack

import com.eltator.etrack.api.interfaces.EventReporter
import com.eltator.framework.http.HttpManager
import com.google.gson.Gson
import com.yy.etrack.etrackstatis.api.ETrackSDK
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

class EtrackEventReporter : EventReporter {
    override fun reportEvent(eventId: String, pageName: String, module: String, component: String, code: String,
                             moreInfo: Map<String, String>) =
        send(eventId, pageName, module, component, code, null, moreInfo)

    override fun reportEventWithName(eventId: String, pageName: String, module: String, component: String, code: String,
                                     name: String, moreInfo: Map<String, String>) =
        send(eventId, pageName, module, component, code, name, moreInfo)

    private fun send(eventId: String, pageName: String, module: String, component: String, code: String, name: String?,
                     moreInfo: Map<String, String>) {
        val event = mapOf("eventId" to eventId, "pageName" to pageName, "module" to module, "component" to component,
            "code" to code, "name" to name, "moreInfo" to moreInfo, "time" to System.currentTimeMillis())
        val request = Request.Builder().url("https://" + ETrackSDK.serverUrl)
            .post(Gson().toJson(event).toRequestBody("application/json".toMediaType())).build()
        HttpManager.getClientBuilder().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }
}
