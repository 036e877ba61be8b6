/*
 * Extends java.nio Path with relativeTo. It normalizes both paths, relativizes this path against
 * other, and strips any trailing separator from the result.
 */
package unnamed

import java.nio.file.Path
import kotlin.io.path.Path

private val emptyPath = Path("")
private val parentDir = Path("..")

/**
 * Returns `this` path relative to the given [other] path.
 */
fun Path.relativeTo(other: Path): Path {
    val thisAbsolute = normalize()
    val otherAbsolute = other.normalize()
    val pathRelativizeBase = otherAbsolute.relativize(thisAbsolute)

    val minNameCount = minOf(otherAbsolute.nameCount, thisAbsolute.nameCount)
    // Any leading ".." names in other must also lead this path, otherwise require throws
    // IllegalArgumentException.
    for (i in 0 until minNameCount) {
        if (otherAbsolute.getName(i) != parentDir) {
            break
        }
        require (thisAbsolute.getName(i) == parentDir) { "Unable to compute relative path" }
    }
    var result = thisAbsolute
    // When other normalizes to the empty path and differs from this path, the normalized this path
    // is returned as it is.
    if (thisAbsolute == otherAbsolute || otherAbsolute != emptyPath) {
        val pathRelativize = pathRelativizeBase.toString()
        result = if (pathRelativize.endsWith(pathRelativizeBase.fileSystem.separator)) {
            // Strip the trailing separator
            pathRelativizeBase.fileSystem.getPath(pathRelativize.dropLast(pathRelativizeBase.fileSystem.separator.length))
        } else {
            pathRelativizeBase
        }
    }
    return result
}
