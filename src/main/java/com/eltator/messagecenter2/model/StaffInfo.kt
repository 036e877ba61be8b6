package com.eltator.messagecenter2.model

import com.eltator.admin.R
import unnamed.SelectableListItem
import unnamed.StartupHelper

data class StaffInfo(
    val uid: String = "",
    private val nickname: String? = "",
    val roleType: Int? = 3,
    val email: String? = "",
    val isActivity: Boolean = true
) : SelectableListItem() {
    // Falls back to the e-mail, then to a placeholder text, when no nickname is set
    fun getNickname(): String {
        if (!nickname.isNullOrEmpty()) {
            return nickname
        }
        // Only a null e-mail falls back to the placeholder; an empty one is returned as is.
        return email ?: StartupHelper.getStringResource(R.string.Common_NoNickname)
    }

    /**
     * Only role type 1 is super admin; the default 3 is not.
     */
    val isSuperAdmin: Boolean
        get() = roleType == 1
}
