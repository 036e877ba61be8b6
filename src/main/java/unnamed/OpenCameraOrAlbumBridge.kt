package unnamed

import com.eltator.framework.web.legacy.js.IApiModule

/**
 * 拍照/相册的 JS 入口
 */
class OpenCameraOrAlbumBridge : LegacyJsHandler() {
    override val name = "openCameraOrAlbumForUrl"

    /**
     * Each access builds a new OpenCameraOrAlbumMethod, so no state is shared between calls.
     */
    override val delegate: IApiModule.IApiMethod2
        get() = OpenCameraOrAlbumMethod()
}
