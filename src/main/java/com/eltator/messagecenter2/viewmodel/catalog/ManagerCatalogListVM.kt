/*
 * View model for the catalog management screen: it lists catalogs, deletes one and opens the edit
 * screen. loadData asks CatalogApi for the first page of up to 15 catalogs with an empty search
 * string. It replaces catalogItems with mapped items and posts refreshEvent. onResume and a
 * successful delete both call loadData, so the list is fetched again each time the screen returns
 * or shrinks.
 */
package com.eltator.messagecenter2.viewmodel.catalog

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.util.Op
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.model.Catalog
import com.eltator.messagecenter2.model.CatalogItem
import com.eltator.messagecenter2.model.toCatalogGeneralReq
import com.eltator.messagecenter2.model.toCatalogItem
import com.eltator.messagecenter2.ui.catalog.CatalogEditActivity
import unnamed.ActionDispatcher
import unnamed.CatalogApi
import unnamed.CatalogSelector
import unnamed.CommonHelper

/**
 * 目录管理VM
 */
class ManagerCatalogListVM : BaseBizVM() {

    val refreshEvent = MutableLiveData<CatalogSelector>()
    val catalogItems = arrayListOf<CatalogItem>()
    val selectedTab: MutableLiveData<Int> = MutableLiveData(3)

    fun deleteCatalog(catalogItem: CatalogItem) {
        launchBiz(loading = true) {
            val rsp =
                HttpManager.createApiService<CatalogApi>().deleteCatalog(catalogItem.toCatalogGeneralReq())
            // Reloads only when the server answers true; false or missing data leaves the list
            // unchanged.
            rsp.data?.also { isOk ->
                if (isOk) {
                    loadData()
                }
            }
        }
    }

    fun loadData() {
        launchBiz {
            // Fixed values: only the first 15 catalogs are ever shown, unfiltered.
            val search = ""
            val page = 1
            val size = 15
            val rsp = HttpManager.createApiService<CatalogApi>().queryCatalogPage(search, page, size)
            rsp.data?.also { catalogPageData ->
                catalogItems.clear()
                // Replaces rather than appends, so repeated loads never duplicate rows.
                catalogItems.addAll(catalogPageData.list.map(Catalog::toCatalogItem))
                refreshEvent.value = CatalogSelector(Op.ALL)
            }
        }.invokeOnCompletion { cause -> ActionDispatcher(this, 26).invoke(cause) }
    }

    fun toEditActivity(context: FragmentActivity, catalogId: String?) {
        val intent = Intent(context, CatalogEditActivity::class.java).apply {
            // A null catalogId is still put as the extra.
            putExtra("CATALOG_ID", catalogId)
        }
        launchBiz {
            CommonHelper.startActivityForResult(context, intent)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, including return from the edit screen.
        loadData()
    }

}
