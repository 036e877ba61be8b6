/*
 * Handles push messages by type. A token message stores the token for its channel and asks the
 * service client to bind it. A notification-click message is parsed from JSON into a
 * PlayLoadModel, and its intent is broadcast to this app's own package. Pass-through and all other
 * types do nothing. Malformed JSON in a click message throws JSONException to the caller.
 */
package unnamed

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.eltator.push.common.model.MsgModel
import com.eltator.push.common.model.PlayLoadModel
import com.eltator.push.core.PushMgr
import com.eltator.push.core.server.ServiceClient
import org.json.JSONException
import org.json.JSONObject

class PushMessageHandler(val pushMgr: PushMgr) : PushHandler {

    @Throws(PackageManager.NameNotFoundException::class, JSONException::class)
    override fun handleMessage(msg: MsgModel) {
        val serviceClient: ServiceClient = pushMgr.serviceClient
        // This check runs before the when, which has no token case, so token messages then fall to
        // its empty else.
        if ("PUSH_TYPE_TOKEN" == msg.messageType) {
            AppLogger.logger.log("get pushchannel is " + msg.pushChannel)
            AppLogger.logger.log("get token")
            val tokens = serviceClient.tokens
            // The token is kept under its push channel before the bind request is made.
            tokens.put(msg.pushChannel, msg.value)
            val listener = serviceClient.listener
            serviceClient.requestBind(listener, msg.pushChannel, msg.value)
        }
        when (msg.messageType) {
            "PUSH_TYPE_PASS_THROUGH_MSG" -> {}
            "PUSH_TYPE_NOTIFY_MSG_CLICK" -> {
                AppLogger.logger.log("parsingPlayLoadMsg")
                // Missing fields do not fail here: optLong gives 0 and optString gives an empty
                // string.
                val jsonObject = JSONObject(msg.value)
                val playLoadModel = PlayLoadModel()
                playLoadModel.pushId = jsonObject.optLong("pushId")
                playLoadModel.title = jsonObject.optString("title")
                playLoadModel.subtitle = jsonObject.optString("subtitle")
                playLoadModel.bizType = jsonObject.optString("bizType")
                playLoadModel.action = jsonObject.optString("action")
                // Every key of the ext object is copied with its raw JSON value. If ext is absent,
                // the map stays empty.
                val ext = HashMap<String, Any>()
                val jsonObject1 = jsonObject.optJSONObject("ext")
                if (jsonObject1 != null) {
                    val iterator = jsonObject1.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        ext[key] = jsonObject1.get(key)
                    }
                }
                playLoadModel.ext = ext
                AppLogger.logger.log("PlayLoadMsg is $msg")
                // A missing pushId reads as 0 and an empty bizType fails the check, so either one
                // blocks the broadcast.
                if (playLoadModel.pushId != 0L && playLoadModel.bizType.isNullOrEmpty().not()) {
                    val intent: Intent = playLoadModel.getIntent()
                    AppLogger.logger.log("send brocast to app")
                    val applicationInfo: ApplicationInfo = appContext().packageManager
                        .getApplicationInfo(appContext().packageName, PackageManager.GET_META_DATA)
                    // If the metadata or the appKey entry is missing, the key is 0 and the action
                    // becomes com.pushsrv.0.
                    val appkey = if (applicationInfo.metaData?.containsKey("appKey") == true) {
                        applicationInfo.metaData.getInt("appKey")
                    } else {
                        0
                    }
                    intent.action = "com.pushsrv." + appkey
                    // setPackage limits delivery of the broadcast to this app's own package.
                    intent.setPackage(appContext().packageName)
                    appContext().sendBroadcast(intent)
                }
            }

            else -> {}
        }
    }
}
