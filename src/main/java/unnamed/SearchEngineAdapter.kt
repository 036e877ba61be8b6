/*
 * Single-row RecyclerView adapter for the standalone search engine section. The row is set up
 * entirely when its holder is created: its start and end margins come from the common_divider
 * dimension, and the binding is then given to block to fill in. onBindViewHolder does nothing, so
 * any content must be set inside block.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.admin.R
import com.eltator.product.databinding.ProductSearchEngineItemBinding
import java.util.Objects
import kotlin.math.roundToInt

/**
 * 独立SEO栏适配器
 */
class SearchEngineAdapter(private val block : ProductEditFragmentHandler) : RecyclerView.Adapter<SearchEngineViewHolder>() {

    /**
     * Always exactly one row.
     */
    override fun getItemCount(): Int {
        return 1
    }


    override fun onBindViewHolder(holder: SearchEngineViewHolder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchEngineViewHolder {
        val binding = ProductSearchEngineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.also {
            (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // getDimension returns pixels as a float, which is rounded here for the integer
                // margin.
                marginStart = AppContextHolder.getAppContext().resources.getDimension(R.dimen.common_divider).roundToInt()
                marginEnd = AppContextHolder.getAppContext().resources.getDimension(R.dimen.common_divider).roundToInt()
            }
            // Assigning the params back is what makes the view apply the changed margins.
            it.layoutParams = it.layoutParams
        }
        // block runs before the holder is returned, so its setup is in place before the first
        // layout.
        block.invoke(binding)
        return SearchEngineViewHolder(Objects.requireNonNull(binding.root))
    }

}
