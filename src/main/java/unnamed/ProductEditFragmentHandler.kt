package unnamed

/**
 * The product edit screen's one-argument callbacks handed to its single-row adapters and the SKU
 * footer: each receives the freshly inflated row binding (info, tidy, search-engine rows) or the
 * footer's requested expand state.
 */
typealias ProductEditFragmentHandler = (Any?) -> Unit
