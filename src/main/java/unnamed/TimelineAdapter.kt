package unnamed

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.baseui.databinding.BaseuiItemTimelineBinding
import com.eltator.baseui.timeline.TimelineData

/**
 * Shows a vertical timeline of title and content rows, with connecting lines above and below each
 * icon. The first row is marked with the "current" icon and the other rows with the "ing" icon.
 * The line above the first row is hidden and the line below the last row is removed.
 */
class TimelineAdapter : RecyclerView.Adapter<BindingViewHolder<BaseuiItemTimelineBinding>>() {
    /**
     * Has to be assigned before the RecyclerView asks for the count or binds; reading it earlier
     * throws.
     */
    lateinit var items: List<TimelineData>
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BindingViewHolder<BaseuiItemTimelineBinding>, position: Int) {
        val data = items[position]
        holder.binding.apply {
            title.text = data.title
            content.text = data.content
            if (position == 0) {
                // INVISIBLE keeps the top line's space in the layout, so the first icon lines up
                // with the others.
                line1.visibility = View.INVISIBLE
                line1.layoutParams.height = 0.5f.dp(4).toInt()
                icon.setImageResource(R.drawable.baseui_ic_timeline_current)
            } else {
                line1.visibility = View.VISIBLE
                line1.layoutParams.height = 0.5f.dp(6).toInt()
                icon.setImageResource(R.drawable.baseui_ic_timeline_ing)
            }
            // With a single item, that row is both first and last, so both of its lines are
            // hidden.
            line2.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            // Clears any click listener, so the rows do nothing when tapped.
            root.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<BaseuiItemTimelineBinding> {
        return BindingViewHolder(BaseuiItemTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // Links in the title can be tapped through LinkMovementMethod, and the transparent
            // highlight keeps a tapped link from being shaded.
            title.highlightColor = Color.TRANSPARENT
            title.movementMethod = LinkMovementMethod.getInstance()
        })
    }
}
