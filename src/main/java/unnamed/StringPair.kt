package unnamed

/**
 * 一对字符串.
 */
class StringPair(@JvmField val first: String, @JvmField val second: String?)
