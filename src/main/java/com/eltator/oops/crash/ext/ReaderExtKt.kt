package com.eltator.oops.crash.ext

import java.io.StringReader
import unnamed.SynchronizedLazy

fun <T : CharSequence> lazyNotEmpty(c: () -> T) = SynchronizedLazy(c) { it.isNotEmpty() }

// Collects up to 50 lines, starting at the first line accepted by startChecker
fun StringReader.readCountLines(startChecker: (String) -> Boolean = { true }): String {
    var counter = 50
    var needContent = false
    val value = buildString {
        fun checkLine(line: String) {
            if (startChecker(line)) needContent = true
            // Once one line is accepted, every later line is kept whatever the checker says, until
            // 50 are appended.
            if (needContent && counter > 0) {
                appendLine(line)
                counter--
            }
        }
        forEachLine(action = ::checkLine)
    }
    return value
}

/** The first lines of the text (at most 50), from its start. */
fun StringReader.readHeadLines(): String = readCountLines()
