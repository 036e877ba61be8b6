/*
 * Working-time id and name; SelectStaffData holds a list of these.
 */
package com.eltator.messagecenter2.select.bean

data class StaffWorkingTime(
        val workId: Int,
        val workName: String
)
