/*
 * Binds a channel-ranking card on the home list by filling a nested list of ChannelItem rows and
 * labelling the ranking period. A goto button appears only when the switch is open, a URL can be
 * built and the permission check passes. The period type drives both the label and the token
 * placed into the goto URL. The two action callbacks report fixed tracking events and ignore the
 * position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltator.admin.R
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.datacenter.api.model.PeriodType
import com.eltator.etrack.api.interfaces.ETrackModule
import com.eltator.home.databinding.ItemHomeChannelRankBinding
import com.eltator.home.model.ChannelItem
import com.eltator.home.model.ChannelRankModel

class ChannelRankDelegate2 : ActionBindingAdapter<Any, ItemHomeChannelRankBinding>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as ItemHomeChannelRankBinding
        val model = item as ChannelRankModel
        // Null when no base subdomain is set, which hides the goto button below; e.g. LAST_7_DAYS
        // turns the time placeholder into last7day, and any unlisted period falls back to today.
        val gotoUrl = run {
            val subdomain = ApiConfig.baseSubdomain ?: return@run null
            model.gotoSwitch?.getFixedUrl(subdomain)
                ?.replace(
                    AbTestConfig.ExtraKeyEnum.TIME_PLACEHOLDER.key,
                    when (model.periodType) {
                        PeriodType.TODAY -> "today"
                        PeriodType.YESTERDAY -> "yesterday"
                        PeriodType.LAST_7_DAYS -> "last7day"
                        PeriodType.LAST_30_DAYS -> "last30day"
                        else -> "today"
                    }
                )
        }
        // A new adapter is built on each bind, so the inner rows always match this model's
        // rankList.
        val adapter = TypedListAdapter().let {
            it.setItems(model.rankList)
            @Suppress("UNCHECKED_CAST")
            it.register(ChannelItem::class.java as Class<Any?>, ChannelRankDelegate())
            it
        }
        binding.apply {
            tvTitle.setText(R.string.home_channel_title)
            // Unlisted period types leave the time tag blank rather than reusing a fallback label.
            tvTimeTag.text = when (model.periodType) {
                PeriodType.TODAY -> AppContextHolder.getContext().getString(R.string.Analytics_Today)
                PeriodType.YESTERDAY -> AppContextHolder.getContext().getString(R.string.Analytics_Yesterday)
                PeriodType.LAST_7_DAYS -> AppContextHolder.getContext().getString(R.string.Analytics_Past7Days)
                PeriodType.LAST_30_DAYS -> AppContextHolder.getContext().getString(R.string.Analytics_Past30Days)
                else -> ""
            }

            rvInner.let {
                it.adapter = adapter
                it.layoutManager = LinearLayoutManager(it.context)
            }
            // Only the empty view's visibility changes; the inner list stays attached even when
            // rankList is empty.
            llEmpty.visibility = if (model.rankList.isEmpty()) View.VISIBLE else View.GONE
            // 跳转按钮
            fun handleGoto() {
                if (model.gotoSwitch?.open != true || gotoUrl.isNullOrBlank()) {
                    ivGoto.visibility = View.GONE
                    viewGotoHolder.visibility = View.GONE
                    return
                }
                // If the session service's want() throws, the catch hides the button; a missing
                // service skips the check and the button still shows.
                try {
                    val sessionService: ShopSessionService? =
                        ServiceLocator.getService(ShopSessionService::class.java)
                    sessionService?.want(AdminPermission.analyse)
                    ivGoto.visibility = View.VISIBLE
                    viewGotoHolder.visibility = View.VISIBLE
                    viewGotoHolder.clicks {
                        gotoUrl?.let { url -> WebNavigator.openWebPage(it.context, url) }
                    }
                } catch (e: Throwable) {
                    ivGoto.visibility = View.GONE
                    viewGotoHolder.visibility = View.GONE
                }

            }
            handleGoto()
        }

    }

    override fun onSecondaryAction(position: Int) {
        ETrackSdkModule.reportExposeEvent(
            "2853",
            "001",
            "005"
        )
    }

    override fun onPrimaryAction(position: Int) {
        ETrackSdkModule.reportCustomEvent(
            "2854",
            "001",
            "005"
        )
    }

}
