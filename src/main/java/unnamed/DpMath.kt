package unnamed

/** The dp-to-px helper under the name the message rows use (DpMath.addToDp). */
typealias DpMath = DimensionUtils
