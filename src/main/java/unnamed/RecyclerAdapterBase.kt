package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the analytics table adapters: one row per data item. [compare] picks the row holder:
 * true makes every row with [onCreateCompareViewHolder] (the row laid out for its extra column),
 * false with [onCreateViewHolder].
 */
abstract class RecyclerAdapterBase(private val compare: Boolean) : RecyclerView.Adapter<BasicViewHolder2>() {

    /** The number of data rows. */
    open fun getDataCount(): Int = 0

    /** Binds data row [position]. */
    open fun bindDataViewHolder(holder: BasicViewHolder2, position: Int) {}

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BasicViewHolder2

    abstract fun onCreateCompareViewHolder(inflater: LayoutInflater, parent: ViewGroup): BasicViewHolder2

    override fun getItemCount(): Int = getDataCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        return if (compare) onCreateCompareViewHolder(inflater, parent) else onCreateViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: BasicViewHolder2, position: Int) {
        bindDataViewHolder(holder, position)
    }
}
