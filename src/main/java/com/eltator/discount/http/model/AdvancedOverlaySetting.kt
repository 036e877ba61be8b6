/*
 * Holds, for each of three scopes (shipping, product and order), a list of entries keyed by an
 * apply type and a benefit type, each carrying a mutable overlay flag. The companion builds preset
 * lists from a discount type, a way value and a coupon logic value, with every preset entry
 * starting with overlay false. getOverlayTxt compares the stored lists against such a preset and
 * yields one summary string per scope that has at least one enabled entry. fillData copies flags
 * from another instance onto key-matching entries in place, and isSame decides whether two
 * instances hold the same keys.
 */
package com.eltator.discount.http.model

import com.eltator.admin.R
import com.eltator.discount.ui.model.DiscountType
import unnamed.AppContextHolder
import java.io.Serializable

/**
 * Three nullable lists, one per scope, passed positionally in the order shipping, product, order;
 * createPreset relies on that order when it builds instances. The class and each entry are
 * Serializable, so the whole tree can be serialized.
 */
data class AdvancedOverlaySetting(
    var shippingOverlayList: List<OverlaySettingVo>? = null,
    var productOverlayList: List<OverlaySettingVo>? = null,
    var orderOverlayList: List<OverlaySettingVo>? = null
) : Serializable {

    /**
     * An entry's identity is the pair (applyType, benefitType). The overlay flag is left out of
     * isSame, but it is part of data-class equals.
     */
    data class OverlaySettingVo(
        var applyType: Int? = null,
        var benefitType: Int? = null,
        var overlay: Boolean? = null,)  : Serializable {

        /**
         * Compares only the key pair and ignores overlay, so percentageOverlay() matches a stored
         * (1, PERCENTAGE) entry whether its flag is true or false; two entries with null keys also
         * match.
         */
        fun isSame(vo:OverlaySettingVo):Boolean{
            return applyType == vo.applyType && benefitType == vo.benefitType
        }
    }

    /**
     * Returns true only when every preset entry has at least one key-matching entry in device
     * whose flag is true. A null or empty presetGroup gives true; a missing match, or a false or
     * null flag, gives false. Extra device entries that are absent from the preset don't affect
     * the result. Example: preset [(1,P),(1,F)] against device [(1,P,true),(1,F,false)] returns
     * false at the second preset entry.
     */
    private fun isFullSetting(device: List<OverlaySettingVo>?, presetGroup: List<OverlaySettingVo>?): Boolean {
        presetGroup?.forEach { preset ->
            val result = device?.any {
                preset.isSame(it)
            } ?: false
            if (result) {
                // 以最后一个匹配项的叠加状态为准
                val overlay =  device?.findLast { preset.isSame(it) }?.overlay ?: false
                if (!overlay) {
                    return false
                }
            } else {
                return false
            }

        }

        return true
    }

    /**
     * 填充数据以传入数据的叠加规则为准
     */
    fun fillData(value: AdvancedOverlaySetting?) {
        // Mutates this in place. For each own entry, every key-matching entry of value overwrites
        // the flag, so the last match in value wins. Entries that only value has are not added, a
        // null list on either side leaves that scope unchanged, and a null value does nothing.
        if (value != null) {
            this.shippingOverlayList?.forEach { ship ->

                value.shippingOverlayList?.forEach {
                    if (ship.isSame(it)) {
                        ship.overlay = it.overlay
                    }
                }
            }
            this.productOverlayList?.forEach { ship ->

                value.productOverlayList?.forEach {
                    if (ship.isSame(it)) {
                        ship.overlay = it.overlay
                    }
                }
            }
            this.orderOverlayList?.forEach { ship ->

                value.orderOverlayList?.forEach {
                    if (ship.isSame(it)) {
                        ship.overlay = it.overlay
                    }
                }
            }
        }
    }

    /**
     * Builds at most three strings, in the order order, product, shipping. A scope whose flags are
     * all off is skipped; otherwise it gets the "all" string when every entry of the matching
     * preset scope is enabled, and the "part" string if not. Example: an order list of
     * [(1,P,true)] against a preset order of [(1,P),(1,F)] adds the part-order string.
     */
    fun getOverlayTxt(
        type: DiscountType?,
        way: Int?,
        couponLogic: Int?,
    ): List<String> {
        val list = mutableListOf<String>()
        // If createPreset returns null, or the preset scope is null (order for way 1 with
        // BUY_X_FREE_Y), isFullSetting gets a null preset and reports true, so any enabled scope
        // shows as "all".
        val p = createPreset(type, way, couponLogic)
        val orderClose = isFullClose(orderOverlayList)
        if (!orderClose) {
            if (isFullSetting(orderOverlayList, p?.orderOverlayList)) {
                list.add(AppContextHolder.getContext().getString(R.string.discount_overlay_all_order))
            } else {
                list.add(AppContextHolder.getContext().getString(R.string.discount_overlay_part_order))
            }
        }
        val productClose = isFullClose(productOverlayList)
        if (!productClose) {
            if (isFullSetting(productOverlayList, p?.productOverlayList)) {
                list.add(AppContextHolder.getContext().getString(R.string.discount_overlay_all_product))
            } else {
                list.add(AppContextHolder.getContext().getString(R.string.discount_overlay_part_product))
            }
        }
        val deliverClose = isFullClose(shippingOverlayList)
        if (!deliverClose) {
            if (isFullSetting(shippingOverlayList, p?.shippingOverlayList)) {
                list.add(AppContextHolder.getContext().getString(R.string.discount_overlay_all_shipping))
            } else {
                list.add(AppContextHolder.getContext().getString(R.string.discount_overlay_part_shipping))
            }
        }
        return list
    }

    /**
     * True when no entry has overlay == true, so a null list, an empty list and entries whose
     * flags are null or false all count as closed.
     */
    fun isFullClose(device: List<OverlaySettingVo>?): Boolean {
        device?.forEach {
            if (it.overlay == true) {
                return false
            }
        }
        return true
    }

    /**
     * Compares keys, not flags. Each scope must have equal list sizes; null only equals null, so a
     * null list and an empty list differ. Then the count of key-matching (device, this) pairs must
     * equal this list's size, or the lists must be equal by data-class equality. Example: this
     * [(1,P,true),(1,F,false)] and device [(1,F,true),(1,P,false)] give 2 matching pairs against
     * size 2, so the result is true despite the different flags.
     */
    fun isSame(device: AdvancedOverlaySetting?): Boolean {
        if (device == null) {
            return false
        }
        // 先判断长度
        if (device.shippingOverlayList?.size != this.shippingOverlayList?.size) {
            return false
        }
        if (device.orderOverlayList?.size != this.orderOverlayList?.size) {
            return false
        }
        if (device.productOverlayList?.size != this.productOverlayList?.size) {
            return false
        }
        // The nested loops count every matching pair, so a key repeated in both lists adds more
        // than once.
        var shipSize = 0
        device.shippingOverlayList?.forEach { ds ->

            this.shippingOverlayList?.forEach { ms ->
                if (ds.isSame(ms)) {
                    shipSize += 1
                }
            }
        }
        // Elvis binds tighter than ==, so a null own list compares the count with Int.MAX_VALUE
        // and gives false; the equality check on the next line still lets two null lists pass.
        val isSame1 = shipSize == this.shippingOverlayList?.size ?: Int.MAX_VALUE
        val isSame2 = this.shippingOverlayList == device.shippingOverlayList
        // A scope fails only when both the count check and the equality check fail.
        if (!isSame1 && !isSame2) {
            return false
        }
        var orderSize = 0
        device.orderOverlayList?.forEach { ds ->
            this.orderOverlayList?.forEach { ms ->
                if (ds.isSame(ms)) {
                    orderSize += 1
                }
            }
        }
        val isSame3 = orderSize == this.orderOverlayList?.size ?: Int.MAX_VALUE
        val isSame4 = this.orderOverlayList == device.orderOverlayList
        if (!isSame3 && !isSame4) {
            return false
        }
        var productSize = 0
        device.productOverlayList?.forEach { ds ->
            this.productOverlayList?.forEach { ms ->
                if (ds.isSame(ms)) {
                    productSize += 1
                }
            }
        }
        val isSame5 = productSize == this.productOverlayList?.size ?: Int.MAX_VALUE
        val isSame6 = this.productOverlayList == device.productOverlayList
        if (!isSame5 && !isSame6) {
            return false
        }
        return true
    }

    companion object {

        /**
         * Returns preset entries for a type under way 0 or 1, all with overlay false. Any other
         * way, a null type, or a type without a branch returns null. couponLogic changes only the
         * product list for PERCENTAGE and FIXED_AMOUNT, and a null couponLogic takes the != 0
         * path.
         */
        fun createPreset(
            type: DiscountType?,
            way: Int?,
            couponLogic: Int?,
        ): AdvancedOverlaySetting? {
            when (way) {
                0 -> {
                    when (type) {
                        DiscountType.PERCENTAGE, DiscountType.FIXED_AMOUNT -> {
                            val order = arrayListOf(
                                percentageOverlay(),
                                fixedAmountOverlay()
                            )

                            // For example, couponLogic 2 or null gives 3 product entries, and
                            // couponLogic 0 gives 2.
                            val product = if (couponLogic != 0) {
                                arrayListOf(
                                    percentageOverlay(),
                                    fixedAmountOverlay(),
                                    buyXFreeYOverlay()
                                )
                            } else {
                                arrayListOf(
                                    percentageOverlay(),
                                    fixedAmountOverlay()
                                )
                            }

                            val shipping = arrayListOf(
                                freeShippingOverlay(),
                                freeShippingAutoOverlay()
                            )
                            return AdvancedOverlaySetting(shipping, product, order)
                        }

                        DiscountType.BUY_X_FREE_Y, DiscountType.FREE_SHIPPING_MIN, DiscountType.BUY_M_DISCOUNT_N, DiscountType.BUY_M_DISCOUNT_N_AMOUNT -> {
                            val order = arrayListOf(
                                percentageOverlay(),
                                fixedAmountOverlay()
                            )

                            val product = arrayListOf(
                                percentageOverlay(),
                                fixedAmountOverlay()
                            )

                            val shipping = arrayListOf(
                                freeShippingOverlay(),
                                freeShippingAutoOverlay()
                            )
                            return AdvancedOverlaySetting(shipping, product, order)
                        }

                        DiscountType.FREE_SHIPPING -> {
                            // excludeMatching starts from its nine base entries, so this order
                            // list has seven: both percentage entries, both fixed-amount entries,
                            // the two buy-M entries and free-shipping-min.
                            val order = excludeMatching(
                                buyXFreeYOverlay(),
                                buyXFreeYAutoOverlay()
                            )

                            // With no excludes, the list holds all nine base entries.
                            val product = excludeMatching()

                            val shipping = arrayListOf(
                                freeShippingOverlay()
                            )
                            return AdvancedOverlaySetting(shipping, product, order)
                        }

                        else -> {}
                    }
                }

                1 -> {
                    when (type) {
                        DiscountType.PERCENTAGE, DiscountType.FIXED_AMOUNT -> {
                            val order = excludeMatching(
                                buyXFreeYOverlay(),
                                buyXFreeYAutoOverlay()
                            )

                            val product = if (couponLogic != 0) {
                                // This is reversed from way 0: a non-zero or null couponLogic
                                // gives all nine entries, while 0 drops the applyType 1
                                // buy-X-free-Y entry and leaves eight.
                                excludeMatching()
                            } else {
                                excludeMatching(buyXFreeYOverlay())
                            }

                            val shipping = arrayListOf(
                                freeShippingOverlay(),
                                freeShippingAutoOverlay()
                            )
                            return AdvancedOverlaySetting(shipping, product, order)
                        }

                        DiscountType.BUY_X_FREE_Y -> {
                            // Leaves four entries: percentage and fixed amount, each with
                            // applyType 1 and 0.
                            val product = excludeMatching(
                                buyMDiscountNOverlay(),
                                buyMDiscountNAmountOverlay(),
                                freeShippingMinOverlay(),
                                buyXFreeYOverlay(),
                                buyXFreeYAutoOverlay()
                            )

                            val shipping = arrayListOf(
                                freeShippingOverlay(),
                                freeShippingAutoOverlay(),
                            )
                            // The order scope is null here, which getOverlayTxt treats as fully
                            // set.
                            return AdvancedOverlaySetting(shipping, product, null)
                        }

                        DiscountType.FREE_SHIPPING -> {
                            val order = excludeMatching(
                                buyXFreeYOverlay(),
                                buyXFreeYAutoOverlay()
                            )

                            val product = excludeMatching()

                            val shipping = arrayListOf(
                                freeShippingAutoOverlay()
                            )
                            return AdvancedOverlaySetting(shipping, product, order)
                        }

                        else -> {}
                    }
                }
            }
            // Reached for unhandled ways and types, because the inner else branches fall through
            // to here.
            return null
        }

        /**
         * Each factory builds a new instance, so a caller can change overlay on the result without
         * affecting other presets. Factories named without Auto use applyType 1. The Auto variants
         * and the free-shipping-min and buy-M factories use applyType 0. benefitType comes from
         * the DiscountType's value.
         */
        fun percentageOverlay(): OverlaySettingVo {
            return OverlaySettingVo(1, DiscountType.PERCENTAGE.value, false)
        }

        fun fixedAmountOverlay(): OverlaySettingVo {
            return OverlaySettingVo(1, DiscountType.FIXED_AMOUNT.value, false)
        }

        fun buyXFreeYOverlay(): OverlaySettingVo {
            return OverlaySettingVo(1, DiscountType.BUY_X_FREE_Y.value, false)
        }

        fun buyXFreeYAutoOverlay(): OverlaySettingVo {
            return OverlaySettingVo(0, DiscountType.BUY_X_FREE_Y.value, false)
        }

        fun freeShippingOverlay(): OverlaySettingVo {
            return OverlaySettingVo(1, DiscountType.FREE_SHIPPING.value, false)
        }

        fun freeShippingAutoOverlay(): OverlaySettingVo {
            return OverlaySettingVo(0, DiscountType.FREE_SHIPPING.value, false)
        }

        fun freeShippingMinOverlay(): OverlaySettingVo {
            return OverlaySettingVo(0, DiscountType.FREE_SHIPPING_MIN.value, false)
        }

        fun buyMDiscountNOverlay(): OverlaySettingVo {
            return OverlaySettingVo(0, DiscountType.BUY_M_DISCOUNT_N.value, false)
        }

        fun buyMDiscountNAmountOverlay(): OverlaySettingVo {
            return OverlaySettingVo(0, DiscountType.BUY_M_DISCOUNT_N_AMOUNT.value, false)
        }

        /**
         * Filters a fixed base list of nine entries, keeping its order, by dropping any entry
         * whose key pair matches one of excludes. An exclude whose key is absent from the base
         * list, such as freeShippingOverlay(), has no effect.
         */
        fun excludeMatching(vararg excludes: OverlaySettingVo): ArrayList<OverlaySettingVo> {
            val list = arrayListOf(
                percentageOverlay(),
                OverlaySettingVo(0, DiscountType.PERCENTAGE.value, false),
                fixedAmountOverlay(),
                OverlaySettingVo(0, DiscountType.FIXED_AMOUNT.value, false),
                buyXFreeYOverlay(),
                buyXFreeYAutoOverlay(),
                buyMDiscountNOverlay(),
                buyMDiscountNAmountOverlay(),
                freeShippingMinOverlay()
            )

            // 过滤当前存在的
            val newList = ArrayList<OverlaySettingVo>()
            list.forEach { l ->
                val isExist = excludes.any { target ->
                    target.applyType == l.applyType && target.benefitType == l.benefitType
                }
                if (!isExist) {
                    newList.add(l)
                }
            }

            return newList
        }

        /**
         * Maps an entry's key pair to a label string and ignores its flag. The first matching
         * branch wins, and a pair with no branch returns null.
         */
        fun getOverlayLabel(data: OverlaySettingVo): String? {
            return when {
                data.isSame(percentageOverlay()) -> AppContextHolder.getContext().getString(R.string.discount_overlay_percent)
                data.isSame(OverlaySettingVo(0, DiscountType.PERCENTAGE.value, false)) -> AppContextHolder.getContext().getString(R.string.discount_overlay_percent_auto)
                data.isSame(fixedAmountOverlay()) -> AppContextHolder.getContext().getString(R.string.discount_overlay_amount)
                data.isSame(OverlaySettingVo(0, DiscountType.FIXED_AMOUNT.value, false)) -> AppContextHolder.getContext().getString(R.string.discount_overlay_amount_auto)
                data.isSame(buyXFreeYOverlay()) -> AppContextHolder.getContext().getString(R.string.discount_overlay_xy)
                data.isSame(buyXFreeYAutoOverlay()) -> AppContextHolder.getContext().getString(R.string.discount_overlay_xy_auto)
                data.isSame(freeShippingOverlay()) -> AppContextHolder.getContext().getString(R.string.discount_overlay_shipping)
                data.isSame(freeShippingAutoOverlay()) -> AppContextHolder.getContext().getString(R.string.discount_overlay_shipping_auto)
                data.isSame(buyMDiscountNOverlay()) -> AppContextHolder.getContext().getString(R.string.discount_overlay_m)
                data.isSame(buyMDiscountNAmountOverlay()) -> AppContextHolder.getContext().getString(R.string.discount_overlay_mn)
                data.isSame(freeShippingMinOverlay()) -> AppContextHolder.getContext().getString(R.string.discount_overlay_free)
                else -> null
            }
        }

    }

}
