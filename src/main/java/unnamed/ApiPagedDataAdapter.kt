package unnamed

import com.eltator.baseui.pagingfragment.model.BaseListItem
import com.eltator.baseui.pagingfragment.model.BasePage
import com.eltator.common.http.model.ApiPagedResp

/** One page of an API list reply ([ApiPagedResp]) as the paging lists read it. */
class ApiPagedDataAdapter<D : BaseListItem>(response: ApiPagedResp<D>) : BasePage<D>() {
    override val total: Int? = response.data?.total?.toInt()
    override val dataList: List<D>? = response.data?.list
}
