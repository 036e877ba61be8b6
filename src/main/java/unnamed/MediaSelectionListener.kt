package unnamed

import com.eltator.album.api.interfaces.IMediaItem

/** Hears the media that the user picked in the image picker, and whether originals were asked for. */
interface MediaSelectionListener {
    fun onMediaSelected(items: ArrayList<IMediaItem>, isOriginal: Boolean)
}
