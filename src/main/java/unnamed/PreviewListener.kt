package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.eltator.album.api.interfaces.IMediaItem

/**
 * 用于转移admin2中fragment的操作，例如数据、位置、绑定及点击监听等
 */
interface PreviewListener {
    /** [bind] gets each page's position and its loaded drawable (null when none). */
    fun setOnBind(bind: (position: Int, drawable: Drawable?) -> Unit)

    /**
     * Items to preview. Their element type is left to the implementation.
     */
    fun setItems(data: List<Any>)
    /** [listener] gets the tapped page's position and view. */
    fun setOnItemClick(listener: (position: Int, view: View) -> Unit)
    fun setPosition(position: Int)

    /** The media shown at [position]. */
    fun getItem(position: Int): IMediaItem

    /** Drops the page at [position]. */
    fun removeItem(position: Int)

    /** Redraws the page at [position] after its media changed. */
    fun refreshItem(position: Int)

    fun getItemCount(): Int
}
