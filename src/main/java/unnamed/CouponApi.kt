package unnamed

import android.content.Context
import com.eltator.common.http.model.ApiListResp
import com.eltator.common.ui.select.SelectResult
import com.eltator.discount.api.model.CouponGroup
import com.eltator.discount.api.model.DiscountItemInfo
import com.eltator.discount.api.model.McSendDiscountReq

/**
 * The discount services other parts look up through ServiceLocator (implemented by
 * com.eltator.discount.service.DiscountService): the coupon groups, the discount picker of the
 * chat, and the message that sends a discount in a chat.
 */
interface CouponApi {

    suspend fun couponGroup(): ApiListResp<CouponGroup>

    /** Opens the discount picker; [config] holds the ids already chosen. */
    fun showSelectDiscount(
        context: Context,
        config: List<String>?,
        callback: ((SelectResult<DiscountItemInfo>) -> Unit)?
    )

    /** The chat message request that sends [info] under [name]; null when it can't be built. */
    fun toMcSendDiscountInfo(name: String, info: DiscountItemInfo): McSendDiscountReq?
}
