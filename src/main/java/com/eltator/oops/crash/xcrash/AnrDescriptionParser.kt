/*
 * Builds an ANR description from the lines readCountLines picks when "main", "tid=" and "prio="
 * all appear on one line, or from readHeadLines when that result is empty.
 */
package com.eltator.oops.crash.xcrash

import com.eltator.oops.crash.ext.readCountLines
import com.eltator.oops.crash.ext.readHeadLines
import java.io.StringReader

internal object AnrDescriptionParser {

    fun parse(anrContent: String): String {
        val description = StringReader(anrContent).readCountLines {
            it.contains("main") &&
                    it.contains("tid=") &&
                    it.contains("prio=")
        }.let {
            it.ifEmpty { StringReader(anrContent).readHeadLines() }
        }
        return description.toString()
    }
}
