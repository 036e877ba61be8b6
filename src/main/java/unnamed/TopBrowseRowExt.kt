package unnamed

import android.view.View
import com.eltator.datacenter.databinding.DatacenterItemTopBrowseBinding

/** Shows the row's compare column only in compare mode. */
fun DatacenterItemTopBrowseBinding.applyCompareMode(compareMode: Boolean) {
    tvCompare.visibility = if (compareMode) View.VISIBLE else View.GONE
}
