package com.eltator.messagecenter2.model

import androidx.annotation.DrawableRes
import com.eltator.admin.R

/** The icon of a file message, by the file's extension. */
object FileExt {
    @JvmStatic
    @DrawableRes
    fun getFileDrawable(ext: String?): Int = R.drawable.common_ic_file
}
