/*
 * Edits a list of gift card price rows. It starts with rows of 10, 25, 50 and 100 and lets the
 * user add empty rows or delete any row. Deleting a row removes it from the container. Each price
 * change runs validate(false) and hands the result to onChanged. getPrices reads the rows back in
 * on-screen order.
 */
package com.eltator.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.eltator.admin.R
import com.eltator.framework.ui.shapeview.ShapeLinearLayout
import com.eltator.product.databinding.GiftcardPriceViewBinding
import unnamed.AppContextHolder
import unnamed.DimensionUtils
import unnamed.GiftcardPriceEditView
import unnamed.MoneyFormatter
import unnamed.bindClick

class GiftcardPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ShapeLinearLayout(context, attrs, 0) {

    internal val binding =
        GiftcardPriceViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Receives the result of validate(false) after any row's price changes.
     */
    var onChanged: ((Boolean) -> Unit)? = null

    init {
        val padding = DimensionUtils.getPadding(0.5f, 12).toInt()
        setPadding(padding, padding, padding, padding)
        orientation = VERTICAL
        binding.priceContainer.apply {
            addView(createPriceItem().apply {
                setPrice(MoneyFormatter.parseAmount("10"))
            })
            addView(createPriceItem().apply {
                setPrice(MoneyFormatter.parseAmount("25"))
            })
            addView(createPriceItem().apply {
                setPrice(MoneyFormatter.parseAmount("50"))
            })
            addView(createPriceItem().apply {
                setPrice(MoneyFormatter.parseAmount("100"))
            })
        }
        // Added rows carry no price, so validate reports them as missing until they are filled.
        binding.addPrice.bindClick {
            binding.priceContainer.addView(createPriceItem())
        }
    }

    /**
     * Returns false if any row is empty, not positive, or shares its price with another row.
     * showError only gates the empty and non-positive messages: duplicate errors are always set,
     * and errors on unique prices are always cleared.
     */
    fun validate(showError: Boolean): Boolean {
        return binding.priceContainer.let { container ->
            var result = true
            val map = hashMapOf<Long, MutableList<GiftcardPriceEditView>>()
            // Every child must be a GiftcardPriceEditView, or the cast throws. Positive prices are
            // grouped by value so duplicates can be found in one pass.
            container.children.forEach { view ->
                val item = view as GiftcardPriceEditView
                val value = item.priceValue
                if (value != null) {
                    val price = value.toLong()
                    if (price > 0) {
                        if (map[price] == null) {
                            map[price] = mutableListOf()
                        }
                        map[price]!!.add(item)
                    } else {
                        result = false
                        if (showError) {
                            item.showError(context.getString(R.string.giftcard_product_zero_price))
                        }
                    }
                } else {
                    result = false
                    if (showError) {
                        item.showError(context.getString(R.string.giftcard_product_input_price))
                    }
                }
            }
            // Example: rows 10, 25, 25 give {10:[a], 25:[b,c]}. Then b and c get the same-price
            // error, a's error is cleared, and the result is false. Empty or non-positive rows are
            // not in the map, so their errors are not cleared here.
            map.forEach { entry ->
                if (entry.value.size > 1) {
                    entry.value.forEach {
                        it.showError(context.getString(R.string.giftcard_product_same_price))
                    }
                    result = false
                } else {
                    entry.value.forEach {
                        it.showError(null)
                    }
                }
            }
            result
        }
    }

    internal fun createPriceItem(): GiftcardPriceEditView {
        return GiftcardPriceEditView(context).apply {
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin =
                    AppContextHolder.getAppContext().resources.getDimension(R.dimen.common_divider_middle)
                        .toInt()
            }
            layoutParams = lp
            onDelete = {
                this@GiftcardPriceView.binding.priceContainer.removeView(this)
            }
            onPriceChanged = {
                onChanged?.invoke(validate(false))
            }
        }
    }

    /**
     * Values are in container order and may include null for rows with no input. No validation is
     * run.
     */
    fun getPrices(): List<Long?> {
        return binding.priceContainer.children.toList().map { v ->
            (v as GiftcardPriceEditView).priceValue
        }
    }

}
