/*
 * Binds a sent chat message whose content is a template card, turning the card's elements into
 * pages of a ViewPager2 with left and right arrows. Each bind builds a new MultiTypeAdapter and
 * TemplateCardAdapter, strips the parent layout's padding, and re-anchors the container to the
 * right edge. A WeakHashMap keyed by pager stores the one page callback registered per pager, so a
 * rebound view drops its old callback before registering a new one.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import java.util.WeakHashMap
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutBaseSendBinding
import com.eltator.messagecenter2.databinding.Mc2MessageTemplateCardItemBinding
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.TemplateMessage
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.vb.message.SendMsgItemBinder
import kotlin.jvm.internal.Ref

class TemplateCardMessageBinder(vm: MessageListVM) : SendMsgItemBinder<Mc2MessageTemplateCardItemBinding>(vm) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Weak keys let an entry go once its pager is no longer referenced elsewhere.
     */
    private val pageCallbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    override fun bindContent(
        parentBinding: Mc2MessageLayoutBaseSendBinding,
        binding: Mc2MessageTemplateCardItemBinding,
        msgGroup: MessageChat,
        position: Int,
    ) {

        val chatViewBinding = (binding as Mc2MessageTemplateCardItemBinding)
        Logger2.debug("onBindContentView pos: $position")
        val lastPosition = Ref.IntRef()

        val adapter = MultiTypeAdapter()
        val itemBinder: TemplateCardAdapter = TemplateCardAdapter().apply {
            // An item action carrying an index moves the pager to that page.
            onItemAction = { index ->
                lastPosition.element = index
                chatViewBinding.viewPager.currentItem = index
            }
        }
        adapter.register(TemplateMessage.Message.Attachment.Payload.Element::class.java, itemBinder)

        // 设置内边距
        parentBinding.root.apply {
            setPadding(0,0, 0, 0)
        }
        parentBinding.llNameTitle.apply {
            setPadding(0, 0, (16.dpToPxFloat() + 0.5f).toInt(), 0)
        }
        // leftToRight -1 is ConstraintLayout's UNSET and rightToRight 0 is PARENT_ID, so the
        // container aligns to the parent's right edge.
        parentBinding.flContainer.layoutParams =
            (parentBinding.flContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftToRight = -1
            rightToRight = 0
        }

        // bindQuote's result decides whether quoteBg shows.
        chatViewBinding.quoteBg.visibility = if (bindQuote(chatViewBinding.quote, msgGroup)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        chatViewBinding.viewPager.apply {
            this.adapter = adapter
        }
        val template = msgGroup.toTemplateMessage()
        // Runs only when every link down to elements is non-null; otherwise the adapter's data is
        // left untouched. The offscreen limit equals the element count (the pager's default for
        // none), so every page is kept built.
        template?.message?.attachment?.payload?.elements?.let { items ->
            chatViewBinding.viewPager.offscreenPageLimit =
                if (items.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else items.size
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }
        with(chatViewBinding) {
            ivLeft.click {
                // ViewPager2 clamps currentItem to the adapter's range, so pressing left on page 0
                // stays on page 0.
                viewPager.currentItem -= 1
            }
            ivRight.click {
                viewPager.currentItem += 1
            }
            // Removing the stored callback first keeps repeated binds from stacking callbacks on a
            // reused pager.
            pageCallbacks.remove(viewPager)?.let { viewPager.unregisterOnPageChangeCallback(it) }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    // isSelected marks whether each arrow has a page to move to; with three pages,
                    // page 0 gives left false and right true, and page 2 the reverse.
                    ivLeft.isSelected = position > 0
                    ivRight.isSelected = position < (viewPager.adapter?.itemCount ?: 0) - 1
                }

            }.also { pageCallbacks[viewPager] = it })
        }
    }
}
