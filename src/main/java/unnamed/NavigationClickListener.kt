package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity

/**
 * The title bar's back button: goes back in the screen that shows the bar ([context]);
 * [kind] only tells the users apart.
 */
class NavigationClickListener(private val context: Context, @Suppress("unused") private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        var c: Context? = context
        while (c is ContextWrapper && c !is ComponentActivity) c = c.baseContext
        (c as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}
