/*
 * RecyclerView holder that keeps the network state item binding and uses its root as the item
 * view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.eltator.baseui.databinding.NetworkStateItemBinding

class NetworkStateViewHolder(val binding: NetworkStateItemBinding) : RecyclerView.ViewHolder(binding.root)
