package unnamed

/**
 * The product editor's SKU list: the rows to show (SKUs, dividers and the fold footer) and whether
 * the product defines specifications (more than the single default SKU).
 */
data class SkuListData(
    val items: List<Any>,
    val definesSpec: Boolean
)
