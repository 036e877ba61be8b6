/*
 * Holds the number of remaining trial days as one immutable value.
 */
package com.eltator.home.model

data class TrialRemainModel(val remainDays: Int)
