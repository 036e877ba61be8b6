/*
 * Models a live-sale product and its SKUs. Each Sku is observable for data binding and writes its
 * price, stock and reserved-stock label into a SpannableBuilder. PropertyType records a SKU's
 * check state, and only Valid counts as valid. deepCopy gives each copied SKU its own keyList, so
 * editing one copy's keywords leaves the other unchanged.
 */
package com.eltator.live.product.api.model

import android.content.Context
import android.graphics.Color
import com.eltator.admin.R
import java.io.Serializable
import unnamed.MoneyFormatter
import unnamed.SpannableBuilder

data class LiveProductModel(
    val spuId: String,
    val title: String,
    val img: String,
    val skuList: List<Sku>,
    val single: Boolean,
    val defaultKeyword: String?,
) : Serializable {
    /** The divider row that follows a product (and its SKU rows) in the lists. */
    class Holder : Serializable

    fun deepCopy(): LiveProductModel = LiveProductModel(
        spuId = spuId,
        title = title,
        img = img,
        skuList = skuList.map { sku ->
            with(sku) {
                // Only keyList gets a new list. repeatWords is not passed, so it falls back to "",
                // and editText also starts as "" in the copy.
                Sku(skuId, title, ArrayList(keyList), allowOversold, trackerStock, stock, retainStock, price, soldOut, isSingle, type)
            }
        },
        single = single,
        defaultKeyword = defaultKeyword,
    )

    /**
     * all returns true for an empty list, so a product with no SKUs counts as sold out.
     */
    fun isAllSkuSoldOut(): Boolean = skuList.all { it.soldOut }

    data class Sku(
        val skuId: String,
        val title: String,
        val keyList: ArrayList<String>,
        val allowOversold: Boolean,
        val trackerStock: Boolean,
        val stock: Long,
        val retainStock: Long,
        val price: Long,
        val soldOut: Boolean,
        val isSingle: Boolean,
        var type: PropertyType = PropertyType.Idle,
        var repeatWords: String = "",
    ) : androidx.databinding.BaseObservable(), Serializable {
        /**
         * Declared outside the constructor, so it takes no part in equals, hashCode or copy.
         */
        var editText = ""

        fun generateStockSpan(am: SpannableBuilder, context: Context, reverseRowForStock: Boolean) {
            // 价格标签部分
            val priceContent = MoneyFormatter.formatAmount(price)
            // The price length decides further down whether the reserved-stock part wraps.
            val leftLen = priceContent.length
            am.append(priceContent)
            am.append("  ")

            // 库存标签部分
            if (trackerStock) {
                // In the reversed layout, a gray dot separates each part from the one before it.
                if (reverseRowForStock) {
                    am.appendIcon(R.drawable.live_ic_dot_gray)
                    am.append("  ")
                }

                am.appendIcon(R.drawable.live_ic_stock)
                am.append(" ")
                // The sold-out text appears only when overselling is off. Otherwise the count is
                // shown, even if soldOut is set.
                if (!allowOversold && soldOut) {
                    am.append(context.getString(R.string.app_soldOut))
                } else {
                    val realStockAmount = stock
                    // A count of 0 or below is still printed, after which the builder's color is
                    // set to red.
                    if (realStockAmount > 0) {
                        am.append(realStockAmount.toString())
                    } else {
                        am.append("$realStockAmount")
                        am.color = Color.parseColor("#F86140") // 红色
                    }
                }
            } else {
                am.appendIcon(R.drawable.live_ic_stock)
                am.append(" ")
                am.append(context.getString(R.string.Product_InventoryNotTracked))
            }

            // 起播库存标签部分
            if (retainStock > 0) {
                // A formatted price over 10 characters puts the reserved stock on a new line. For
                // example, 11 characters wrap, while 8 get two spaces instead.
                if (leftLen > 10) {
                    am.append("\n")
                } else {
                    am.append("  ")
                }
                if (reverseRowForStock) {
                    am.appendIcon(R.drawable.live_ic_dot_gray)
                    am.append("  ")
                }

                am.appendIcon(R.drawable.live_ic_retain_stock)
                am.append(" ")

                val realRetainStockAmount = retainStock
                am.append(realRetainStockAmount.toString())
            }
        }
    }

    enum class PropertyType(val valid: Boolean) {
        Idle(false),
        Empty(false),
        SpecialChar(false),
        Short(false),
        Repeat(false),
        Valid(true);
    }
}
