/*
 * Holds a texture id, a FloatBuffer and the ViewPort it is drawn into, with equals, hashCode and
 * toString written out field by field.
 */
package unnamed

import java.nio.FloatBuffer

class StickerTextureInfo constructor(val textureId: Int, val buffer: FloatBuffer, val viewPort: ViewPort) {

    class ViewPort constructor(val originX: Int, val originY: Int, val viewWidth: Int, val viewHeight: Int) {
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ViewPort -> false
            originX != other.originX -> false
            originY != other.originY -> false
            viewWidth != other.viewWidth -> false
            viewHeight != other.viewHeight -> false
            else -> true
        }

        /**
         * E.g. ViewPort(0, 0, 1, 1) gives 0, then 31*0+0 = 0, then 31*0+1 = 1, then 31*1+1 = 32.
         */
        override fun hashCode(): Int {
            var result = originX
            result = 31 * result + originY
            result = 31 * result + viewWidth
            result = 31 * result + viewHeight
            return result
        }

        override fun toString(): String {
            return "ViewPort(x=$originX, y=$originY, width=$viewWidth, height=$viewHeight)"
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is StickerTextureInfo -> false
        this.textureId != other.textureId -> false
        // FloatBuffer equality and hash cover only the elements between position and limit, so
        // writing to the buffer or moving its position changes both; avoid that while the info is
        // a map or set key.
        this.buffer != other.buffer -> false
        this.viewPort != other.viewPort -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = textureId
        result = 31 * result + buffer.hashCode()
        result = 31 * result + viewPort.hashCode()
        return result
    }

    override fun toString(): String {
        return "StickerTextureInfo(textureId=$textureId, buffer=$buffer, viewPort=$viewPort)"
    }

}
