package com.eltator.framework.log.mask

import unnamed.LogMaskConfig

/**
 * 单实例同步屏蔽引擎。
 * - 脱敏任意异常均可捕获；故意用独立异常类名让诊断清晰。
 */
internal class LogMasker(val policy: LogMaskConfig = LogMaskConfig.DEFAULT) {

    class BudgetExceededException : RuntimeException("mask step budget exceeded")

    /**
     * 入口：
     * - 长度上限前置截断，含 surrogate 校验。
     * - 脱敏失败时整条丢弃，只输出长度与原因。
     */
    fun mask(text: String): String {
        val chain: (String) -> String = { runChain(it) }
        return try {
            val maxInputLen = 32768
            if (text.length <= maxInputLen) return chain(text)
            // Backing off one char avoids splitting a surrogate pair: if index 32767 is a high
            // surrogate, only 32767 chars are masked.
            val truncate = if (Character.isHighSurrogate(text[maxInputLen - 1])) {
                maxInputLen - 1
            } else {
                maxInputLen
            }
            "${chain(text.substring(0, truncate))}…[truncated, total=${text.length}]"
        } catch (e: Throwable) {
            // Catching Throwable means any failure drops the whole line instead of leaking
            // unmasked text.
            val reason = if (e is BudgetExceededException) "budget" else e.javaClass.simpleName
            "[log dropped: mask failed, len=${text.length}, reason=$reason]"
        }
    }
}
