/*
 * Inflates TabItem tags as TabItemView. The result of a for the "text" and "android:text" names is
 * stored on the view under R.id.view_tag, and the second value of its first entry goes to the
 * view. Both are null when attrs is null.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabItem
import com.eltator.admin.R
import dev.b3nedikt.reword.util.a

object TabItemInflater : ViewFactory {
    private val textAttributeNames = setOf("text", "android:text")
    override val tagName = TabItem::class.simpleName.toString()
    override fun createView(context: Context, attrs: AttributeSet?): View {
        val textRefs = attrs?.a(textAttributeNames)
        val textRef = textRefs?.toList()?.firstOrNull()
        return TabItemView(context, attrs, textRef?.second).apply {
            setTag(R.id.view_tag, textRefs)
        }
    }
}
