package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A view to inflate: its tag [name], the [context] and XML [attrs] it is inflated with, and the
 * [fallback] that builds it the ordinary way when no interceptor does.
 */
class ScreenRequest(
    @JvmField val name: String,
    @JvmField val context: Context,
    @JvmField val attrs: AttributeSet?,
    @JvmField val fallback: () -> View?,
)
