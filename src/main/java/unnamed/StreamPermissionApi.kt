package unnamed

import com.eltator.stream.permission.StreamPermissionControl

/**
 * The stream permission of the shop (start, heartbeat and stop over the IM long link): the
 * engine asks it before publishing and tells it when the live stops.
 */
interface StreamPermissionApi {
    fun startLive(width: Int, height: Int, maxRate: Int, minRate: Int, frameRate: Int)

    companion object {
        /** The app's permission control. */
        @JvmStatic
        val instance: StreamPermissionControl?
            get() = StreamPermissionHolder.permissionControl
    }
}

/** Holds the app's one StreamPermissionControl, created on first use. */
object StreamPermissionHolder {
    @JvmStatic
    val permissionControl: StreamPermissionControl? by lazy { StreamPermissionControl() }

    /** The control under the name the auth helper uses. */
    @JvmStatic
    val control: StreamPermissionControl?
        get() = permissionControl
}
