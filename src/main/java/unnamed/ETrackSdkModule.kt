package unnamed

import com.eltator.etrack.api.interfaces.ETrackModule

/**
 * 全局的 ETrackModule 单例
 */
object ETrackSdkModule : ETrackModule()
