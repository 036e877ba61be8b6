/*
 * Binds a live-product row with the product image, title, stock text, SKU tags or an expandable
 * SKU toggle, and a marquee-card icon. The context and viewModel fields must be assigned before
 * any bind, because onBindViewHolder reads both. The marquee part checks the host activity's
 * fragments and shows a one-time enlarge guide on the first row, kept in a stored preference. It
 * then compares the product with the cards held by a ProductCardProvider inside a
 * FragmentContainer.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.product.databinding.LiveProductCheckItemHeaderBinding
import com.eltator.admin.live.product.viewmodel.LiveProductCheckVM
import com.eltator.framework.common.ext.CommonExt
import com.eltator.live.product.api.model.LiveProductModel

import androidx.recyclerview.widget.RecyclerView

class ProductMarqueeDelegate : ItemDelegate<Any, LiveProductCheckItemHeaderBinding>(true) {
    lateinit var context: Context
    lateinit var viewModel: LiveProductCheckVM

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder2<LiveProductCheckItemHeaderBinding> = inflateHolder(LayoutInflater.from(context), parent)

    override fun inflateHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder2<LiveProductCheckItemHeaderBinding> {
        // getDeclaredField searches only the tag view's runtime class, so it throws
        // NoSuchFieldException if mInitialized is declared elsewhere; the flag is forced true once
        // per created holder.
        val holder = super.inflateHolder(inflater, parent)
        // 手动初始化 TagView
        val tagView = holder.binding.tagView
        val method = tagView::class.java
            .getDeclaredField("mInitialized")
        method.isAccessible = true
        method.set(tagView, true)
        return holder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val bind = (holder as BindingViewHolder2<*>).binding as LiveProductCheckItemHeaderBinding
        val data = item as LiveProductModel

        // A named block, so returning from it skips only the marquee-card part and the product
        // fields below are still bound.
        run marqueeCard@{
            val activity = ActivityUtils.findFragmentActivity(context)
            if (activity != null) {
                val container = activity.supportFragmentManager.fragments
                // True when no fragment is a MarqueeCardHost; the icon is then hidden, and the
                // guide, enabled state and card lookup are all skipped.
                val isRecommendTab = container?.firstOrNull { it is MarqueeCardHost } == null
                if (isRecommendTab) {
                    bind.ivEditMarqueenCard.visibility = View.GONE
                    return@marqueeCard
                } else {
                    bind.ivEditMarqueenCard.visibility = View.VISIBLE
                }
            }

            // Only position 0 can show the guide, and only while the stored flag is false.
            val isFirstShowEnlargeGuide = run {
                if (position == 0) {
                    val cacheData = preferencesStore
                    val hasShowGuide = cacheData.prefs.getBoolean(
                        "HAS_SHOW_PRODUCT_MARQUEEN_GUIDE",
                        false
                    )
                    !hasShowGuide
                } else {
                    false
                }
            }
            // The flag is written during the same bind that shows the guide, so a later rebind of
            // row 0 reads true and hides it.
            if (isFirstShowEnlargeGuide) {
                val cacheData = preferencesStore
                cacheData.putBoolean("HAS_SHOW_PRODUCT_MARQUEEN_GUIDE", true)
            }

            // Enabled only when the first SKU can be sold: soldOut with allowOversold false
            // disables it, soldOut with allowOversold true enables it, and an empty skuList leaves
            // it disabled.
            bind.ivEditMarqueenCard.isEnabled = false
            if (data.skuList.isNotEmpty()) {
                val sku = data.skuList[0]
                if (!(sku.soldOut && !sku.allowOversold)) {
                    bind.ivEditMarqueenCard.isEnabled = true
                }
            }

            bind.triangleDown.visibility = if (isFirstShowEnlargeGuide) View.VISIBLE else View.GONE

            bind.screenEnlargeTip.visibility = if (isFirstShowEnlargeGuide) View.VISIBLE else View.GONE
            if (isFirstShowEnlargeGuide) {
                // Hides both guide views after 3000 ms; the callback is posted on triangleDown and
                // captures this bind's views.
                bind.triangleDown.postDelayed({
                    bind.triangleDown.visibility = View.GONE
                    bind.screenEnlargeTip.visibility = View.GONE
                }, 3000)
            }

            // Null when the activity, the FragmentContainer or the ProductCardProvider is not
            // found; the loop below then finds no match.
            val productCardList = ActivityUtils.findFragmentActivity(context)?.supportFragmentManager?.fragments
                ?.firstOrNull { it is FragmentContainer }?.let { e ->
                    val mcFragment = (e as FragmentContainer).childStore.asSequence()
                        .firstOrNull { it is ProductCardProvider }?.let { it as ProductCardProvider }
                    mcFragment?.getProductCards()
                }
            var unEffectProductCard: AppLiveEffectProductCardReq? = null
            // 检查这个商品是不是已经被跑马灯卡片生效了
            productCardList?.forEach {
                // Matches on spuId only when the id is not blank; a later match overwrites an
                // earlier one, so the last matching card is used.
                if (it.id == data.spuId && !it.id.isNullOrBlank()) {
                    unEffectProductCard = it
                }
            }
            // A matched card shows the checked icon and a tap removes it; otherwise a tap on the
            // plain icon goes to ClickHandler2.
            if (unEffectProductCard != null) {
                bind.ivEditMarqueenCard.apply {
                    setImageResource(R.drawable.live_product_icon_marqueen_card_check)
                    setOnClickListener {
                        unEffectProductCard?.let {
                            viewModel.removeMarqueeCard(it)
                        }
                    }
                }
            } else {
                bind.ivEditMarqueenCard.apply {
                    setImageResource(R.drawable.live_product_icon_marqueen_card)
                    setOnClickListener(ClickHandler2(productCardList, 17, this@ProductMarqueeDelegate, data))
                }
            }
        }

        val ivProduct = bind.ivProduct
        ImageLoader.loadImage(ivProduct, data.img) { }
        bind.ivMore.setOnClickListener {
            viewModel.onMoreClick(data, position)
        }

        bind.tvProductName.text = data.title
        // Cleared on every bind so a recycled holder doesn't keep older stock text; only the
        // single-SKU branch sets it again.
        bind.tvDesc.text = ""

        bind.viewMask.visibility = if (data.isAllSkuSoldOut()) View.VISIBLE else View.GONE
        val skuSize = data.skuList.size
        val tagView = bind.tagView
        when {
            // Exactly one SKU shows its key tags and stock text; zero or several SKUs take the
            // else branch with the expand toggle.
            skuSize == 1 -> {
                tagView.visibility = View.VISIBLE
                bind.layoutSku.visibility = View.GONE
                val sku = data.skuList[0]
                val spanBuilder = SpanBuilder()
                sku.generateStockSpan(spanBuilder, context, false)
                spanBuilder.build()
                bind.tvDesc.text = SpanBuilder.result
                val keys = sku.keyList
                // With no keys, a single non-deletable placeholder tag showing the app_error2
                // string is used instead.
                if (keys.isEmpty()) {
                    val tagItem = TagItem(context.getString(R.string.app_error2)).apply {
                        isDeletable = false
                        textColor = try { Color.parseColor("#B8BECC") }catch (e: Throwable) { Color.WHITE }
                        textSize = 12f
                        backgroundDrawable = context.getDrawable(R.drawable.live_unable_tag_bg)
                        // Adding 0.5 before toInt rounds to the nearest pixel: e.g. 4 dp at
                        // density 2.75 is 11.0 px, plus 0.5 gives 11.5, truncated to 11.
                        radius = (CommonExt.dpToPxFloat(4) + 0.5f).toInt()
                    }
                    tagView.setTags(listOf(tagItem))
                } else {
                    tagView.setTags(
                        keys.map {
                            TagItem(it).apply {
                                isDeletable = false
                                textColor = try { Color.parseColor("#738DA9") }catch (e: Throwable) { Color.WHITE }
                                textSize = 12f
                                backgroundColor = try { Color.parseColor("#E7F2FF") }catch (e: Throwable) { Color.WHITE }
                                radius = (CommonExt.dpToPxFloat(4) + 0.5f).toInt()
                                deleteIcon = R.drawable.ic_tag_delete
                            }

                        })
                }

            }
            else -> {
                tagView.visibility = View.GONE
                bind.layoutSku.visibility = View.VISIBLE
                bind.layoutSku.setOnClickListener {
                    viewModel.toggleSkuExpand(position, data)
                }
                // Expansion state lives in viewModel.spuIdSet, so toggleSkuExpand must update that
                // set for the arrow and showMoreView to change on the next bind.
                val isExpand = viewModel.spuIdSet.contains(data.spuId)
                bind.tvShowMore.apply {
                    if (isExpand) {
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live_ic_up, 0)
                        bind.showMoreView.visibility = View.VISIBLE
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live_ic_down, 0)
                        bind.showMoreView.visibility = View.GONE
                    }
                }
            }
        }
    }
}
