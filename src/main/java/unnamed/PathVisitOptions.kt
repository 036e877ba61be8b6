package unnamed

import java.nio.file.FileVisitOption
import java.nio.file.LinkOption

/**
 * Shared option constants for file walks; passing NO_VISIT_OPTIONS does not follow symbolic links,
 * FOLLOW_LINKS does.
 */
internal object PathVisitOptions {

    /**
     * File visit options that follow symbolic links.
     */
    val FOLLOW_LINKS = setOf(FileVisitOption.FOLLOW_LINKS)

    /**
     * Constant to use when no options are passed.
     */
    const val NO_FLAGS = 0

    /**
     * Link option indicating symbolic links should not be followed.
     */
    val NOFOLLOW_LINKS = LinkOption.NOFOLLOW_LINKS

    /**
     * Empty set of file visit options.
     */
    val NO_VISIT_OPTIONS = emptySet<FileVisitOption>()
}
