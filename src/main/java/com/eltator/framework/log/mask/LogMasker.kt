/*
 * Masks sensitive values in log messages before they are written. mask caps input at 32768 chars
 * and runs one pass. If anything is thrown, the whole message becomes a drop notice with only its
 * length and a reason. runChain walks the text once and hands separators, at-signs and token
 * starts to helpers. Those helpers give replacements to MaskScanner.appendMask and return the
 * index just past what they consumed.
 */
package com.eltator.framework.log.mask

import unnamed.LogMaskConfig

/**
 * 单实例同步屏蔽引擎。
 * - 脱敏任意异常均可捕获；故意用独立异常类名让诊断清晰。
 */
internal class LogMasker(val policy: LogMaskConfig = LogMaskConfig.DEFAULT) {

    /**
     * Thrown by the scan loops once steps pass maxSteps; mask reports it as reason "budget".
     */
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
            // Cutting one char earlier keeps a surrogate pair whole. A 40,000-char message yields
            // the masked first 32,768 chars, then "…[truncated, total=40000]".
            val truncate = if (Character.isHighSurrogate(text[maxInputLen - 1])) {
                maxInputLen - 1
            } else {
                maxInputLen
            }
            "${chain(text.substring(0, truncate))}…[truncated, total=${text.length}]"
        } catch (e: Throwable) {
            // Throwable is caught, not only exceptions, so message text is never emitted after a
            // failure.
            val reason = if (e is BudgetExceededException) "budget" else e.javaClass.simpleName
            "[log dropped: mask failed, len=${text.length}, reason=$reason]"
        }
    }

    /**
     * One masking pass over [text], left to right: a `key=value` / `key: value` pair whose key a
     * rule names gets its value masked; in free text, e-mail addresses, JWTs, Bearer tokens, phone
     * numbers (+, 00, Chinese mobile) and IPv4 addresses are masked when their shape is enabled.
     * Text already masked stays as it is. Throws BudgetExceededException past the step budget.
     */
    private fun runChain(text: String): String {
        // Budget example: a 100-char text allows 100 × 64 + 10,000 = 16,400 steps, shared by this
        // loop and the helpers.
        val scanner = MaskScanner(text, text.length * STEPS_PER_CHAR + MIN_STEPS, policy)
        val chars = scanner.chars
        val length = scanner.length
        var i = 0
        while (i < length) {
            if (++scanner.steps > scanner.maxSteps) throw BudgetExceededException()
            val c = chars[i]
            var next = -1
            if (c == '=' || c == ':' || c == '\uFF1A') {
                next = scanner.maskKeyValue(i)
            } else if (scanner.emailEnabled && scanner.isAtSignAt(i)) {
                next = scanner.maskEmail(i, if (c == '@') i + 1 else i + 3)
            } else if (!isTokenChar(scanner.previousChar(i))) {
                if (scanner.jwtEnabled && c == 'e' && text.startsWith("eyJ", i)) {
                    next = maskJwt(scanner, i)
                } else if (scanner.bearerEnabled && (c == 'B' || c == 'b') && text.regionMatches(i, "bearer ", 0, 7, ignoreCase = true)) {
                    next = maskBearer(scanner, i + 7)
                } else if (c == '+' && scanner.intlPhoneEnabled && i + 1 < length && chars[i + 1] in '0'..'9') {
                    next = scanner.maskPhoneNumber(i, i + 1)
                } else if (c in '0'..'9' && scanner.phoneLikeEnabled) {
                    next = maskDigitRun(scanner, i)
                }
            }
            // Helpers return -1 when nothing matched, so the loop always advances at least one
            // char.
            i = if (next > i) next else i + 1
        }
        // A null output means nothing was masked, so the original string is returned as is.
        val output = scanner.output ?: return text
        output.append(text, scanner.copiedEnd, length)
        return output.toString()
    }

    /** A JWT (three dot-separated base64url parts starting "eyJ") at [start] becomes "***". */
    private fun maskJwt(scanner: MaskScanner, start: Int): Int {
        var end = start
        var dots = 0
        while (true) {
            val partEnd = scanner.skipTokenChars(end)
            if (partEnd == end) return -1
            end = partEnd
            // At most two dots are consumed: "eyJa.b.c.d" masks "eyJa.b.c" and leaves ".d". An
            // empty part or fewer than two dots gives -1.
            if (dots < 2 && end < scanner.length && scanner.chars[end] == '.') {
                dots++
                end++
            } else {
                break
            }
        }
        if (dots < 2) return -1
        scanner.appendMask(start, end, "***")
        return end
    }

    /** The token after "Bearer " keeps only its configured tail. */
    private fun maskBearer(scanner: MaskScanner, tokenStart: Int): Int {
        var end = tokenStart
        while (end < scanner.length) {
            val c = scanner.chars[end]
            // Besides token chars, . ~ + / = are accepted, so base64-style tokens are taken whole.
            // The "Bearer " prefix is kept.
            if (!(isTokenChar(c) || c == '.' || c == '~' || c == '+' || c == '/' || c == '=')) break
            if (++scanner.steps > scanner.maxSteps) throw BudgetExceededException()
            end++
        }
        if (end == tokenStart) return -1
        val token = scanner.input.substring(tokenStart, end)
        // A token already holding "***" is consumed unchanged, so it is not masked twice.
        if (token.contains("***")) return end
        scanner.appendMask(tokenStart, end, scanner.maskTail(token))
        return end
    }

    /**
     * A run of digits (and dots) at [start]: an IPv4 address, a 00-prefixed international number
     * or a Chinese mobile number is masked; other numbers stay.
     */
    private fun maskDigitRun(scanner: MaskScanner, start: Int): Int {
        val chars = scanner.chars
        var end = start
        while (end < scanner.length && end - start < 22 && (chars[end] in '0'..'9' || chars[end] == '.')) {
            if (++scanner.steps > scanner.maxSteps) throw BudgetExceededException()
            end++
        }
        val run = scanner.input.substring(start, end).trimEnd('.')
        val runEnd = start + run.length
        val followedByWord = runEnd < scanner.length && isTokenChar(chars[runEnd])
        // Here the run is consumed up to runEnd even when maskValue gives no usable replacement,
        // so its digits are not rescanned.
        if (scanner.ipv4Enabled && run.count { it == '.' } == 3 && !followedByWord) {
            val masked = scanner.maskValue(MaskType.IP, run)
            if (masked != null && masked != "***") {
                scanner.appendMask(start, runEnd, masked)
                return runEnd
            }
            return runEnd
        }
        if (scanner.intlPhone00Enabled && run.startsWith("00") && run.length > 2 && run[2] != '0') {
            return scanner.maskPhoneNumber(start, start)
        }
        // "13812345678" qualifies; "12812345678" (second digit 2) does not.
        if (scanner.cnMobileEnabled && run.length == 11 && !run.contains('.') && run[0] == '1' && run[1] in '3'..'9' && !followedByWord) {
            return scanner.maskPhoneNumber(start, start)
        }
        // On -1 the next digit follows a token char, so the rest of the run is not retried.
        return -1
    }

    private fun isTokenChar(c: Char): Boolean =
        c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '_' || c == '-'

    companion object {
        private const val STEPS_PER_CHAR = 64L
        private const val MIN_STEPS = 10_000L
    }
}
