package unnamed

import com.eltator.baseui.tagview.TagView

/**
 * Delete listener of the product tidy screen's tag views: hands the deleted tag's text to the
 * screen's callback, which drops the matching name or sortation from its view model.
 */
class TagDeleteListener(private val callback: Function1<Any?, Unit>) : TagView.OnTagDeleteListener {

    override fun onTagDeleted(view: TagView, tag: TagItem, position: Int) {
        callback(tag.text)
    }
}
