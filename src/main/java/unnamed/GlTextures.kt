package unnamed

import android.opengl.GLES20

/**
 * Fills this array with new 2D texture names (one per slot) and gives each linear filtering and
 * edge clamping; the texture binding is left at 0. Needs a current GL context.
 */
fun IntArray.generateTexture() {
    GLES20.glGenTextures(size, this, 0)
    for (id in this) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
    }
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
}
