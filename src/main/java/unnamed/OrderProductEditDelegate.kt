/*
 * Binds one product line of the order edit screen from an OrderProductEditData: image, title,
 * attributes, SKU, prices, quantity editor, stock hint, and delete and discount buttons. The
 * item's EditState drives most choices. SHIP hides the editor and passes the quantity to the price
 * view. UN_SHIP_NEW shows the stock hint and discount button and always allows editing. Providers
 * and callbacks are mutable fields the owner sets before binding, and clicks and quantity changes
 * go out through listener objects that receive this delegate.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.api.model.detail.EditState
import com.eltator.order.api.model.detail.NumberEditDisableStyle
import com.eltator.order.api.model.detail.OrderProductEditData
import com.eltator.order.databinding.OrderItemProductEditInfoBinding
import com.eltator.order.ui.view.NumberEditView

class OrderProductEditDelegate : BaseAdapterDelegate<Any, OrderItemProductEditInfoBinding>() {

    var viewModel: OrderProductEditLambda? = null
    /**
     * Last fallback for the currency code when both order item codes are null or blank; if it is
     * unset too, the currency is empty.
     */
    var defaultCurrencyProvider: (() -> String)? = null
    var increaseClickListener: OrderProductEditDialogAction? = null
    var decreaseClickListener: OrderProductEditDialogAction? = null
    /**
     * Only whether this is set matters: bind never invokes it, and any non-null value forces the
     * LIGHT disabled style.
     */
    var disableStyleOverride: (() -> Boolean)? = null
    /**
     * Gives the screen's quantity-edit helper (OrderProductEditVM.concurrentHelper), run after a
     * quantity change to re-query the bill; the role [viewModel] has in the other adapter build.
     */
    var concurrentController: (() -> Invokable)? = null

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        item as OrderProductEditData
        val binding = holder.binding as OrderItemProductEditInfoBinding
        val orderItem = item.orderItem
        // A code is skipped when null or when isBlankText holds, so a blank final price code with
        // a product price code of USD gives USD.
        val currency = orderItem.finalPriceCurrencyCode?.takeUnless(CharSequence::isBlankText)
            ?: orderItem.productPriceCurrencyCode?.takeUnless(CharSequence::isBlankText)
            ?: defaultCurrencyProvider?.invoke().orEmpty()
        // With no images, an empty URL is passed to the loader, which then shows the placeholder.
        val firstImgUrl = orderItem.images?.firstOrNull().orEmpty()
        ImageLoader.load(
            binding.orderImg,
            firstImgUrl,
            { it.placeholder(R.drawable.order_ph_product) }
        )
        // Values are joined with " · ", so Red and L give "Red · L"; null attributes give null and
        // an empty list gives an empty string, and both hide the label.
        val attrText = orderItem.attributes?.let {
            it.map { it.attributeValue }.joinToString(" · ")
        }
        binding.attributeName.visibility = if (attrText?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // Text is written only when the label is shown, so a hidden label keeps the text from an
        // earlier bind.
        if (binding.attributeName.visibility == View.VISIBLE) {
            binding.attributeName.text = attrText
        }
        binding.orderName.text = orderItem.title
        val skuText = orderItem.itemNo
        binding.orderSkuTxt.visibility = if (skuText?.isNotEmpty() == true) View.VISIBLE else View.GONE
        if (binding.orderSkuTxt.visibility == View.VISIBLE) {
            binding.orderSkuTxt.text = "SKU:".plus(skuText.orEmpty())
        }
        val disCountAmount = orderItem.finalPrice
        val originAmount = orderItem.productPrice
        // Only in SHIP is the quantity handed to the price view; every other state passes null.
        val number = if (item.state == EditState.SHIP) orderItem.productNum.toInt() else null
        binding.orderPriceView.setPrices(
            disCountAmount,
            originAmount,
            currency,
            number,
            item.state == EditState.UN_SHIP_NEW,
            null,
            null
        )

        val showNumberEdit = item.state != EditState.SHIP
        binding.numberEdit.visibility = if (showNumberEdit) View.VISIBLE else View.GONE
        // 数量编辑是否可修改：（未发货预览 && 可编辑 && 支持数量编辑）|| 未发货新增
        val editable = (item.state == EditState.UN_SHIP_PREVIEW && orderItem.editable && orderItem.businessFlagInfo?.singleAdjustNum == true) || item.state == EditState.UN_SHIP_NEW
        binding.numberEdit.setBackgroundResource(if (editable) R.drawable.order_number_edit_bg else R.drawable.order_number_edit_disable_bg);
        if (editable) {
            // An unlimited or oversold item caps the editor at 999; otherwise stock is the cap, so
            // a stock of 5 allows 1 to 5.
            val maxNum = if (item.infinite || item.allowOverSold) 999 else item.stock.toInt()
            binding.numberEdit.setValueChangeCallBack(SwitchedActionLambda(orderItem, 8, binding, this))
            binding.numberEdit.minValue = 1
            binding.numberEdit.maxValue = maxNum
            binding.numberEdit.refreshButtons()
            binding.numberEdit.setEditState(NumberEditView.EditState.ENABLE)
        } else {
            // Without the override the item's own style is used, and any style other than LIGHT
            // shows the mask.
            val disableStyle = disableStyleOverride?.let { NumberEditDisableStyle.LIGHT } ?: item.numberEditDisableStyle
            binding.numberEdit.setEditState(
                when (disableStyle){
                    NumberEditDisableStyle.LIGHT->  NumberEditView.EditState.DISABLE_LIGHT
                    else -> NumberEditView.EditState.DISABLE_MASK
                }
            )
        }
        binding.numberEdit.setNumber(orderItem.productNum.toInt())
        // The hint is visible only for UN_SHIP_NEW, but the when below fills in its text in every
        // state.
        binding.itemStockInfo.visibility = if (item.state == EditState.UN_SHIP_NEW) View.VISIBLE else View.GONE
        when{
            // Order matters: with a positive moq, stock below moq wins over quantity below moq.
            // For example, moq 10 with stock 5 shows the stock error, while moq 10 with stock 20
            // and quantity 3 shows the moq error. A null or zero moq skips both cases. The first
            // two cases share one text color and the last two another.
            item.moq?.takeIf { it > 0L } != null && item.stock < item.moq!! -> {
                binding.itemStockInfo.text = AppContextHolder.getAppContext().resources.getString(R.string.order_product_b2b_stock_not_enough_error)
                binding.itemStockInfo.setTextColor(Color.parseColor("#F86140"))
            }
            item.moq?.takeIf { it > 0L } != null && orderItem.productNum < item.moq!! -> {
                binding.itemStockInfo.text = String.format(getStringResource(R.string.order_product_b2b_stock_error), item.moq?.format(0))
                binding.itemStockInfo.setTextColor(Color.parseColor("#F86140"))
            }
            item.infinite || item.allowOverSold -> {
                binding.itemStockInfo.text = AppContextHolder.getAppContext().resources.getString(R.string.order_product_stock_unlimited_tips)
                binding.itemStockInfo.setTextColor(Color.parseColor("#7A8499"))
            }
            else -> {
                binding.itemStockInfo.text = String.format(getStringResource(R.string.order_product_stock_tips), item.stock.formatStock())
                binding.itemStockInfo.setTextColor(Color.parseColor("#7A8499"))
            }
        }
        // 是否显示删除按钮：非已发货 && 支持单个删除
        val businessFlagInfo = orderItem.businessFlagInfo
        val showDelete = item.state != EditState.SHIP && businessFlagInfo?.singleDelete == true
        binding.deleteItem.visibility = if (showDelete) View.VISIBLE else View.GONE
        // Both buttons get a listener even when hidden, and the delete and discount clicks differ
        // only in the last argument of ViewHolderClickListener.
        binding.deleteItem.setOnClickListener(ViewHolderClickListener(this, holder, item, 0))
        binding.discountView.visibility = if (item.state == EditState.UN_SHIP_NEW) View.VISIBLE else View.GONE
        binding.discountView.setOnClickListener(ViewHolderClickListener(this, holder, item, 1))
        binding.bottomLine.visibility = if (item.bottomLineVisibility) View.VISIBLE else View.GONE
    }
}
