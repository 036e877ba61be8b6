package unnamed

/**
 * The value that MiscHelper's variant 2 passes through unchanged; callers only cast to it.
 */
interface TransformResult
