/*
 * Checks submitWhenValid on lists of AbstractFormRule whose test rules log their name and return a
 * fixed result. Only the all-passing list submits. Checking stops at the first failing rule, so d
 * is never logged.
 */
package com.eltator.framework.common.validation

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FormValidationTest {

    private class Rule(val log: MutableList<String>, val name: String, val pass: Boolean) : AbstractFormRule() {
        override val onCheck: suspend () -> Boolean = { log += name; pass }
    }

    @Test
    fun submitsOnlyWhenEveryRulePassesAndStopsAtTheFirstFailure() = runBlocking {
        val log = mutableListOf<String>()
        var submitted = 0
        listOf(Rule(log, "a", true), Rule(log, "b", true)).submitWhenValid(this) { submitted++ }
        listOf(Rule(log, "c", false), Rule(log, "d", true)).submitWhenValid(this) { submitted++ }
        // the launched validations run once this block suspends
        kotlinx.coroutines.yield()
        assertEquals(1, submitted)
        assertEquals(listOf("a", "b", "c"), log)
    }
}
