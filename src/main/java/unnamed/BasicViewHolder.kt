/*
 * A plain RecyclerView holder that only wraps the given item view.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BasicViewHolder(view: View) : RecyclerView.ViewHolder(view)
