/*
 * One page of LiveRecordVO entries with its PageInfo, and either may be null.
 */
package com.eltator.admin.live.api.http.model

import com.eltator.common.http.model.PageInfo

data class ListLiveRecordVO(val pageInfo: PageInfo?, val list: ArrayList<LiveRecordVO>?)
