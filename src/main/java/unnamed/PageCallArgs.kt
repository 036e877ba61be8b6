/*
 * Passes the module name and Bundle unchanged to GamingDialogUrl's constructor.
 */
package unnamed

import android.os.Bundle

class PageCallArgs(module: String, context: Bundle) : GamingDialogUrl(module, context)
