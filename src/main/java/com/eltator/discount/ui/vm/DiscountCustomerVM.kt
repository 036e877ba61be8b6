/*
 * Loads the discount's customer targeting from an edit request and checks it. onEdit picks the
 * type and fills only its matching list, so at most one list is non-null afterwards; isValid
 * requires that list to be non-empty.
 */
package com.eltator.discount.ui.vm

import com.eltator.discount.http.model.DiscountEditReq
import com.eltator.discount.ui.model.DiscountCustomerType

/**
 * Which customers may use the discount being edited: all, or the chosen customers, customer
 * groups or member levels.
 */
class DiscountCustomerVM : AbsDiscountModuleVM() {

    var customerType: DiscountCustomerType = DiscountCustomerType.ALL
    var customerIds: List<String>? = null
    var customerGroupIds: List<String>? = null
    var customerLevels: List<String>? = null

    override fun onEdit(req: DiscountEditReq) {
        // An unknown or null targetUserType falls back to ALL, which isValid always accepts.
        customerType = DiscountCustomerType.values().firstOrNull { it.type == req.targetUserType }
            ?: DiscountCustomerType.ALL
        val users = req.targetUserInfoList.orEmpty()
        // Clearing all three lists first drops the previous request's lists; a change from
        // CUSTOMER to ALL leaves customerIds null.
        customerIds = null
        customerGroupIds = null
        customerLevels = null
        when (customerType) {
            // Entries missing the matching id are skipped, so an all-null list comes out empty and
            // fails isValid.
            DiscountCustomerType.CUSTOMER -> customerIds = users.mapNotNull { it.memberId }
            DiscountCustomerType.CUSTOMER_GROUP -> customerGroupIds = users.mapNotNull { it.groupId }
            DiscountCustomerType.CUSTOMER_LEVEL -> customerLevels = users.mapNotNull { it.level }
            DiscountCustomerType.ALL -> {}
        }
    }

    override fun isValid(): Boolean = when (customerType) {
        DiscountCustomerType.ALL -> true
        DiscountCustomerType.CUSTOMER -> !customerIds.isNullOrEmpty()
        DiscountCustomerType.CUSTOMER_GROUP -> !customerGroupIds.isNullOrEmpty()
        DiscountCustomerType.CUSTOMER_LEVEL -> !customerLevels.isNullOrEmpty()
    }
}
