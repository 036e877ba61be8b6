/*
 * Wraps the inflated load-more row layout in a BindingViewHolder, with a companion view type of 0
 * and a Factory that builds holders for a given parent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.eltator.baseui.databinding.BaseuiItemRvLoadMoreBinding

import java.util.Objects

/**
 * A ViewHolder for the load-more row of a list.
 */
class LoadMoreViewHolder(binding: BaseuiItemRvLoadMoreBinding) : BindingViewHolder<BaseuiItemRvLoadMoreBinding>(binding) {

    companion object {
        const val viewType = 0
    }

    /**
     * Used to create a [LoadMoreViewHolder] instance.
     */
    object Factory {
        @JvmStatic
        fun create(parent: ViewGroup): LoadMoreViewHolder {
            // Inflating with attachToParent false leaves attaching to the RecyclerView;
            // requireNonNull throws if inflation yields null.
            val binding = Objects.requireNonNull(
                BaseuiItemRvLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            return LoadMoreViewHolder(binding)
        }
    }
}
