package com.eltator.admin.live.create.ui

import com.eltator.admin.live.create.ui.view.time.model.DateBean
import java.io.Serializable

/** Argument key of the range chosen on the time select screen. */
const val LIVE_RECORD_TIME_SELECT_DTO_ARGUMENT = "LIVE_RECORD_TIME_SELECT_DTO_ARGUMENT"

/** The range chosen on the time select screen, handed back to the records screen. */
data class TimeSelectDTO(
    val dateType: DateBean.DateType,
    val startTime: Long,
    val endTime: Long,
) : Serializable
