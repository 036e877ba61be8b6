/*
 * Records when a named task was created and reports elapsed milliseconds.
 */
package com.eltator.imsocket.remote.task

data class TaskContext(
    val name: String
) {
    val start = System.currentTimeMillis()
    val cost: Long
        get() = System.currentTimeMillis() - start
}
