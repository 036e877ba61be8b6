/*
 * Helpers for a recursive copy: checkFileName rejects entries named as the current or parent
 * directory, resolveTargetPath maps a source file under the target and refuses escapes, and
 * handleCopyError turns the onError choice into a FileVisitResult.
 */
package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.Path
import kotlin.io.path.IllegalFileNameException
import kotlin.io.path.OnErrorResult
import kotlin.io.path.pathString
import kotlin.io.path.relativeTo

fun checkFileName(file: Path) {
    when (file.fileName?.pathString ?: "") {
        ".", ".\\", "../", "..\\", "..", "./" -> {
            throw IllegalFileNameException(file)
        }
    }
}

fun resolveTargetPath(baseSourcePath: Path, baseTargetPath: Path, normalizedBaseRelativeTargetPath: Path, sourceFile: Path): Path {
    val sourceFileRelativePath = try {
        sourceFile.relativeTo(baseSourcePath)
    } catch (e: IllegalArgumentException) {
        throw IllegalArgumentException("${e.message}\nthis path: $sourceFile\nbase path: $baseSourcePath", e)
    }
    // Resolving the string form lets a relative path from one file system join a target on
    // another.
    val targetFile = baseTargetPath.resolve(sourceFileRelativePath.toString())

    // Example: an entry named .. under /src gives /dst/.., which normalizes outside /dst and is
    // refused.
    if (!targetFile.normalize().startsWith(normalizedBaseRelativeTargetPath)) {
        throw IllegalFileNameException(sourceFile, targetFile, "Copying files to outside the specified target directory is prohibited. The directory being recursively copied might contain an entry with an illegal name.")
    }

    return targetFile
}

fun handleCopyError(onError: (Path, Path, Exception) -> OnErrorResult, baseSourcePath: Path, baseTargetPath: Path, normalizedBaseRelativeTargetPath: Path, sourceFile: Path, exception: Exception): FileVisitResult {
    val targetFile = resolveTargetPath(baseSourcePath, baseTargetPath, normalizedBaseRelativeTargetPath, sourceFile)
    // Each OnErrorResult maps to the FileVisitResult of the same name, which the tree walk then
    // acts on.
    return when (onError(sourceFile, targetFile, exception)) {
        OnErrorResult.TERMINATE -> FileVisitResult.TERMINATE
        OnErrorResult.SKIP_SUBTREE -> FileVisitResult.SKIP_SUBTREE
    }
}
