/*
 * Binds the home help-centre card. The card collapses when it has neither help items nor a see-all
 * link. Otherwise the shared inner MultiItemAdapter shows the items, and the see-all button
 * appears only for a non-blank link. The two action callbacks report tracking events with fixed
 * codes.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.eltator.etrack.api.interfaces.ETrackModule
import com.eltator.home.databinding.ItemHomeHelpCenterLayoutBinding
import com.eltator.home.model.HelpCenterModel
import com.eltator.home.model.HelpItem

class HelpCenterAdapter : ActionBindingAdapter<HelpCenterModel,ItemHomeHelpCenterLayoutBinding>() {

    /**
     * Created once per delegate with HelpItem rows registered, and reused by every bound card;
     * each bind replaces its content through setItems.
     */
    val helpAdapter = MultiItemAdapter().apply {
        register(HelpItem::class.java, HelpCenterItemViewHolder())
    }

    override fun onSecondaryAction(later: Int) {
        ETrackModule.reportExposeEvent(HomeHelpCenterPage, "2857", "001", "006")
    }

    override fun onPrimaryAction(now: Int) {
        ETrackModule.reportCustomEvent(HomeHelpCenterPage, "2856", "001", "006", null)
    }

    override fun onBindItem(holder: BindingViewHolder2<ItemHomeHelpCenterLayoutBinding>, item: HelpCenterModel, position: Int) {
        val binding = holder.binding
        if (item.items.isEmpty() && item.seeAllUrl.isNullOrBlank()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.recyclerView.adapter = helpAdapter
            helpAdapter.setItems(item.items)
            binding.tvScanAll.isVisible = !item.seeAllUrl.isNullOrBlank()
            // This reads the link of the item bound at the time. The button is hidden when that
            // link is blank.
            // See all: opens the help centre page (ActionClickListener2 action 4).
            binding.tvScanAll.setOnClickListener(ActionClickListener2(4, item, binding))
        }
    }

}
