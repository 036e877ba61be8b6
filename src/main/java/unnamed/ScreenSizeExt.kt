package unnamed

import android.content.Context

/** This context's screen size in px, as [width, height] (see [ScreenUtils.getScreenSize]). */
@JvmName("screenSizeOf")
fun Context.getScreenSize(): IntArray = ScreenUtils.getScreenSize(this)

/** The screen size of [context] in px, as [width, height] (see [ScreenUtils.getScreenSize]). */
fun getScreenSize(context: Context?): IntArray = ScreenUtils.getScreenSize(context)
