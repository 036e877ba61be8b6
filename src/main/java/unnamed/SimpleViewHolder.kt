/*
 * Wraps an item view in a RecyclerView holder without adding any fields.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
