package unnamed

import android.text.Editable
import android.text.TextWatcher

/** A text watcher that runs [onChanged] after each change of the text and nothing else. */
class EmptyTextWatcher(private val onChanged: () -> Unit = {}) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = onChanged()
}
