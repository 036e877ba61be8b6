package unnamed

import android.view.View
import com.eltator.search.vb.SearchInfo

/** Told which search result row was tapped, with the row's view. */
fun interface SearchClickCallback {
    fun invoke(view: View, info: SearchInfo)
}

/** A search result row's click target: [onItemClick] receives the row's view and result (DispatchClickListener kind 22). */
class SearchInfoHolder(@JvmField val onItemClick: SearchClickCallback)
