package unnamed

import com.eltator.common.ui.CommonSearchBar
import com.eltator.search.SearchFragment

/**
 * Runs the search for the submitted keyword over the filter tabs chosen on [fragment] (every
 * allowed type when none is chosen).
 */
class SearchSubmitListener(
    private val searchBar: CommonSearchBar,
    private val fragment: SearchFragment
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        val types = with(fragment) { fragment.binding.getSelectedFilters() }
        searchBar.getEt().clearFocus()
        fragment.viewModel.search(keyword, types, fragment.noFilter)
    }
}
