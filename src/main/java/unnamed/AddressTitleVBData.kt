package unnamed

import com.eltator.admin.R

/**
 * The title row of an address list. [content] is the empty-list message, shown only when
 * [showContent] is set.
 */
data class AddressTitleVBData(
    val showContent: Boolean,
    val title: String = AppContextHolder.getAppContext().getString(R.string.customer_address_list_title),
    val content: String = AppContextHolder.getAppContext().getString(R.string.customer_address_empty),
)
