/*
 * Implements the live product service on top of the shared cache. Inserts, removals and updates go
 * into the ordered product map. Inserts and removals then post a LiveProductCountEvent with the
 * new map size on the EventBus. Keyword reads flatten every sku's key list, while the live keyword
 * set is replaced as a whole. Two methods open dialogs: a menu dialog that takes its options in a
 * bundle, and a common fragment dialog that hosts the check fragment at 80% of screen height.
 */
package com.eltator.admin.live.product.service

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.eltator.admin.live.product.ui.LiveProductCheckFragment
import com.eltator.admin.live.product.ui.dialog.LiveProductMenuDialog
import com.eltator.common.ui.CommonFragmentDialog
import com.eltator.common.ui.CommonFragmentDialog.Companion.DialogParams
import com.eltator.live.product.api.model.LiveProductModel
import unnamed.EventBus
import unnamed.ILiveProductService
import unnamed.LiveProductCountEvent
import unnamed.bundleOf

class LiveProductService : ILiveProductService {
    override fun insertLiveProducts(data: List<LiveProductModel>) {
        val liveProducts = LiveProductCache.getInstance().liveProducts

        //防止concurrent error
        data.toList().forEach {
            liveProducts[it.spuId] = it
        }

        val event = LiveProductCountEvent(liveProducts.size)
        EventBus.get(LiveProductCountEvent::class.java).post(event)
    }

    override fun removeLiveProduct(spuId: String) {
        val liveProducts = LiveProductCache.getInstance().liveProducts
        liveProducts.remove(spuId)

        val event = LiveProductCountEvent(liveProducts.size)
        EventBus.get(LiveProductCountEvent::class.java).post(event)
    }

    /**
     * Unlike insert and remove, this posts no count event. An absent spuId is added as a new entry
     * at the end.
     */
    override fun updateLiveProduct(spuId: String, product: LiveProductModel) {
        LiveProductCache.getInstance().liveProducts[spuId] = product
    }

    /**
     * Collects keys from every sku of every product in map order. Duplicate keys are kept, and a
     * product with no skus adds nothing.
     */
    override fun getAllKeywordList(): List<String> {
        val liveProducts = LiveProductCache.getInstance().liveProducts
        return liveProducts.values.let { set ->
            val result = mutableListOf<String>()
            set.forEach { data ->
                if (data.skuList.isNotEmpty()) {
                    data.skuList.forEach {
                        result.addAll(it.keyList)
                    }
                }
            }
            result
        }
    }

    /**
     * Returns the cache's own set, so a caller that changes it changes the cache.
     */
    override fun getAllLiveKeywordList(): HashSet<String> {
        return LiveProductCache.getInstance().liveKeywords
    }

    override fun getLiveProductList(): List<LiveProductModel> =
        LiveProductCache.getInstance().liveProducts.values.toList()

    /**
     * Empties only the product map and posts no count event; live keywords are left as they are.
     */
    override fun init() {
        val liveProducts = LiveProductCache.getInstance().liveProducts
        liveProducts.clear()
    }

    override fun setLiveKeywordList(liveKeywords: HashSet<String>) {
        val liveKeywordsCache = LiveProductCache.getInstance().liveKeywords
        // The argument is copied to a list before clearing. Otherwise, passing the cache's own set
        // (as getAllLiveKeywordList returns it) would clear it and then add nothing back.
        val newKeywords = liveKeywords.toList()
        liveKeywordsCache.clear()
        liveKeywordsCache.addAll(newKeywords)
    }

    override fun showLiveProductOpDialog(
        context: Context,
        needDialog: Boolean,
        salesId: String,
        gotoProductListPage: Boolean
    ) {
        LiveProductMenuDialog().apply {
            arguments = bundleOf(
                "need_dialog" to needDialog,
                "sales_id" to salesId,
                "goto_product_list_page" to gotoProductListPage
            )
        }.showFromContext(context)
    }

    fun getCount(): Int = LiveProductCache.getInstance().liveProducts.size

    override fun showLiveProductCheckDialog(context: Context, salesId: String) {
        val fragmentArgs = Bundle().apply {
            putBoolean("is_living", true)
            putString("sales_id", salesId)
        }
        // The height comes from the system display metrics, not from the passed context. For
        // example, a display 2000 pixels tall gives a dialog 1600 pixels high.
        val params = DialogParams(
            dialogHeight = (0.8 * (Resources.getSystem().displayMetrics.heightPixels))
                .toInt()
        )
        val dialog = CommonFragmentDialog().apply {
            arguments = Bundle().apply {
                // The hosted LiveProductCheckFragment receives is_living true and the sales id,
                // which make it take its dialog mode.
                putSerializable("fragment_clz", LiveProductCheckFragment::class.java)
                putBundle("arguments", fragmentArgs)
                putSerializable("params", params)
            }
        }
        dialog.showFromContext(context)
    }
}
