/*
 * Binds the header row of a discount product picker list as a RecyclerView item delegate. It reads
 * a DiscountProductHeaderItem and sets the current type tab, the select prompt or edit link, the
 * customer-gets quantity field and the once-only switch. Settings fixed per adapter come in
 * through the constructor, and per-bind state comes from the item. Taps and edits go out through
 * the four listeners. The tab highlight and picker links change only when the owner binds again
 * with a new item.
 */
package unnamed

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.discount.databinding.DiscountProductSelectHeaderBinding
import com.eltator.discount.ui.model.DiscountProductType

/**
 * onceLimit, onceCount and onceEnabled only steer the once-only row, allDisabled only steers the
 * All tab, and productMode only picks which product tab is shown.
 */
class DiscountProductSelectAdapter(
    private val onceLimit: Int?,
    private val onceCount: Int?,
    private val onceEnabled: Boolean?,
    private val productMode: Boolean,
    /** A select or edit link: the picker of that type's products or categories opens. */
    private val confirmListener: (DiscountProductType) -> Unit,
    /** The once-only switch changed. */
    private val onceListener: (Boolean) -> Unit,
    /** A type tab was tapped: the [DiscountProductType] name. */
    private val typeListener: (String) -> Unit,
    /** The "customer gets" quantity changed. */
    internal val countListener: (Int) -> Unit,
    private val allDisabled: Boolean?
) :
    ItemDelegate<Any, DiscountProductSelectHeaderBinding>() {
    /**
     * Casts the holder, item and binding without checks, so this delegate must receive
     * BindingViewHolder instances holding a DiscountProductSelectHeaderBinding and
     * DiscountProductHeaderItem items; anything else throws ClassCastException.
     */
    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        val header = item as DiscountProductHeaderItem
        val curType = header.selectedType
        val onlyOnce = header.onlyOnce
        val num = header.getNum
        val showCustomerGet = header.showCustomerGet
        val showSku = header.showSku
        val count = header.selectedCount
        val binding = viewHolder.binding as DiscountProductSelectHeaderBinding
        binding.apply {
            // Exactly one of product and product2 is visible, chosen by productMode.
            product.isVisible = productMode
            product2.isVisible = productMode.not()
            all.isVisible = header.showAll
            // The SKU tab and its divider line share the showSku flag.
            sku.isVisible = showSku
            sortationLine.isVisible = showSku
            clGetNum.isVisible = showCustomerGet
            if (showCustomerGet) {
                // The quantity field is set up with the bounds 1 and 999. Its text is only filled
                // when the item holds a positive number, so a null or 0 num leaves the field's
                // current text as it is.
                etNum.setIntMode(1L, 999L, true)
                if ((num ?: 0) > 0) {
                    etNum.setText(num?.toString() ?: "")
                }
                // Every edit of the quantity is reported (an empty field as 0).
                etNum.onValueChanged = {
                    countListener.invoke(it?.toInt() ?: 0)
                }
            }
            // For an automatic discount being edited, the mask is shown and the quantity field is
            // disabled.
            if (header.isEditAutoDiscount) {
                viewMask.isVisible = true
                etNum.isEnabled = false
            }

            // The once-only row is decided in order: a null onlyOnce hides it, the ALL tab hides
            // it, and then the constructor's once settings pick hidden, locked on or editable. For
            // example, onceEnabled true with onceCount 0 hides it whatever the limit. onceEnabled
            // true, onceCount 3 and onceLimit 2 shows it checked, dimmed to 0.2 alpha and
            // disabled. onceEnabled false shows the item's onlyOnce value and reports toggles
            // through onceListener.
            if (onlyOnce == null) {
                onceLayout.isVisible = false
            } else {
                when (curType) {
                    DiscountProductType.ALL -> {
                        onceLayout.isVisible = false
                    }
                    else -> {
                        // onceCount must be exactly 0 here; a null count falls through to the
                        // limit test.
                        if (onceEnabled == true && onceCount != null && onceCount == 0) {
                            onceLayout.isVisible = false
                        } else if (onceEnabled == true && (onceLimit ?: 0) > 1) {
                            // Switch is forced on and locked when the limit is above one
                            onceLayout.isVisible = true
                            onceSwitch.isChecked = true
                            llOnlyOnce.alpha = 0.2f
                            onceSwitch.isEnabled = false
                        } else {
                            onceLayout.isVisible = true
                            // Only this editable branch attaches a change listener in this pass;
                            // the hidden and locked branches attach none.
                            onceSwitch.isChecked = onlyOnce
                            onceSwitch.setOnCheckedChangeListener { _, isChecked ->
                                onceListener.invoke(isChecked)
                            }
                        }
                    }
                }
            }

            // Each tab case shows its own indicator, bolds only its own label, and then chooses
            // between the select prompt and the edit link by count. PRODUCT shows both productIv
            // and productIv2. A count other than 0 shows the edit link with the count in its
            // label; for example, PRODUCT with count 3 shows selectProductEdit and formats 3 into
            // discount_specify_x_product. A count of 0 shows only that tab's select prompt.
            curType.let {
                when (it) {
                    DiscountProductType.PRODUCT_SORTATION -> {
                        allIv.isVisible = false
                        sortationIv.isVisible = true
                        productIv.isVisible = false
                        productIv2.isVisible = false
                        skuIv.isVisible = false
                        allTv.paint.isFakeBoldText = false
                        sortationTv.paint.isFakeBoldText = true
                        productTv.paint.isFakeBoldText = false
                        product2Tv.paint.isFakeBoldText = false
                        skuTv.paint.isFakeBoldText = false
                        if (count != 0) {
                            selectProductSortation.isVisible = false
                            selectProduct.isVisible = false
                            selectSku.isVisible = false
                            selectSortationEdit.isVisible = true
                            selectProductEdit.isVisible = false
                            selectSkuEdit.isVisible = false
                            sortationCountTv.text =
                                AppContextHolder.getAppContext().getString(
                                    R.string.discount_specify_x_product_sortation,
                                    count.toString()
                                )
                        } else {
                            selectProductSortation.isVisible = true
                            selectProduct.isVisible = false
                            selectSku.isVisible = false
                            selectSortationEdit.isVisible = false
                            selectProductEdit.isVisible = false
                            selectSkuEdit.isVisible = false
                        }
                    }
                    DiscountProductType.PRODUCT -> {
                        allIv.isVisible = false
                        sortationIv.isVisible = false
                        productIv.isVisible = true
                        productIv2.isVisible = true
                        skuIv.isVisible = false
                        allTv.paint.isFakeBoldText = false
                        sortationTv.paint.isFakeBoldText = false
                        productTv.paint.isFakeBoldText = true
                        product2Tv.paint.isFakeBoldText = true
                        skuTv.paint.isFakeBoldText = false
                        if (count != 0) {
                            selectProductSortation.isVisible = false
                            selectProduct.isVisible = false
                            selectSku.isVisible = false
                            selectSortationEdit.isVisible = false
                            selectProductEdit.isVisible = true
                            selectSkuEdit.isVisible = false
                            productCountTv.text =
                                AppContextHolder.getAppContext().getString(
                                    R.string.discount_specify_x_product,
                                    count.toString()
                                )
                        } else {
                            selectProductSortation.isVisible = false
                            selectProduct.isVisible = true
                            selectSku.isVisible = false
                            selectSortationEdit.isVisible = false
                            selectProductEdit.isVisible = false
                            selectSkuEdit.isVisible = false
                        }
                    }
                    DiscountProductType.PRODUCT_SKU -> {
                        allIv.isVisible = false
                        sortationIv.isVisible = false
                        productIv.isVisible = false
                        productIv2.isVisible = false
                        skuIv.isVisible = true
                        allTv.paint.isFakeBoldText = false
                        sortationTv.paint.isFakeBoldText = false
                        productTv.paint.isFakeBoldText = false
                        product2Tv.paint.isFakeBoldText = false
                        skuTv.paint.isFakeBoldText = true
                        if (count != 0) {
                            selectProductSortation.isVisible = false
                            selectProduct.isVisible = false
                            selectSku.isVisible = false
                            selectSortationEdit.isVisible = false
                            selectProductEdit.isVisible = false
                            selectSkuEdit.isVisible = true
                            skuCountTv.text =
                                AppContextHolder.getAppContext().getString(
                                    R.string.discount_specify_x_sku,
                                    count.toString()
                                )
                        } else {
                            selectProductSortation.isVisible = false
                            selectProduct.isVisible = false
                            selectSku.isVisible = true
                            selectSortationEdit.isVisible = false
                            selectProductEdit.isVisible = false
                            selectSkuEdit.isVisible = false
                        }
                    }
                    else -> {
                        allIv.isVisible = true
                        sortationIv.isVisible = false
                        productIv.isVisible = false
                        productIv2.isVisible = false
                        skuIv.isVisible = false
                        allTv.paint.isFakeBoldText = true
                        sortationTv.paint.isFakeBoldText = false
                        productTv.paint.isFakeBoldText = false
                        product2Tv.paint.isFakeBoldText = false
                        skuTv.paint.isFakeBoldText = false
                        selectProductSortation.isVisible = false
                        selectProduct.isVisible = false
                        selectSku.isVisible = false
                        selectSortationEdit.isVisible = false
                        selectProductEdit.isVisible = false
                        selectSkuEdit.isVisible = false
                    }
                }
            }

            // 确定部分options禁止点击的状态
            val enable = allDisabled == true
            // When allDisabled is true, the All tab is disabled and greyed with a fixed colour,
            // and this pass binds no tap handler to it. A null or false allDisabled enables it
            // with the common title grey, and a tap reports ALL.
            if (enable) {
                all.isEnabled = false
                allTv.setTextColor(Color.parseColor("#B8BECC"))
            } else {
                all.isEnabled = true
                allTv.setTextColor(AppContextHolder.getAppContext().resources.getColor(R.color.common_title_grey_01))
                all.bindClick {
                    typeListener.invoke(DiscountProductType.ALL.name)
                }
            }
            // Tab taps pass the enum's name string, for example "PRODUCT_SORTATION", to
            // typeListener.
            sortation.bindClick {
                typeListener.invoke(DiscountProductType.PRODUCT_SORTATION.name)
            }
            product.bindClick {
                typeListener.invoke(DiscountProductType.PRODUCT.name)
            }
            // product2 reports the same type as product; productMode decides which of the two is
            // visible.
            product2.bindClick {
                typeListener.invoke(DiscountProductType.PRODUCT.name)
            }
            sku.bindClick {
                typeListener.invoke(DiscountProductType.PRODUCT_SKU.name)
            }
            // The select prompts and edit links open the tab's picker.
            selectProductSortationTv.bindClick {
                confirmListener.invoke(DiscountProductType.PRODUCT_SORTATION)
            }
            sortationEditTv.bindClick {
                confirmListener.invoke(DiscountProductType.PRODUCT_SORTATION)
            }
            selectProductTv.bindClick {
                confirmListener.invoke(DiscountProductType.PRODUCT)
            }
            productEditTv.bindClick {
                confirmListener.invoke(DiscountProductType.PRODUCT)
            }
        }
    }

}
