/*
 * Builds the display pieces of a feed bullet for one real-time buyer action: an icon, a masked
 * description, a relative time and a background. Each getter matches behaviorCode against the
 * Action constants. The text getters read localized strings through AppContextHolder's context on
 * every call.
 */
package com.eltator.realtime.model

import androidx.annotation.DrawableRes
import com.eltator.admin.R
import unnamed.AppContextHolder

data class RtActionBullet(
    val behaviorCode: String,
    val buyerId: String,
    val buyerType: String,
    val dt: Long

) {
    /**
     * These are the raw behaviorCode values that every getter matches; any other code falls to the
     * else branch.
     */
    object Action {
        const val VIEW_PRODUCT = "visit_product"
        const val ADD_TO_CART = "add_cart"
        const val CHECK_OUT = "visit_checkout"
        const val DONE = "completed_checkout"
    }

    /**
     * Unknown codes yield 0 rather than a drawable id.
     */
    @DrawableRes
    fun getActionDrawableRes() = when (behaviorCode) {
        Action.VIEW_PRODUCT -> R.drawable.datacenter_bullet_product
        Action.ADD_TO_CART -> R.drawable.datacenter_bullet_cart
        Action.CHECK_OUT -> R.drawable.datacenter_bullet_checkout
        Action.DONE -> R.drawable.datacenter_bullet_done
        else -> 0
    }

    /**
     * For buyerId "abcdef" with add_cart, the result is the Users string followed by "abc*** " and
     * the added-to-cart text. Unknown codes reuse the completed-checkout text.
     */
    fun getActionDesc(): String {
        return buildString {
            // Only the first three characters of the buyer id are shown, the rest is masked
            append(
                if (buyerId.length > 3) buyerId.substring(0, 3) else (buyerId)
            )

            append("***")
            append(" ")
            when (behaviorCode) {
                Action.VIEW_PRODUCT -> append(AppContextHolder.getContext().getString(R.string.Analytics_BrowseProducts))
                Action.ADD_TO_CART -> append(AppContextHolder.getContext().getString(R.string.Analytics_ProductsAddedToCart))
                Action.CHECK_OUT -> append(AppContextHolder.getContext().getString(R.string.Analytics_ReachedCheckout))
                Action.DONE -> append(AppContextHolder.getContext().getString(R.string.Analytics_CompletedCheckout))
                else -> append(AppContextHolder.getContext().getString(R.string.Analytics_CompletedCheckout))
            }
        }.startWithUsers()
    }

    fun getActionTime(): String {
        // Anything under one minute old, or a dt in the future, reads as just now. Otherwise
        // minutes are floored, so 150000 ms gives "2".
        if (System.currentTimeMillis() - dt < 60000) {
            return AppContextHolder.getContext().getString(R.string.Common_JustNow)
        }
        return AppContextHolder.getContext()
            .getString(R.string.Analytics_MinutesAgo, (System.currentTimeMillis() - dt).div(60000).toString())
    }

    private fun String.startWithUsers() = AppContextHolder.getContext().getString(R.string.Analytics_Users) + this

    @DrawableRes
    fun getBackgroundRes(isFirst: Boolean): Int {
        return if (behaviorCode == Action.DONE) {
            if (isFirst) {
                R.drawable.datacenter_bg_bullets_green
            } else {
                R.drawable.datacenter_bg_bullets_green_round
            }
        } else {
            if (isFirst) {
                R.drawable.datacenter_bg_bullets_black
            } else {
                R.drawable.datacenter_bg_bullets_black_round
            }
        }
    }
}
