package unnamed

import androidx.core.view.isVisible
import com.eltator.common.ui.CommonSearchBar
import com.eltator.search.SearchFragment

/**
 * Follows the search input: the scan button shows only while the input is empty, and emptying
 * the input brings back the search history.
 */
class SearchTextWatcher(
    private val fragment: SearchFragment,
    private val searchBar: CommonSearchBar
) : (CharSequence?, Int, Int) -> Unit {
    override fun invoke(text: CharSequence?, start: Int, before: Int) {
        val empty = text.isNullOrEmpty()
        searchBar.getLayout().btnScan.isVisible = empty
        if (empty) {
            fragment.viewModel.showHistory(true)
        }
    }
}
