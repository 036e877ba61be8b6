/*
 * Binds one editable number or text row of a customer meta field: an input box, an optional unit
 * label, a delete button and an error line. createViewHolder sets the box up once per view from
 * valueType, maxLength and editMode, and stores one EditTextWatcher in the view's tag. bindItem
 * reuses that watcher, pointing it at the current item on each bind. Each edit then reaches
 * valueChangedHandler with the new text, the binding and the item. The delete and unit clicks go
 * to their own handlers.
 */
package unnamed

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldNumberEditItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.dialog.CustomerMetaFieldTextDialog.Companion.EditMode
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM
import java.util.regex.Pattern

class MetaFieldNumberEditDelegate(
    val valueType: CustomerMetaFieldValue.Type?,
    val editMode: EditMode,
    val maxLength: Long?,
    val valueChangedHandler: TextChangedHandler,
    val unitClickHandler: UnitClickHandler,
    val deleteHandler: (CustomerMetaFieldEditTextVM.TextUiData) -> Unit,
) : ItemDelegate<CustomerMetaFieldEditTextVM.TextUiData, CustomerMetafieldNumberEditItemBinding>() {

    /**
     * The text dialog's form: on each edit [onValueChanged] gets the new text and the row's item,
     * then [onEdited] the row's (updated) data and item. A unit click does nothing here; a delete
     * click hands [onDelete] the row's item.
     */
    constructor(
        valueType: CustomerMetaFieldValue.Type?,
        editMode: EditMode,
        maxLength: Long?,
        onEdited: (CustomerMetaFieldEditTextVM.TextData, CustomerMetaFieldEditTextVM.TextUiData) -> Unit,
        onValueChanged: (String, CustomerMetaFieldEditTextVM.TextUiData) -> Unit,
        onDelete: (CustomerMetaFieldEditTextVM.TextUiData) -> Unit,
    ) : this(valueType, editMode, maxLength, { text, _, item ->
        onValueChanged(text, item)
        // Runs after onValueChanged, so onEdited sees any change that handler made to item.data.
        onEdited(item.data, item)
    }, { _, _ -> }, onDelete)
    override fun bindItem(
        holder: BindingViewHolder<CustomerMetafieldNumberEditItemBinding>,
        item: CustomerMetaFieldEditTextVM.TextUiData,
        position: Int
    ) {
        val data = item.data
        holder.binding.apply {
            unitTv.visibility = if (data.unit != null) View.VISIBLE else View.GONE
            unitTv.text = data.unit?.getString()
            delete.visibility = if (item.hasDelete) View.VISIBLE else View.GONE

            // The watcher is placed in the tag by createViewHolder, so only holders built there
            // can be bound; any other tag makes this cast throw.
            val editTextWatcher = edit.tag as EditTextWatcher
            // The watcher is detached and its handler cleared before setText, so filling in a
            // recycled row does not report the old or new item as edited.
            edit.removeTextChangedListener(editTextWatcher)
            editTextWatcher.handler = null
            edit.setText(data.text)
            // Hidden on every bind, so an error shown for an earlier item does not carry over to a
            // recycled row.
            error.visibility = View.GONE
            // The new handler captures this row's binding and current item, so later edits are
            // reported against the item bound last.
            editTextWatcher.handler = {
                valueChangedHandler(it, this, item)
            }
            edit.addTextChangedListener(editTextWatcher)
            delete.bindAction {
                deleteHandler(item)
            }
            unitTv.bindAction {
                unitClickHandler(item, this)
            }
        }
    }

    /**
     * The public createViewHolder does the actual setup and is built on the base class's
     * inflation.
     */
    override fun createItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<CustomerMetafieldNumberEditItemBinding> {
        return createViewHolder(inflater, parent)
    }

    fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<CustomerMetafieldNumberEditItemBinding> {
        return super.createItemViewHolder(inflater, parent).apply {
            val edit = this.binding.edit
            edit.apply {
                // Multi-line text fields may grow to 5 lines; every other type, null included,
                // stays on one line.
                when (valueType) {
                    CustomerMetaFieldValue.Type.MULTI_LINE_TEXT_FIELD -> {
                        setMaxLines(5)
                    }

                    else -> {
                        setMaxLines(1)
                    }
                }

                if (maxLength != null) {
                    // A length filter caps the typed text, e.g. a maxLength of 20 allows at most
                    // 20 characters; with null there is no cap here.
                    this.filters = arrayOf(InputFilter.LengthFilter(maxLength.toInt()))
                }

                when (editMode) {
                    EditMode.INTEGER, EditMode.FLOAT -> {
                        // Integer and float modes both get a numeric keyboard that allows a sign
                        // and a decimal point. Other modes keep the input type the layout sets.
                        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    }

                    else -> {}
                }

                // The URL error message is set here once per view, and bindItem only hides it;
                // another part of the program has to make it visible.
                if (editMode == EditMode.URL) {
                    binding.error.setText(R.string.customer_metafield_url_error)
                } else {
                    binding.error.text = ""
                }
            }
            // The empty handler is only a placeholder until bindItem installs a real one.
            edit.tag = EditTextWatcher(binding.edit) {

            }
            // The divider's color shows focus: blue while the box has focus, grey otherwise.
            edit.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.divider.setBackgroundResource(R.color.blue)
                } else {
                    binding.divider.setBackgroundResource(R.color.grey300)
                }
            }
        }
    }

    companion object {
        /**
         * An optional minus sign followed by up to 16 digits, e.g. "-123" matches and "12.5" does
         * not. The empty string and a lone "-" also match.
         */
        val INTEGER_PATTERN = Pattern.compile(
            "^-?[0-9]{0,16}$"
        )

        /**
         * Up to 13 whole digits and an optional point with up to 9 fraction digits, e.g. "-0.5"
         * and "12." match and "1.2345678901" does not.
         */
        val DECIMAL_PATTERN = Pattern.compile(
            "^-?[0-9]{0,13}(\\.[0-9]{0,9})?$"
        )
    }

    object UrlValidator {
        /** Accepts https, http and mailto links that have text right after the scheme. */
        fun isValidLink(url: String): Boolean {
            return url.startsWith("https://") && !url.startsWith("https:// ") && url.length > 8
                    || (url.startsWith("http://") && !url.startsWith("http:// ") && url.length > 7)
                    || (url.startsWith("mailto:") && !url.startsWith("mailto: ") && url.length > 7)
        }
    }
}

/** Called on each edit of a number row's text: the new text, the row's binding and its item. */
typealias TextChangedHandler =
    (String, CustomerMetafieldNumberEditItemBinding, CustomerMetaFieldEditTextVM.TextUiData) -> Unit

/** Called when a number row's unit is clicked: the row's item and its binding. */
typealias UnitClickHandler =
    (CustomerMetaFieldEditTextVM.TextUiData, CustomerMetafieldNumberEditItemBinding) -> Unit

/** Runs [block] on each click of this view (the same as [clicks]). */
fun <T : View> T.bindAction(block: (T) -> Unit) = clicks(block)
