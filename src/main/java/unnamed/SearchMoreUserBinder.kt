package unnamed

import com.eltator.messagecenter2.databinding.Mc2SearchItemMoreUserLayoutBinding
import com.eltator.messagecenter2.search.bean.SearchMoreUser

/**
 * The "more users" row of the inbox message search: a tap opens the user search with every user
 * found (ActionClickListener2 action 9, for the search screen in [host]).
 */
class SearchMoreUserBinder(val host: SearchMoreHolder) :
    ViewDataBindingItemDelegate<SearchMoreUser, Mc2SearchItemMoreUserLayoutBinding>() {

    override fun bind(holder: BindingViewHolder2<Mc2SearchItemMoreUserLayoutBinding>, item: SearchMoreUser, position: Int) {
        holder.binding.tvMore.setOnClickListener(ActionClickListener2(9, holder, host))
    }
}
