package com.eltator.oops.crash.data

/**
 * Pairs an emergency text with a tombstone path, both empty strings by default.
 */
data class XCrashCallbackContent(
    var xcrashEmergency: String = "",
    var xcrashTombstonePath: String = ""
)
