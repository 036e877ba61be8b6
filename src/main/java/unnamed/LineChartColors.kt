/*
 * Loads the seven line colors from app resources once, on first access to the object, in series
 * order line_1 to line_7.
 */
package unnamed

import com.eltator.admin.R

object LineChartColors {
    @JvmField
    val lineColors: Array<Int>

    init {
        // AppContextHolder must already hold an app context before first access; the one-argument
        // getColor resolves colors without a theme.
        val context = AppContextHolder.getAppContext()
        // Index 0 is line_1, so callers picking a color by series index must stay within these
        // seven entries.
        lineColors = arrayOf(
            context.resources.getColor(R.color.line_1), context.resources.getColor(R.color.line_2),
            context.resources.getColor(R.color.line_3), context.resources.getColor(R.color.line_4),
            context.resources.getColor(R.color.line_5), context.resources.getColor(R.color.line_6),
            context.resources.getColor(R.color.line_7)
        )
        // The compare line colors are resolved but not kept
        context.resources.getColor(R.color.compare_line_1)
        context.resources.getColor(R.color.compare_line_2)
        context.resources.getColor(R.color.compare_line_3)
        context.resources.getColor(R.color.compare_line_4)
        context.resources.getColor(R.color.compare_line_5)
        context.resources.getColor(R.color.compare_line_6)
        context.resources.getColor(R.color.compare_line_7)
    }
}
