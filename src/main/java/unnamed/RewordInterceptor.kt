/*
 * Creates views during layout inflation as one link in a chain of screen factories, then applies
 * reword attribute binders to the view that comes out. A view factory registered for the tag name
 * takes priority and ends the chain. Otherwise the call moves to the next factory, or to the
 * request's fallback once the chain is exhausted.
 */
package unnamed

import android.util.AttributeSet
import android.view.View
import com.eltator.admin.R
import dev.b3nedikt.reword.Reword

object RewordInterceptor : ScreenFactory {

    override fun createScreen(chain: ScreenChain): ScreenResult {
        val request = chain.request
        val name = request.name
        val context = request.context
        val attrs = request.attrs
        val registry = Reword.a_4.value
        val createdView = registry.interceptors.firstOrNull { it.getViewName() == name }
            ?.createView(context, attrs)
        if (createdView != null) {
            return ScreenResult(
                applyReword(createdView, attrs),
                name,
                context,
                attrs,
            )
        }

        // index points at the next factory to run, so reaching the list size means no factory is
        // left.
        val screen = if (chain.index == chain.interceptors.size) {
            ScreenResult(
                request.fallback.invoke(),
                request.name,
                request.context,
                request.attrs,
            )
        } else {
            chain.interceptors[chain.index]
                .createScreen(
                    ScreenChain(
                        chain.interceptors,
                        chain.index + 1,
                        request,
                    )
                )
        }

        return ScreenResult(
            applyReword(screen.view, screen.attrs),
            screen.name,
            screen.context,
            screen.attrs,
        )
    }

    @JvmStatic
    fun applyReword(view: View?, attrs: AttributeSet?): View? {
        if (view != null && attrs != null) {
            val registry = Reword.a_4.value
            val delegateCache = registry.delegates
            // An exact class match is preferred. Failing that, the first binder whose view type is
            // a supertype is used, in registration order. With no match, the view is returned
            // untouched.
            val rewordBinder = delegateCache[view.javaClass]
                ?: delegateCache.values.firstOrNull { it.viewType.isInstance(view) }
                ?: return view
            val viewTag = dev.b3nedikt.reword.util.a.a(attrs, rewordBinder.attributeNames)
            view.setTag(R.id.view_tag, viewTag)
            rewordBinder.populate(view, viewTag)
        }
        return view
    }

}
