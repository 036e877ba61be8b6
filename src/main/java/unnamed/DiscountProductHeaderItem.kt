/*
 * Immutable header state for a discount product list; data class equality compares all eight
 * fields, including the nullable onlyOnce and getNum.
 */
package unnamed

import com.eltator.discount.ui.model.DiscountProductType

data class DiscountProductHeaderItem(
    val showAll: Boolean,
    val showSku: Boolean,
    val onlyOnce: Boolean?,
    val showCustomerGet: Boolean,
    val selectedType: DiscountProductType,
    val selectedCount: Int,
    val getNum: Int?,
    val isEditAutoDiscount : Boolean
)
