package unnamed

/** The product a product screen is opened for: its id, item number and title. */
data class ProductItemVo(
    val id: String? = null,
    val itemNo: String? = null,
    val title: String? = null,
)
