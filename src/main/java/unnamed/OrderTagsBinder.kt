/*
 * Binds a row of selected order-filter tags. Each bind removes the tag views left from the last
 * bind, inflates one view per tag into the container and points the Flow helper at their generated
 * ids. The added views are kept in the Flow's tag, so a recycled row clears only its own old tags.
 * Tapping a tag's delete icon passes that tag to consumer.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltator.order.databinding.OrderItemOrderManagerTagsBinding
import com.eltator.order.databinding.OrderItemTagsBinding
import com.eltator.order.ui.adapter.vb.data.OrderManagerSelectedTagsData

class OrderTagsBinder(val consumer: OrderTagsActionFunction) : ItemDelegate<Any, OrderItemOrderManagerTagsBinding>(true) {
    val virtualViews = ArrayList<View>()

    override fun bind(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val bindingVH = holder as BindingViewHolder2<*>
        val data = item as OrderManagerSelectedTagsData
        val vb = bindingVH.binding as OrderItemOrderManagerTagsBinding
        vb.tagTitleTv.text = data.name
        val flow: androidx.constraintlayout.helper.widget.Flow = vb.tagsLayout
        val content: ViewGroup = vb.container
        // The list lives on the Flow view's tag, so each row keeps its own; a missing or wrongly
        // typed tag is replaced by a new empty list.
        @Suppress("UNCHECKED_CAST")
        val virtualViews = flow.tag as? ArrayList<View> ?: ArrayList<View>().also { flow.tag = it }
        // Old views leave both the Flow's references and the container before new ones are added.
        virtualViews.forEach {
            flow.removeView(it)
            content.removeView(it)
        }
        virtualViews.clear()
        val tags = data.tags
        // With null or empty tags this block is skipped, so the row is left with no tag views.
        if (tags.isNullOrEmpty().not()) {
            // The list was just cleared, so this starts empty and the Flow ends up referencing
            // only the new views.
            val allIDs = mutableListOf<Int>().let {
                it.addAll(virtualViews.map { view -> view.id })
                it
            }
            val newHobbies = mutableListOf<String>()
            val newIDs = mutableListOf<View>()
            val allNewIDs = mutableListOf<Int>()
            tags?.forEachIndexed { index, orderFilterTagData ->
                OrderItemTagsBinding.inflate(LayoutInflater.from(vb.container.context)).also { v ->
                    val id = View.generateViewId()
                    // Flow references views by id, so each inflated view needs its own.
                    v.root.id = id
                    v.tagTv.text = orderFilterTagData.tagName
                    v.tagDeleteIv.setOnClickListener { consumer.invoke(orderFilterTagData) }
                    val name = orderFilterTagData.tagName ?: ""
                    newHobbies.add(name)
                    newIDs.add(v.root)
                    allNewIDs.add(id)
                    vb.container.addView(v.root)
                }
            }
            virtualViews.addAll(0, newIDs)
            allIDs.addAll(0, allNewIDs)
            // Ids are passed in tag order.
            vb.tagsLayout.setReferencedIds(allIDs.toIntArray())
            vb.tagsLayout.requestLayout()
        }
    }
}
