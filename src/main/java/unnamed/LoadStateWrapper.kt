package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.eltator.baseui.databinding.NetworkStateItemBinding

/**
 * The footer of a paged list: a spinner while the next page loads, and the error with a retry
 * button when it failed. [retry] runs on a tap of that button.
 */
class LoadStateWrapper(private val retry: () -> Unit) : LoadStateAdapter<NetworkStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateViewHolder {
        val binding = NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.retryButton.setOnClickListener { retry() }
        return NetworkStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NetworkStateViewHolder, loadState: LoadState) {
        val binding = holder.binding
        val failed = loadState is LoadState.Error
        binding.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        binding.retryButton.visibility = if (failed) View.VISIBLE else View.GONE
        binding.errorMsg.visibility = if (failed) View.VISIBLE else View.GONE
        binding.errorMsg.text = (loadState as? LoadState.Error)?.error?.message
    }
}
