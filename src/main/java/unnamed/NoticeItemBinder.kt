/*
 * Each bind writes the row's views from the notice and sets a fresh click listener. On the first
 * tap of an unread notice the read request is launched and the row marks itself read locally at
 * once, without waiting for the request. A non-empty link then opens through RouteBuilder2 with
 * NEED_REDIRECT false.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutOrderNoticeBinding
import com.eltator.messagecenter2.noticecenter.model.NoticeBaseItem
import com.eltator.messagecenter2.noticecenter.vb.markNoticeReadAndNotify
import com.eltator.messagecenter2.noticecenter.vm.NoticeCenterSubViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A notice row: its type, text, picture, time and a "new" marker while unread. A tap marks it read
 * (once) and opens its link. Product notices pass their list's view model, order notices null.
 */
class NoticeItemBinder(@JvmField val subViewModel: NoticeCenterSubViewModel?) :
    ItemDelegate<NoticeBaseItem, Mc2MessageLayoutOrderNoticeBinding>() {

    override fun bindItem(holder: BindingViewHolder<Mc2MessageLayoutOrderNoticeBinding>, item: NoticeBaseItem, position: Int) {
        val binding = holder.binding
        binding.orderType.text = item.title
        binding.orderMsgInfo.text = item.content
        binding.date.text = TimeFormatUtils.formatDisplayTime(item.createTime)
        // state true means read; false shows the "new" marker.
        binding.orderMsgNew.visibility = if (item.state) View.GONE else View.VISIBLE
        if (item.img.isEmpty()) {
            binding.orderIcon.visibility = View.GONE
        } else {
            binding.orderIcon.visibility = View.VISIBLE
            Glide.with(binding.orderIcon).load(item.img).into(binding.orderIcon)
        }
        binding.root.setOnClickListener { view ->
            if (!item.state) {
                // Without a view model the request runs in GlobalScope, so it is not cancelled
                // with any screen.
                val scope = subViewModel?.viewModelScope ?: GlobalScope
                scope.launch { markNoticeReadAndNotify(item) }
            }
            // Set before the request finishes and whatever its outcome, so later taps launch no
            // second request.
            item.state = true
            binding.orderMsgNew.visibility = View.GONE
            if (item.link.isNotEmpty()) {
                RouteBuilder2(view.context, item.link).withBoolean("NEED_REDIRECT", false).navigate()
            }
        }
    }
}
