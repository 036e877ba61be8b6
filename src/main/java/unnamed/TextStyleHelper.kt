/*
 * Implements several callback interfaces and adds static TextView styling helpers. map builds a
 * PairHolder from three dependencies looked up in the given Scope, onInstallFailure logs the
 * exception, and isSupported returns false for every type. highlightText colors a search hit
 * within a TextView's text. styleTagView turns a TextView into a pill-shaped tag with a colored
 * dot on its left.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView
import com.eltator.framework.common.ext.dpToPxFloat

class TextStyleHelper : RemoteCallHandler, ModuleInstallFailureListener, TypeAdapterRegistry, PairConsumer {

    override fun map(scope: Scope): Any {
        return PairHolder(
            scope.lookup(FirstDependency::class.java),
            scope.lookup(SecondDependency::class.java),
            scope.lookup(ThirdDependency::class.java)
        )
    }

    override fun getAdapter(type: Class<*>?): TypeAdapter2? {
        throw IllegalStateException("This should never be called.")
    }

    override fun isSupported(type: Class<*>?): Boolean {
        return false
    }

    override fun onInstallFailure(e: Exception?) {
        Log.e(
            "OptionalModuleUtils",
            "Failed to request modules install request",
            e
        )
    }


    override fun accept(t: Any?, u: Any?) {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun highlightText(textView: TextView, searchText: String, editTextColor: Int) {
            // Only the first, case-sensitive match is colored; when there is no match, the text is
            // left untouched.
            val content = textView.text
            val startIndex: Int = content.indexOf(searchText)
            if (startIndex < 0) return
            val endIndex = startIndex + searchText.length
            // SpannableString copies the current text along with any spans it already carries, so
            // earlier styling survives.
            val spannable = SpannableString(textView.text)
            spannable.setSpan(
                ForegroundColorSpan(editTextColor),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannable
        }

        @JvmStatic
        fun styleTagView(
            textView: TextView,
            bgColor: Int,
            dotColor: Int,
            textColor: Int,
            borderColor: Int?
        ) {
            textView.setTextColor(textColor)
            // Adding 0.5f before toInt rounds to the nearest pixel, e.g. 10.5 becomes 11 instead
            // of 10.
            textView.setPadding(
                (4.dpToPxFloat() + 0.5f).toInt(),
                0,
                (4.dpToPxFloat() + 0.5f).toInt(),
                DisplayUtils.dpToPx(0.5f, 0).toInt()
            )
            val borderDrawable = GradientDrawable()
            // GradientDrawable caps the corner radius at half the shorter side, so a 100 px radius
            // fully rounds the ends of any tag up to 200 px tall.
            borderDrawable.cornerRadius = 100f
            // A null borderColor leaves the tag without a border.
            borderColor?.let { borderDrawable.setStroke((1.dpToPxFloat() + 0.5f).toInt(), it) }
            borderDrawable.shape = GradientDrawable.RECTANGLE
            borderDrawable.setColor(bgColor)
            textView.background = borderDrawable

            val dotDrawable = GradientDrawable()
            dotDrawable.cornerRadius = 100f
            // With the same large radius, this square draws as a circle and sits left of the text
            // at its intrinsic size.
            dotDrawable.setSize((4.dpToPxFloat() + 0.5f).toInt(), (4.dpToPxFloat() + 0.5f).toInt())
            dotDrawable.shape = GradientDrawable.RECTANGLE
            dotDrawable.setColor(dotColor)

            textView.compoundDrawablePadding = DisplayUtils.dpToPx(0.5f, 2).toInt()
            textView.setCompoundDrawablesWithIntrinsicBounds(dotDrawable, null, null, null)
        }
    }
}
