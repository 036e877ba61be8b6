/*
 * Adds 12dp of bottom space under every RecyclerView item; adding 0.5f before toInt rounds the
 * pixel value to nearest.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltator.framework.common.ext.dpToPxFloat

class SpacingItemDecoration() : RecyclerView.ItemDecoration(){
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom= (12.dpToPxFloat()+0.5f).toInt()
    }


}
