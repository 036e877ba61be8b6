/*
 * Builds a date picker from year, month and day PickerView columns; the year column exists only in
 * the default mode. Each column's adapter reads minDate, maxDate and selectedDate back from this
 * view to decide which values it lists. Each column reports changes through a
 * DateSelectionListener tagged with its field. init must set the dates before attaching adapters,
 * because the adapters dereference minDate and selectedDate with !!. It then selects the initial
 * positions by matching formatted text.
 */
package com.eltator.framework.ui.picker.dataPicker

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import java.util.Calendar
import java.util.GregorianCalendar
import unnamed.BasePickerLayout
import unnamed.DateSelectionListener
import unnamed.Logger
import com.eltator.admin.R
import unnamed.compareDate

/**
 * date picker
 */
class DatePickerView(context: Context, attrs: AttributeSet?) :
    BasePickerLayout(context, attrs, 0) {
    /**
     * Null unless the styled mode attribute is the default value 1; later code uses ?. or !! on
     * it.
     */
    var yearPickerView: PickerView? = null
    var monthPickerView: PickerView
    var dayPickerView: PickerView
    /**
     * Read directly by the adapters to limit the first year, month and day they offer.
     */
    internal var minDate: Calendar? = null
    internal var maxDate: Calendar? = null
    var selectedDate: Calendar? = null
        private set

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.DatePickerView
        )
        // The mode is read from the attribute at index 0 and defaults to 1. Any other value leaves
        // the year column null.
        val mode = attributes.getInteger(DEFAULT_MODE_INDEX, defaultMode)
        when (mode) {
            defaultMode -> yearPickerView = PickerView(context, null)
        }
        attributes.recycle()
        monthPickerView = PickerView(context, null)
        dayPickerView = PickerView(context, null)
        settlePickerView(yearPickerView)
        settlePickerView(monthPickerView)
        settlePickerView(dayPickerView)
        // GregorianCalendar months are 0-based, so month 1 here means February. The order matters:
        // setStartDate seeds selectedDate from the start, setSelectedDate replaces it with now,
        // and setEndDate then clamps it to the end.
        setStartDate(GregorianCalendar(1800, 1, 1))
        setSelectedDate(Calendar.getInstance())
        setEndDate(GregorianCalendar(2050, 1, 1))
        // Attached only after all three dates are set, since the adapters read them with !!.
        yearPickerView?.adapter = YearAdapter(this)
        monthPickerView.adapter = MonthAdapter(this)
        dayPickerView.adapter = DayAdapter(this)
        yearPickerView?.setOnSelectedItemChangedListener(DateSelectionListener(
            this,
            YEAR
        ))
        monthPickerView.setOnSelectedItemChangedListener(DateSelectionListener(
            this,
            MONTH
        ))
        dayPickerView.setOnSelectedItemChangedListener(DateSelectionListener(
            this,
            DAY
        ))
        // Positions are found by formatting each field and searching the column for that text.
        // This works only while DateFormatter produces the same strings as DateItem.getText. Month
        // is passed 0-based and formatted as month + 1.
        selectedDate?.let { selectedDate ->
            val year = selectedDate.get(Calendar.YEAR)
            val month = selectedDate.get(Calendar.MONTH)
            val day = selectedDate.get(Calendar.DAY_OF_MONTH)
            yearPickerView?.let {
                val yearPosition = it.positionOf(DateItem.DateFormatter.format(YEAR, year))
                Logger.tagger.log("yearPosition: $yearPosition")
                it.selectedItemPosition = yearPosition
            }
            monthPickerView.let {
                val monthPosition = it.positionOf(DateItem.DateFormatter.format(MONTH, month))
                Logger.tagger.log("monthPosition: $monthPosition")
                it.selectedItemPosition = monthPosition
            }
            dayPickerView.let {
                val dayPosition = it.positionOf(DateItem.DateFormatter.format(DAY, day))
                Logger.tagger.log("dayPosition: $dayPosition")
                it.selectedItemPosition = dayPosition
            }
        }
    }

    /**
     * When there is no selection, or the selection is before the new start, the selection becomes
     * a clone of the start. The clone stops later changes to one Calendar from moving the other.
     */
    fun setStartDate(startDate: Calendar) {
        minDate = startDate
        // the selected date must not lie before the start date
        if (selectedDate == null || compareDate(startDate, selectedDate) > 0) {
            selectedDate = minDate!!.clone() as Calendar
        }
    }

    /**
     * A start date is expected to exist here, since the clamps clone minDate and maxDate with !!.
     */
    fun setEndDate(endDate: Calendar) {
        maxDate = endDate
        // the end date must not lie before the start date
        if (compareDate(minDate, endDate) > 0) {
            maxDate = minDate!!.clone() as Calendar
        }
        // the selected date must not lie after the end date
        if (compareDate(maxDate, selectedDate) < 0) {
            selectedDate = maxDate!!.clone() as Calendar
        }
    }

    /**
     * Stores the given instance without cloning. A selection before minDate lowers minDate to
     * match rather than raising the selection. maxDate is not checked here.
     */
    fun setSelectedDate(selectedDate: Calendar) {
        this.selectedDate = selectedDate
        if (compareDate(minDate, selectedDate) > 0) {
            minDate = this.selectedDate!!.clone() as Calendar
        }
    }

    // keep the parent from intercepting touches while a picker is being scrolled
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returns the super result in every case, so only the parent's interception changes, not
        // this view's.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent.requestDisallowInterceptTouchEvent(false)
            else -> {

            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * DateItem, 作为一个 date item, 保存年、月、日
     */
    class DateItem(val kind: Int, val value: Int) : PickerView.PickerItem {

        override fun getText(): String {
            return DateFormatter.format(kind, value)
        }

        object DateFormatter {
            /**
             * Example: MONTH with value 0 gives 1月, because months are stored 0-based.
             */
            fun format(kind: Int, value: Int): String {
                return when (kind) {
                    YEAR -> "%d年".format(value)
                    MONTH -> "%d月".format(value + 1)
                    DAY -> "%d日".format(value)
                    3, DAY_OF_WEEK -> "%d".format(value)
                    else -> ""
                }
            }
        }
    }

    /**
     * These values serve both as DateItem kinds and as the field ids passed to
     * DateSelectionListener.
     */
    companion object {
        const val YEAR = 0
        const val MONTH = 1
        const val DAY = 2
        const val DAY_OF_WEEK = 4
        private const val defaultMode = 1
        private const val DEFAULT_MODE_INDEX = 0
    }
}
