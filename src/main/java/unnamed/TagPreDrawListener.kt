package unnamed

import android.view.ViewTreeObserver
import com.eltator.messagecenter2.databinding.Mc2MessagecenterLayoutConversationListItemBinding
import com.eltator.messagecenter2.model.TagListRespDTO

/**
 * Waits for the tag container's first pre-draw, when its width is known: stores that width on the
 * adapter (shared by every row) and lays the row's tags out, then removes itself.
 */
class TagPreDrawListener(
    private val adapter: ConversationListAdapter2,
    private val binding: Mc2MessagecenterLayoutConversationListItemBinding,
    private val tags: List<TagListRespDTO>,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        binding.tagContain.viewTreeObserver.removeOnPreDrawListener(this)
        adapter.tagMaxWidth = binding.tagContain.width
        ConversationListAdapter2.applyTags(binding, tags, adapter.tagMaxWidth)
        return true
    }
}
