/*
 * Binds the "more users" row. Only tvMore gets a click listener, and it passes the view holder
 * itself, not the item, to listener.loadMoreUser.
 */
package unnamed

import com.eltator.messagecenter2.databinding.Mc2SearchItemMoreUserLayoutBinding
import com.eltator.messagecenter2.search.SearchMsgActivity
import com.eltator.messagecenter2.search.bean.SearchMoreUser

class SearchMoreUserAdapter(val listener: SearchMsgActivity.MoreUserCallback?) : ViewDataBindingItemDelegate<SearchMoreUser, Mc2SearchItemMoreUserLayoutBinding>() {

    override fun bind(holder: BindingViewHolder2<Mc2SearchItemMoreUserLayoutBinding>, item: SearchMoreUser, position: Int) {
        holder.binding.tvMore.setOnClickListener {
            listener?.loadMoreUser(holder)
        }
    }
}
