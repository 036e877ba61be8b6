/*
 * Pairs an audio file with its duration, held as an integer.
 */
package unnamed

import java.io.File

data class AudioInfo(
    val file: File,
    val duration: Int,
)
