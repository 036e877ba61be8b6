package unnamed

import android.widget.Toast

/**
 * Toasts through [SingleToastUtil] (one toast at a time, from the application context):
 * the "plain" forms keep the platform position, the others are centred.
 */
object ToastUtils {

    private fun text(resId: Int): String = AppContextHolder.appContext?.getString(resId) ?: ""

    @JvmStatic @JvmOverloads fun showToast(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        SingleToastUtil.showToastOrDefault(text ?: "", duration)
    }

    /** Java form of the defaulted call ([mask] bit 2 set: default duration). */
    @JvmStatic fun showToast(text: CharSequence?, duration: Int, mask: Int) =
        showToast(text, if (mask and 2 != 0) Toast.LENGTH_SHORT else duration)

    @JvmStatic fun showToastRes(resId: Int) = showToast(text(resId))

    @JvmStatic fun show(text: CharSequence?) = showToast(text)
    @JvmStatic fun show(resId: Int) = showToastRes(resId)
    @JvmStatic fun show(text: CharSequence?, duration: Int, mask: Int) = showToast(text, duration, mask)
    @JvmStatic fun showShort(text: CharSequence?) = showToast(text, Toast.LENGTH_SHORT)
    @JvmStatic fun showInfoToast(text: CharSequence?) = showToast(text)
    @JvmStatic fun showWarning(text: CharSequence?, duration: Int, mask: Int) = showToast(text, duration, mask)
    @JvmStatic fun showError(text: CharSequence?, duration: Int, mask: Int) = showToast(text, duration, mask)

    @JvmStatic @JvmOverloads fun showPlainToastOrDefault(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        SingleToastUtil.showPlainToastOrDefault(text ?: "", duration)
    }

    @JvmStatic fun showPlainToastRes(resId: Int) = showPlainToastOrDefault(text(resId))
}

/** Shows this text as a toast. */
fun CharSequence.showToast() = ToastUtils.showToast(this)

fun showToast(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = ToastUtils.showToast(text, duration)

fun showPlainToastRes(resId: Int) = ToastUtils.showPlainToastRes(resId)
