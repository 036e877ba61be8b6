package unnamed

import android.view.View

/** Runs [block] with the view on each tap. */
fun View.doOnClickListener(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}
