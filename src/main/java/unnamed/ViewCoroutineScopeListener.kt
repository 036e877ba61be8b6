package unnamed

import android.view.View
import com.eltator.admin.R
import kotlin.jvm.internal.Ref

/**
 * Cancels the scope held in [scopeRef] and clears the tag on [tagView] once [hostView] is detached.
 */
class ViewCoroutineScopeListener(
    val hostView: View,
    val scopeRef: Ref.ObjectRef<*>,
    val tagView: View
) : View.OnAttachStateChangeListener {
	override fun onViewAttachedToWindow(view: View) = Unit

	override fun onViewDetachedFromWindow(view: View) {
		// Removes itself first, so a later reattach and detach never runs this again.
		hostView.removeOnAttachStateChangeListener(this)
		val scope = scopeRef.element as u30
		kotlinx.coroutines.e.b(scope)
		// Drops the cancelled scope from the view tag.
		tagView.setTag(R.id.baseui_tag_view_coroutine_scope, null)
	}
}
