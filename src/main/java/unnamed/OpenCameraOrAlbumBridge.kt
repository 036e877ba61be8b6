/*
 * Maps the JS method name openCameraOrAlbumForUrl to a new OpenCameraOrAlbumForUrl delegate on
 * each createDelegate call.
 */
package unnamed

import com.eltator.framework.web.legacy.js.IApiModule

/**
 * 拍照/相册的 JS 入口
 */
class OpenCameraOrAlbumBridge : LegacyJsBridgeHandler<IApiModule.IApiMethod2>() {
    override fun getName() = "openCameraOrAlbumForUrl"

    override fun createDelegate(): IApiModule.IApiMethod2 = OpenCameraOrAlbumForUrl()
}
