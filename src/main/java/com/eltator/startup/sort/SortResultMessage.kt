/*
 * Lazily renders a titled task order: the title on its own line, then task names joined by arrows,
 * e.g. A -> B -> C. An empty list gives only the title line.
 */
package com.eltator.startup.sort

import com.eltator.startup.StartupTask

internal class SortResultMessage(
    private val title: CharSequence,
    private val list: List<StartupTask>
) : () -> String {

    override fun invoke(): String {
        return buildString {
            append("StartupSort $title:").append("\n")
            for ((i, task: StartupTask) in list.withIndex()) {
                if (i != 0) {
                    append(" -> ")
                }
                append(task.info().name)
            }
        }
    }
}
