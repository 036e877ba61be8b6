package com.eltator.admin.live.stream.ui.component.vm

import androidx.lifecycle.Observer
import com.eltator.admin.live.api.http.model.AppLiveDetailVO

/**
 * Feeds the current live (from LiveStreamManager) into the activity-scoped LiveRoomGlobalVM:
 * when the live id changes, the VM takes the new id and loads that live room's wallpapers.
 */
class GlobalLiveDataObserver(private val globalVM: LiveRoomGlobalVM) : Observer<AppLiveDetailVO?> {
    // a live screen that closes sets the current live to null, which every such observer receives
    override fun onChanged(value: AppLiveDetailVO?) {
        val id = value?.id ?: ""
        if (id.isNotEmpty() && id != globalVM.mediumSalesId) {
            globalVM.mediumSalesId = id
            globalVM.loadWallPaperData()
        }
    }
}
