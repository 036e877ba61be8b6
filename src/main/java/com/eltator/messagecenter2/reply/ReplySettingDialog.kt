/*
 * Shows a full-screen panel of replies where the user picks several to pin, with a done button
 * labelled with the count. Callers fill allReplies and extraReplies before the view is created,
 * and onViewCreated copies both, in that order, into displayList, which feeds a MultiTypeAdapter
 * whose ReplyAdapter holds this dialog. Picks go through toggleSelected, which posts a
 * ReplySelectItemEvent. The observer set up in onViewCreated answers with updateSelectedCount,
 * which relabels the button and redraws the list.
 */
package com.eltator.messagecenter2.reply

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.baseui.util.Op
import com.eltator.messagecenter2.databinding.Mc2ReplySettingDialogLayoutBinding
import com.eltator.messagecenter2.reply.bean.Reply
import unnamed.ReplyAdapter
import unnamed.ReplySelectItemEvent
import unnamed.MultiTypeAdapter
import unnamed.EventBus

class ReplySettingDialog : BaseDialogFragment<Mc2ReplySettingDialogLayoutBinding>() {
    internal val allReplies = mutableListOf<Reply>()
    internal val extraReplies = mutableListOf<Reply>()
    internal val displayList = ArrayList<Reply>()
    internal val selectedList = ArrayList<Reply>()
    private val adapter = MultiTypeAdapter().also { it.register(Reply::class.java, ReplyAdapter(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clearing both lists first means a re-created view starts with nothing picked and no
        // doubled rows, matching the "(0)" label set below.
        selectedList.clear()
        displayList.clear()
        displayList.addAll(allReplies)
        displayList.addAll(extraReplies)
        binding.recyclerView.let {
            it.adapter = adapter.also { adapter ->
                adapter.setItems(displayList)
            }
        }

        binding.outSide.setOnClickListener {
            dismiss()
        }

        binding.tvDone.text = requireContext().getString(R.string.Message_Top) + "(0)"
        binding.tvDone.isSelected = false
        binding.tvDone.setOnClickListener {
            dismiss()
        }
        binding.tvSelectCount.setOnClickListener {
        }

        val window = requireDialog().window
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT //设置高度
            lp.gravity = Gravity.END
            window.setAttributes(lp)
        }

        // The dialog is passed as owner, and each posted event, such as one from toggleSelected,
        // leads to a recount.
        EventBus.get(ReplySelectItemEvent::class.java).observe(this) {
            updateSelectedCount()
        }
    }

    /** Picks [reply] for pinning, or drops it when it is picked already; the panel then recounts. */
    fun toggleSelected(reply: Reply) {
        // remove reports whether the reply was present, compared by id through Reply.equals, so
        // one call flips the state: a reply with id 5 is added on the first call and removed on
        // the second.
        if (!selectedList.remove(reply)) {
            selectedList.add(reply)
        }
        EventBus.get(ReplySelectItemEvent::class.java).post(ReplySelectItemEvent())
    }

    fun updateSelectedCount() {
        // The count is the list size, so with three picked the button reads the Message_Top text
        // followed by "(3)" and is shown as selected.
        val selectedCount = if (selectedList.isNotEmpty()) selectedList.size else 0
        binding.tvDone.text = requireContext().getString(R.string.Message_Top) + "($selectedCount)"
        binding.tvDone.isSelected =   selectedList.isNotEmpty()
        // The subject is the constant Op.ALL, so only the ALL branch runs and every row is
        // rebound.
        when (Op.ALL) {
            Op.INSERT -> adapter.notifyItemRangeInserted(-1, 1)
            Op.APPEND -> {
                adapter.notifyItemRangeInserted(adapter.getItemCount() - 1, 1)
            }
            Op.DELETE -> {
                adapter.notifyItemRemoved(-1)
                adapter.notifyItemRangeChanged(-1, adapter.getItemCount() - -1)
            }
            Op.MODIFY -> {
                adapter.notifyItemRangeChanged(-1, 1)
            }
            Op.ALL -> {
                adapter.notifyDataSetChanged()
            }
            Op.MOVE -> {
                adapter.notifyItemMoved(-1, -1)
            }
            else -> {
            }
        }
    }
}
