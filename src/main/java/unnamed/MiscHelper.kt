/*
 * Gathers unrelated static helpers: exception throwers whose messages are a prefix followed by
 * values, thin wrappers over CameraX Config queries, a system-bar setup below API 35, a
 * country-code fetch keyed by the saved locale, integer arithmetic, and StringBuilder appenders.
 * An instance also serves as an ID3 frame predicate and as a Function whose behavior depends on
 * variant.
 */
package unnamed

import android.os.Build
import android.view.Window

import androidx.arch.core.util.Function
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ReadableConfig
import androidx.camera.core.impl.Config.OptionMatcher
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import unnamed.LocaleManager as LocaleStore

import com.eltator.product.api.model.request.CountryInfoReq
import com.eltator.product.api.model.ProductCountryCode
import com.eltator.common.http.model.ApiResp

/**
 * variant only affects apply: 2 casts the input, and any other value installs the input as CameraX
 * on the shared provider.
 */
class MiscHelper(@JvmField val variant: Int) :
    Id3Decoder.FramePredicate, Function<Any?, Any?> {

    companion object {
        @JvmStatic
        fun throwIllegalState(value: Any?, prefix: String) {
            // StringBuilder.append(null) writes "null", so the prefix "bad: " with a null value
            // gives "bad: null".
            val message = StringBuilder(prefix).append(value).toString()
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalStateMessage(value: Any?, prefix: String) {
            val message = StringBuilder(prefix).append(value).toString()
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalArgument(value: Any?, prefix: String) {
            val message = StringBuilder(prefix).append(value).toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun hasOption(config: ReadableConfig, option: Config.Option<Any?>): Boolean {
            return config.getConfig().containsOption(option)
        }

        @JvmStatic
        fun configureWindow(window: Window) {
            // VANILLA_ICE_CREAM is API 35; on that level and above the window is left untouched.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                SystemBarUtils.makeSystemBarsTransparent(window)
            }
        }

        @JvmStatic
        fun configureWindowCompat(window: Window) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                SystemBarUtils.makeSystemBarsTransparent(window)
            }
        }

        @JvmStatic
        fun applyConfig(config: ReadableConfig, visitor: OptionMatcher) {
            config.getConfig().findOptions("", visitor)
        }

        @JvmStatic
        fun getOptionPriority(config: ReadableConfig, option: Config.Option<Any?>): Config.OptionPriority {
            // CameraX's getOptionPriority throws IllegalArgumentException when the option is not
            // in the config.
            return config.getConfig().getOptionPriority(option)
        }

        @JvmStatic
        fun getOptionPriorities(config: ReadableConfig, option: Config.Option<Any?>): Set<Config.OptionPriority> {
            return config.getConfig().getPriorities(option)
        }

        @JvmStatic
        fun listOptions(config: ReadableConfig): Set<Config.Option<*>> {
            return config.getConfig().listOptions()
        }

        @JvmStatic
        fun ensureSingleItem(listener: Player.Listener, timeline: Timeline, reason: Int) {
            // With exactly one window, window 0 is read into a fresh Timeline.Window with a zero
            // default-position projection; any other count does nothing.
            if (timeline.getWindowCount() == 1) {
                timeline.getWindow(0, Timeline.Window(), 0L)
            }
        }

        @JvmStatic
        fun getOptionValue(config: ReadableConfig, option: Config.Option<Any?>): Any? {
            // retrieveOption throws IllegalArgumentException when the option is absent.
            return config.getConfig().retrieveOption(option)
        }

        @JvmStatic
        fun insertOptionValue(config: ReadableConfig, option: Config.Option<Any?>, default: Any?): Any? {
            // Returns default when the option is absent; nothing is written to the config.
            return config.getConfig().retrieveOption(option, default)
        }

        @JvmStatic
        fun getOptionValueWithPriority(
            config: ReadableConfig,
            option: Config.Option<Any?>,
            priority: Config.OptionPriority
        ): Any? {
            return config.getConfig().retrieveOptionWithPriority(option, priority)
        }

        @JvmStatic
        suspend fun fetchCountryInfo(api: ProductApi): ApiResp<ArrayList<ProductCountryCode>> {
            // Suspends until the API answers; the request carries the key of the locale saved in
            // LocaleStore.
            return api.queryCountryCodes(CountryInfoReq(LocaleStore.getSavedLocale().key))
        }

        @JvmStatic
        fun scaleToRange(location: Int, current: Int, min: Int, base: Int): Int {
            // The multiply happens before the integer division: (3, 10, 4, 5) gives 30 / 4 = 7,
            // plus 5 = 12. A min of 0 throws ArithmeticException, and a large product wraps
            // around.
            return (location * current / min) + base
        }

        @JvmStatic
        fun buildBoardCommandNew(categoryId: Int, brandNameLength: Int, retailer: List<*>): Int {
            // An empty list hashes to 1, so (categoryId 4, length 3, empty list) gives (1 + 4) * 3
            // = 15; overflow wraps silently.
            return (retailer.hashCode() + categoryId) * brandNameLength
        }

        @JvmStatic
        fun formatWithException(prefix: String, e: Exception?): String {
            // A null exception is appended as "null".
            return StringBuilder(prefix).append(e).toString()
        }

        @JvmStatic
        fun formatListMessage(prefix: String, suffix: String, list: List<*>?): String {
            return StringBuilder(prefix).append(list).append(suffix).toString()
        }

        @JvmStatic
        fun appendBooleanAndBuild(builder: StringBuilder, flag: Boolean?, suffix: String): String {
            // The builder passed in is mutated, and its whole content, not only the appended part,
            // is returned.
            builder.append(flag)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun newStringBuilder(first: String, second: String): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun throwIndexOutOfBounds(index: Int, builder: StringBuilder) {
            // The message is the builder's existing text followed by the index: "Index: " and 5
            // give "Index: 5".
            builder.append(index)
            val message = builder.toString()
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun appendIntegerAndStrings(
            number: Int?,
            first: String,
            second: String,
            third: String,
            builder: StringBuilder
        ) {
            builder.append(number)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun throwIllegalStateWithCause(first: Any?, second: Any?, third: Any?, cause: Throwable?) {
            // Null arguments appear as "null" in the message; cause may be null.
            val message = "$first$second$third"
            throw IllegalStateException(message, cause)
        }

        @JvmStatic
        fun throwIllegalStateWithPrefix(value: Any?, prefix: String) {
            throw IllegalStateException(StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun throwIllegalStateTwoValues(prefix: String, first: Any?, second: Any?) {
            val message = StringBuilder(prefix).append(first).append(second).toString()
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalStateFourValues(prefix: String, first: Any?, second: Any?, third: Any?, fourth: Any?) {
            val message = StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString()
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun appendBooleanPair(
            builder: StringBuilder,
            first: Boolean?,
            separator: String,
            second: Boolean?,
            suffix: String
        ) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }
    }

    // Accepts the COMM and MLLT frame ids; for major version 2 only the first three characters are compared.
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // With majorVersion 2, any fourth byte passes: (2, 67, 79, 77, 0) returns true, while with
        // majorVersion 3 it returns false.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) ||
            id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
    }

    override fun apply(input: Any?): Any? {
        return when (variant) {
            // Null passes this cast; any other type than TransformResult throws
            // ClassCastException.
            2 -> input as TransformResult?
            else -> {
                val cameraX = input as CameraX?
                val provider = ProcessCameraProvider.getSharedInstance()
                // Every call overwrites cameraX on the one shared provider, so the latest call
                // wins for all its users.
                provider.cameraX = cameraX
                provider
            }
        }
    }
}
