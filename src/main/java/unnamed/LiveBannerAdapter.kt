/*
 * Fills a fixed three-page banner. Every position uses one layout, and binding sets a 1-based page
 * number, a tip string and a tip image chosen by position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import java.util.Objects

class LiveBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count must match the branches in onBindViewHolder; a position without a branch would
     * keep whatever a recycled holder last showed.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Only CachedViewHolder is created, which the cast in onBindViewHolder relies on;
        // attachToRoot false leaves adding the view to the RecyclerView.
        return CachedViewHolder(
            Objects.requireNonNull(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_create_live_banner, parent, false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CachedViewHolder
        when (position) {
            0 -> {
                val text1 = viewHolder.getView(R.id.posText) as TextView
                // position + 1 numbers the pages 1 to 3; for example, position 0 shows 1.
                text1.text = position.plus(1).toString()
                val tipString = viewHolder.getView(R.id.tipString) as TextView
                // Tip text comes from the application context's resources, not from the parent's
                // context.
                tipString.text = appContext.resources.getString(R.string.appLive_noLiveDes1)
                val tipImage = viewHolder.getView(R.id.tipImage) as ImageView
                tipImage.setImageResource(R.drawable.create_banner_icon_one)
            }
            1 -> {
                val text2 = viewHolder.getView(R.id.posText) as TextView
                text2.text = position.plus(1).toString()
                val tipString = viewHolder.getView(R.id.tipString) as TextView
                tipString.text = appContext.resources.getString(R.string.appLive_noLiveDes2)
                val tipImage = viewHolder.getView(R.id.tipImage) as ImageView
                tipImage.setImageResource(R.drawable.create_banner_icon_two)
            }
            2 -> {
                val text3 = viewHolder.getView(R.id.posText) as TextView
                text3.text = position.plus(1).toString()
                val tipString = viewHolder.getView(R.id.tipString) as TextView
                tipString.text = appContext.resources.getString(R.string.appLive_noLiveDes3)
                val tipImage = viewHolder.getView(R.id.tipImage) as ImageView
                tipImage.setImageResource(R.drawable.create_banner_icon_three)
            }
        }
    }
}
