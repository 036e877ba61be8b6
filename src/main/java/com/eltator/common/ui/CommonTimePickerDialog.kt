/*
 * Shows a 24-hour time picker dialog that starts at the time from ServerTimeFormatter and, when OK
 * is tapped, passes the chosen time to listener and closes. Its texts, an hour-only mode and the
 * hour and minute limits come from lazy values built with TimePickerFlagProvider, and
 * onViewCreated reads them while setting up the view. The hour-only mode and the limits reach into
 * the platform TimePicker's inner views through framework ids, so they take effect only where
 * those views exist. The caller sets listener before OK is tapped, and the dialog clears it when
 * the view is destroyed.
 */
package com.eltator.common.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.view.isVisible
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonDialogTimepickerBinding
import java.util.Calendar
import unnamed.CallbackDispatcher
import unnamed.ServerTimeFormatter
import unnamed.TimePickerFlagProvider

class CommonTimePickerDialog : BaseDialogFragment<CommonDialogTimepickerBinding>() {

    /**
     * The eight lazy values are built with indices 0 to 7 and computed on first read. Each use
     * casts them: this one to Boolean, the limits to Int? and the texts to String?.
     */
    val hideDividers = lazy(TimePickerFlagProvider(this, 0))

    private val maxHour = lazy(TimePickerFlagProvider(this, 1))

    private val minHour = lazy(TimePickerFlagProvider(this, 2))

    private val maxMinute = lazy(TimePickerFlagProvider(this, 3))

    private val minMinute = lazy(TimePickerFlagProvider(this, 4))

    private val titleText = lazy(TimePickerFlagProvider(this, 5))

    private val cancelText = lazy(TimePickerFlagProvider(this, 6))

    private val okText = lazy(TimePickerFlagProvider(this, 7))

    var listener: CallbackDispatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // A null or empty cancel text gives the layout with a left-aligned title and no cancel
        // button. Any other value shows the centred title and the cancel button. A blank title
        // keeps whatever text the layout already has.
        if ((cancelText.value as String?).isNullOrEmpty()) {
            binding.leftTitle.isVisible = true
            binding.title.isVisible = false
            binding.cancel.isVisible = false
            if (!(titleText.value as String?).isNullOrBlank()) {
                binding.leftTitle.text = titleText.value as String?
            }
        } else {
            binding.title.isVisible = true
            binding.cancel.isVisible = true
            binding.leftTitle.isVisible = false
            if (!(titleText.value as String?).isNullOrBlank()) {
                binding.title.text = titleText.value as String?
            }
            binding.cancel.text = cancelText.value as String?
        }
        if (!(okText.value as String?).isNullOrBlank()) {
            binding.ok.text = okText.value as String?
        }
        val currentDate = ServerTimeFormatter.getCurrentCalendar()

        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.ok.setOnClickListener {
            // Both dispatch calls receive hour, then minute. The dialog dismisses whether or not a
            // listener is set.
            // The minute is passed as null when only the hour is picked.
            listener?.let {
                it.invoke(binding.timePicker.hour, if (hideDividers.value as Boolean) null else binding.timePicker.minute)
            }
            dismiss()
        }
        binding.timePicker.setIs24HourView(true)
        binding.timePicker.hour = currentDate.get(Calendar.HOUR_OF_DAY)
        binding.timePicker.minute = currentDate.get(Calendar.MINUTE)

        // Resources.getSystem() resolves the ids the platform uses inside its own TimePicker
        // layout. If the current layout lacks a view with that id, findViewById returns null and
        // the ?. skips hiding it.
        if (hideDividers.value as Boolean) {
            binding.timePicker.findViewById<View>(
                Resources.getSystem().getIdentifier("divider", "id", "android")
            )?.visibility = View.GONE
            binding.timePicker.findViewById<View>(
                Resources.getSystem().getIdentifier("minute", "id", "android")
            )?.visibility = View.GONE
        }
        // A failure while looking up or limiting the inner pickers is swallowed by runCatching, so
        // the picker stays usable without the limits. The hour was already set to the current time
        // before these limits apply.
        runCatching {
            val hour = binding.timePicker.findViewById<NumberPicker>(
                Resources.getSystem().getIdentifier("hour", "id", "android")
            )
            hour?.let { numPicker ->
                (maxHour.value as Int?)?.let {
                    numPicker.maxValue = it
                }
                (minHour.value as Int?)?.let {
                    numPicker.minValue = it
                }
            }
            // The minute limits apply only when the minute column is shown, which matches OK
            // sending null instead of a minute in hour-only mode.
            if (!(hideDividers.value as Boolean)) {
                val minute = binding.timePicker.findViewById<NumberPicker>(
                    Resources.getSystem().getIdentifier("minute", "id", "android")
                )
                minute?.let { numPicker ->
                    (maxMinute.value as Int?)?.let {
                        numPicker.maxValue = it
                    }
                    (minMinute.value as Int?)?.let {
                        numPicker.minValue = it
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the listener here means the dialog holds no reference to the caller's callback
        // once its view is gone.
        this.listener = null
    }
}
