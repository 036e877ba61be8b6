// Stand-in for the camera SDK's GL matrix helpers (package "glutil", not served).
package glutil

object GlMatrix {
    /** The 4x4 identity matrix, column-major. */
    @JvmField
    val IDENTITY = floatArrayOf(
        1f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f,
        0f, 0f, 1f, 0f,
        0f, 0f, 0f, 1f,
    )
}
