package unnamed

import timber.log.Timber

/**
 * The tree the log forest starts with: writes every log call to logcat (android.util.Log), with
 * the calling class as the tag when none was given.
 */
class DefaultLogTree : Timber.DebugTree()
