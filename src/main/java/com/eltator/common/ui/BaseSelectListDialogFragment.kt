/*
 * Shows a list dialog whose rows are items that the subclass's adapter can mark as selected. Every
 * dismissal reports the items still marked to dismissCallback. The confirm button only dismisses.
 * The cancel row and a dialog cancel first clear every item's selection, so those paths report an
 * empty list.
 */
package com.eltator.common.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonFragmentDialogBaseListBinding
import unnamed.BindingListAdapter
import unnamed.KeyLogger
import unnamed.SelectableListItem

abstract class BaseSelectListDialogFragment<D: SelectableListItem, VB : ViewBinding> : BaseDialogFragment<CommonFragmentDialogBaseListBinding>() {

    abstract fun createAdapter(): BindingListAdapter<D, VB>

    lateinit var mAdapter: BindingListAdapter<D, VB>

    var dismissCallback: (List<D>) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.listView.dividerHeight = 0
        binding.listView.adapter = createAdapter().also {
            this.mAdapter = it
        }

        binding.btnConfirm.setOnClickListener {
            dismiss()
        }

        binding.layoutCancel.setOnClickListener {
            mAdapter.items.forEach {
                it.isSelected = false
            }
            dismiss()
        }
        // An adapter reporting clickable gets the cancel row and no confirm row; otherwise the
        // confirm row shows and the cancel row is hidden.
        binding.layoutConfirm.isGone = mAdapter.clickable
        binding.layoutCancel.isVisible = mAdapter.clickable
    }

    /**
     * Relies on onViewCreated having set mAdapter; the list keeps adapter order and is passed on
     * before the base dismissal runs.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        val selected = mutableListOf<D>()
        mAdapter.items.forEach {
            if (it.isSelected) {
                selected.add(it)
            }
        }
        dismissCallback(selected)
        super.onDismiss(dialog)
    }

    final override fun onStart() {
        super.onStart()
        isCancelable = true
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        val dialog = requireDialog()
        dialog.setOnCancelListener {
            mAdapter.items.forEach {
                it.isSelected = false
            }
        }
        dialog.setOnKeyListener(KeyLogger())
    }
}
