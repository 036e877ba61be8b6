/*
 * Turns an HTML snippet into a Spanned. It drops <p> tags, turns </p> into <br>, removes a leading
 * style block and trims one trailing <br>, then parses with PlatformUtils on Android N and up or
 * with the deprecated Html.fromHtml below that. For example, "<p>a</p><p>b</p>" becomes
 * "a<br>b<br>" and then "a<br>b".
 */
package unnamed

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlUtils {
    fun fromHtml2(content: String): Spanned {
        var fromHtmlStr = content.replace("<p>", "").replace("</p>", "<br>")
        // The pattern is anchored at the start, and since . does not cross line breaks, the style
        // body must sit on one line to be removed.
        fromHtmlStr = fromHtmlStr.replace(Regex("^<style>\\s*.*\\s*</style>"), "")
        return if (fromHtmlStr.contains("<br>")) {
            // Drop a trailing <br> so it does not add an extra line break.
            val endBrStr = fromHtmlStr.replace(Regex("<br>$"), "")
            Logger2.instance.debug("end br: $endBrStr, fromHtmlStr: $content")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                PlatformUtils.fromHtml(endBrStr)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(endBrStr)
            }
        } else {
            Logger2.instance.debug("end other: $fromHtmlStr, fromHtmlStr: $content")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                PlatformUtils.fromHtml(fromHtmlStr)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(fromHtmlStr)
            }
        }
    }
}
