package unnamed

import com.eltator.baseui.UiState
import com.eltator.baseui.view.SimpleStateLayout
import com.eltator.common.ui.list.PageState

/**
 * Shows a list loader's [state]: both empty states show the empty view, a network error the error
 * view, loading the loading view, and content the list.
 */
fun SimpleStateLayout.displayPageState(state: PageState?) {
    showState(
        when (state) {
            PageState.LOADING -> UiState.LOADING
            PageState.EMPTY, PageState.NO_SEARCH_RESULT -> UiState.EMPTY
            PageState.NET_ERROR -> UiState.ERROR
            PageState.CONTENT, null -> UiState.CONTENT
        }
    )
}
