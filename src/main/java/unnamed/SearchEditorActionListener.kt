package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.eltator.common.databinding.CommonLayoutSearchBarBinding
import com.eltator.common.ui.CommonSearchBar

/**
 * The search bar's editor-action listener: on the keyboard's Search action it hides the keyboard,
 * drops the field's focus and hands the field's text to the bar's search callback.
 * Every other action is left to the default editor handling.
 */
class SearchEditorActionListener(
    private val context: Context,
    private val binding: CommonLayoutSearchBarBinding,
    private val searchBar: CommonSearchBar,
    private val editText: EditText
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }
        Logger2.tag("ImeUtil")
        Logger2.d("hideIME")
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(editText.windowToken, 0)
        editText.clearFocus()
        searchBar.onSearchListener?.invoke(binding.edtSearch.text.toString())
        return true
    }
}
