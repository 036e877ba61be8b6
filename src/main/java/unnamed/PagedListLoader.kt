package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.common.ui.list.ListLoader
import com.eltator.common.ui.list.PageState
import com.eltator.common.ui.list.select.SingleSelectListLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A paged, searchable single-select list: subclasses fetch one page for a search text ("tag"),
 * name each item's key and run the loads. Paging, the page state and the selection are those of
 * [SingleSelectListLoader], which this loader drives.
 */
abstract class PagedListLoader<T> {

    private val loader = object : SingleSelectListLoader<T, T>() {
        override fun launchLoad(
            context: CoroutineContext,
            isSilent: Boolean,
            errorMsg: String,
            block: suspend CoroutineScope.() -> Unit
        ): Job = this@PagedListLoader.launchLoad(context, isSilent, errorMsg, block)

        override suspend fun fetchPage(searchKeyword: String?, pageIndex: Int): ListLoader.DataInfo<T>? =
            this@PagedListLoader.fetchPage(searchKeyword.orEmpty(), pageIndex)

        override suspend fun convertToItems(list: List<T>): List<T> = list

        override fun getItemKey(item: T): String = itemKey(item)
    }

    /** Whether a search text is applied; [search] and the screen's cancel set it. */
    val isSearching = ValueSubject(false)

    /** The rows shown, page after page. */
    val dataList: MutableList<ListItem<T>>
        get() = loader.dataList

    val pageState: LiveData<PageState>
        get() = loader.pageState

    val hasMore: LiveData<Boolean>
        get() = loader.hasMore

    /** Posted whenever the rows change (all of them, or the one whose selection changed). */
    val filter: LiveData<CatalogSelector>
        get() = loader.filter

    val loadMoreStatus: MutableLiveData<LoadMoreStatus>
        get() = loader.loadMoreStatus

    /** The search text sent with every page; empty lists everything. */
    var searchText: String?
        get() = loader.searchKeyword
        set(value) {
            loader.searchKeyword = value
        }

    /** Loads one page ([pageIndex] from 1) for the search text [tag]. */
    abstract suspend fun fetchPage(tag: String, pageIndex: Int): ListLoader.DataInfo<T>

    /** The identity of [item], used for the selection. */
    abstract fun itemKey(item: T): String

    /** Runs a load; [showLoading] asks for the loading dialog, [param] is its message. */
    abstract fun launchLoad(
        context: CoroutineContext,
        showLoading: Boolean,
        param: String?,
        block: suspend CoroutineScope.() -> Unit
    ): Job

    /** [searchText] under the name of [ListLoader.searchKeyword]. */
    var searchKeyword: String?
        get() = searchText
        set(value) {
            searchText = value
        }

    /** Reloads from the first page, showing the loading state. */
    fun refresh() = loader.refresh(0)

    /** Reloads from the first page; [typeFlag] as in [ListLoader.refresh]. */
    fun refresh(typeFlag: Int) = loader.refresh(typeFlag)

    fun loadMore() = loader.loadMore()

    /** Searches [text] from the first page. */
    fun search(text: String) {
        searchText = text
        isSearching.onNext(text.isNotEmpty())
        refresh()
    }

    /** Selects the tapped row (single choice: the row selected before is cleared). */
    @Suppress("UNCHECKED_CAST")
    fun select(item: ListItem<*>) {
        loader.isSelectable(item as ListItem<T>)
    }

    /** Selects the row with [key] (also once it loads later). */
    fun selectKey(key: String?) = loader.selectKey(key)

    fun currentKey(): String? = loader.currentKey()

    /** The selected item, or null. */
    val selectedItem: T?
        get() = loader.selectedItem

    /** A LiveData that is also fed like a stream: [onNext] sets the value. */
    class ValueSubject<V>(initial: V) : MutableLiveData<V>(initial) {
        fun onNext(value: V) {
            setValue(value)
        }
    }
}
