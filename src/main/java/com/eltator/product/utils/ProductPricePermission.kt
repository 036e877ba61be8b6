/*
 * Holds three flags for edit, price and origin-price permission, with presets that grant all or
 * none. Access checks ask ShopSessionService.wants for the given items and turn the outcome into a
 * three-state Boolean.
 */
package com.eltator.product.utils

import com.eltator.shopmanage.api.accesscontrol.NeedLoginException
import com.eltator.shopmanage.api.accesscontrol.PrivilegeRefuseException
import com.eltator.shopmanage.api.accesscontrol.RequestErrorException
import unnamed.NamedBase
import unnamed.ShopSessionService

data class ProductPricePermission(
    val edit: Boolean,
    val price: Boolean,
    val originPrice: Boolean,
) {

    companion object {
        val ALL_ALLOWED = ProductPricePermission(edit = true, price = true, originPrice = true)
        val ALL_DENIED = ProductPricePermission(edit = false, price = false, originPrice = false)
        /** Used when the permissions can't be resolved: nothing is granted. */
        val DEFAULT = ALL_DENIED

        /**
         * check and checkPermissions both hand the call to PermissionChecker unchanged.
         */
        fun check(shopSessionService: ShopSessionService, vararg access: NamedBase): Boolean? =
            PermissionChecker.checkPermissions(shopSessionService, *access)

        fun checkPermissions(shopSessionService: ShopSessionService, vararg access: NamedBase): Boolean? =
            PermissionChecker.checkPermissions(shopSessionService, *access)
    }

    object PermissionChecker {
        /**
         * Returns true when wants returns normally, false when the privilege is refused and null
         * on a request error or a required login; any other exception propagates.
         */
        fun checkPermissions(shopSessionService: ShopSessionService, vararg access: NamedBase): Boolean? {
            return try {
                shopSessionService.wants(access.asList())
                true
            } catch (e1: RequestErrorException) {
                null
            } catch (e2: NeedLoginException) {
                null
            } catch (e3: PrivilegeRefuseException) {
                false
            }
        }
    }

}

/** The SKU editor's and the product detail's names for the same three price/edit permissions. */
typealias SkuEditPermission = ProductPricePermission
typealias ProductEditState = ProductPricePermission
