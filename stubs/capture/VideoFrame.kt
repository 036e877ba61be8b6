// Stand-in for the camera SDK's video frame (package "capture", not served): a texture with its
// transform matrix and size.
package capture

class VideoFrame {
    class Info {
        var textureType = 0
        var width = 0
        var height = 0
    }

    val info = Info()
    var textureId = 0
    var matrix = FloatArray(16)
    var matrixType = 0
    var timestamp = 0L
}
