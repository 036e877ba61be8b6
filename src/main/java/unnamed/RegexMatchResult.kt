/*
 * Adapts a java.util.regex Matcher that has found a match to Kotlin's MatchResult. Groups and
 * group values read the matcher on demand. next() starts a fresh matcher over the same input after
 * this match, so this matcher is not advanced.
 */
package unnamed

import kotlin.ranges.IntRange
import kotlin.text.MatchGroup

import java.util.regex.Matcher

internal class RegexMatchResult(
    private val matcher: Matcher,
    private val input: CharSequence
) : MatchResult {

    private var _groupValues: List<String>? = null

    override val groups: MatchGroupCollection = object : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
        // Group 0 is the whole match, so the count is groupCount plus one.
        override val size: Int get() = matcher.groupCount() + 1

        override fun isEmpty(): Boolean = false

        override fun contains(element: MatchGroup?): Boolean {
            return super.contains(element)
        }

        override fun iterator(): Iterator<MatchGroup?> {
            return indices.asSequence().map { this.get(it) }.iterator()
        }

        override fun get(index: Int): MatchGroup? {
            val range = matcher.start(index) until matcher.end(index)
            // A group that did not take part has start -1, which gives null here.
            return if (range.start >= 0) {
                MatchGroup(matcher.group(index)!!, range)
            } else null
        }
    }

    override val groupValues: List<String>
        get() {
            if (_groupValues == null) {
                _groupValues = object : AbstractList<String>() {
                    override val size: Int get() = matcher.groupCount() + 1

                    override fun get(index: Int): String {
                        // Groups that did not take part read as empty strings.
                        return matcher.group(index) ?: ""
                    }
                }
            }
            return _groupValues!!
        }

    override val range: IntRange
        get() = matcher.start() until matcher.end()

    override fun next(): MatchResult? {
        // After an empty match the search moves one character on, so it cannot find the same empty
        // match forever; e.g. an empty match at 3 resumes at 4.
        val nextStart = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        if (nextStart > input.length) {
            return null
        }
        val nextMatch = matcher.pattern().matcher(input)
        return if (!nextMatch.find(nextStart)) null else RegexMatchResult(nextMatch, input)
    }

    override val value: String
        get() = matcher.group()
}
