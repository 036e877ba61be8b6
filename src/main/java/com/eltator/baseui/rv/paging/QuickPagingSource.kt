/*
 * Loads numbered pages for Android Paging through a suspending loader that gets the page and load
 * size. For each load it sends Loading to the event callback, then Empty, Loaded or Failed.
 */
package com.eltator.baseui.rv.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException

import unnamed.AppLogger

internal class QuickPagingSource<Value : Any>(
    private val eventCallback: suspend (QuickPagingEvent) -> Unit,
    private val pageLoader: suspend (page: Int, totalNum: Int) -> Pair<List<Value>, Boolean>?,
) : PagingSource<Int, Value>() {

    /**
     * Every refresh restarts at page 1, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        AppLogger.console.debug("load params: ${params.javaClass.simpleName} ${params.key} ${params.loadSize}")
        // A null key marks the first load, so that load starts at page 1.
        val page = params.key ?: 1
        return try {
            eventCallback.invoke(QuickPagingEvent.Loading(page))
            val result = pageLoader.invoke(page, params.loadSize)
            // A null loader result counts as a failure: it is caught below, wrapped again and
            // reported as Failed.
            if (result == null) {
                throw QuickPagingException(page)
            }
            val (addList, hasNext) = result
            AppLogger.console.debug("onLoad suc: ${addList.size} $hasNext")
            if (addList.isEmpty()) {
                eventCallback.invoke(QuickPagingEvent.Empty(page))
            } else {
                eventCallback.invoke(QuickPagingEvent.Loaded(page))
            }
            // Paging only goes forward. For example, page 3 with hasNext true gives nextKey 4, and
            // hasNext false ends the list.
            LoadResult.Page(data = addList, prevKey = null, nextKey = if (hasNext) page + 1 else null)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not reported as a failed page.
            throw e
        } catch (e: Exception) {
            AppLogger.console.error("onLoad error: $e")
            val pagingException = QuickPagingException(page, e)
            eventCallback.invoke(QuickPagingEvent.Failed(page))
            LoadResult.Error(pagingException)
        }
    }

}
