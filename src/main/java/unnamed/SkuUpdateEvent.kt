package unnamed

/** Posted on the event bus when the SKU [skuSeq] changed, so screens showing it rebind. */
data class SkuUpdateEvent(val skuSeq: String?)
