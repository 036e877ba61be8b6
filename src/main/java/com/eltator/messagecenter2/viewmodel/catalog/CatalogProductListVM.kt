/*
 * Loads one catalog by id, posts its title and fills products with one row per catalog product,
 * then sets productListState so the grid redraws in full. toEditActivity starts an activity from
 * inside launchBiz.
 */
package com.eltator.messagecenter2.viewmodel.catalog

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.messagecenter2.model.CatalogEditProductListItem
import com.eltator.framework.http.HttpManager
import unnamed.CatalogApi
import unnamed.NotifyRvRefresh
import unnamed.startActivityForResult

/**
 * 商品列表页 ViewModel
 */
class CatalogProductListVM : BaseBizVM() {

    val productListState                             = MutableLiveData<NotifyRvRefresh>()

    val products                                     = ArrayList<CatalogEditProductListItem>()
    val columnCount                                  = MutableLiveData(3)

    private val titleData = MutableLiveData<String>()
    /**
     * Read-only use is expected; titleData is the one written here.
     */
    val title: MutableLiveData<String> = titleData

    fun loadData(catalogId: String) {
        launchBiz {
            val res = HttpManager.getRetrofit().create(CatalogApi::class.java).getCatalogDetail(catalogId)
            // A reply without data leaves both the title and the product rows unchanged.
            res.data?.let { vo ->
                titleData.postValue(vo.title)
                // Rows are appended without clearing products first, so each call adds the
                // catalog's rows after any already there.
                products.addAll(
                    vo.products.flatMap { product ->
                        listOf(
                            CatalogEditProductListItem(
                                product.productId,
                                product.image,
                                product.title,
                                product.price?.toLongOrNull() ?: 0L,
                                product.stock
                            )
                        )
                    }
                )
                // The title goes through postValue while the list refresh is set directly, so the
                // two can reach observers at different times.
                productListState.value = NotifyRvRefresh(Op.ALL)
            }
        }.invokeOnCompletion { }
    }

    fun toEditActivity(activity: FragmentActivity, intent: Intent) {
        launchBiz {
            // The start runs inside launchBiz's coroutine rather than directly in this call.
            activity.startActivityForResult(intent)
        }
    }
}
