package binder

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows the picture at [url] in [view]; an empty url clears it. */
internal fun loadTemplateImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(null)
    } else {
        Glide.with(view).load(url).into(view)
    }
}
