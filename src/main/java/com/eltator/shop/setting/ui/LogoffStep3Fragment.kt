/*
 * Third step: it follows the deletion task named by the task_id argument, shows its progress and
 * result through UiActionDispatcher, and confirms the deletion to move on. pollHandler asks for
 * the progress again whenever a message reaches it. checkTaskProgress gates leaving. An unfinished
 * or unknown task blocks exit, a passed task asks for confirmation, and a failed task lets the
 * user go at once.
 */
package com.eltator.shop.setting.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.eltator.baseui.BaseMvvmFragment
import com.eltator.common.ui.ConfirmDialog
import com.eltator.shop.api.model.DeleteAccountTaskProgressVO
import com.eltator.shop.databinding.ShopLogoffStep3FragmentBinding
import com.eltator.shop.setting.vm.ShopLogoffVM
import unnamed.LogoffStepTask
import unnamed.LogoffTrack
import unnamed.UiActionDispatcher
import unnamed.clickWithTrigger
import unnamed.localized
import unnamed.observeInFragment
import unnamed.setBackAction

class LogoffStep3Fragment :
    BaseMvvmFragment<ShopLogoffStep3FragmentBinding, ShopLogoffVM>() {

    var taskId = ""

    /**
     * Every message is handled the same way, by asking for the task's progress with false as the
     * second argument.
     */
    val pollHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            viewModel.logoffProgress(taskId, false)
        }
    }

    override fun initViews() = with(binding) {
        titleBar.setOnLeftIconClickCallback { checkTaskProgress() }
        setBackAction({ checkTaskProgress() }, this@LogoffStep3Fragment)

        pre.clickWithTrigger {
            // An empty Bundle means step 2 gets no verify_token and keeps an empty one.
            replaceWithFragmentHost(LogoffStep2Fragment::class, Bundle())
        }
        stepView.setStep(3)

        // The task's progress, its passed check or its reasons are shown (UiActionDispatcher case 9).
        observeInFragment(this@LogoffStep3Fragment, viewModel.taskProgress, UiActionDispatcher(9, this@LogoffStep3Fragment, binding))

        // The deletion is confirmed; step 4 opens (LogoffStepTask case 3).
        next.clickWithTrigger {
            viewModel.logoffConfirm(taskId, LogoffStepTask(this@LogoffStep3Fragment, 3))
        }

        // The first request passes true, unlike the repeated requests from pollHandler.
        viewModel.logoffProgress(taskId, true)
    }

    private fun showExitDialog() {
        val content = localized("Accountmanagement.logoff.process.exit") ?: ""
        ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString("content", content)
            }
        }.apply {
            leftClickListener = {
                LogoffTrack.reportDefaultEvent()
                this@LogoffStep3Fragment.requireActivity().finish()
            }
        }.showFromContext(requireContext())
    }

    /**
     * This dialog only informs: the left button is hidden and its listener does nothing, so the
     * dialog offers no way to leave.
     */
    private fun showForbidExitDialog() {
        val content = localized("Accountmanagement.logoff.process3.forbidExit") ?: ""
        ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString("content", content)
            }
        }.apply {
            leftClickListener = {}
            hideLeftButton = true
        }.showFromContext(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing or non-String task_id keeps the empty default, and the first progress request
        // in initViews then uses it.
        taskId = arguments?.get("task_id") as? String ?: taskId
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending messages with what 0, so no poll reaches a view that no longer exists.
        pollHandler.removeMessages(0)
    }

    private fun checkTaskProgress() {

        val currentProgress = viewModel.taskProgress.value

        // Order matters here: an exception lets the user leave even while the task is unfinished.
        // Example: a finished task with taskIsPass true opens showExitDialog, while false or null
        // reports the event and finishes at once.
        when {
            currentProgress == null -> {
                showForbidExitDialog()
            }

            currentProgress.exception() -> {
                LogoffTrack.reportDefaultEvent()
                requireActivity().finish()
            }

            currentProgress.taskStatus() != DeleteAccountTaskProgressVO.TaskStatus.FINISHED -> {
                showForbidExitDialog()
            }

            true == currentProgress.taskIsPass -> {
                showExitDialog()
            }

            else -> {
                LogoffTrack.reportDefaultEvent()
                requireActivity().finish()
            }
        }
    }
}
