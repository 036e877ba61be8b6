/*
 * Runs the rules in order and stops at the first one that returns false; an empty list yields
 * true.
 */
package com.eltator.framework.common.validation

/**
 * 执行规则列表中的所有规则
 * 顺序检查规则列表中的每个规则，如果任何规则失败，则返回false。
 */
internal suspend fun Iterable<AbstractFormRule>.checkAllRules(): Boolean {
    return all { it.execute() }
}
