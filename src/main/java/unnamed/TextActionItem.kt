package unnamed

import android.widget.TextView

class TextActionItem(
    val title: String,
    private val text: String?,
    val clickListener: TwoArgFunction<Any, TextView?, Unit?>,
    val action: TwoArgFunction<Any, TextView?, Unit?>
) :

    TextActionProvider {

    /**
     * Returns action; clickListener is kept as a separate property.
     */
    override fun getTextAction(): TwoArgFunction<Any, TextView?, Unit?> {
        return action
    }

    override fun getText(): CharSequence? {
        return text
    }


}
