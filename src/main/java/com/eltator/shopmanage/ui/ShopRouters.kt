package com.eltator.shopmanage.ui

import android.content.Context
import com.eltator.shopmanage.model.AccountOrgStoreListVO
import unnamed.RouteBuilder

/**
 * The organisation (enterprise) pages that the shop-choice header opens, by route, with the
 * organisation's handle. No part of the app registers these paths, so the router answers them as
 * it answers any unknown path.
 */
object SHRouter {
    fun goToEpTaskCenter(context: Context?, taskId: String?, orgHandle: String?) {
        RouteBuilder(context, "/activity/ep/task_center").putString("task_id", taskId).putString("org_handle", orgHandle).navigate()
    }
}

object ShopRouter {
    fun navigateToEpSetting(context: Context, epInfo: AccountOrgStoreListVO.AccountOrgStoreVO?, orgHandle: String?) {
        RouteBuilder(context, "/activity/ep/setting").putSerializable("ep_info", epInfo).putString("org_handle", orgHandle).navigate()
    }
}
