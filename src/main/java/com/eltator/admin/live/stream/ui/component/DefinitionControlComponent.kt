/*
 * Shows a bottom dialog with three stream definition choices. Tapping a label sends the matching
 * DefinitionLevel to the LiveStreamManager singleton, and then the labels are highlighted again
 * from BeautyHelper's state. Opening posts DefinitionPanelShowEvent and dismissing posts
 * DefinitionPanelDismissEvent, so BottomFunctionComponent hides its basic buttons while this panel
 * is open. Screen messages are hidden from onStart until the dialog is dismissed.
 */
package com.eltator.admin.live.stream.ui.component

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.eltator.admin.live.api.http.model.DefinitionLevel
import com.eltator.admin.live.api.utils.BeautyHelper
import com.eltator.admin.live.stream.databinding.LiveStreamDefinitionControlBinding
import com.eltator.admin.live.stream.ui.component.mvvm.DefinitionControlVm
import com.eltator.baseui.BaseMvvmDialogFragment
import unnamed.DefinitionPanelDismissEvent
import unnamed.DefinitionPanelShowEvent
import unnamed.EventBus
import unnamed.LiveStreamManager
import unnamed.LiveUtils
import unnamed.ScreenContainer
import unnamed.ServiceLocator

class DefinitionControlComponent : BaseMvvmDialogFragment<LiveStreamDefinitionControlBinding, DefinitionControlVm>(), ScreenContainer {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.get(DefinitionPanelShowEvent::class.java).post(DefinitionPanelShowEvent())
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        // The tv720 label maps to HD, tv360 to FLU and tv540 to SD.
        binding.tv720.setOnClickListener {
            ServiceLocator.getSingletonServiceInstance(
                LiveStreamManager::class.java
            )?.setDefinition(DefinitionLevel.HD)
            updateDefinitionSelection()
        }
        binding.tv360.setOnClickListener {
            ServiceLocator.getSingletonServiceInstance(
                LiveStreamManager::class.java
            )?.setDefinition(DefinitionLevel.FLU)
            updateDefinitionSelection()
        }
        binding.tv540.setOnClickListener {
            ServiceLocator.getSingletonServiceInstance(
                LiveStreamManager::class.java
            )?.setDefinition(DefinitionLevel.SD)
            updateDefinitionSelection()

        }
        // The starting highlight comes from BeautyHelper before any tap.
        updateDefinitionSelection()
    }

    override fun onStart() {
        super.onStart()
        LiveUtils.hideScreenMessage(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim amount of 0 keeps the stream behind the dialog fully visible.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    /**
     * The highlight is read back from BeautyHelper.definitionLevel and falls back to
     * defaultDefinition when that is null. It never comes from the label that was clicked, so the
     * selection moves only if BeautyHelper's state changed. Each label is selected and bold only
     * when its level matches.
     */
    private fun updateDefinitionSelection() {
        val d = BeautyHelper.definitionLevel ?: BeautyHelper.defaultDefinition
        val isSD = d == DefinitionLevel.SD
        binding.tv540.isSelected = isSD
        binding.tv540.typeface = if (isSD) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        val is720P = d == DefinitionLevel.HD
        binding.tv720.isSelected = is720P
        binding.tv720.typeface = if (is720P) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        val is360P = d == DefinitionLevel.FLU
        binding.tv360.isSelected = is360P
        binding.tv360.typeface = if (is360P) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun onDismiss(dialog: DialogInterface) {
        LiveUtils.showScreenMessage(this)
        super.onDismiss(dialog)
        EventBus.get(DefinitionPanelDismissEvent::class.java).post(DefinitionPanelDismissEvent())
    }
}
