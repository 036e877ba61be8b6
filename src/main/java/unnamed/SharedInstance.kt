package unnamed

/**
 * Single shared instance; adds nothing to AbstractImageCodec.
 */
object SharedInstance : AbstractImageCodec() {}
