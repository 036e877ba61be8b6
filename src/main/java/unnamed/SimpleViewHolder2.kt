/*
 * Plain RecyclerView.ViewHolder that wraps a view and adds nothing.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder2(view: View) : RecyclerView.ViewHolder(view)
