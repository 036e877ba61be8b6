package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * The surface a video is rendered to, made from [surfaceTexture], and the player component
 * ([videoComponent], a [SimplePlayer]) that may currently render to it.
 */
interface VideoSurfaceHolder {
    var surface: Surface?
    var surfaceTexture: SurfaceTexture?
    val videoComponent: Any?
}
