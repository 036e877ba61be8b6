/*
 * Supplies a paged list of site pages filtered by a tag. Each page asks CustomerApi for 50 items
 * with site source 3, and every load runs through the view model's safeLaunch.
 */
package com.eltator.customer.ui.vm

import com.eltator.common.base.BaseBizVM
import com.eltator.common.ui.list.ListLoader
import com.eltator.customer.http.model.SitePage
import com.eltator.framework.http.HttpManager
import kotlinx.coroutines.CoroutineScope
import unnamed.CustomerApi
import kotlinx.coroutines.Job
import unnamed.PagedListLoader
import kotlin.coroutines.CoroutineContext

class CustomerPageVM: BaseBizVM() {

    val listLoader = object : PagedListLoader<SitePage>() {
        override suspend fun fetchPage(tag: String, pageIndex: Int): ListLoader.DataInfo<SitePage> {
            val result = HttpManager.createApiService<CustomerApi>().listSitePages(
                current = pageIndex,
                limit = 50,
                siteSource = 3,
                level1MarketingName = tag,
                showTemplateName = true
            )
            // The first DataInfo value is lastPage negated, so lastPage true gives false; if data
            // or lastPage is null, it stays null.
            return ListLoader.DataInfo(result.data?.lastPage?.not(), result.data?.list)
        }

        override fun itemKey(item: SitePage): String {
            // Items without an id all get the empty key.
            return item.id ?: ""
        }

        override fun launchLoad(
            context: CoroutineContext,
            showLoading: Boolean,
            param: String?,
            block: suspend CoroutineScope.() -> Unit
        ): Job {
            // A null param is passed on as an empty string.
            return safeLaunch(context, showLoading, param.orEmpty(), block)
        }

    }

}
