/*
 * Binds an order-manager row that shows a title and one removable chip per tag. Each bind first
 * takes off the chips this holder got before. It then inflates a fresh chip for every tag, adds it
 * to container and gives the chip ids to tagsLayout, which places them. Delete taps go to a
 * TagRemoveListener that gets the item, this delegate, the chip root, the row binding and the tag.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import com.eltator.order.databinding.OrderItemOrderManagerTagsBinding
import com.eltator.order.databinding.OrderItemTagsBinding
import com.eltator.order.ui.adapter.vb.data.OrderManagerNewTagsData

/**
 * The tag views each holder got are kept per holder (holderTagViews), so rebinding one holder
 * removes only its own views.
 */
class OrderManagerTagsDelegate(val listener: OrderTagsActionFunction) : BaseAdapterDelegate<Any, OrderItemOrderManagerTagsBinding>() {
    val tagViews = ArrayList<View>()
    private val holderTagViews = WeakHashMap<RecyclerView.ViewHolder, ArrayList<View>>()

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder<*>
        item as OrderManagerNewTagsData
        val binding = holder.binding as OrderItemOrderManagerTagsBinding
        binding.tagTitleTv.text = item.name
        val tagsLayout = binding.tagsLayout
        val container = binding.container

        // The WeakHashMap is keyed by holder, so an entry goes away once its holder is garbage
        // collected.
        val relateViews = holderTagViews.getOrPut(holder) { ArrayList() }
        // Each chip is removed from both parents, which covers whichever of the two holds it;
        // removing a view from a group that lacks it leaves that group unchanged.
        relateViews.forEach {
            tagsLayout.removeView(it)
            container.removeView(it)
        }
        relateViews.clear()

        // With null or empty tags the row ends up with no chips, since the old ones were removed
        // above.
        item.tags?.takeIf { it.isNotEmpty() }?.let {
            val relateIds = mutableListOf<Int>()
            relateIds.addAll(relateViews.map { it.id })

            val tagNameList = mutableListOf<String>()
            val addViews = mutableListOf<View>()
            val addIds = mutableListOf<Int>()
            it.forEach { tags ->
                val tagBinding = OrderItemTagsBinding.inflate(LayoutInflater.from(binding.container.context))
                val root = tagBinding.root
                // Each chip needs its own generated id because tagsLayout reaches its views only
                // through referencedIds.
                root.id = View.generateViewId()
                tagBinding.tagTv.text = tags.tagName
                // The listener gets the tag itself, so it still finds it after other tags are removed.
                tagBinding.tagDeleteIv.setOnClickListener(TagRemoveListener(item, this, root, binding, tags, 2))
                tagNameList.add(tags.tagName ?: "")
                addViews.add(root)
                addIds.add(root.id)
                binding.container.addView(root)
            }
            // The new chips are recorded for this holder so that the next bind of the same holder
            // can remove them.
            relateViews.addAll(0, addViews)
            relateIds.addAll(0, addIds)
            binding.tagsLayout.referencedIds = relateIds.toIntArray()

            //在添加标签内容后，强迫requestLayout,来强迫重新计算布局
            binding.tagsLayout.requestLayout()
        }
    }
}
