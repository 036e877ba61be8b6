package unnamed

/** The picked-media path helper under the name some callers use. */
typealias UriFileUtils = UriPathUtils
