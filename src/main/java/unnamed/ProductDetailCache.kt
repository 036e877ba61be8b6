/*
 * Holds product details in one shared map keyed by string.
 */
package unnamed

import com.eltator.product.api.model.CombinProductDetail

/**
 * 商品详情静态缓存
 */
object ProductDetailCache {
    @JvmField
    val cache = hashMapOf<String, CombinProductDetail>()
}
