/*
 * A footer adapter with one load-more row whose look follows statusLiveData: hidden, a spinner
 * while loading, a no-more text, or a retry text that calls retryAction. Attaching to a
 * RecyclerView adds the scroll listener and subscribes statusObserver. Detaching removes both, so
 * the two calls pair up. Each bind reads the LiveData's current value rather than a stored copy.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.view.ViewGroup
import com.eltator.admin.R
import com.eltator.baseui.databinding.BaseuiItemRvLoadMoreBinding
import com.eltator.baseui.rv.LoadMoreMode
import com.eltator.baseui.rv.LoadMoreStatus

/**
 * 说明：页脚 (LoadMoreStatus)
 */
open class LoadMoreAdapter(
    val statusLiveData: MutableLiveData<LoadMoreStatus>,
    private val lifecycleOwner: LifecycleOwner? = null,
    /**
     * 错误状态下点击重试时调用
     */
    val retryAction: () -> Unit
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Starts false. Because retainState is fixed at true, detaching the footer view leaves this
     * flag as it is.
     */
    internal var loadingEnabled = false

    /**
     * The form whose last argument is the default-argument mask of the generated constructor
     * call: the mode and retain flag it leaves at their defaults are the ones this class keeps.
     */
    constructor(
        statusLiveData: MutableLiveData<LoadMoreStatus>?,
        lifecycleOwner: LifecycleOwner?,
        retryAction: () -> Unit,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(statusLiveData!!, lifecycleOwner, retryAction)

    /**
     * 当前加载的模式
     */
    val loadMoreMode: LoadMoreMode = LoadMoreMode.BOTTOM

    private val retainState: Boolean = true

    /**
     * 对加载状态 LiveData 进行订阅
     */
    private val statusObserver = ObserverDispatcher(this, 21)

    private val scrollListener = LoadMoreScrollListener2(this)

    /**
     * There is always exactly one item, the footer, whatever the status is.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return LoadMoreViewHolder.Factory.create(parent)
    }

    /**
     * Left empty because RecyclerView binds through the payloads overload below, and that overload
     * does all the work.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A null value, before anything is posted, leaves the root visible but hides both the text
        // and the icon.
        val status = statusLiveData.value
        Logger.log("load more bind, status: $status, payloads: $payloads")

        // Only a LoadMoreViewHolder gets its views changed. NO_MORE still calls showNoMoreResults,
        // which checks the type again.
        val isLoadMoreVH = holder is LoadMoreViewHolder

        if (isLoadMoreVH) {
            val binding = (holder as LoadMoreViewHolder).binding as BaseuiItemRvLoadMoreBinding
            binding.root.isVisible = status != LoadMoreStatus.HIDE
            binding.rvLoadMoreTv.isVisible = status == LoadMoreStatus.NO_MORE || status == LoadMoreStatus.ERROR
            binding.rvLoadMoreIv.isVisible = status == LoadMoreStatus.LOADING
        }
        when (status) {
            LoadMoreStatus.NO_MORE -> showNoMoreResults(holder)
            // The error state turns the text into a retry button. Each tap calls retryAction,
            // which is expected to change the status and so rebind this row.
            LoadMoreStatus.ERROR -> if (isLoadMoreVH) {
                val binding = (holder as LoadMoreViewHolder).binding as BaseuiItemRvLoadMoreBinding
                binding.rvLoadMoreTv.text = AppContextHolder.getAppContext().getString(R.string.Common_TryAgain)
                binding.rvLoadMoreTv.clickWithTrigger {
                    retryAction.invoke()
                }
            }
            else -> {}
        }
    }

    /**
     * Open so subclasses can change the end text. The click listener is cleared so a retry handler
     * set during ERROR stops firing once the list is done.
     */
    open fun showNoMoreResults(holder: RecyclerView.ViewHolder) {
        if (holder is LoadMoreViewHolder) {
            val binding = holder.binding as BaseuiItemRvLoadMoreBinding
            binding.rvLoadMoreTv.apply {
                text = AppContextHolder.getAppContext().getString(R.string.Common_NoMoreResults)
                setOnClickListener(null)
            }
        }


    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Logger.log("load more register")
        recyclerView.addOnScrollListener(scrollListener)
        //没有传入lifecycleOwner则尝试通过recyclerView找到关联的activity或fragment
        val owner = lifecycleOwner ?: recyclerView.findViewTreeLifecycleOwner() ?: recyclerView.context.findFragmentActivity()!!
        statusLiveData.observe(owner, statusObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        Logger.log("load more unregister")
        recyclerView.removeOnScrollListener(scrollListener)
        statusLiveData.removeObserver(statusObserver)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        Logger.log("load more attached, status: ${statusLiveData.value}")
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        Logger.log("load more detached, status: ${statusLiveData.value}")
        if (!retainState) {
            loadingEnabled = false
        }
    }
}
