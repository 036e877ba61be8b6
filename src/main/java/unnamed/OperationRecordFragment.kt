/*
 * Shows the operation record timeline in a full-size list built in code, with no layout file. The
 * entries come from the enclosing bottom sheet's result, so this fragment must be hosted as that
 * sheet's child.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltator.baseui.timeline.TimelineData

/**
 * The full operation record (a timeline) in a [BottomSheetFragment]; its entries come from the
 * sheet's result, an [ItemFoundBundle].
 */
class OperationRecordFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A RecyclerView draws no rows without a layout manager.
            layoutManager = LinearLayoutManager(inflater.context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If either cast fails, bundle is null and orEmpty gives an empty timeline instead of a
        // crash.
        val bundle = (parentFragment as? BottomSheetFragment)?.result() as? ItemFoundBundle
        (view as RecyclerView).adapter = TimelineAdapter2<TimelineData>(bundle?.bundleList.orEmpty())
    }
}
