package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerNewTagsData
import com.eltator.framework.ui.shapeview.ShapeLinearLayout
import com.eltator.order.databinding.OrderItemOrderManagerTagsBinding
import com.eltator.order.databinding.OrderItemTagsBinding

/**
 * The customer tag manager's row of newly added tags: one removable chip per tag. A chip's delete
 * (TagRemoveListener kind 0) hands the removed tag to [listener].
 */
class TagListener(
    @JvmField val listener: TagDelegate,
) : ItemDelegate<Any, OrderItemOrderManagerTagsBinding>() {

    /** Chip views added by this delegate, kept across binds so the next bind can remove them. */
    @JvmField val tagViews = ArrayList<View>()

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val vh = holder as BindingViewHolder<*>
        val listData = item as CustomerManagerNewTagsData
        val binding = vh.binding as OrderItemOrderManagerTagsBinding

        binding.tagTitleTv.text = listData.name
        // The chips of the previous bind leave the flow and the container first.
        tagViews.forEach {
            binding.tagsLayout.removeView(it)
            binding.container.removeView(it)
        }
        tagViews.clear()

        val tags = listData.tags?.takeIf { it.isNotEmpty() } ?: return
        val views = ArrayList<ShapeLinearLayout>()
        val ids = ArrayList<Int>()
        tags.forEachIndexed { tagIndex, tag ->
            val tagView = OrderItemTagsBinding.inflate(LayoutInflater.from(binding.container.context))
            // The flow lists its members by id, so each chip gets a generated one.
            tagView.root.id = View.generateViewId()
            tagView.tagTv.text = tag.value.trim()
            tagView.tagDeleteIv.setOnClickListener(
                TagRemoveListener(listData, this, tagView.root, binding, tagIndex, 0)
            )
            views.add(tagView.root)
            ids.add(tagView.root.id)
            binding.container.addView(tagView.root)
        }
        tagViews.addAll(0, views)
        binding.tagsLayout.referencedIds = ids.toIntArray()
        binding.tagsLayout.requestLayout()
    }
}
