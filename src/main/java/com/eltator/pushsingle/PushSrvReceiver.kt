/*
 * Handles an incoming push by taking a route path and store id from the custom payload and storing
 * them on JumpInfo. Unless the startup screen is on top, it then closes all activities and
 * relaunches the main screen, marked as having a parsed push.
 */
package com.eltator.pushsingle

import android.content.Context
import android.content.Intent
import com.eltator.baseui.util.AppLifecycle
import java.util.HashMap
import unnamed.JumpInfo
import unnamed.Logger2
import unnamed.PushReceiver
import unnamed.RouteBuilder3

class PushSrvReceiver : PushReceiver() {

    public override fun onPushMessageReceived(
        context: Context,
        title: String,
        content: String,
        msgId: String,
        defaultPath: String,
        customMap: HashMap<String, Any>?
    ) {
        // Missing keys, a null map or non-String values all become null through the safe cast.
        val action2 = customMap?.get("action2") as? String
        val storeId = customMap?.get("storeId") as? String
        Logger2.instance.info("onPushMessageReceivedStatic $context $defaultPath $action2 $storeId")
        // A null or blank action2, for example "", falls back to defaultPath.
        JumpInfo.path = if (action2.isNullOrBlank()) defaultPath else action2
        JumpInfo.storeId = storeId
        // Only restart the main screen when the app is not already on the startup screen
        if (AppLifecycle.topActivity !is AppLifecycle.StartupMarker) {
            AppLifecycle.finishAllActivities()
            val builder = RouteBuilder3(context, "/activity/main")
                .putExtra("HAS_PARSE_PUSH_INTENT", true)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            builder.start()
        }
    }
}
