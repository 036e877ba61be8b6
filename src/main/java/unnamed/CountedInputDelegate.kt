package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R

/**
 * A list row with a text input and its character count. [onInput] hands each edit to
 * [onTextChanged]; [updateCount] writes the count into the row's count view (id `tv_counter`).
 */
open class CountedInputDelegate(private val onTextChanged: (String) -> Unit) {

    fun onInput(text: String) = onTextChanged(text)

    companion object {
        /** Shows [length] in the row's count view; a row without one is left alone. */
        @JvmStatic
        fun updateCount(holder: RecyclerView.ViewHolder, length: Int) {
            holder.itemView.findViewById<TextView>(R.id.tv_counter)?.text = length.toString()
        }
    }
}
