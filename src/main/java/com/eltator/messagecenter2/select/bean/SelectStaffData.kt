package com.eltator.messagecenter2.select.bean

import com.eltator.admin.R
import unnamed.StartupHelper

/**
 * staffName is private, so callers read the display name only through nickname.
 */
data class SelectStaffData(
    val email: String,
    val hasMcPrivilege: Boolean,
    val isActivity: Boolean,
    val roleType: Int,
    val staffId: String,
    private val staffName: String,
    val workingTimeList: List<StaffWorkingTime>
){
    val nickname: String
        get() {
            // An empty staffName falls back to email; a whitespace-only name is not empty and is
            // returned unchanged.
            return if (staffName.isNullOrEmpty()) email
                ?: StartupHelper.getStringResource(R.string.Common_NoNickname) else staffName
        }
}
