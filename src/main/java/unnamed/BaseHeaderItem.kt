package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.Executor

/**
 * Base of the placeholder list items (they only differ by type), with helpers that the build
 * merged into the same class: texts by language-pack key, the crash guid, the image picker that is
 * being launched, array-set look-up and a few small utilities.
 */
open class BaseHeaderItem {

    companion object {

        /** The image picker whose screen is being opened; the screen takes its callbacks from here. */
        @JvmStatic
        var pendingBuilder: ImagePickerBuilder?
            get() = DebugLogHolder.pickerBuilder
            set(value) {
                DebugLogHolder.pickerBuilder = value
            }

        /** The installation's crash-report id. */
        @JvmStatic
        val guid: String
            get() = CrashIdentity.guid

        /** The text of the language-pack key, null when the app has none. */
        @JvmStatic
        fun getLocalizedString(key: String): String? = localized(key)

        /** The text of the language-pack key; the key itself when the app has no such text. */
        @JvmStatic
        fun translate(key: String): String = localized(key) ?: key

        @JvmStatic
        fun getText(key: String): String = translate(key)

        /** A percentage written as text, rounded to two decimals: "12.3456" gives "12.35". */
        @JvmStatic
        fun formatPercent(value: String): String =
            value.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.stripTrailingZeros()
                ?.let { if (it.compareTo(BigDecimal.ZERO) == 0) "0" else it.toPlainString() } ?: value

        /** A Long system property within [min]..[max], [default] when unset; fails when out of range. */
        @JvmStatic
        fun systemProp(name: String, default: Long, min: Long, max: Long): Long {
            val text = try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            } ?: return default
            val value = text.toLongOrNull()
                ?: throw IllegalStateException("System property '$name' has unrecognized value '$text'")
            if (value !in min..max) {
                throw IllegalStateException("System property '$name' should be in range $min..$max, but is '$value'")
            }
            return value
        }

        /** Runs each task at once on the calling thread. */
        @JvmStatic
        fun defaultExecutor(): Executor = Executor { it.run() }

        /**
         * Index of [key] (with hash [hash]) in [set], or the bitwise complement of where it
         * belongs: a binary search on the sorted hashes, then a scan of the entries with the
         * same hash.
         */
        @JvmStatic
        fun findIndex(set: ArraySet<*>, key: Any?, hash: Int): Int {
            val size = set.currentSize
            if (size == 0) return -1
            val index = SparseArrayUtils.binarySearch(set.hashes, size, hash)
            if (index < 0) return index
            if (key == set.values[index]) return index
            var end = index + 1
            while (end < size && set.hashes[end] == hash) {
                if (key == set.values[end]) return end
                end++
            }
            var i = index - 1
            while (i >= 0 && set.hashes[i] == hash) {
                if (key == set.values[i]) return i
                i--
            }
            return end.inv()
        }
    }
}
