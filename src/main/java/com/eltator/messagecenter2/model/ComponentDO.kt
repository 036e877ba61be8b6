/*
 * Immutable value holding one component's position, parameters, type and subtype.
 */
package com.eltator.messagecenter2.model

data class ComponentDO(
    val index: Int,
    val parameters: List<Parameter>,
    val subType: String,
    val type: String
)
