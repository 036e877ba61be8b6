package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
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

    @JvmField val tagViews = ArrayList<View>()
    /** Chip views added to each holder, kept across binds so its next bind can remove them. */
    private val holderTagViews = WeakHashMap<RecyclerView.ViewHolder, ArrayList<View>>()

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val vh = holder as BindingViewHolder<*>
        val listData = item as CustomerManagerNewTagsData
        val binding = vh.binding as OrderItemOrderManagerTagsBinding

        binding.tagTitleTv.text = listData.name
        // The chips of this holder's previous bind leave the flow and the container first.
        val holderViews = holderTagViews.getOrPut(holder) { ArrayList() }
        holderViews.forEach {
            binding.tagsLayout.removeView(it)
            binding.container.removeView(it)
        }
        holderViews.clear()

        val tags = listData.tags?.takeIf { it.isNotEmpty() } ?: return
        val views = ArrayList<ShapeLinearLayout>()
        val ids = ArrayList<Int>()
        tags.forEach { tag ->
            val tagView = OrderItemTagsBinding.inflate(LayoutInflater.from(binding.container.context))
            // The flow lists its members by id, so each chip gets a generated one.
            tagView.root.id = View.generateViewId()
            tagView.tagTv.text = tag.value.trim()
            tagView.tagDeleteIv.setOnClickListener(
                TagRemoveListener(listData, this, tagView.root, binding, tag, 0)
            )
            views.add(tagView.root)
            ids.add(tagView.root.id)
            binding.container.addView(tagView.root)
        }
        holderViews.addAll(0, views)
        binding.tagsLayout.referencedIds = ids.toIntArray()
        binding.tagsLayout.requestLayout()
    }
}
