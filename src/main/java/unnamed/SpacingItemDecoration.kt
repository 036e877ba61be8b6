package unnamed

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.eltator.framework.common.ext.dpToPxFloat

class SpacingItemDecoration() : RecyclerView.ItemDecoration(){
    override fun e(
        outRect: Rect,
        parent: RecyclerView?) {
        // Only the bottom offset is set. 12dp rounds to the nearest pixel: at density 2.75 this is
        // 33.0 + 0.5, giving 33.
        outRect.bottom= (dpToPxFloat(12)+0.5f).toInt()
    }


}
