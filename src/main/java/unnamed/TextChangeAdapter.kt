package unnamed

import com.eltator.framework.ui.richeditor.view.RichEditorNew

/** Hands the editor's changed HTML to [listener] (read through [callback] by the editor). */
class TextChangeAdapter(listener: (String) -> Unit) : RichEditorNew.OnNewTextChangeListener {
    @JvmField
    val callback: SingleArgFunction<String, Unit> = object : SingleArgFunction<String, Unit> {
        override fun invoke(p1: String) = listener(p1)
    }
}

/** The rich editor's decoration-state listener (ImageBufferHandler kind 20 targets RichEditView). */
typealias EditorStateCallback = ImageBufferHandler
