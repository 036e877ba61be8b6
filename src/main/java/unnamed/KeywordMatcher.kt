/*
 * Indexes field-name rules for fast lookup. Each rule's names are filed by match kind: EQUALS by
 * name length, ENDS_WITH in one flat array, and CONTAINS by the code of the first character, with
 * every entry keeping its rule's index. regionMatches compares a pattern with text at an offset.
 */
package unnamed

import com.eltator.framework.log.mask.Match
import java.util.ArrayList

internal class KeywordMatcher(rules: ArrayList<FieldRule>, keywords: List<String>) {

	class MatchEntry(val chars: CharArray, val index: Int)

	/**
	 * Holds slots for lengths 0 to 64, so an EQUALS name longer than 64 characters throws at
	 * construction.
	 */
	val equalsByLength = arrayOfNulls<Array<MatchEntry>>(65)
	val endsWithPatterns: Array<MatchEntry>
	/**
	 * A CONTAINS name must start with a character whose code is below 128; an empty name throws at
	 * pattern[0].
	 */
	val containsByFirstChar = arrayOfNulls<Array<MatchEntry>>(128)
	val patterns = keywords.map { it.toCharArray() }.toTypedArray()

	init {
		val equalsLengthHashMap = Array(equalsByLength.size) { mutableListOf<MatchEntry>() }
		val endsWithList = mutableListOf<MatchEntry>()
		val containsHashMap = Array(containsByFirstChar.size) { mutableListOf<MatchEntry>() }
		rules.forEachIndexed { index, rule ->
			for (pattern in rule.names) {
				val entry = MatchEntry(pattern.toCharArray(), index)
				when (rule.match) {
					Match.EQUALS -> {
						equalsLengthHashMap[pattern.length].add(entry)
					}
					Match.ENDS_WITH -> {
						endsWithList.add(entry)
					}
					Match.CONTAINS -> {
						containsHashMap[pattern[0].code].add(entry)
					}
				}.let {}
			}
		}
		// Only slots that hold names become arrays; the rest stay null, so a lookup can skip a
		// length or first character that has no names.
		for (i in equalsByLength.indices) {
			if (equalsLengthHashMap[i].isNotEmpty()) {
				equalsByLength[i] = equalsLengthHashMap[i].toTypedArray()
			}
		}
		endsWithPatterns = endsWithList.toTypedArray()
		for (i in containsByFirstChar.indices) {
			if (containsHashMap[i].isNotEmpty()) {
				containsByFirstChar[i] = containsHashMap[i].toTypedArray()
			}
		}
	}

	companion object {
		@JvmStatic
		fun regionMatches(text: CharArray, startIndex: Int, other: CharArray): Boolean {
			for (it in other.indices) {
				if (text[startIndex + it] != other[it]) return false
			}
			return true
		}
	}
}
