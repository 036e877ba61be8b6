/*
 * Lambda-compatible click callback receiving an item position and the clicked view.
 */
package unnamed

import android.view.View

fun interface OnItemClickListener {

    fun onItemClick(position: Int,v: View)
}
