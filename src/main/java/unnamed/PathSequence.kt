/*
 * A Sequence of java.nio Path values whose iterator calls r9.P with the BREADTH_FIRST walk option.
 */
package unnamed

import java.nio.file.Path
import kotlin.io.path.PathWalkOption

class PathSequence : Sequence<Path> {
    override fun iterator(): Iterator<Path> {
        r9.P(PathWalkOption.BREADTH_FIRST, null)
        throw NullPointerException()
    }
}
