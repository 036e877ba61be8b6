/*
 * Wraps a parent item with its child rows and a three-way check state. updateCheckState rebuilds
 * that state from the children's CheckState values, so it must run after child states change.
 */
package com.eltator.common.ui.list.select

import unnamed.SelectChildItem

/**
 * children is declared in the class body, so it takes no part in equals, hashCode or copy.
 */
data class SelectParentItem<PARENT, CHILD>(
    val item: PARENT,
    var checkState: ParentCheckState,
    val enable: Boolean = true
) {

    enum class ParentCheckState{
        UNABLE_UNCHECKED,
        UNCHECKED,
        FULL_CHECKED,
        HALF_CHECKED;
    }

    /**
     * Must be assigned before getChildren or updateCheckState is called; reading it unassigned
     * throws.
     */
    lateinit var children: ArrayList<SelectChildItem<PARENT, CHILD>>

    fun updateCheckState() {
        val oldCheckState = checkState
        var newCheckState: ParentCheckState
        val total = getChildren().size
        var checkedCount = 0
        var disabledCount = 0
        getChildren().forEach {
            when (it.getCheckState()) {
                CheckState.UNCHECKED -> {

                }

                CheckState.CHECKED -> {
                    checkedCount++
                }

                CheckState.UNABLE_CHECKED -> {
                    checkedCount++
                }

                CheckState.UNABLE_UNCHECKED -> {
                    disabledCount++
                }
            }
        }
        // Example: 3 children with 1 CHECKED give HALF_CHECKED, and UNABLE_CHECKED children count
        // as checked. An empty list also gives UNABLE_UNCHECKED, because 0 equals 0.
        newCheckState = if (disabledCount == total) {
            ParentCheckState.UNABLE_UNCHECKED
        } else if (checkedCount == total) {
            ParentCheckState.FULL_CHECKED
        } else if (checkedCount == 0) {
            ParentCheckState.UNCHECKED
        } else {
            ParentCheckState.HALF_CHECKED
        }
        if (oldCheckState != newCheckState) checkState = newCheckState
    }

    fun getChildren(): List<SelectChildItem<PARENT, CHILD>> = children
}
