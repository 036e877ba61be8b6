package com.eltator.product.ui

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Writes this drawable to the gallery with the preview screen's writer. False when the drawable is
 * of a kind the writer cannot save (it then reports the path "null").
 */
internal fun Drawable.save2Gallery(activity: ProductMediaPreviewActivity): Boolean =
    activity.saveDrawable(this, activity) != "null"

/** The app string resource named [name]; empty when there is none. */
internal fun Context.getStringConfig(name: String): String {
    val id = resources.getIdentifier(name, "string", packageName)
    return if (id != 0) getString(id) else ""
}
