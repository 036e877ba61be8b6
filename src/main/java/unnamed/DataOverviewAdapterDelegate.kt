/*
 * Adapter delegate for the data overview card. View holders are built through the parent's
 * createDataOverviewViewHolder using the inflater passed to the constructor, and the two action
 * hooks report fixed tracking events.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltator.home.databinding.HomeItemDataOverviewFragmentBinding
import com.eltator.home.model.DataOverviewFragmentModel

class DataOverviewAdapterDelegate(val layoutInflater: LayoutInflater): ActionBindingAdapter<Any, HomeItemDataOverviewFragmentBinding>() {
    override fun bindViewHolder(d: RecyclerView.ViewHolder, o: Any, i: Int) {
        val dataOverviewViewHolder = d as BindingViewHolder2<*>
        val dataOverviewData = o as DataOverviewFragmentModel
    }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): BindingViewHolder2<*>? {
        return super.createDataOverviewViewHolder(layoutInflater, group)
    }

    override fun createDataOverviewViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): BindingViewHolder2<HomeItemDataOverviewFragmentBinding> {
        return super.createDataOverviewViewHolder(layoutInflater, group)
    }

    /**
     * Reports the same custom event for every position; i is not read.
     */
    override fun onPrimaryAction(i: Int) {
        ETrackSdkModule.reportCustomEvent("2841", "001", "002")
    }

    /**
     * This is the click-event counterpart of onPrimaryAction and is also independent of i.
     */
    override fun onSecondaryAction(i: Int) {
        ETrackSdkModule.reportClickEvent("2840", "001", "002")
    }
}
