/*
 * A ConstraintLayout that inflates its own layout, reads a width attribute, then adds a PickerView
 * of that width below the layout's divider, centred between its own start and end edges. Selection
 * is read back through selectedItem, which works only after an adapter has been set on the inner
 * picker. While a press or drag is in progress, the view asks its parent not to intercept touches.
 */
package com.eltator.framework.ui.picker.statePicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.eltator.framework.ui.databinding.LayoutStatePickerViewBinding
import com.eltator.framework.ui.picker.dataPicker.PickerView

import unnamed.ActionClickListener4
import unnamed.DimensionUtils
import com.eltator.admin.R

class StatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private lateinit var pickerView: PickerView

    /**
     * Fallback when the attribute is absent; this initialiser runs before the init block at the
     * bottom of the class, so initView sees this value.
     */
    private var itemWidth = DimensionUtils.dpToPx(0.5f, 175).toInt()

    class StateItem : PickerView.PickerItem {

        override fun getText(): String? {
            return null
        }
    }

    private fun initView(attrs: AttributeSet?) {
        val binding = LayoutStatePickerViewBinding.inflate(LayoutInflater.from(context), this)


        val a = context.obtainStyledAttributes(attrs, R.styleable.OptionPickerView)
        // Index 5 holds the item width attribute
        itemWidth = a.getDimensionPixelSize(
                R.styleable.OptionPickerView_opv_itemWidth,
                itemWidth
        )
        a.recycle()

        // ConstraintSet links the picker to this layout by id, so this view needs a real id.
        if (id == NO_ID) {
            id = generateViewId()
        }
        pickerView = PickerView(context, attrs, 0)
        pickerView.id = generateViewId()
        addView(pickerView, ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT))

        val constraints = ConstraintSet()
        // In ConstraintSet, 6 and 7 are START and END, so tying both to the parent centres the
        // picker; 3 and 4 are TOP and BOTTOM, putting the picker's top at the divider's bottom.
        constraints.connect(pickerView.id, 6, id, 6)
        constraints.connect(pickerView.id, 7, id, 7)
        constraints.connect(pickerView.id, 3, binding.divider.id, 4)
        // applyTo writes the set's stored width onto the picker's layout params, so itemWidth is
        // stored here as well.
        constraints.getConstraint(pickerView.id).layout.mWidth = itemWidth
        constraints.applyTo(this)

        binding.cancel.setOnClickListener(ActionClickListener4(this, 20))
        binding.confirm.setOnClickListener(ActionClickListener4(this, 20))
    }

    val selectedItem: StateItem?
        get() {
            // Throws IllegalArgumentException with this message when no adapter has been set.
            val adapter = requireNotNull(pickerView.adapter) { "adapter must be set first" }
            // Null when the selected item is not a StateItem.
            return adapter.getItem(pickerView.selectedItemPosition) as? StateItem
        }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setCallback(callback: Callback) {
        throw NullPointerException()
    }

    class Callback

    init {
        initView(attrs)
    }
}
