/*
 * Binds a draft order's product row: image, title, a price line, and a quantity editor and delete
 * button that are shown only in editable mode. Editability is read from the isEditable callback
 * each time it is needed. Quantity changes go through DispatchingCallback with this binder, and
 * delete passes the row position, adapter, context and product identifiers to product.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo
import com.eltator.order.databinding.OrderDetailVbViewBinding

class OrderDraftProductBinder : ItemDelegate<Any, OrderDetailVbViewBinding>(true) {

    var product: DraftDialogHandler? = null
    var isEditable: CallbackInvoker? = null
    var isReadOnly: CallbackInvoker? = null
    /** Asks for the draft to be updated after a row's quantity changed. */
    var requestUpdateProduct: (() -> Unit)? = null


    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val bindingVH = holder as BindingViewHolder2<*>
        val data = item as OrderDraftProductInfo
        val vb = bindingVH.binding as OrderDetailVbViewBinding
        // Only the first image is shown; a null or empty list loads an empty url.
        val imageUrl = if (data.images.isNullOrEmpty()) "" else data.images!![0]
        vb.orderImg.load(imageUrl) {}
        vb.orderName.text = data.title?:""
        val stringBuffer= StringBuffer()
        // A missing price counts as 0 and a missing quantity as 1.
        val price = data.productPrice ?: 0L
        val num = data.productNum ?: 1
        // When editable, only the unit price is shown; otherwise the line total. Price 250 with
        // num 3 gives 250 when editable, and 750 followed by the formatted 250, x and 3 in
        // parentheses when not.
        val lineTotal =  if(isEditable?.invoke() == true)  price else price * num
        stringBuffer.append(PriceFormatter.format(lineTotal))
        // A null isEditable matches neither true nor false: the total is price times num, no
        // breakdown is added and the editor stays hidden.
        if(isEditable?.invoke() == false) {
            stringBuffer.append("(")
            stringBuffer.append(PriceFormatter.format(price))
            stringBuffer.append("x")
            stringBuffer.append(num)
            stringBuffer.append(")")
        }
        // Each attribute value is appended after a middle dot.
        if (!data.attributes.isNullOrEmpty()) {
            data.attributes?.forEach {
                stringBuffer.append("·")
                stringBuffer.append(it.attributeValue)
            }
        }
        vb.orderPrice.text = stringBuffer.toString()
        if(isEditable?.invoke() == true){
            vb.numberEdit.visibility = View.VISIBLE
            vb.deleteItem.visibility = View.VISIBLE
        }else{
            vb.numberEdit.visibility = View.GONE
            vb.deleteItem.visibility = View.GONE
        }
        vb.numberEdit.setValueChangeCallBack(DispatchingCallback(data, 7, vb, this))
        // The editor allows 1 to 999 and starts from the stored quantity, or 1 if none is stored.
        vb.numberEdit.minValue = 1
        vb.numberEdit.maxValue = 999
        vb.numberEdit.refreshButtons()
        vb.numberEdit.setNumber(data.productNum ?: 1)
        vb.deleteItem.setOnClickListener {
            // adapterPosition is read at click time, so it follows the row's position after
            // earlier removals.
            product?.invoke(bindingVH.adapterPosition, adapter, bindingVH.itemView.context, data.productSeq, data.productSku)
        }

    }
}
