/*
 * Holds one required date-range integer, with no default or range check.
 */
package com.eltator.home.model.request

class GetOverview(
    val dateRang: Int
)
