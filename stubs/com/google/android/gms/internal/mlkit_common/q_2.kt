// Stand-in for an R8-merged GL helper that the build placed in ML Kit's internal package
// (com.google.android.gms.internal.mlkit_common.q_2, not served): creates 2D textures.
package com.google.android.gms.internal.mlkit_common

import android.opengl.GLES20

object q_2 {
    /** Generates one texture per slot of [textures], each with linear filtering and edge clamping. */
    @JvmStatic
    fun u(textures: IntArray) {
        GLES20.glGenTextures(textures.size, textures, 0)
        for (id in textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }
}
