/*
 * Binds the tag editor of an order draft: an input shown only when editable, and a row of chips.
 * Each bind removes the chips tracked in tagViews and rebuilds them from item.tags. Input goes
 * through addTagViews with searchDuplicate true, which also prepends the names to item.tags. A
 * chip's delete icon removes both the chip and its name.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.ui.shapeview.ShapeLinearLayout
import com.eltator.order.databinding.OrderItemDraftTagBinding
import com.eltator.order.databinding.OrderItemTagsBinding
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailTagsData

class DraftTagsAdapter(val listener: DraftTagsListener) : ItemDelegate<Any, OrderItemDraftTagBinding>(true) {
    /**
     * The chips currently shown, newest first; their ids become tagsLayout's referenced ids. It is
     * held per delegate instance, not per holder.
     */
    val tagViews = ArrayList<View>()

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val item = item as OrderDraftDetailTagsData
        val binding = (holder as BindingViewHolder2<*>).binding as OrderItemDraftTagBinding
        binding.run {
            // The empty label appears only when read-only and there are no tags.
            tvNoContent.isVisible = !item.canEdit && item.tags.isNullOrEmpty()
            updateSpaceHeight(binding, item.canEdit, item.tags)
            edtTags.isVisible = item.canEdit
            // Restoring keyword from the item keeps half-typed input across rebinds; the editing
            // listener below keeps it current.
            edtTags.setEditText(item.keyword ?: "")
            edtTags.setTextMaxLength(40)
            edtTags.setHintText(edtTags.resources.getString(R.string.draft_tags_input_hint))

            edtTags.setOnEditing { _, _ ->
                item.keyword = edtTags.getEditText()?.trim()
            }
            edtTags.setOnClickRight {
                val keyword = edtTags.getEditText()?.trim()
                // Blank or whitespace-only input adds no chip.
                if (!keyword.isNullOrEmpty()) {
                    addTagViews(binding, item, listOf(keyword), item.canEdit, true)
                    edtTags.setEditText("")
                }
            }
            // Text is split on commas and newlines, then trimmed, and empty pieces are dropped;
            // "a, b\n,c" gives a, b, c.
            edtTags.setUpdatePropertyType { text, _, _ ->
                val splitKws = text?.split(",", "\n")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
                if (splitKws.isNotEmpty()) {
                    edtTags.setEditText("")
                    addTagViews(binding, item, splitKws, item.canEdit, true)
                }
            }

            tagsLayout.run {
                // Each old chip is removed from both parents it may sit in before tagViews is
                // emptied.
                container.let { ctn ->
                    tagViews.forEach {
                        tagsLayout.removeView(it)
                        ctn.removeView(it)
                    }
                    tagViews.clear()
                }
            }
            // Passing false shows existing tags without adding them to item.tags again.
            addTagViews(binding, item, item.tags ?: emptyList(), item.canEdit, false)
        }
    }

    fun addTagViews(
        binding: OrderItemDraftTagBinding,
        data: OrderDraftDetailTagsData,
        nameList: List<String>,
        hasInput: Boolean,
        searchDuplicate: Boolean
    ) {
        val viewIds = mutableListOf<Int>()
        // The id list starts with the existing chips so they stay referenced alongside the new
        // ones.
        tagViews.map { it.id }.forEach { viewIds.add(it) }
        val addedNames = ArrayList<String>()

        val views = nameList.map { name ->
            val tagBinding = OrderItemTagsBinding.inflate(LayoutInflater.from(binding.container.context))
            val root: ShapeLinearLayout = tagBinding.root
            root.id = View.generateViewId()
            tagBinding.tagTv.text = name
            tagBinding.tagDeleteIv.isVisible = hasInput
            // The name leaves data.tags only when it is a MutableList, and only its first
            // occurrence goes.
            tagBinding.tagDeleteIv.setOnClickListener {
                // 移除视图
                binding.tagsLayout.removeView(root)
                binding.container.removeView(root)
                tagViews.remove(root)
                (data.tags as? MutableList<String>)?.remove(name)
            }

            addedNames.add(name)
            binding.container.addView(root)
            root
        }
        // New chips are prepended in input order: existing [x] plus [a, b] gives [a, b, x].
        tagViews.addAll(0, views)
        viewIds.addAll(0, views.map { it.id })
        // When true, the names are prepended to data.tags so the model order matches the chips; a
        // non-mutable tags list is replaced by the new names.
        if (searchDuplicate) {
            val tags = data.tags as? MutableList<String>
            if (tags != null) {
                tags.addAll(0, addedNames)
            } else {
                data.tags = addedNames
            }
        }
        // Ids are set after all chips are added so the layout positions every chip.
        binding.tagsLayout.setReferencedIds(viewIds.toIntArray())
        binding.tagsLayout.requestLayout()
    }

    companion object {
        /**
         * When tags exist, the spacer uses 12dp if editable and 20dp if read-only, via
         * DimensionUtils. Otherwise a 0dp conversion plus 0.5 is truncated.
         */
        @JvmStatic
        fun updateSpaceHeight(binding: OrderItemDraftTagBinding, canEdit: Boolean, tags: List<String>?) {
            val dp0 = 0
            val dp20 = 20
            val dp12 = 12
            binding.space.run {
                if (canEdit) {
                    if (!tags.isNullOrEmpty()) {
                        layoutParams.height =
                            DimensionUtils.dpValue(0.5f, dp12).toInt()
                    } else {
                        layoutParams.height =
                            (CommonExt.dpToPxFloat(dp0) + 0.5f).toInt()
                    }
                } else {
                    if (!tags.isNullOrEmpty()) {
                        layoutParams.height =
                            DimensionUtils.dpValue(0.5f, dp20).toInt()
                    } else {
                        layoutParams.height =
                            (CommonExt.dpToPxFloat(dp0) + 0.5f).toInt()
                    }
                }
            }
        }
    }
}
