package unnamed

import com.eltator.shopmanage.api.model.ActivedStoreData

/**
 * The shop list pages already loaded, kept so that a local refresh (after pinning a shop) can show
 * them again without a request: the shops, whether more pages exist, the last page number loaded,
 * and whether the next refresh is served from here.
 */
class LocalShopData(initial: List<ActivedStoreData.StoreVo>?) {
    val listData: MutableList<ActivedStoreData.StoreVo> = initial?.toMutableList() ?: mutableListOf()
    var hasMoreData: Boolean = true
    var cachePageNum: Int = 0
    var localRefresh: Boolean = false
}
