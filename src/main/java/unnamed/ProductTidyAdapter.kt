/*
 * Adapter with exactly one row. Each created holder inflates the product tidy item, lets the
 * supplied initializer set up the binding, and gets start and end margins equal to the common
 * divider dimension.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.product.databinding.ProductTidyItemBinding
import kotlin.math.roundToInt

class ProductTidyAdapter(
    val initializer: ProductEditFragmentHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ProductTidyItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The initializer runs once per created view, before the margins are applied, and supplies
        // all of the row's content.
        initializer(binding)

        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = AppContextHolder.getAppContext().resources.getDimension(
                R.dimen.common_divider
            ).roundToInt()
            marginEnd = AppContextHolder.getAppContext().resources.getDimension(
                R.dimen.common_divider
            ).roundToInt()
            // Reassigning the params makes the view pick up the changed margins.
            binding.root.layoutParams = this
        }
        return SimpleViewHolder(binding.root)
    }

    override fun getItemCount() = 1

    /**
     * Empty because the initializer already filled the view when it was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
