package unnamed

/**
 * orderAmount, createTime and bizOrderStatus are always set. Other fields may be null.
 */
data class CustomerManageOrderVBData(
    val appOrderSeq: String?,
    val orderSeq: String?,
    val orderAmount: String,
    val createTime: Long,
    val productImageList: List<String>?,
    val bizOrderStatus: Int,
    val hideMark: Boolean?,
    val orderFrom: String?,
    val lang2SaleChannelName: Map<String, String>?
)
