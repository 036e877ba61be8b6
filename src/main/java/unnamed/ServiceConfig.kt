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
)
