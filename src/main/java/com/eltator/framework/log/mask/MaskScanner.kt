/*
 * Finds sensitive values in one log string and rewrites them, building the masked copy only once
 * something is actually replaced. The output starts as null. Each appendMask call copies the
 * untouched input between copiedEnd and the match, then appends the replacement, so matches must
 * be appended in increasing, non-overlapping order. Every scanning loop adds to the shared steps
 * counter and throws LogMasker.BudgetExceededException once it passes maxSteps. maskKeyValue reads
 * a key backwards from a separator and picks a rule through the keyword tables. It then measures
 * the value by its shape and rewrites it with maskValue. charAtOffset and previousChar let
 * matchers see text that has already been replaced.
 */
package com.eltator.framework.log.mask

import unnamed.KeywordMatcher
import unnamed.LogMaskConfig

/**
 * Scanning state for one input of [LogMasker]: the input, the output built so far,
 * the step budget, and the matchers that mask single values.
 *
 * Matchers return the index after the handled span, or -1 when nothing matched.
 */
internal class MaskScanner(
    val input: String,
    val maxSteps: Long,
    config: LogMaskConfig,
) {
    val length = input.length
    val chars = input.toCharArray()
    /**
     * Null until the first appendMask, so an input with nothing to mask never gets a copy
     * allocated.
     */
    var output: StringBuilder? = null
    /**
     * Input index up to which text has already been moved into output; the output's last character
     * corresponds to input position copiedEnd - 1.
     */
    var copiedEnd = 0
    /**
     * One counter for every matcher on this input, so the budget limits the whole scan, not each
     * call.
     */
    var steps = 0L

    /**
     * Holds the key lowercased with '_' and '-' dropped; 64 slots are enough because maskKeyValue
     * gives up once the key has more than 64 characters.
     */
    val keyBuffer = CharArray(64)
    var keyLength = 0

    val keyTrie = config.matcher
    val rules = config.rules
    val options = config.ipPattern

    val emailEnabled = Shape.EMAIL in config.shapes
    val jwtEnabled = Shape.JWT in config.shapes
    val bearerEnabled = Shape.BEARER in config.shapes
    val intlPhoneEnabled = Shape.INTL_PHONE in config.shapes
    val intlPhone00Enabled = Shape.INTL_PHONE_00 in config.shapes
    val cnMobileEnabled = Shape.CN_MOBILE in config.shapes
    val ipv4Enabled = Shape.IPV4 in config.shapes
    val phoneLikeEnabled = intlPhone00Enabled || cnMobileEnabled || ipv4Enabled

    /**
     * Scans forward from start, at most DEFAULT_MAX_VALUE_SCAN characters, and returns the index
     * of the first terminator. For "abc&x" from 0 a non-header type returns 3, while a header type
     * would return 5.
     */
    fun findValueEnd(start: Int, type: MaskType): Int {
        // Header values may contain separators; they end only at a line break.
        val headerValue = type == MaskType.COOKIE || type == MaskType.SET_COOKIE || type == MaskType.AUTHORIZATION
        val limit = minOf(length, start + DEFAULT_MAX_VALUE_SCAN)
        var i = start
        while (i < limit) {
            if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
            val c = chars[i]
            if (c == '\n' || c == '\r') break
            if (!headerValue && (c == ',' || c == '&' || c == ';' || c == '}' || c == ']' || c == ')' ||
                        c == '"' || c == '\'' || c == '\\' || c.isWhitespace())
            ) {
                return i
            }
            i++
        }
        return i
    }

    /** Character [back] positions before [pos], as it stands in the output built so far. */
    fun charAtOffset(pos: Int, back: Int): Char? {
        // Input and output are aligned at their ends: output position out.length corresponds to
        // input position copiedEnd. For example, with copiedEnd 10 and an output length of 7,
        // index 8 maps to output index 5.
        val index = pos - back
        if (index >= copiedEnd) return chars[index]
        // With no output yet, input and output are identical, so only a negative index has no
        // character.
        val out = output ?: return if (index >= 0) chars[index] else null
        val outIndex = out.length - (copiedEnd - index)
        return if (outIndex >= 0) out[outIndex] else null
    }

    fun maskEmail(atPos: Int, domainStart: Int): Int {
        var start = atPos
        // The backward walk stops at copiedEnd, so it never takes in text that has already been
        // rewritten.
        while (start > copiedEnd) {
            val c = chars[start - 1]
            if (!(c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '_' || c == '-' || c == '.' ||
                        c == '%' || c == '+') || isAtSignToken(start - 1, true)
            ) break
            if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
            if (atPos - start >= 254) return -1
            start--
        }
        // An address whose local part was masked earlier has no local characters left, but the
        // output ends with '*'.
        val alreadyMasked = start == atPos && previousChar(atPos) == '*'
        // A local part that directly follows another '@' or "%40" is not taken as an address.
        if ((start == atPos && !alreadyMasked) || isAtSignToken(start - 1, true)) return -1

        var end = domainStart
        while (end < length) {
            val c = chars[end]
            if (!(c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '.' || c == '-')) break
            if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
            // A domain run longer than 253 characters rejects the whole match.
            if (end - domainStart >= 253) return -1
            end++
        }
        while (end > domainStart) {
            val c = chars[end - 1]
            if (c != '.' && c != '-') break
            end--
        }
        // Try the last dot first; fall back to earlier ones until a letter TLD of 2+ chars is found.
        while (true) {
            var dot = end - 1
            while (dot > domainStart && chars[dot] != '.') {
                if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
                dot--
            }
            // No dot after the first domain character means no TLD, so this is not an address.
            if (dot <= domainStart) return -1
            val tldStart = dot + 1
            var tldLen = 0
            var tldEnd: Int
            // Counts only leading letters, so for "com1" tldLen is 3 and the address ends before
            // the '1'.
            while (true) {
                tldEnd = tldStart + tldLen
                if (tldEnd >= end) break
                val c = chars[tldEnd]
                if (c !in 'a'..'z' && c !in 'A'..'Z') break
                tldLen++
            }
            if (tldLen >= 2 && !isAtSignToken(tldEnd, false)) {
                // The domain is left as it stands and the scan resumes after it, because the local
                // part was already masked.
                if (alreadyMasked) return tldEnd
                // Image names like `icon@2x.png` are not addresses.
                var digitEnd = domainStart
                while (digitEnd < dot) {
                    if (chars[digitEnd] !in '0'..'9') break
                    digitEnd++
                }
                // This matches a domain of digits plus exactly one character before the dot, as
                // the "2x" in "2x.png".
                if (digitEnd != domainStart && digitEnd + 1 == dot) {
                    val c = chars[digitEnd]
                    if ((c == 'x' || c == 'X') && (regionEqualsIgnoreCase(tldStart, tldEnd, "png") ||
                                regionEqualsIgnoreCase(tldStart, tldEnd, "jpg") ||
                                regionEqualsIgnoreCase(tldStart, tldEnd, "jpeg") ||
                                regionEqualsIgnoreCase(tldStart, tldEnd, "") ||
                                regionEqualsIgnoreCase(tldStart, tldEnd, "gif") ||
                                regionEqualsIgnoreCase(tldStart, tldEnd, "svg"))
                    ) {
                        return -1
                    }
                }
                // The substring from atPos keeps the '@' or "%40" exactly as it was written.
                appendMask(
                    start,
                    tldEnd,
                    (if (atPos - start > 1) "${chars[start]}***" else "***") + input.substring(atPos, tldEnd)
                )
                return tldEnd
            }
            end = dot
        }
    }

    /** True when an '@' or a percent-encoded "%40" starts at [i]. */
    fun isAtSignAt(i: Int): Boolean {
        if (i >= length) return false
        val c = chars[i]
        if (c != '@') {
            if (i + 2 >= length || c != '%' || chars[i + 1] != '4' || chars[i + 2] != '0') return false
        }
        return true
    }

    /**
     * pos is where the number starts and seqStart is where digit counting starts. The scan covers
     * at most 32 characters from pos, with ' ', '(', ')' and '-' allowed between digits. Only
     * [pos, digitEnd) is replaced, so trailing separators stay as they are.
     */
    fun maskPhoneNumber(pos: Int, seqStart: Int): Int {
        val prev = previousChar(pos)
        // The text before the number is read from the output, so a number right after an earlier
        // mask's '*' is skipped.
        if (prev.isLetterOrDigit() || prev == '_' || prev == '*') return -1
        var digits = 0
        var digitEnd = seqStart
        var i = seqStart
        while (i < length && i - pos < 32) {
            if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
            val c = chars[i]
            if (c in '0'..'9') {
                digits++
                digitEnd = i + 1
                i = digitEnd
                continue
            }
            if (c != ' ' && c != '(' && c != ')' && c != '-') break
            i++
        }
        // A digit here means the 32-character window cut the number off, and a letter means it is
        // part of a word; either rejects the match.
        if (digitEnd < length) {
            val c = chars[digitEnd]
            if (c.isLetterOrDigit() || c == '_' || c == '*') return -1
        }
        // Between 6 and 15 digits are accepted. A number directly before '@' is an email local
        // part and is left to the email matcher.
        if (i < length && chars[i] == '*' || digits < 6 || digits >= 16 || isAtSignAt(digitEnd)) return -1
        // For example, "138-0013-8000" has 11 digits; with phoneKeepDigits of 4 it becomes
        // "***8000".
        appendMask(pos, digitEnd, maskDigits(pos, digitEnd, digits))
        return digitEnd
    }

    /**
     * True when [index] is an '@' or part of "%40": its last character when [tokenEndsHere],
     * else its first.
     */
    fun isAtSignToken(index: Int, tokenEndsHere: Boolean): Boolean {
        if (index >= 0 && index < length) {
            if (chars[index] != '@') {
                val start = if (tokenEndsHere) index - 2 else index
                if (start < 0 || !input.regionMatches(start, "%40", 0, 3, ignoreCase = true)) return false
            }
            return true
        }
        return false
    }

    fun regionEqualsIgnoreCase(start: Int, end: Int, text: String): Boolean =
        end - start == text.length && input.regionMatches(start, text, 0, text.length, ignoreCase = true)

    fun maskKeyValue(pos: Int): Int {
        // The key is read backwards from the separator at [pos]; `cursor - pos` is the offset behind it.
        var cursor = pos + 1
        var space = 0
        while (space < 4) {
            // charAtOffset reads the key from the output, so a key whose surroundings were already
            // rewritten is still found. Up to 4 spaces before the separator are skipped.
            val c = charAtOffset(pos, cursor - pos) ?: break
            if (c != ' ') break
            if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
            cursor++
            space++
        }
        // A quoted key such as "token": may have its closing quote escaped by up to 8 backslashes,
        // as in JSON inside JSON.
        val quote = charAtOffset(pos, cursor - pos)
        if (quote == '"' || quote == '\'') {
            cursor++
            var esc = 0
            while (esc < 8 && charAtOffset(pos, cursor - pos) == '\\') {
                if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
                cursor++
                esc++
            }
        }
        keyLength = 0
        var keyChars = 0
        while (true) {
            val c = charAtOffset(pos, cursor - pos) ?: break
            when {
                c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' -> {}
                c == '_' || c == '-' -> {}
                else -> break
            }
            if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
            // The cap counts every key character, including '_' and '-', which are not stored.
            keyChars++
            if (keyChars > 64) return -1
            // Store the key lowercased, without '_' and '-'.
            if (c in 'A'..'Z') {
                keyBuffer[keyLength++] = 'a' + (c - 'A')
            } else if (c != '_' && c != '-') {
                keyBuffer[keyLength++] = c
            }
            cursor++
        }
        // For `"Phone_No": ...` the buffer now holds "onenohp", which the reverse turns into
        // "phoneno".
        if (keyChars < 2) return -1
        // The key was collected backwards; restore its order.
        keyBuffer.reverse(0, keyLength)

        // Lowest rule index among exact, suffix and substring matches, unless an excluded suffix matches.
        var bestRuleIdx = -1
        val keyLen = keyLength
        if (keyLen >= 2) {
            var best = Int.MAX_VALUE
            // Exact matches are bucketed by key length, so only keywords of this key's length are
            // compared.
            val sameLength = keyTrie.equalsByLength[keyLen]
            if (sameLength != null) {
                for (entry in sameLength) {
                    if (entry.index < best && KeywordMatcher.regionMatches(keyBuffer, 0, entry.chars)) {
                        best = entry.index
                    }
                }
            }
            for (entry in keyTrie.endsWithPatterns) {
                // A pattern is only tried when its index could beat the current best, so the
                // lowest index always wins.
                if (entry.index < best) {
                    val pattern = entry.chars
                    if (pattern.size <= keyLen && KeywordMatcher.regionMatches(keyBuffer, keyLen - pattern.size, pattern)) {
                        best = entry.index
                    }
                }
            }
            for (start in 0 until keyLen) {
                val c = keyBuffer[start]
                if (c < '\u0080') {
                    // Substring keywords are bucketed by their first character, and each key
                    // position only tries the keywords that start with that character.
                    val entries = keyTrie.containsByFirstChar[c.code]
                    if (entries != null) {
                        for (entry in entries) {
                            if (entry.index < best) {
                                val pattern = entry.chars
                                if (pattern.size + start <= keyLen &&
                                    KeywordMatcher.regionMatches(keyBuffer, start, pattern)
                                ) {
                                    best = entry.index
                                }
                            }
                        }
                    }
                }
            }
            if (best != Int.MAX_VALUE && keyTrie.patterns.none {
                    it.size <= keyLen && KeywordMatcher.regionMatches(keyBuffer, keyLen - it.size, it)
                }
            ) {
                bestRuleIdx = best
            }
        }
        if (bestRuleIdx < 0) return -1

        // The winning keyword index is also the index of its rule.
        val rule = rules[bestRuleIdx]
        // The value is read forward from the input, skipping up to 4 spaces and then up to 8
        // backslashes that escape an opening quote.
        cursor = pos + 1
        var lookupSpace = 0
        while (cursor < length && lookupSpace < 4 && chars[cursor] == ' ') {
            if (++steps > maxSteps) throw LogMasker.BudgetExceededException(); cursor++; lookupSpace++
        }
        if (cursor >= length) return -1
        var qEsc = 0
        while (cursor < length && qEsc < 8 && chars[cursor] == '\\') {
            if (++steps > maxSteps) throw LogMasker.BudgetExceededException(); cursor++; qEsc++
        }
        if (cursor >= length) return -1
        val valQuote = when {
            chars[cursor] == '"' -> '"'
            // An escaped opening quote is accepted only for '"', so for example \' does not start
            // a quoted value.
            qEsc == 0 && chars[cursor] == '\'' -> '\''
            else -> 0.toChar()
        }
        // Quoted value: the scan runs to the matching closing quote, or to the scan limit when
        // there is none. For \"abc\" with qEsc 1, the closing quote has one backslash before it,
        // so vEnd moves back onto that backslash and the value is "abc".
        if (valQuote != 0.toChar()) {
            val ruleType = rule.type
            val vs0 = cursor + 1
            var vEnd = vs0
            val vLimit = minOf(length, vs0 + DEFAULT_MAX_VALUE_SCAN)
            while (vEnd < vLimit) {
                if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
                val vc = chars[vEnd]
                if (vc == valQuote) {
                    // The closing quote carries as many escapes as the opening one.
                    var back = vEnd - 1
                    var dbl = 0
                    // The count stops just past qEsc + 1 backslashes, which is enough to tell
                    // whether it equals qEsc.
                    while (back >= vs0 && dbl <= qEsc + 1 && chars[back] == '\\') {
                        if (++steps > maxSteps) throw LogMasker.BudgetExceededException(); back--; dbl++
                    }
                    if (dbl == qEsc) {
                        vEnd = vEnd - qEsc; break
                    }
                }
                vEnd++
            }
            val value = input.substring(vs0, vEnd)
            val masked = maskValue(ruleType, value)
            if (masked != null) appendMask(vs0, vEnd, masked)
            // The quoted span is reported as handled even when maskValue leaves it unchanged, so
            // the caller resumes after it.
            return vEnd
        }
        // Backslashes not followed by a quote mean this is not a value this matcher understands.
        if (qEsc > 0) return -1

        val first = chars[cursor]
        // Bracketed list: each comma-separated element is masked on its own, and spaces stay
        // inside the elements. With a FULL rule, "[a, b]" becomes "***,***".
        if (first == '[') {
            val ruleType = rule.type
            val listStart = cursor + 1
            val listLimit = minOf(length, listStart + DEFAULT_MAX_VALUE_SCAN)
            var listEnd = listStart
            while (listEnd < listLimit) {
                val c = chars[listEnd]
                if (c == ']' || c == '\n') break
                if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
                listEnd++
            }
            val list = input.substring(listStart, listEnd)
            if (list.isEmpty()) return -1
            val masked = list.split(',').joinToString(",") { maskValue(ruleType, it) ?: it }
            // A list that did not change is skipped without calling appendMask, so no output is
            // created for it.
            if (masked == list) return listEnd
            appendMask(listStart, listEnd, masked)
            return listEnd
        }
        // Braces are handled only for cookie rules; their whole body becomes "***" unless it
        // already holds a mask.
        if (first == '{') {
            val ruleType = rule.type
            if (ruleType != MaskType.COOKIE && ruleType != MaskType.SET_COOKIE) return -1
            val objStart = cursor + 1
            val objLimit = minOf(length, objStart + DEFAULT_MAX_VALUE_SCAN)
            var objEnd = objStart
            while (objEnd < objLimit && chars[objEnd] != '}') {
                if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
                objEnd++
            }
            val value = input.substring(objStart, objEnd)
            if (value.isEmpty() || value.contains("***")) return objEnd
            appendMask(objStart, objEnd, "***")
            return objEnd
        }

        val ruleType = rule.type
        // Free-text values may contain ", " or spaces; they end where the next key=value pair begins.
        val clearLocal = (
                ruleType == MaskType.FULL ||
                        ruleType == MaskType.NAME || ruleType == MaskType.ZIP ||
                        ruleType == MaskType.BIRTHDAY || ruleType == MaskType.CREDENTIAL)
        var vEnd: Int
        // Phone-like values: the scan covers up to 32 characters of digits, separators and '*'
        // runs. A '*' run counts like digits, so a partly masked number is still measured as one
        // value.
        if ((ruleType == MaskType.PHONE || ruleType == MaskType.ACCOUNT) &&
            ((first in '0'..'9') || first == '+' || first == '(' || first == '*')
        ) {
            // Phone-like values: digits with separators and already masked runs.
            val phoneLimit = minOf(length, cursor + 32)
            var k = cursor
            var lastDigit = -1
            while (k < phoneLimit) {
                if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
                val nc = chars[k]
                when {
                    nc in '0'..'9' -> {
                        lastDigit = k + 1; k++
                    }

                    nc == ' ' || nc == '(' || nc == ')' || nc == '-' || nc == '+' -> {
                        k++
                    }

                    nc == '*' -> {
                        var ss = k + 1
                        while (ss < phoneLimit && chars[ss] == '*') {
                            if (++steps > maxSteps) throw LogMasker.BudgetExceededException(); ss++
                        }
                        // A '*' run followed by '@' is a masked email local part, so it ends the
                        // number.
                        if (isAtSignAt(ss)) break
                        k = ss; lastDigit = k
                    }

                    else -> break
                }
            }
            // Digits running straight into other text are not taken as a phone number.
            val runsOn = k < length && lastDigit == k && chars[k].let {
                it != ',' && it != '&' && it != ';' && it != '}' && it != ']' && it != ')' &&
                        it != '"' && it != '\'' && it != '\\' && !it.isWhitespace()
            }
            // lastDigit holds an index plus one, so it is above 0 as soon as any digit or star run
            // was seen.
            vEnd = if (lastDigit > 0 && !runsOn) lastDigit else findValueEnd(cursor, MaskType.PHONE)
        } else if (clearLocal) {
            // Example: in "name=John Smith, age=30" the look-ahead at ',' finds "age=", so the
            // value is "John Smith". The trailing trim removes nothing here.
            val kvEnd = minOf(length, cursor + DEFAULT_MAX_VALUE_SCAN)
            var i = cursor
            while (i < kvEnd) {
                if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
                val c = chars[i]
                if (c == '\n' || c == '\r' || c == '"' || c == ')' || c == ';' || c == '}' ||
                    c == '&' || c == '\'' || c == '\\' || c == ']'
                ) break
                if (c == ',' || c == ' ' || c == '\t') {
                    // Look past the separator: a following `key=` or `key:` ends the value.
                    var p = i + 1
                    var pspc = 0
                    while (p < length && pspc < 4 && chars[p] == ' ') {
                        if (++steps > maxSteps) throw LogMasker.BudgetExceededException(); p++; pspc++
                    }
                    // Handle `,"cookie":"val"`: skip one optional quote between separator and key.
                    if (p < length && (chars[p] == '"' || chars[p] == '\'' || chars[p] == '$')) p++
                    if (p < length) {
                        val sc = chars[p]
                        // Key identifier: letter or '_', then [A-Za-z0-9_-]*.
                        if ((sc in 'a'..'z') || (sc in 'A'..'Z') || sc == '_') {
                            var q = p
                            val kcap = 64
                            while (q < length && (q - p) < kcap) {
                                val kc = chars[q]
                                if ((kc in 'a'..'z') ||
                                    (kc in 'A'..'Z') ||
                                    (kc in '0'..'9') || kc == '_' || kc == '-'
                                ) {
                                    if (++steps > maxSteps) throw LogMasker.BudgetExceededException(); q++
                                } else break
                            }
                            // Skip an optional closing quote of the key.
                            if (q < length && (chars[q] == '"' || chars[q] == '\'')) {
                                q++
                            }
                            var qspc = 0
                            while (q < length && qspc < 4 && chars[q] == ' ') {
                                if (++steps > maxSteps) throw LogMasker.BudgetExceededException(); q++; qspc++
                            }
                            if (q < length) {
                                // Either kind of equals sign, or a plain ':' that is not part of
                                // "://", marks the next key and ends the value at the separator at
                                // i.
                                if (chars[q] == '=' ||  // = ASCII, fullwidth ：
                                    chars[q] == '：'
                                ) {
                                    break
                                }
                                if (chars[q] == ':') {
                                    // `scheme://` belongs to the value; any other `key:` starts the next pair.
                                    if (q + 2 < length && chars[q + 1] == '/' && chars[q + 2] == '/') {
                                        // value starts with URL scheme, skip this comma and keep scanning
                                        i = i + 1
                                        continue
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
                i++
            }
            // trim trailing whitespace/comma before the terminator
            while (i > cursor &&
                (chars[i - 1] == ' ' || chars[i - 1] == '\t' || chars[i - 1] == ',')
            ) {
                i--
            }
            vEnd = i
        } else {
            vEnd = findValueEnd(cursor, ruleType)
        }
        // An empty value, such as "key=," or "key=" at the end of the input, is not a match.
        if (vEnd <= cursor) return -1

        val value = input.substring(cursor, vEnd)

        // JSON literals are reported as handled but stay readable.
        if (value == "null" || value == "true" || value == "false") return vEnd

        // Plain numbers are left alone unless the rule masks numbers.
        if (!rule.maskNumbers) {
            // All-digit value check without the regex: optional '-', then digits and at most one '.'.
            var j = if (value.startsWith('-')) 1 else 0
            if (j < value.length) {
                var seenDot = false
                var allNum = true
                while (j < value.length) {
                    val d = value[j]
                    if (d == '.' && !seenDot) seenDot = true
                    else if (d !in '0'..'9') {
                        allNum = false; break
                    }
                    j++
                }
                if (allNum) return vEnd
            }
        }

        // The span is skipped whether or not it was replaced, so the caller never matches inside
        // it again.
        val masked = maskValue(ruleType, value)
        if (masked != null) appendMask(cursor, vEnd, masked)
        return vEnd
    }

    /** Masked form of [value] for [type], or null when it stays as it is. */
    fun maskValue(type: MaskType, value: String): String? {
        // Values that already contain "***" return null, so text masked earlier is never masked
        // twice.
        if (value.isEmpty() || value.contains("***")) return null
        return when (type) {
            MaskType.CREDENTIAL -> maskTail(value)
            MaskType.AUTHORIZATION -> {
                // Keep the scheme word, e.g. "Bearer".
                val space = value.indexOf(' ')
                // For "Bearer abc123xyz" the scheme is kept and only the token goes through
                // maskTail. Without a short, all-letter first word, the whole value goes through
                // maskTail.
                if (space in 1..20 && value.substring(0, space).all { it.isLetter() }) {
                    value.substring(0, space) + " " + maskTail(value.substring(space + 1).trim())
                } else {
                    maskTail(value)
                }
            }

            MaskType.COOKIE -> maskCookie(value, false)
            MaskType.SET_COOKIE -> maskCookie(value, true)
            MaskType.FULL -> "***"
            MaskType.EMAIL -> {
                // A value without '@' or "%40" has no domain to keep, so all of it is hidden.
                if (value.indexOf('@') < 0 && !value.contains("%40", ignoreCase = true)) "***"
                else maskEmailValue(value)
            }

            MaskType.PHONE -> {
                val digits = value.filter { it in '0'..'9' }
                // Values with fewer than 5 or more than 15 digits are returned unchanged.
                if (digits.length !in 5..15) return null
                val keep = options.phoneKeepDigits
                if (digits.length >= options.phoneMinDigits && keep != 0) "***" + digits.takeLast(keep) else "***"
            }

            MaskType.ACCOUNT -> {
                // Email-shaped accounts keep their domain. Numeric accounts, ignoring '+', '-',
                // '.', parentheses and spaces, keep their last phoneKeepDigits digits. Anything
                // else keeps its first character.
                if (value.indexOf('@') >= 0 || value.contains("%40", ignoreCase = true)) {
                    return maskEmailValue(value)
                }
                val compact = value.filter {
                    it != '+' && it != '-' && it != '.' && it != '(' && it != ')' && !it.isWhitespace()
                }
                if (compact.length >= options.phoneMinDigits && compact.all { it in '0'..'9' }) {
                    val keep = options.phoneKeepDigits
                    if (keep == 0) "***" else "***" + compact.takeLast(keep)
                } else if (value.length <= 1) {
                    "***"
                } else {
                    "${value[0]}***"
                }
            }

            MaskType.BIRTHDAY -> {
                // For "1990-05-17" the result is "1990-**-**". A value not starting with four
                // digits, such as "May 5", becomes "***".
                if (value.length >= 4) {
                    // Keep a leading year, mask the remaining digits.
                    if (!value.substring(0, 4).all { it in '0'..'9' }) return "***"
                    val builder = StringBuilder(value.length)
                    builder.append(value, 0, 4)
                    for (k in 4 until value.length) {
                        val c = value[k]
                        builder.append(if (c in '0'..'9') '*' else value[k])
                    }
                    builder.toString()
                } else {
                    "***"
                }
            }

            MaskType.ZIP -> {
                val keep = options.zipKeepPrefix
                if (value.length <= keep) "***" else value.substring(0, keep) + "***"
            }

            MaskType.NAME -> {
                // The first code point is kept whole, so a character made of a surrogate pair is
                // never split.
                val firstLength = Character.charCount(value.codePointAt(0))
                if (value.length <= firstLength) "***" else value.substring(0, firstLength) + "***"
            }

            MaskType.IP -> {
                val colon = value.indexOf(':')
                // A port counts only with exactly one ':' followed by digits, so values with
                // several colons keep the ':' inside the last part and fail the four-part check.
                val hasPort = colon > 0 && colon == value.lastIndexOf(':') && colon < value.length - 1 &&
                        value.substring(colon + 1).all { it in '0'..'9' }
                val parts = (if (hasPort) value.substring(0, colon) else value).split('.')
                if (parts.size != 4) return "***"
                // A three-digit part with no leading zero compares as a string against "255". This
                // works because both strings have three characters, which makes string order the
                // same as numeric order.
                val valid = parts.all { part ->
                    part.length in 1..3 && part.all { it in '0'..'9' } &&
                            (part.length < 3 || part[0] != '0' && part <= "255")
                }
                if (!valid) return "***"
                val port = if (hasPort) value.substring(colon) else ""
                val keep = options.ipKeepOctets
                if (keep == 0) "***" + port
                else parts.take(keep).joinToString(".") + ".***" + port
            }
        }
    }

    /** Masks cookie values; with [maskFirstOnly] only the first pair, as Set-Cookie attributes follow it. */
    fun maskCookie(value: String, maskFirstOnly: Boolean): String =
        value.split(';').mapIndexed { index, pair ->
            if (!maskFirstOnly || index <= 0) {
                // For "a=1; b=2" without maskFirstOnly each pair keeps its name and '=', and any
                // leading space stays, giving "a=***; b=***". With maskFirstOnly, "sid=abc;
                // Path=/" masks only sid.
                val eq = pair.indexOf('=')
                if (eq < 0) maskTail(pair) else pair.substring(0, eq + 1) + maskTail(pair.substring(eq + 1))
            } else {
                pair
            }
        }.joinToString(";")

    fun maskTail(value: String): String {
        val keep = options.tailKeep
        // The last tailKeep characters are kept only when the value is long enough and the tail is
        // letters or digits. With a tail of 4 and a minimum of 8, "abcdef123456" becomes
        // "***3456".
        if (value.length >= options.tailMinLength && keep != 0) {
            val tail = value.substring(value.length - keep)
            if (!tail.all { it.isLetterOrDigit() }) return "***"
            return "***" + tail
        }
        return "***"
    }

    /** "***" plus the last configured digits of [start, end). */
    fun maskDigits(start: Int, end: Int, digitCount: Int): String {
        val minDigits = options.phoneMinDigits
        val keep = options.phoneKeepDigits
        if (digitCount >= minDigits && keep != 0) {
            val builder = StringBuilder(keep)
            // The walk goes backwards and skips separators, so digits are collected across '-' and
            // spaces until keep of them are found.
            var k = end - 1
            while (k >= start && builder.length < keep) {
                val c = chars[k]
                if (c in '0'..'9') builder.insert(0, c)
                k--
            }
            return "***$builder"
        }
        return "***"
    }

    /** Character before [i], as it stands in the output built so far; '\u0000' at the start. */
    fun previousChar(i: Int): Char {
        // At or before copiedEnd the answer is the last output character, which may be part of an
        // earlier replacement.
        if (i > copiedEnd) return chars[i - 1]
        val out = output
        if (out != null && out.isNotEmpty()) return out[out.length - 1]
        if (i > 0) return chars[i - 1]
        return '\u0000'
    }

    fun appendMask(start: Int, end: Int, masked: String) {
        var replacement = masked
        var star = masked.lastIndexOf('*')
        // Before an '@' the kept tail is dropped as well.
        if (isAtSignAt(end) && star >= 0 && star < masked.length - 1) {
            star++
            val tail = masked.substring(star)
            if (tail.all {
                    it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == '_' || it == '-' ||
                            it == '.' || it == '%' || it == '+'
                }
            ) {
                replacement = masked.substring(0, star)
            }
        }
        // The output is created at the first replacement, sized for the input plus some slack for
        // longer replacements.
        val out = output ?: StringBuilder(length + 16).also { output = it }
        // The input is copied from copiedEnd to start, so start must not be below copiedEnd.
        out.append(input, copiedEnd, start).append(replacement)
        copiedEnd = end
    }

    /**
     * Returns the index of the first character that is not a letter, digit, '_' or '-', or the
     * scan limit.
     */
    fun skipTokenChars(start: Int): Int {
        val limit = minOf(length, start + DEFAULT_MAX_VALUE_SCAN)
        var i = start
        while (i < limit) {
            val c = chars[i]
            if (!(c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '_' || c == '-')) return i
            if (++steps > maxSteps) throw LogMasker.BudgetExceededException()
            i++
        }
        return i
    }

    companion object {
        /**
         * Caps every forward value scan, so one unterminated value cannot make a scan run to the
         * end of a long input.
         */
        private const val DEFAULT_MAX_VALUE_SCAN = 8192

        /** Keeps the first character of the local part (when longer than one) and the domain. */
        fun maskEmailValue(value: String): String {
            var at = value.indexOf('@')
            if (at < 0) {
                at = value.indexOf("%40", ignoreCase = true)
            }
            if (at < 0) {
                return "***"
            }
            return (if (at > 1) "${value[0]}***" else "***") + value.substring(at)
        }
    }
}
