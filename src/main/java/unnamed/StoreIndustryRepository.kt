/*
 * Holds a process-wide mutable list of store industries, initially empty.
 */
package unnamed

import com.eltator.shopmanage.api.model.StoreIndustryVo

object StoreIndustryRepository {
    var storeIndustries = emptyList<StoreIndustryVo>()
}
