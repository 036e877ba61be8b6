package unnamed

import com.eltator.search.vb.History

/** Told which search history entry was tapped. */
fun interface HistoryClickCallback {
    fun onClickItemHistory(history: History)
}
