package unnamed

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import java.util.Calendar

/** Calendars and date formats in the server's time zone (ServerTimeFormatter). */
object CalendarHelper {

    /** Now, in the server's time zone. */
    @JvmStatic
    fun getCurrentCalendar(): Calendar = ServerTimeFormatter.getCurrentCalendar(ServerTimeFormatter.serverTimeZone)

    /** [millis] as a calendar in the server's time zone. */
    @JvmStatic
    fun toCalendar(millis: Long): Calendar = getCurrentCalendar().apply { timeInMillis = millis }

    @JvmStatic
    fun getDateFormat(pattern: String): SimpleDateFormat = ServerTimeFormatter.getDateFormat(pattern)
}

/** Day bounds of calendar times. */
object DateUtils {

    /** Moves [calendar] to the last millisecond of its day. */
    @JvmStatic
    fun setEndOfDay(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
    }

    /** The start (00:00:00.000) of the day of [millis], in the server's time zone. */
    @JvmStatic
    fun truncateToDay(millis: Long): Long = CalendarHelper.toCalendar(millis).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

/** Small context helpers of the live screens. */
object ContextUtils {

    /** The activity (as a FragmentActivity) that [context] belongs to, or null. */
    @JvmStatic
    fun findActivity(context: Context?): FragmentActivity? = ActivityUtils.findFragmentActivity(context)

    /** The string [resId], or "" without a context. */
    @JvmStatic
    fun getString(context: Context?, @StringRes resId: Int): String = context?.getString(resId) ?: ""

    /** Puts [value] into [fragment]'s arguments under [key]. */
    @JvmStatic
    fun putArgument(key: String, value: String?, fragment: Fragment) {
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        args.putString(key, value)
    }
}

/** The activity (as a FragmentActivity) this context belongs to, or null. */
fun Context.unwrapActivity(): FragmentActivity? = ActivityUtils.findFragmentActivity(this)

/** The string resource [resId]. */
fun getStringRes(@StringRes resId: Int): String = getStringResource(resId)

/** This string resource id's text. */
fun Int.string(): String = getStringResource(this)
