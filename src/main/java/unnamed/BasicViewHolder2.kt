package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用ViewHolder
 */
open class BasicViewHolder2(view: View) : RecyclerView.ViewHolder(view)
