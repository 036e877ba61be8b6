/*
 * Loads the staff list once per bound conversation, tracks who the conversation is assigned to,
 * and builds the list used to pick an assignee. bindConversation must run first: it sets
 * conversationVM and starts staffListDeferred. Later methods await that request before they read
 * allStaff or write selectedStaffId. An assignment goes to the server in appointConversation, then
 * to setAssignStaffId, which updates the selection and IMManager and posts a ConversationFilter
 * event. showAssignStaffList publishes the sorted, filtered list through assignStaffList.
 */
package com.eltator.messagecenter2.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eltator.admin.R
import com.eltator.baseui.BaseViewModel
import com.eltator.common.base.BaseBizVM
import com.eltator.framework.http.HttpManager
import com.eltator.messagecenter2.IMManager
import com.eltator.messagecenter2.api.ConversationAssign
import com.eltator.messagecenter2.model.StaffInfo
import java.text.Collator
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Deferred
import unnamed.AppLogger
import unnamed.ConversationFilter
import unnamed.EventBus
import unnamed.LogoutManager
import unnamed.MessageApi
import unnamed.ServiceLocator

class AssignVM : BaseBizVM() {

    lateinit var conversationVM: ConversationVM

    /**
     * Completes once the staff request ends, whether it succeeded or not; callers only await it,
     * and its value is never read.
     */
    lateinit var staffListDeferred: Deferred<Any?>

    /**
     * Only appended to and never cleared, so each call to bindConversation adds the fetched staff
     * again.
     */
    val allStaff = ArrayList<StaffInfo>()

    val selectedStaffId = MutableLiveData<String>()

    val assignStaffList = MutableLiveData<List<StaffInfo>>()

    override fun onCreate(owner: LifecycleOwner) {
        EventBus.channel(ConversationAssign::class.java).observe(owner) {

        }
    }

    fun bindConversation(conversationVM: ConversationVM) {
        this.conversationVM = conversationVM

        staffListDeferred = safeAsync(EmptyCoroutineContext) {
            val api = HttpManager.createApiService<MessageApi>()
            val resp = api.getStaffList()
            val size = resp.data?.size
            AppLogger.log("queryStaffList code: ${resp.code}, staff size: $size")
            // An error code, null data or an empty list leaves allStaff unchanged, so the picker
            // then holds only the two fixed entries.
            if (resp.code == "SUCCESS" && resp.data != null && resp.data!!.size != 0) {
                allStaff.addAll(resp.data!!)
            }
            true
        }

        val assignStaffId = conversationVM.conversationItem.assignStaffId
        // "0" means unassigned, which matches the uid of the first fixed entry built in
        // getFilteredStaffList.
        val assignUid = assignStaffId ?: "0"
        safeLaunch {
            // Awaiting the request first means the selection is set only after allStaff has been
            // filled.
            staffListDeferred.await()
            selectedStaffId.value = assignUid
            IMManager.instance.updateConversationAssign(conversationVM.getConversationId(), assignUid)
        }
    }

    fun setAssignStaffId(uid: String) {
        safeLaunch {
            staffListDeferred.await()
            selectedStaffId.value = uid
            IMManager.instance.updateConversationAssign(conversationVM.getConversationId(), uid)
        }

        // 指定员工后，通知更新
        val event = ConversationFilter(conversationVM.getConversationId(), uid)
        // The event is posted right away, before the launched block above updates selectedStaffId
        // and IMManager.
        EventBus.channel(ConversationFilter::class.java).post(event)
    }

    fun appointConversation(staffInfo: StaffInfo) {
        safeLaunch {
            val api = HttpManager.createApiService<MessageApi>()
            val resp = api.assignConversation(conversationVM.getConversationId(), ConversationAssign(
                    staffId = staffInfo.uid.toLongOrNull() ?: 0L, // a non-numeric uid is sent as 0
                    superAdmin = staffInfo.isSuperAdmin)
            )
            AppLogger.log("appointConversation code: ${resp.code}")
            // Only a SUCCESS code changes the local assignment; any other code is just logged.
            if (resp.code == "SUCCESS") {
                setAssignStaffId(staffInfo.uid)
            }
        }
    }

    fun showAssignStaffList() {
        // For guests the list is published only when mergedStatusView holds 0; any other value,
        // including null, returns early.
        if (conversationVM.isGuest) {
            val mergedStatus = conversationVM.mergedStatusView.value
            if (mergedStatus != 0) {
                return
            }
        }
        safeLaunch {
            assignStaffList.value = getFilteredStaffList()
        }
    }

    private suspend fun getFilteredStaffList(): List<StaffInfo> {
        staffListDeferred.await()
        val logoutManager = ServiceLocator.get(LogoutManager::class.java)
        val superAdminList = ArrayList<StaffInfo>()
        val adminList = ArrayList<StaffInfo>()
        val staffList = ArrayList<StaffInfo>()
        for (staff in allStaff) {
            // roleType 1 counts as super admin and 2 as admin; any other value, null included,
            // falls into regular staff.
            when (staff.roleType) {
                1 -> superAdminList.add(staff)
                2 -> adminList.add(staff)
                else -> staffList.add(staff)
            }
        }

        val assignStaffList = ArrayList<StaffInfo>()
        assignStaffList.add(StaffInfo(
                uid = "0",
                email = BaseViewModel.getAppContext().getString(R.string.appMC_Unassigned)))
        // The uid is the current user's id turned into text; if no LogoutManager is registered,
        // the uid becomes the string "null".
        assignStaffList.add(StaffInfo(
                uid = logoutManager?.getUserId().toString(),
                email = BaseViewModel.getAppContext().getString(R.string.appMC_Assigntome)))

        val addedAssignStaff = ArrayList<StaffInfo>()
        // Super admins are added without the duplicate check, skipping only the current user;
        // admins and then staff are skipped when their email is already present.
        addedAssignStaff.addAll(superAdminList.filter { it.uid != logoutManager?.getUserId() })

        val superAdminStaff = ArrayList<StaffInfo>()
        for (staff in adminList) {
            if (!shouldAddStaff(logoutManager, staff, addedAssignStaff)) {
                continue
            }
            superAdminStaff.add(staff)
        }
        addedAssignStaff.addAll(superAdminStaff)

        val uncategorizedStaff = ArrayList<StaffInfo>()
        for (staff in staffList) {
            if (!shouldAddStaff(logoutManager, staff, addedAssignStaff)) {
                continue
            }
            uncategorizedStaff.add(staff)
        }
        addedAssignStaff.addAll(uncategorizedStaff)

        // Sort using Chinese collation order
        val collator = Collator.getInstance(Locale.CHINA)
        val sorter: (StaffInfo, StaffInfo) -> Int = { first, second -> collator.compare(first.email, second.email) }
        // Only the role-filtered entries are sorted by email, so the result reads Unassigned,
        // Assign to me, then for example a@x before b@x.
        Collections.sort(addedAssignStaff, sorter)

        assignStaffList.addAll(addedAssignStaff)
        for (staff in assignStaffList) {
            staff.isSelected = false
        }
        // Only the first entry whose uid equals the current selection is marked; a selection of
        // "0" marks Unassigned.
        val matchSelectedAssignStaff = assignStaffList.find { it.uid == selectedStaffId.value }
        matchSelectedAssignStaff?.isSelected = true

        // 管理员、主账号自己不显示在指派列表中
        return assignStaffList
    }

    /**
     * Returns false when an entry with the same email is already in addedStaff, when the uid is
     * the current user's, or when the email equals the conversation user's profile email. For
     * example, an admin whose email matches a super admin already added is skipped.
     */
    private fun shouldAddStaff(logoutManager: LogoutManager?, staff: StaffInfo, addedStaff: ArrayList<StaffInfo>): Boolean {
        var pass = true
        for (addedStaffItem in addedStaff) {
            if (staff.email == addedStaffItem.email) {
                pass = false
                break
            }
        }
        if (pass && (staff.uid == logoutManager?.getUserId() || staff.email == conversationVM.conversationItem.userProfileVo?.email)) {
            pass = false
        }
        return pass
    }
}
