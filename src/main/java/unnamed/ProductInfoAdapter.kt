/*
 * Shows exactly one row. onCreateViewHolder inflates ProductInfoViewBinding and hands it to
 * onBind, so all setup happens at creation, while onBindViewHolder only casts the holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltator.product.databinding.ProductInfoViewBinding

class ProductInfoAdapter(private val onBind: ProductEditFragmentHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BasicViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val productInfoViewBinding = ProductInfoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Runs before the holder exists. If RecyclerView creates a new holder, onBind runs again
        // on the fresh binding.
        onBind.invoke(productInfoViewBinding)
        return BasicViewHolder(productInfoViewBinding.root)
    }

    override fun getItemCount(): Int {
        return 1
    }
}
