/*
 * Shows a bottom-sheet dialog for turning the beauty and smoothing effects on or off and setting
 * one shared level with a seek bar. Each touch-driven change updates the view model's flags,
 * pushes the state to LiveStreamManager, and then asks the singleton LiveStreamManager instance to
 * re-apply it. refreshDotState keeps the indicator dots in step with the two checkboxes and the
 * close switch. Opening and dismissing post BeautyPanelShowEvent and BeautyPanelDismissEvent,
 * which BottomFunctionComponent uses to hide and show its buttons. Dismissing also hides the
 * screen message and saves the beauty parameters.
 */
package com.eltator.admin.live.stream.ui.component

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.eltator.admin.R
import com.eltator.admin.live.stream.databinding.LiveStreamBeautyControlDialogBinding
import com.eltator.admin.live.stream.ui.component.mvvm.BeautyControlVm
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.framework.common.ext.CommonExt
import kotlinx.coroutines.delay
import unnamed.AppContextHolder
import unnamed.BeautyPanelDismissEvent
import unnamed.BeautyPanelShowEvent
import unnamed.EventBus
import unnamed.LiveStreamManager
import unnamed.LiveUtils
import unnamed.ScreenContainer
import unnamed.ServiceLocator
import unnamed.SingleToastUtil

class BeautyControlComponent : BaseMvvmDialogFragment<LiveStreamBeautyControlDialogBinding, BeautyControlVm>(),
    ScreenContainer {

    override fun onStart() {
        super.onStart()
        // Screen messages are hidden while the panel is visible, and onDismiss shows them again.
        LiveUtils.hideScreenMessage(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.get(BeautyPanelShowEvent::class.java).post(BeautyPanelShowEvent())
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // The dots are refreshed now and once more from the view's message queue, after the
        // current layout pass has finished.
        binding.dotSmooth.post { refreshDotState() }
        viewModel.editState.observe(this) {
            refreshDotState()
        }
        // Programmatic progress changes still reach onProgressChanged, but the isPressed guard
        // there keeps them from moving the percent label.
        viewModel.seekBarValue.observe(this) { binding.sbControl.progress = it }
        refreshDotState()
        binding.ivCloseDialog.setOnClickListener { dismissAllowingStateLoss() }
        binding.cbBeauty.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (viewModel.beautyOn.value == isChecked) {
                viewModel.beautyOn.setValue(!isChecked)
                LiveStreamManager.setBeautyEffectOpenState(!isChecked)
            }
            // Any editState emission refreshes the dots again through the observer above.
            viewModel.updateEditState()
            refreshDotState()
            ServiceLocator.getSingletonServiceInstance(
                LiveStreamManager::class.java
            )?.setBeauty()
        }
        binding.cbSmooth.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (viewModel.smoothOn.value == isChecked) {
                viewModel.smoothOn.setValue(!isChecked)
                LiveStreamManager.setSmoothingOpenState(!isChecked)
            }
            viewModel.updateEditState()
            refreshDotState()
            ServiceLocator.getSingletonServiceInstance(
                LiveStreamManager::class.java
            )?.setSmooth()
        }
        binding.sbControl.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Ignores progress not caused by touch, and all progress while functionState is
                // false. The `!!` read throws if functionState was never set.
                if (!seekBar.isPressed || !viewModel.functionState.value!!) {
                    return
                }
                showPercent(progress, seekBar)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Each effect that is on receives the same progress value, so both levels move
                // together when both are on. The smoothOn read below throws if that value was
                // never set.
                if (viewModel.beautyOn.value == true) {
                    LiveStreamManager.setBeautyLevel(seekBar.progress)
                }
                if (viewModel.smoothOn.value!!) {
                    LiveStreamManager.setSmoothingLevel(seekBar.progress)
                }
                ServiceLocator.getSingletonServiceInstance(
                    LiveStreamManager::class.java
                )?.setBeauty()
            }
        })
        // the close switch listener is attached only after a short delay
        CommonExt.launchCoroutine {
            delay(200)
            // A checked close switch turns the beauty flag off, and unchecking it turns the flag
            // back on; a toast reports the new state.
            binding.ivClose.setOnCheckedChangeListener { _, isChecked ->
                viewModel.beautyOn.setValue(!isChecked)
                viewModel.updateEditState()
                if (isChecked) {
                    SingleToastUtil.showToastOrDefault(
                        AppContextHolder.getApp().resources.getString(R.string.liveeffect_close)
                    )
                } else {
                    SingleToastUtil.showToastOrDefault(AppContextHolder.getApp().resources.getString(R.string.liveeffect_open))
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim amount of 0 leaves the live view behind the dialog undarkened.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    /**
     * While the close switch is checked, both checkboxes are disabled. Each dot copies its
     * checkbox's enabled and checked state, so the dots only reflect state and have no input of
     * their own.
     */
    fun refreshDotState() {
        val isClose = binding.ivClose.isChecked
        binding.cbSmooth.isEnabled = !isClose
        binding.cbBeauty.isEnabled = !isClose
        binding.smoothDot.isEnabled = binding.cbSmooth.isEnabled
        binding.smoothDot.isChecked = binding.cbSmooth.isChecked
        binding.beautyDot.isEnabled = binding.cbBeauty.isEnabled
        binding.beautyDot.isChecked = binding.cbBeauty.isChecked
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The `!!` below throws if no LiveStreamManager singleton is registered. In that case the
        // save and the dismiss event are never reached.
        LiveUtils.showScreenMessage(this)
        super.onDismiss(dialog)
        val liveStreamManager = ServiceLocator.getSingletonServiceInstance(
            LiveStreamManager::class.java
        )!!
        liveStreamManager.saveBeautyParam()
        EventBus.get(BeautyPanelDismissEvent::class.java).post(BeautyPanelDismissEvent())
    }

    /**
     * Places the percent label over the thumb once layout has run. Example: a width of 600,
     * padding of 20 on each side and a max of 100 give b = 560; progress 50 gives x = 0.5 × 560 +
     * 20 = 300. With a 40 px label, x becomes 280 after centring, and min(520, 280) keeps it at
     * 280.
     */
    private fun showPercent(aimPercent: Int, seekBar: SeekBar?) {
        binding.tvPercent.text = aimPercent.toString()
        binding.tvPercent.post {
            val seekBarWidth = seekBar!!.width
            val start = seekBar.paddingStart
            val end = seekBar.paddingEnd
            val b = seekBarWidth - start - end
            val rate = aimPercent.toFloat() / seekBar.max
            var x = rate * b + start

            x -= (binding.tvPercent.width / 2).toFloat()
            x = Math.min(b - binding.tvPercent.width.toFloat(), x)
            binding.tvPercent.x = x

            val density = seekBar.resources.displayMetrics.density
            val yAbove = 36f * density
            val yBelow = -2f * density
            // At progress 0 the label sits 36dp below the seek bar's top. Any other value puts it
            // 2dp above.
            val y = if (aimPercent == 0) yAbove else yBelow
            binding.tvPercent.y = seekBar.y + y
        }
    }

}
