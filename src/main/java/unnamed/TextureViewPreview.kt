package unnamed

import androidx.camera.core.SurfaceRequest

/** A preview drawn on a TextureView: [surfaceRequest] is the camera's request it answers with its surface. */
class TextureViewPreview(@JvmField var surfaceRequest: SurfaceRequest)
