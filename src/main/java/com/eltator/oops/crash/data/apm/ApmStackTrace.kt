/*
 * Stack trace model whose frames list is empty unless given, and whose entries have no fixed type.
 */
package com.eltator.oops.crash.data.apm

data class ApmStackTrace(
    val frames: List<Any> = emptyList(), //default empty
)
