package com.eltator.shop.setting.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.eltator.admin.R
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.Calendar
import unnamed.ServerTimeFormatter

/** How [ShopTimeFilterDialog] labels its rows: [startTimeText] replaces the start row's title. */
@Parcelize
data class SelectTimeStyle(val startTimeText: String? = null) : Parcelable

/** The argument under which [showDialog] tells a dialog where its result goes. */
const val DIALOG_REQUEST_KEY = "dialog_request_key"

/** A dialog opened by [showDialog]; [result] receives the strings it hands back. */
class DialogResultHandle(private val fragmentManager: FragmentManager, private val requestKey: String) {
    fun result(owner: LifecycleOwner, callback: (Map<String, String?>) -> Unit): DialogResultHandle {
        fragmentManager.setFragmentResultListener(requestKey, owner) { _, bundle ->
            callback(bundle.keySet().associateWith { bundle.getString(it) })
        }
        return this
    }
}

/** Shows dialog [T] with the arguments [args] builds, over this fragment. */
inline fun <reified T : DialogFragment> Fragment.showDialog(args: () -> Bundle): DialogResultHandle {
    val key = T::class.java.name
    val dialog = T::class.java.getDeclaredConstructor().newInstance()
    dialog.arguments = args().apply { putString(DIALOG_REQUEST_KEY, key) }
    dialog.show(childFragmentManager, key)
    return DialogResultHandle(childFragmentManager, key)
}

/**
 * Picks the shop log's date range: a start day and an end day (each from a date picker, in the
 * server time zone). Opened with "startTime"/"endTime" (milliseconds as text, the end exclusive,
 * as the log screen passes them) it starts on that range. Confirm hands back "startTime" (the
 * first moment of the start day) and "endTime" (the last moment of the end day).
 */
class ShopTimeFilterDialog : DialogFragment() {
    private var start: Calendar? = null
    private var end: Calendar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.shop_time_filter_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        val style = args?.getParcelable<SelectTimeStyle>("styleData")
        args?.getString("startTime")?.toLongOrNull()?.let { start = dayOf(it) }
        args?.getString("endTime")?.toLongOrNull()?.let { end = dayOf(it - DAY_MILLIS) }
        val startTv = ViewCompat.requireViewById<TextView>(view, R.id.tv_start)
        val endTv = ViewCompat.requireViewById<TextView>(view, R.id.tv_end)
        val confirm = ViewCompat.requireViewById<TextView>(view, R.id.tv_confirm)
        style?.startTimeText?.let { ViewCompat.requireViewById<TextView>(view, R.id.tv_start_title).text = it }

        fun refresh() {
            startTv.text = start?.let { format(it) } ?: getString(R.string.shop_time_filter_select)
            endTv.text = end?.let { format(it) } ?: getString(R.string.shop_time_filter_select)
            val s = start
            val e = end
            confirm.isEnabled = s != null && e != null && !e.before(s)
        }
        startTv.setOnClickListener { pickDay(start) { start = it; refresh() } }
        endTv.setOnClickListener { pickDay(end ?: start) { end = it; refresh() } }
        ViewCompat.requireViewById<View>(view, R.id.tv_cancel).setOnClickListener { dismiss() }
        confirm.setOnClickListener {
            val s = start ?: return@setOnClickListener
            val e = end ?: return@setOnClickListener
            val endOfDay = (e.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis - 1
            val result = Bundle().apply {
                putString("startTime", s.timeInMillis.toString())
                putString("endTime", endOfDay.toString())
            }
            args?.getString(DIALOG_REQUEST_KEY)?.let { parentFragmentManager.setFragmentResult(it, result) }
            dismiss()
        }
        refresh()
    }

    private fun pickDay(initial: Calendar?, onPicked: (Calendar) -> Unit) {
        val shown = initial ?: ServerTimeFormatter.getCurrentCalendar()
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                onPicked(ServerTimeFormatter.getCurrentCalendar().apply {
                    clear()
                    set(year, month, day)
                })
            },
            shown.get(Calendar.YEAR),
            shown.get(Calendar.MONTH),
            shown.get(Calendar.DAY_OF_MONTH),
        ).show()
    }

    /** The first moment of the server-time day that [millis] falls in. */
    private fun dayOf(millis: Long): Calendar = ServerTimeFormatter.getCurrentCalendar().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun format(day: Calendar): String =
        ServerTimeFormatter.getDateFormat("yyyy-MM-dd").format(day.time)

    private companion object {
        const val DAY_MILLIS = 86400000L
    }
}
