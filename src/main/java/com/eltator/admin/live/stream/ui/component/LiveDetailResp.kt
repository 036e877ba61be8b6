package com.eltator.admin.live.stream.ui.component

import com.eltator.admin.live.api.http.model.AppLiveDetailVO

/** A live's detail as the stick component receives it: the live itself. */
class LiveDetailResp(val liveData: AppLiveDetailVO?)

/** One answer for a screen: its [data] and whether it is a successful one. */
class ResDtoData<T>(val data: T?, val isSuccess: Boolean = true)
