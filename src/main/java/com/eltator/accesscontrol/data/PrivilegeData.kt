/*
 * Flattens a tree of resource codes into Privilege values. Each PrivilegeData node holds codes and
 * child nodes. getAllPrivilege joins each code onto the parent path with "/", looks up the full
 * path in toPrivilege, then descends into the children with that path. Results come out
 * depth-first, so a parent's privilege comes before its children's.
 */
package com.eltator.accesscontrol.data

import unnamed.AdminPermission
import unnamed.AdminSource
import unnamed.Privilege

/**
 * One node of the privilege tree; both lists are nullable and default to null.
 */
internal data class PrivilegeData(
    val resourceCodes: List<String>? = null,
    val privilegeTreeNodes: List<PrivilegeData>? = null
) {
    companion object {
        /**
         * Matches the whole slash-joined path exactly, so a child code looked up without its
         * parent prefix, such as "sl-admin-product-products" alone, falls through to
         * AdminSource.UNKNOWN.
         */
        fun toPrivilege(path: String): Privilege {
            return when (path) {
                "sl-admin-analyse" -> AdminPermission.analyse
                "sl-admin-products" -> AdminPermission.products
                "sl-admin-products/sl-admin-product-products" -> AdminPermission.productList
                "sl-admin-products/sl-admin-product-products/sl-admin-product-products-view" -> AdminPermission.productView
                "sl-admin-products/sl-admin-product-products/sl-admin-product-products-edit" -> AdminPermission.productEdit
                "sl-admin-products/sl-admin-product-products/sl-admin-product-products-price-edit" -> AdminPermission.priceEdit
                "sl-admin-products/sl-admin-product-products/sl-admin-product-products-compare-at-price-edit" -> AdminPermission.compareAtPriceEdit
                "sl-admin-products/sl-admin-benefitrights-giftcard" -> AdminPermission.giftcardBenefit
                "sl-admin-products/sl-admin-benefitrights-giftcard/sl-admin-product-giftcard-disable" -> AdminPermission.giftcardDisable
                "sl-admin-settings-all/sl-admin-settings" -> AdminPermission.settings
                "sl-admin-orders" -> AdminPermission.orders
                "sl-admin-orders/sl-admin-orders-list" -> AdminPermission.ordersList
                "sl-admin-orders/sl-admin-orders-list/sl-admin-order-product-edit" -> AdminPermission.orderProductEdit
                "sl-admin-index" -> AdminPermission.index
                "sl-admin-mc" -> AdminPermission.mc
                "sl-admin-live" -> AdminPermission.live
                "sl-admin-settings-all/sl-admin-settings-plan" -> AdminSource.PLAN_SETTINGS
                "sl-admin-website" -> AdminSource.WEBSITE
                "sl-admin-settings-all/sl-admin-settings-payments" -> AdminPermission.paymentsSettings
                "sl-admin-customer" -> AdminPermission.customer
                "sl-admin-marketing" -> AdminPermission.marketing
                "sl-admin-settings-all/sl-admin-settings-staffs" -> AdminPermission.staffSettings
                "sl-admin-products/sl-admin-product-products/sl-admin-product-products-delete" -> AdminPermission.productsDelete
                "sl-admin-settings-all/sl-admin-settings-domain" -> AdminSource.DOMAIN_SETTINGS
                "sl-admin-settings-all/sl-admin-settings-logging" -> AdminPermission.loggingSettings
                "sl-admin-settings-all/sl-admin-settings-shipping" -> AdminPermission.shippingSettings
                "sl-admin-orders/sl-admin-orders-draft" -> AdminPermission.ordersDraft
                "sl-admin-orders/sl-admin-orders-draft/sl-admin-orders-draft-delete" -> AdminPermission.ordersDraftDelete
                "sl-admin-orders/sl-admin-orders-list/sl-admin-order-create" -> AdminPermission.orderCreate
                "sl-admin-orders/sl-admin-orders-list/sl-admin-order-shipping" -> AdminPermission.orderShipping
                else -> AdminSource.UNKNOWN
            }
        }
    }

    /**
     * Returns the privileges for this node and all its descendants, prefixing each code with root.
     * For codes ["sl-admin-products"] and a child with ["sl-admin-product-products"], it yields
     * products, then productList.
     */
    fun getAllPrivilege(root: String? = null): List<Privilege> {
        val result = mutableListOf<Privilege>()
        // If resourceCodes is null, the children are never visited, so the result is empty even
        // when privilegeTreeNodes is set.
        resourceCodes?.forEach { resourceCode ->
            val path = if (root.isNullOrBlank()) resourceCode else "$root/$resourceCode"
            result.add(toPrivilege(path))
            // Children are walked once per code of this node, each time under that code's path, so
            // two codes with one child expand the child twice.
            privilegeTreeNodes?.forEach { node ->
                result.addAll(node.getAllPrivilege(path))
            }
        }
        return result
    }

}
