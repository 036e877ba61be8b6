/*
 * Immutable value holder that groups a payload, its display text and a type string.
 */
package com.eltator.messagecenter2.model

data class Parameter(
  val payload: String,
  val text: String,
  val type: String,
)
