package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** The colour a searched keyword is shown in. */
private const val KEYWORD_HIGHLIGHT_COLOR = 0xFF2D7BF5.toInt()

/**
 * Shows [text] with every occurrence of [keyword] (ignoring case) in the highlight colour;
 * returns whether the keyword occurs. Without a keyword or an occurrence the text is shown plain.
 */
fun TextView.setHighlightedText(text: CharSequence?, keyword: String?): Boolean {
    val content = text ?: ""
    if (keyword.isNullOrEmpty()) {
        this.text = content
        return false
    }
    val spannable = SpannableString(content)
    var found = false
    var index = content.indexOf(keyword, 0, ignoreCase = true)
    while (index >= 0) {
        spannable.setSpan(
            ForegroundColorSpan(KEYWORD_HIGHLIGHT_COLOR), index, index + keyword.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        found = true
        index = content.indexOf(keyword, index + keyword.length, ignoreCase = true)
    }
    this.text = spannable
    return found
}

/** The message text with the searched [keyword] highlighted; whether it occurs in it. */
fun TextView.matchesKeyword(text: CharSequence, keyword: String?): Boolean = setHighlightedText(text, keyword)
