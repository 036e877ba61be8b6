/*
 * Binds one customer-manager row. It sets the title, removes the tag views left from the previous
 * bind, then inflates one tag view per tag and adds each to container. The new views' generated
 * ids go to tagsLayout through referencedIds, and each delete icon gets a TagRemoveListener. Old
 * views are tracked in two places, container.tag for this row and the delegate-wide tagViews list,
 * and both are emptied before new views are added.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerSelectedTagsData
import com.eltator.framework.ui.shapeview.ShapeLinearLayout
import com.eltator.order.databinding.OrderItemOrderManagerTagsBinding
import com.eltator.order.databinding.OrderItemTagsBinding

/**
 * 客户经理 Tag列表
 *
 */
class CustomerManagerTagsAdapter(
    @JvmField val tagDelegate: TagDelegate,
) : ItemDelegate<Any, OrderItemOrderManagerTagsBinding>() {

    /**
     * Holds the tag views added by the latest bind that had tags, newest first, and one list is
     * shared by every row this delegate binds.
     */
    @JvmField val tagViews = ArrayList<View>()

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val vh = holder as BindingViewHolder<*>
        val listData = item as CustomerManagerSelectedTagsData

        val binding = vh.binding as OrderItemOrderManagerTagsBinding

        binding.tagTitleTv.text = listData.name
        binding.tagsLayout.let { tagsLayout ->
            binding.container.let { container ->
                // 清理Tags
                (container.tag as? List<*>)?.forEach { old ->
                    (old as? View)?.let {
                        tagsLayout.removeView(it)
                        container.removeView(it)
                    }
                }
                // Cleared so that a later bind with no tags finds nothing stale to remove from
                // this row.
                container.tag = null
                tagViews.let { views ->
                    views.forEach {
                        tagsLayout.removeView(it)
                        container.removeView(it)
                    }
                    views.clear()
                }
                // 添加Tags
                listData.tags?.let { tags ->
                    tags.ifEmpty { null }?.let {
                        // tagViews was emptied just above, so this list starts empty and ends up
                        // holding only the new ids.
                        val referencedIds = ArrayList<Int>(tagViews.map { it.id })

                        val tagElementStyleList = ArrayList<String>()
                        val views = ArrayList<ShapeLinearLayout>()
                        val ids = ArrayList<Int>()

                        it.forEach { tag ->
                            val tagElementStyle = tag.value

                            val tagView = OrderItemTagsBinding.inflate(LayoutInflater.from(binding.container.context))
                            // A generated id is needed because tagsLayout refers to tag views by
                            // id, not by child position.
                            tagView.root.id = View.generateViewId()
                            try {
                                // Surrounding whitespace is dropped from the shown text, and on
                                // any exception the raw value is shown instead.
                                tagView.tagTv.text = tagElementStyle.trimStart().trimEnd()
                            } catch (t: Throwable) {
                                tagView.tagTv.text = tagElementStyle
                            }
                            // The tag is captured per view, so each remove listener is tied to
                            // its own tag.
                            tagView.tagDeleteIv.setOnClickListener(
                                TagRemoveListener(listData, this, tagView.root, binding, tag, 1)
                            )

                            tagElementStyleList.add(tagElementStyle)
                            views.add(tagView.root)
                            ids.add(tagView.root.id)

                            // Views are added to container, and tagsLayout only receives their ids
                            // below.
                            binding.container.addView(tagView.root)
                        }

                        // 添加新的Tag View
                        tagViews.addAll(0, views)
                        container.tag = views
                        // 添加id供tagsLayout使用
                        referencedIds.addAll(0, ids)

                        binding.tagsLayout.referencedIds = referencedIds.toIntArray()
                        binding.tagsLayout.requestLayout()
                    }
                }
            }
        }
    }

}
