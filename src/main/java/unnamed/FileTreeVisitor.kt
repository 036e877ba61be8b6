/*
 * Makes any file-tree walk that uses it throw at the first directory or file reached; the other
 * visitor callbacks keep SimpleFileVisitor's behaviour.
 */
package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes

class FileTreeVisitor : SimpleFileVisitor<Path>() {
    // Every visit fails with a NullPointerException.
    override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult {
        attrs.fileKey()
        throw NullPointerException()
    }

    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
        throw NullPointerException()
    }
}
