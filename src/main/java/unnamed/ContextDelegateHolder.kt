/*
 * Builds one PopupWindowHelper from the given context and exposes it as delegate.
 */
package unnamed

import android.content.Context

class ContextDelegateHolder(context: Context) {
    val delegate = PopupWindowHelper(context)
}
