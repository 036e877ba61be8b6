package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.eltator.common.ui.list.ListLoader
import com.eltator.common.ui.list.PageState
import com.eltator.common.ui.list.select.SelectResult

/**
 * Loader whose rows wrap items in ListItem; getItemKey supplies each item's identity.
 */
abstract class ItemSelectLoader<DATA, ITEM> : ListLoader<DATA, ListItem<ITEM>>() {
    abstract fun getSelectResult(): SelectResult<ITEM>
    abstract fun isSelectable(item: ListItem<ITEM>): Boolean
    abstract fun getItemKey(item: ITEM): String

    /** The selection handed over by [submit]; the product dialog passes it to its caller. */
    val selectResult = MutableLiveData<SelectResult<ITEM>>()

    fun submit() {
        selectResult.value = getSelectResult()
    }

    /** True while a load shows its loading page; false once the page has its result. */
    val refreshState: LiveData<Boolean> by lazy { pageState.map { it == PageState.LOADING } }

    /** Loads page 1 again for [keyword]: the old rows are dropped at once (no loading dialog). */
    fun search(keyword: String?) {
        searchKeyword = keyword
        refresh(3)
    }

    /** Pull-to-refresh: page 1 again, refresh with its defaults. */
    fun reload() = refresh(7)
}
