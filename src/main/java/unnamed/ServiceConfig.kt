package unnamed

import com.eltator.messagecenter2.StartupMessageCenter
import com.eltator.service.Env

/**
 * deviceId and json may be null; all other fields are required.
 */
data class ServiceConfig(
    val appId: String,
    val privateKey: String,
    val publicKey: String,
    val deviceId: String?,
    val env: Env,
    val json: StartupMessageCenter.ServiceLookup?
) {
    /** Decodes the IM service's JSON replies. */
    val messageCenterListener: ReplyDecoder
        get() = ReplyDecoder

    object ReplyDecoder {
        private val gson = com.google.gson.Gson()

        /** [body] (JSON) as an instance of [type]. */
        fun decode(type: Class<*>, body: String): Any? = gson.fromJson(body, type)
    }
}
