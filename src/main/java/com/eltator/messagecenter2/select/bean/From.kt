/*
 * Id and name pair that Post nests as its from field.
 */
package com.eltator.messagecenter2.select.bean

data class From(
    val id: String,
    val name: String
)
