/*
 * Lists TimelineData entries as a vertical timeline with a title and content on each row. The
 * first row gets the current icon, a hidden top line and a shorter line height. The last row loses
 * its bottom line and content margin. Every row uses one view binding, created in
 * onCreateViewHolder and cast back in onBindViewHolder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.baseui.databinding.BaseuiItemTimelineBinding
import com.eltator.baseui.timeline.TimelineData
import java.util.Objects

/**
 * 时间轴列表的 Adapter
 */
class TimelineAdapter2<T: TimelineData>(var items: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty. Assigning items later does not notify the adapter, so the caller must do that.
     */
    constructor() : this(listOf())


    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val binding = (holder as BindingViewHolder<BaseuiItemTimelineBinding>).binding
        binding.let {
            it.title.text = item.title
            it.content.text = item.content
            // Both branches set the line visibility, the line height and the icon, because a
            // recycled view keeps its earlier values.
            if (position == 0) {
                it.line1.visibility = View.INVISIBLE
                (it.line1.layoutParams).height = dpToPx(0.5F, 4).toInt()
                it.icon.setImageResource(R.drawable.baseui_ic_timeline_current)
            } else {
                it.line1.visibility = View.VISIBLE
                (it.line1.layoutParams).height = dpToPx(0.5F, 6).toInt()
                it.icon.setImageResource(R.drawable.baseui_ic_timeline_ing)
            }
            // With a single item, position 0 is both first and last, so it gets the current icon,
            // no bottom line and no bottom margin.
            it.line2.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            (it.content.layoutParams as ConstraintLayout.LayoutParams).let { cParam ->
                cParam.bottomMargin =
                    if (items.size - 1 == position) 0 else dpToPx(0.5F, 12).toInt()
                // The changed params are assigned back so the margin takes effect.
                binding.content.layoutParams = cParam
            }
            // Drops any click listener that an earlier bind may have left on the recycled root.
            binding.root.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflate = BaseuiItemTimelineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(Objects.requireNonNull(inflate))
    }
}
