/*
 * Binds an order's tag list into a row. It toggles the no-content label and the create or manage
 * button text, inflates one deletable tag view per tag into container, and registers their ids
 * with tagsLayout. tagViews keeps the previous bind's views so they can be detached first.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.order.databinding.OrderItemOrderDetailTagBinding
import com.eltator.order.databinding.OrderItemTagsBinding
import com.eltator.order.ui.adapter.vb.data.OrderDetailTagsData

class OrderDetailTagsDelegate(
    val presenter: (Any?) -> Any?, val
    listener: (Any?) -> Any?,
) : ItemDelegate<Any, OrderItemOrderDetailTagBinding>() {

    /**
     * Holds the views added by the last bind, so the next bind can remove them from both layouts
     * before it inflates fresh ones.
     */
    val tagViews = ArrayList<View>()

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        val binding = viewHolder.binding as OrderItemOrderDetailTagBinding
        val tagsData = item as OrderDetailTagsData
        binding.tvNoContent.visibility = if (tagsData.tags.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tagEditTv.setOnClickListener(ClickActionListener(this, 7))
        binding.tagEditTv.text = binding.tagEditTv.context.getString(
            if (tagsData.tags.isNullOrEmpty()) R.string.order_tag_create
            else R.string.order_tag_manager
        )
        // 移除上次添加的标签视图
        val tagsLayout = binding.tagsLayout
        val container = binding.container
        tagViews.forEach { view ->
            tagsLayout.removeView(view)
            container.removeView(view)
        }
        tagViews.clear()

        val tags = tagsData.tags ?: listOf()
        val viewIds = mutableListOf<Int>()

        tagViews.forEach { view ->
            viewIds.add(view.id)
        }

        val addedTags = mutableListOf<String>()
        val addedViews = mutableListOf<View>()
        val addedIds = mutableListOf<Int>()

        tags.forEach { tag ->
            val tagBinding = OrderItemTagsBinding.inflate(LayoutInflater.from(binding.container.context))
            val root = tagBinding.root
            // Each root gets a generated id because tagsLayout tracks its views only through
            // setReferencedIds.
            root.id = View.generateViewId()
            tagBinding.tagTv.text = tag
            tagBinding.tagDeleteIv.setOnClickListener {
                // 在这里删除这个标签
                tagsData.tags = tagsData.tags?.minus(tag)
                listener(tagsData to tag)
                // 删除标签
                binding.tagsLayout.removeView(root)
                binding.container.removeView(root)
                binding.tagsLayout.requestLayout()
                // 更新标签
                if (tagsData.tags.isNullOrEmpty()) {
                    binding.tvNoContent.visibility = View.VISIBLE
                    binding.tagEditTv.text =
                        binding.tagEditTv.context.getString(R.string.order_tag_create)
                }
            }
            addedTags.add(tag)
            addedViews.add(root)
            addedIds.add(root.id)
            binding.container.addView(root)
        }

        tagViews.addAll(0, addedViews)
        viewIds.addAll(0, addedIds)
        // Passing these ids lets tagsLayout position the views just added to container, and
        // requestLayout then re-measures with the new set.
        binding.tagsLayout.setReferencedIds(viewIds.toIntArray())
        binding.tagsLayout.requestLayout()
    }
}
