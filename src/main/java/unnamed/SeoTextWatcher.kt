/*
 * A text watcher that enables the SEO fragment's save action whenever the watched text changes.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.eltator.product.ui.SearchEngineSEOFragment

class SeoTextWatcher(
    @JvmField val fragment: SearchEngineSEOFragment,
    @JvmField val type: Int,
) : TextWatcher {
    /**
     * Only onTextChanged reacts; the before and after hooks do nothing.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Every type value leads to setSaveEnabled(true), and the call runs on each edit, including
     * deletions.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            0 -> fragment.setSaveEnabled(true)
            else -> fragment.setSaveEnabled(true)
        }
    }

    private fun onEditableUpdated(s: Editable) {}
    private fun onEditableChanged(s: Editable) {}
    private fun onSequenceBefore(start: Int, count: Int, after: Int, s: CharSequence) {}
    private fun onSequenceAfter(start: Int, before: Int, count: Int, s: CharSequence) {}
}
