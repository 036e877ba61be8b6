/*
 * Shows a full-screen dialog that slides in from the right and lists message states as wrapping
 * chips, then reports the chosen state. The view model holds the chip list and the showPanel flag.
 * Setting showPanel to true slides the panel in. onSelectItem marks one chip and sets showPanel to
 * false, which posts selectedType on the EventBus and dismisses the dialog. Reset only clears the
 * chip marks. onSelectItem needs onViewCreated to have run first, because that is where
 * adapterSelect is created.
 */
package com.eltator.messagecenter2.inbox.select

import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.eltator.admin.R
import com.eltator.baseui.BaseDialogFragment
import com.eltator.messagecenter2.databinding.MessagecenterSelectMsgLayoutBinding
import org.greenrobot.eventbus.EventBus
import unnamed.MessageFilterBinder
import unnamed.SelectItem2
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment

class InboxSelectMsgDialog:
    BaseDialogFragment<MessagecenterSelectMsgLayoutBinding>() {
    /**
     * The view model is scoped to this fragment with viewModels, so items outlive a recreated
     * view.
     */
    val viewModel by viewModels<InboxSelectMsgVM>()
    lateinit var adapterSelect: MultiTypeAdapter
    /**
     * An empty string means no type is chosen. Reset tests for it.
     */
    var selectedType=""
    private var typeChosen = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapterSelect = MultiTypeAdapter()
        adapterSelect.register(
            SelectItem2::class.java,
            MessageFilterBinder(this))
        // Makes the window fill the screen, anchors it to the end edge and gives it the
        // slide-from-right animation.
        requireDialog().window?.let {
            it.setWindowAnimations(R.style.DialogAnimationSlideFromRight)
            val layoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.END
            it.attributes = layoutParams
        }
        // A row-direction flexbox lets chips flow left to right and wrap onto new lines.
        binding.recyclerViewState.layoutManager =
            FlexboxLayoutManager(
                requireContext()
            ).also {
                it.flexDirection = FlexDirection.ROW
            }
        binding.recyclerViewState.addItemDecoration(SpacingDecoration())
        binding.recyclerViewState.adapter = adapterSelect.also{
            it.setItems(viewModel.items)
        }
        val layoutManager= FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW

        binding.outSide.setOnClickListener {
           dismiss()
        }

        binding.tvDone.setOnClickListener {
            dismiss()
        }

        binding.tvReset.setOnClickListener {
            if (selectedType == "") return@setOnClickListener
            selectedType=""
            // Only chips that were marked are redrawn, each through a payload update at its own
            // index.
            viewModel.items.forEachIndexed { index, selectItem ->
                if (selectItem is SelectItem2) {
                    if (selectItem.selected) {
                        selectItem.selected = false
                        adapterSelect.notifyItemChanged(index,selectItem)
                    }
                }
            }

        }

        // On false, posts the state only if one was chosen and then closes. On true, starts the
        // panel 500dp off to the right and slides it back to 0 over 200 ms.
        observeInFragment(this, viewModel.showPanel) {
         if(!it) {
             if (typeChosen) {
                 EventBus.getDefault().post(selectedType)
             }
             dismiss()
         }else{
             binding.inbox.translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500f, resources.displayMetrics)
             binding.inbox.animate().translationX(0f).setDuration(200).start()
         }
        }

        // Seeds the four states only while the list is empty, so a recreated view with the same
        // view model does not add duplicates. Setting showPanel afterwards triggers the slide-in.
        viewModel.apply {
            if (items.isEmpty()) {
                items.add(SelectItem2(""))
                items.add(SelectItem2("unread"))
                items.add(SelectItem2("read"))
                items.add(SelectItem2("follow_up"))
            }
            showPanel.value = true
        }
    }


    /**
     * Chooses the state of [item]: it alone shows selected, and the panel closes, which posts the
     * chosen state.
     */
    fun onSelectItem(item: SelectItem2) {
        selectedType = item.type
        typeChosen = true
        // Matches by type, so every chip with the chosen type is marked and all others are
        // cleared. Only chips whose flag actually flips are redrawn.
        viewModel.items.forEachIndexed { index, any ->
            if (any is SelectItem2) {
                val selected = any.type == item.type
                if (any.selected != selected) {
                    any.selected = selected
                    adapterSelect.notifyItemChanged(index, any)
                }
            }
        }
        // Hands closing to the showPanel observer, which posts selectedType before dismissing.
        viewModel.showPanel.value = false
    }

    /**
     * Adds 12dp above and to the right of each chip, and 32dp below the last one. For example, at
     * a density of 2.0, 12dp is 24px.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val margin =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,12F,view.resources.displayMetrics)
            outRect.top = margin.toInt()
            outRect.right = margin.toInt()
            // extra bottom space under the last item
            if(state.itemCount-1 == parent.getChildLayoutPosition(view)) {
                outRect.bottom =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,32F,view.resources.displayMetrics).toInt()
            }
        }
    }
}
