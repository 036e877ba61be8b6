/*
 * Shows a table in a RecyclerView: position 0 binds the header, position n binds rows[n-1], and
 * each position is a horizontal LinearLayoutCompat holding one TextView per header column. Cells
 * are created on first bind and reused on later binds; each bind restyles a cell through its
 * column's styler, then sets its text and runs any textAction.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.getOrNull

class HeaderRowAdapter(
    val header: ItemsProvider,
    val rows: List<ItemsProvider>
) : RecyclerView.Adapter<HeaderRowAdapter.RowHolder>() {

    class RowHolder(val row: LinearLayoutCompat) : RecyclerView.ViewHolder(row)

    /**
     * One extra position for the header; with no rows, only the header shows.
     */
    override fun getItemCount() = rows.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createRow(parent)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = holder.row
        val item = if (position == 0) header else rows[position - 1]

        // The header's columns set the cell count, so extra cells in a row are ignored and missing
        // ones show empty text; every header column must be a TextActionItem or the cast throws.
        header.columns.forEachIndexed { index, it ->
            val itemView = it as TextActionItem
            // Reuses the child at this index, or else inserts a new vertically centered TextView
            // there.
            val textView = (row.getChildAt(index) as? TextView)
                ?: TextView(row.context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    row.addView(this, index)
                }

            itemView.styler(itemView.key, textView)

            val items = item.cells()
            val title = items.getOrNull(index)?.text ?: ""
            textView.text = title
            items.getOrNull(index)?.textAction?.invoke(itemView.key, textView)
        }
    }

    companion object {
        @JvmStatic
        fun createRow(group: ViewGroup) = RowHolder(
            LinearLayoutCompat(group.context).apply {
                orientation = LinearLayoutCompat.HORIZONTAL
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        )
    }
}
