package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.RequestBuilder
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.ProductLocationInfo

/*
 * Small view, fragment and model helpers that the product screens import from this package.
 */

/** Leaves this screen: pops its entry from the back stack, or closes the activity when none is left. */
fun Fragment.back() {
    val manager = parentFragmentManager
    if (manager.backStackEntryCount > 0) {
        manager.popBackStack()
    } else {
        activity?.finish()
    }
}

/** Loads [url] into this view through [ImageLoader]; [options] adjusts the request first. */
fun ImageView.loadImg(url: String?, options: (RequestBuilder<Drawable>) -> Unit = {}) {
    ImageLoader.load(this, url, options)
}

/** Asks for [permissions] from this fragment's activity and suspends until the user answers. */
suspend fun Fragment.requestPermissions(permissions: Array<String>): PermissionResult =
    requireActivity().awaitPermissions(*permissions)

/** Asks for [permissions] and suspends until the user answers. */
suspend fun FragmentActivity.await(permissions: Array<String>): PermissionResult =
    awaitPermissions(*permissions)

/** Shows this view; [keepLayout] is accepted for the callers that pass it and changes nothing. */
@Suppress("UNUSED_PARAMETER")
fun View.visible(keepLayout: Boolean = true) {
    visibility = View.VISIBLE
}

/** Hides this view; with [keepSpace] it stays in the layout (INVISIBLE), else it is removed (GONE). */
fun View.gone(keepSpace: Boolean = false) {
    visibility = if (keepSpace) View.INVISIBLE else View.GONE
}

/** The float without its fraction. */
fun Float.floatToInt(): Int = toInt()

/** A pixel size computed as a double, without its fraction. */
fun Double.toPixelSize(): Int = toInt()

/** Width and height of the screen, in pixels. */
val windowSize: IntArray
    get() = ScreenUtils.getScreenSize(AppContextHolder.getAppContext())

/** Points this SKU at [location]: the normal stock, or that single fulfillment location. */
fun BaseSku.setSkuLocationInfo(location: ProductLocationInfo) {
    LocationUtils.applyLocationType(this, location)
}

/** Same as [setSkuLocationInfo], for the SKU as it was before the edit. */
fun BaseSku.setIsOriginSkuLocationInfo(location: ProductLocationInfo) {
    LocationUtils.applyLocationType(this, location)
}

/** Applies a location selection to this SKU (see [LocationUtils.applySelectedLocations]). */
fun BaseSku.applySelectedLocations(results: com.eltator.common.ui.select.SelectResult<ProductLocationInfo>) {
    LocationUtils.applySelectedLocations(this, results)
}

/**
 * Whether the user may edit this row: without the authority the content can't be typed into and
 * the row is shown disabled.
 */
fun com.eltator.product.api.widget.ProductPropertyView.setAuthorityEnable(enable: Boolean) {
    setContentEditable(enable)
    binding.etContent.isEnabled = enable
}

/**
 * Closes this fragment's page: pops it from the back stack, or, when it is the activity's first
 * page, finishes the activity, handing [result] back as RESULT_OK when there is one.
 */
fun Fragment.pop(result: android.content.Intent? = null) {
    val manager = parentFragmentManager
    if (manager.backStackEntryCount > 0) {
        manager.popBackStack()
        return
    }
    activity?.run {
        if (result != null) {
            setResult(android.app.Activity.RESULT_OK, result)
        }
        finish()
    }
}

/** A stock quantity for display, with English grouping (1234 gives "1,234"). */
fun Int.formatValue(): String = NumberFormatter.format(this)

/** A stock count for display, with English grouping (1234 gives "1,234"). */
fun Number.formatStock(): String = NumberFormatter.format(this)

/** Styles this text as a status tag (see [TextStyleHelper.styleTagView]). */
fun android.widget.TextView.styleTagView(bgColor: Int, dotColor: Int, textColor: Int, borderColor: Int?) {
    TextStyleHelper.styleTagView(this, bgColor, dotColor, textColor, borderColor)
}

/** Runs [block] when this job ends by cancellation; returns the job for chaining. */
fun kotlinx.coroutines.Job.doOnCancel(block: () -> Unit): kotlinx.coroutines.Job {
    invokeOnCompletion { cause ->
        if (cause is kotlinx.coroutines.CancellationException) block()
    }
    return this
}

/** Runs [block] with this job and the error when the job ends by failing; returns the job. */
fun kotlinx.coroutines.Job.doOnFail(block: (kotlinx.coroutines.Job, Throwable) -> Unit): kotlinx.coroutines.Job {
    invokeOnCompletion { cause ->
        if (cause != null && cause !is kotlinx.coroutines.CancellationException) block(this, cause)
    }
    return this
}

/** This amount formatted in the shop currency, with or without the currency symbol. */
fun Number.formatAmount(showSymbol: Boolean = true): String =
    MoneyFormatter.formatAmount(this, withSymbol = showSymbol)
