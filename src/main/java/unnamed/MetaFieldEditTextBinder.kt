package unnamed

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.customer.databinding.CustomerMetafieldTextEditItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM

class MetaFieldEditTextBinder(
    internal val type: CustomerMetaFieldValue.Type,
    internal val textChangeListener: (type: CustomerMetaFieldValue.Type, text: String) -> Unit,
    private val deleteListener: (type: CustomerMetaFieldValue.Type) -> Unit
) : ItemDelegate<Any, CustomerMetafieldTextEditItemBinding>(true) {

    /** Set by the item form of the constructor: gets the row's item when its delete is clicked. */
    internal var itemDeleteListener: ((CustomerMetaFieldEditTextVM.TextUiData) -> Unit)? = null

    /** Set by the item form of the constructor: gets the new text and the row's item. */
    internal var itemTextChangeListener: ((String, CustomerMetaFieldEditTextVM.TextUiData) -> Unit)? = null

    /** The text dialog's form, whose listeners work on the row's item rather than the type. */
    constructor(
        type: CustomerMetaFieldValue.Type,
        itemDeleteListener: (CustomerMetaFieldEditTextVM.TextUiData) -> Unit,
        itemTextChangeListener: (String, CustomerMetaFieldEditTextVM.TextUiData) -> Unit
    ) : this(type, { _, _ -> }, { _ -> }) {
        this.itemDeleteListener = itemDeleteListener
        this.itemTextChangeListener = itemTextChangeListener
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // Casts throw if this delegate is registered for another holder or item type.
        holder as BindingViewHolder2<*>
        val uiData = item as CustomerMetaFieldEditTextVM.TextUiData
        val _binding = holder.binding as CustomerMetafieldTextEditItemBinding

        _binding.apply {
            // Overwrites whatever the field showed with the stored value on every bind.
            text.setText(uiData.data.text)
            delete.isVisible = uiData.hasDelete
            // Reports the current text on click, not on each edit. The type is the same for every
            // row of this binder.
            text.onClick {
                textChangeListener.invoke(type, text.text.toString())
                itemTextChangeListener?.invoke(text.text.toString(), uiData)
            }
            // The delete button is shown only when uiData.hasDelete is true.
            delete.onClick {
                deleteListener.invoke(type)
                itemDeleteListener?.invoke(uiData)
            }
        }
    }
}
