package unnamed

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

/**
 * The app's view-compat entry: [impl] carries the per-view calls, each handed to
 * androidx.core.view.ViewCompat.
 */
object ViewCompat {

    /** Insets last seen per view (weakly held, so views are not kept alive by it). */
    @JvmField
    val viewStates = WeakHashMap<View, WindowInsetsCompat>()

    @JvmField
    val impl = Impl()

    class Impl {
        /** [listener] gets the view's window insets whenever they are applied; null removes it. */
        fun setOnApplyWindowInsetsListener(view: View, listener: WindowInsetsListener?) {
            if (listener == null) {
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null)
                return
            }
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                viewStates[v] = insets
                listener.onApplyWindowInsets(v, insets)
            }
        }

        fun getSupportBackgroundTintList(view: View): ColorStateList? =
            androidx.core.view.ViewCompat.getBackgroundTintList(view)

        fun setSupportBackgroundTintList(view: View, tint: ColorStateList?) =
            androidx.core.view.ViewCompat.setBackgroundTintList(view, tint)

        fun getSupportBackgroundTintMode(view: View): PorterDuff.Mode? =
            androidx.core.view.ViewCompat.getBackgroundTintMode(view)

        fun setSupportBackgroundTintMode(view: View, mode: PorterDuff.Mode?) =
            androidx.core.view.ViewCompat.setBackgroundTintMode(view, mode)
    }
}
