package unnamed

import com.eltator.admin.live.product.databinding.LiveProductListItemFooterBinding

/**
 * The spacer row (LiveProductModel.Holder) that closes each product's block in the select-edit
 * list; its layout binds no views, so there is nothing to fill in.
 */
class LiveProductHolderDelegate : ItemDelegate<Any, LiveProductListItemFooterBinding>()

/** The holder row under the name the product check list registers it by. */
typealias SpanViewBinder = LiveProductHolderDelegate
