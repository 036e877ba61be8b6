package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * The text watcher of one metafield edit row, kept in the field's tag: each change of [edit]'s
 * text goes to [callback] (also named [handler]), which the row swaps on every bind.
 */
class EditTextWatcher(
    val edit: EditText,
    initial: ((String) -> Unit)? = null,
) : TextWatcher {

    var callback: ((String) -> Unit)? = initial

    var handler: ((String) -> Unit)?
        get() = callback
        set(value) {
            callback = value
        }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        callback?.invoke(s?.toString().orEmpty())
    }
}
