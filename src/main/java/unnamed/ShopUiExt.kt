package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import java.util.Calendar
import kotlin.math.roundToLong

/** Opens the page of route [url] (see RouteUrls.url); a dialog page shows over this activity. */
fun Context.intentTo(url: String) {
    val page = RouteBuilder(this, url).openFragment()
    if (page is androidx.fragment.app.DialogFragment && this is androidx.fragment.app.FragmentActivity) {
        page.show(supportFragmentManager, url)
    }
}

/**
 * Starts this app's activity whose class is named [simpleName] (e.g. "MessengerActivity"); does
 * nothing but log when the app has none by that name.
 */
fun Context.startNative(simpleName: String) {
    val info = runCatching {
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities
    }.getOrNull()
    val target = info?.firstOrNull { it.name.substringAfterLast('.') == simpleName }
    if (target == null) {
        Logger2.instance.warn("no activity named $simpleName")
        return
    }
    val intent = Intent().setComponent(ComponentName(packageName, target.name))
    if (this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** While [fragment] is started, the system back press runs [action] instead of going back. */
fun setBackAction(action: () -> Unit, fragment: Fragment) {
    fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = action()
    })
}

/** The start (00:00) of the day of this time, in the server time zone. */
fun Long.toDay(): Long = ServerTimeFormatter.getCurrentCalendar().apply {
    timeInMillis = this@toDay
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** [text] with every [placeholder] replaced by [value]. */
fun replaceText(text: String, placeholder: String, value: String): String = text.replace(placeholder, value)

/** The value rounded to a whole number, as the Long figures beside it. */
fun toLongValue(value: Double): Long = value.roundToLong()

/** Observes [data] for the fragment's view lifetime (the same as observeInFragment). */
fun <T> Fragment.observeLiveData(data: androidx.lifecycle.LiveData<T>, callback: (T) -> Unit) =
    observeInFragment(data, callback)

/** Colours the first occurrence of [text] in this view's text with [color]. */
fun android.widget.TextView.highlightText(text: String, color: Int) = TextStyleHelper.highlightText(this, text, color)

/** Lays this window out edge to edge (see MiscHelper.configureWindowCompat). */
fun android.view.Window.configureWindowCompat() = MiscHelper.configureWindowCompat(this)
