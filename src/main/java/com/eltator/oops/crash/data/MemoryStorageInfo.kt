package com.eltator.oops.crash.data

import unnamed.uf3

/**
 * A plain class, so equality is by reference; every size defaults to 0.
 */
class MemoryStorageInfo(
    @field:uf3("RAM")
    var RAM : Long = 0,
    @field:uf3("ROM")
    var ROM : Long = 0,
    @field:uf3("SD")
    var SD : Long = 0
)
