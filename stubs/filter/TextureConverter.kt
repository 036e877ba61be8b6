// Stand-in for the camera SDK's texture converters (package "filter", not served). Without the
// SDK's shaders a frame keeps its texture: convert gives back the texture it was passed.
package filter

open class TextureConverter {
    var width = 0
        private set
    var height = 0
        private set

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    open fun convert(textureId: Int, matrix: FloatArray, rotation: FloatArray): Int = textureId
}

/** Converts a 2D texture. */
class Texture2DConverter : TextureConverter()

/** Converts an external (OES) camera texture. */
class OesConverter : TextureConverter()
