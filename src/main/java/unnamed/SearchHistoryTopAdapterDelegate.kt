/*
 * Binds the search history header row; its Boolean item decides whether the clear icon is shown,
 * and taps on the icon are forwarded to the listener.
 */
package unnamed

import android.view.View
import com.eltator.search.databinding.SearchItemHistoryTopBinding

class SearchHistoryTopAdapterDelegate(val listener: SearchFragmentCallback) :
    BaseViewBindingAdapterDelegate<Boolean, SearchItemHistoryTopBinding>() {
    override fun bind(holder: BindingViewHolder<SearchItemHistoryTopBinding>, item: Boolean, position: Int) {
        holder.binding.ivClear.apply {
            this.visibility = if (item) View.VISIBLE else View.GONE
        }.bindClickWithDefaultCD {
            listener.invoke(it)
        }
    }


}
