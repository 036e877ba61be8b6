package unnamed

/**
 * 店铺选择结果事件
 * @param success 是否成功
 * @param switchStore 是否选择了跳转到其它商店
 * @param errorCode 错误码
 * @param oldShopId 切换前的门店 id
 * @param newShopId 切换后的门店 id
 */
data class ShopChooseEvent(
    val success: Boolean,
    val switchStore: Boolean,
    val errorCode: String = "",
    val oldShopId: String? = null,
    val newShopId: String? = null
)
