/*
 * Collects unrelated helpers behind one class. The instance members implement framework callbacks:
 * a JSON codec for maps from PluralKeyword to text, a resource transformer that returns its input,
 * a cache listener that does nothing, an AutoSize density hook run per activity, and a Gson
 * constructor that yields a TreeSet. The companion object holds static utilities for dates, spans,
 * hashing, DES, country dialling codes and coroutine wrappers around ActivityResultRequest. encode
 * and decode form a pair, since decode reads back the "value" and "isText" keys that encode
 * writes. The companion fields imei and countryCodes are filled lazily on first use and shared
 * across the process.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eltator.admin.R
import com.eltator.framework.common.activityresult.NullActivityException
import com.eltator.messagecenter2.db.entity.DbQuoteMessage
import com.yy.etrack.etrackstatis.api.ETrackSDK
import dev.b3nedikt.restring.PluralKeyword
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KClass
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CustomAdapt
import me.jessyan.autosize.utils.LogUtils
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.TreeSet
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * The class has no fields of its own, so primaryInstance and secondaryInstance in the companion
 * behave identically.
 */
class CommonHelper : JsonCodec<Any?, Any?>, ResourceTransformer, CacheListener, ActivityCallback, com.google.gson.internal.ObjectConstructor<Any> {

    /**
     * Returns null for every key, so callers never get a cache file from this implementation.
     */
    override fun getCacheFile(key: CharsetConstants): File? {
        return null
    }

    /**
     * Ignores both arguments; the event has no effect here.
     */
    override fun handleEvent(key: CharsetConstants, builder: ClientSettingsBuilder) {
    }

    /**
     * Returns the same resource object unchanged; options are never consulted.
     */
    override fun passThrough(resource: Resource<*>, options: CacheOptions): Resource<*> {
        return resource
    }

    /**
     * Each call builds a new empty TreeSet, which keeps natural ordering, so everything later
     * added to it must be mutually Comparable.
     */
    override fun construct(): Any {
        val sortedSet = TreeSet<Any>()
        return sortedSet
    }

    /**
     * Expects JSON shaped as {"value": {...}, "isText": bool}. A missing "value" or "isText" makes
     * JSONObject throw JSONException. Every key inside "value" must be the exact name of a
     * PluralKeyword constant, or valueOf throws IllegalArgumentException. For example,
     * {"value":{"OTHER":"<b>2</b> items"},"isText":true} yields OTHER mapped to a Spanned with
     * bold text.
     */
    override fun decode(data: String): Any = mutableMapOf<PluralKeyword, CharSequence>().apply {
        val json = JSONObject(data)
        val value = json.getJSONObject("value")
        val isText = json.getBoolean("isText")
        // names() returns null for an empty object, so an empty "value" produces an empty map
        // rather than an error.
        value.names()?.run {
            for (i in 0 until length()) {
                val key = getString(i)
                val translation = value.getString(key)
                @Suppress("DEPRECATION")
                put(
                    PluralKeyword.valueOf(key),
                    when {
                        // With isText false the stored string is kept as plain text; with isText
                        // true every entry is parsed as HTML into a Spanned.
                        !isText -> translation
                        // API 24 and later take the two-argument overload with the legacy mode;
                        // older devices use the deprecated one-argument form below.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(translation, Html.FROM_HTML_MODE_LEGACY)
                        else -> Html.fromHtml(translation)
                    }
                )
            }
        }
    }

    /**
     * The unchecked cast throws ClassCastException for anything that is not a map. isText is true
     * only when at least one value is Spanned. In that case Spanned values are written as HTML,
     * and plain CharSequence values are written as they are, although decode will still parse them
     * as HTML. An empty map gives {"value":{},"isText":false}.
     */
    override fun encode(o: Any?): String {
        val value = o as Map<PluralKeyword, CharSequence>
        val isText = value.isNotEmpty() && value.values.any { it is Spanned }
        return JSONObject().apply {
            put(
                "value",
                JSONObject().apply {
                    // Each key is written as the enum constant's name, which is the form
                    // PluralKeyword.valueOf in decode expects.
                    for (entry in value) {
                        val text = entry.value
                        @Suppress("DEPRECATION")
                        put(entry.key.name, if (isText && text is Spanned) Html.toHtml(text) else text)
                    }
                }
            )
            // decode reads both keys by name, so the order in which they are written does not
            // matter.
            put("isText", isText)
        }.toString()
    }

    /**
     * A target implementing CustomAdapt chooses the width or height basis through isBaseOnWidth(),
     * but the design size passed is always 375. Other targets fall through to the global
     * AutoSizeConfig settings below. The early return keeps the global settings from overriding a
     * CustomAdapt target.
     */
    override fun onActivity(target: Any, activity: Activity) {
        if (target is CustomAdapt) {
            LogUtils.d(target.javaClass.name + " implemented by " + CustomAdapt::class.java.name + "!")
            AutoSize.autoConvertDensity(activity, 375f, target.isBaseOnWidth())
            return
        }
        LogUtils.d(target.javaClass.name + " used the global configuration.")
        // On the global path the width basis needs designWidthInDp above 0 and the height basis
        // needs designHeightInDp above 0. Zero or a negative value goes to
        // CommonUtils.throwIllegalArgument instead of converting. For example, width basis with
        // 360 calls autoConvertDensity(activity, 360f, true).
        val autoAdaptStrategy = AutoSizeConfig.getInstance().isBaseOnWidth
        if (autoAdaptStrategy) {
            val designWidthInDp = AutoSizeConfig.getInstance().designWidthInDp
            if (designWidthInDp > 0) {
                AutoSize.autoConvertDensity(activity, designWidthInDp.toFloat(), true)
            } else {
                CommonUtils.throwIllegalArgument("you must set design_width_in_dp  in your AndroidManifest file")
            }
        } else {
            val designHeightInDp = AutoSizeConfig.getInstance().designHeightInDp
            if (designHeightInDp > 0) {
                AutoSize.autoConvertDensity(activity, designHeightInDp.toFloat(), false)
            } else {
                CommonUtils.throwIllegalArgument("you must set design_height_in_dp  in your AndroidManifest file")
            }
        }
    }

    companion object {
        @JvmField
        var imei: String? = null

        @JvmField
        var instance: RoomEventListeners? = null

        @JvmField
        var countryCodes: HashMap<String, String>? = null

        @JvmField
        val emptyArray = arrayOfNulls<Continuation<*>>(0)

        /**
         * Monitor held by getImei while it rechecks imei on its slow path.
         */
        @JvmField
        val lock = Any()

        @JvmField
        val primaryInstance = CommonHelper()

        @JvmField
        val secondaryInstance = CommonHelper()

        @JvmStatic
        fun getYear(calendarTime: Long): Int {
            val c = CalendarHelper.toCalendar(calendarTime)
            return c.get(Calendar.YEAR)
        }

        /**
         * Uses the hint of the nearest enclosing [HintProvider] when the editor has none.
         */
        @JvmStatic
        fun applyHintText(
            inputEditorInfo: EditorInfo,
            inputConnection: InputConnection?,
            textView: TextView,
        ) {
            // Does nothing without an input connection or when the editor already carries a hint.
            // Otherwise it walks up the parent chain, stopping once a parent is no longer a View,
            // and copies the hint of the first enclosing TextInputLayout. If no such ancestor
            // exists, hintText stays null.
            if (inputConnection != null) {
                if (inputEditorInfo.hintText == null) {
                    var parent = textView.parent
                    while (parent is View) {
                        if (parent is com.google.android.material.textfield.TextInputLayout) {
                            inputEditorInfo.hintText = parent.hint
                            break
                        }
                        parent = parent.parent
                    }
                }
            }
        }

        @JvmStatic
        fun getOrderFormName(formId: Int, formIdMap: Map<String, String>?): String {
            // Id 9, negative ids and any other unlisted id fall to the unknown-form string. The
            // map then takes priority: a non-null entry under the saved locale's key replaces the
            // resource string. For example, formId 2 with {"en":"Live"} and key "en" returns
            // "Live", while key "fr" returns the order_form_live resource.
            var result = when (formId) {
                0 -> getStringResource(R.string.order_form_online)
                1 -> getStringResource(R.string.order_form_via_seller)
                2 -> getStringResource(R.string.order_form_live)
                3 -> getStringResource(R.string.order_form_openApi)
                4 -> getStringResource(R.string.order_form_onePageShops)
                5 -> getStringResource(R.string.order_form_mc)
                6 -> getStringResource(R.string.order_form_mc2)
                7 -> getStringResource(R.string.order_form_post)
                8 -> getStringResource(R.string.order_form_live2)
                10 -> getStringResource(R.string.order_form_POS)
                else -> getStringResource(R.string.order_form_unkown)
            }
            val locale = LocaleManager.getSavedLocale()
            val languageTag = locale.key;
            if (formIdMap != null && formIdMap.containsKey(languageTag)) {
                val name = formIdMap[languageTag]
                if (name != null) {
                    result = name
                }
            }
            return result
        }

        @JvmStatic
        fun getQuoteText(quoteMessage: DbQuoteMessage?): String? {
            // A null quote returns null. Otherwise the quote is serialized with the shared Gson
            // instance and passed through McChatCrypto.encryptContent, and that function's output
            // is returned.
            if (quoteMessage != null) {
                val json = GsonProvider.gson.toJson(quoteMessage)
                if (json != null) {
                    return McChatCrypto.encryptContent(json)
                }
            }
            return null
        }

        @JvmStatic
        fun setEndOfDay(calendar: Calendar) {
            // Mutates the passed calendar in place and sets it to the last millisecond of its
            // current day. Date and time zone stay unchanged.
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
        }

        @JvmStatic
        fun stackTraceToString(throwable: Throwable): String {
            // Captures the same text printStackTrace would print, including causes and suppressed
            // exceptions. The writer is flushed before the StringWriter is read.
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            throwable.printStackTrace(pw)
            pw.flush()

            return sw.toString()
        }

        @JvmStatic
        suspend fun startFragmentForResult(fragment: Fragment, intent: Intent): ActivityResult =
            suspendCoroutine { continuation ->
                var alreadyResumed = false
                // A fragment that is not attached to an activity fails at once with
                // NullActivityException, and no request is launched.
                if (fragment.activity == null) {
                    continuation.resumeWithException(NullActivityException())
                } else {
                    // alreadyResumed lets only the first callback resume the coroutine, because a
                    // continuation may be resumed only once and a second resume throws
                    // IllegalStateException. The result must be an ActivityResult for the cast to
                    // succeed.
                    val onResult = { result: Any? ->
                        if (!alreadyResumed) {
                            alreadyResumed = true
                            continuation.resume(result as ActivityResult)
                        }
                    }
                    val onFailure = { throwable: Throwable ->
                        if (!alreadyResumed) {
                            alreadyResumed = true
                            continuation.resumeWithException(throwable)
                        }
                    }
                    val request = ActivityResultRequest(fragment)
                    // A non-null throwable takes precedence: the coroutine fails with it even if a
                    // result was also supplied.
                    request.callback = { result, throwable ->
                        if (throwable != null) onFailure(throwable) else onResult(result)
                    }
                    request.launch(intent)
                }
            }

        @JvmStatic
        suspend fun startActivityForResult(activity: FragmentActivity, intent: Intent): ActivityResult =
            suspendCoroutine { continuation ->
                var alreadyResumed = false
                val onResult = { result: Any? ->
                    if (!alreadyResumed) {
                        alreadyResumed = true
                        continuation.resume(result as ActivityResult)
                    }
                }
                val onFailure = { throwable: Throwable ->
                    if (!alreadyResumed) {
                        alreadyResumed = true
                        continuation.resumeWithException(throwable)
                    }
                }
                val request = ActivityResultRequest(activity)
                request.callback = { result, throwable ->
                    if (throwable != null) onFailure(throwable) else onResult(result)
                }
                request.launch(intent)
            }

        @JvmStatic
        fun truncateToDay(calendarTime: Long): Long {
            // Takes the year, month and date from the calendar CalendarHelper builds and rebuilds
            // midnight in the device default time zone. clear() resets every field first, so
            // nothing carries over from the current time. For example, 14:35 on a given day
            // becomes 00:00:00.000 of that day when both calendars use the default zone.
            val c = CalendarHelper.toCalendar(calendarTime)
            val tempCal = Calendar.getInstance(TimeZone.getDefault())
            tempCal.clear()
            tempCal.set(Calendar.YEAR, c.get(Calendar.YEAR))
            tempCal.set(Calendar.MONTH, c.get(Calendar.MONTH))
            tempCal.set(Calendar.DATE, c.get(Calendar.DATE))
            tempCal.set(Calendar.HOUR_OF_DAY, 0)
            tempCal.set(Calendar.MINUTE, 0)
            tempCal.set(Calendar.SECOND, 0)
            tempCal.set(Calendar.MILLISECOND, 0)

            return tempCal.timeInMillis
        }

        @JvmStatic
        fun resolveSafeFile(baseDir: File, relativePath: File): File? {
            // Both files are canonicalized, which resolves ".." and symbolic links and may throw
            // IOException. The canonical target is returned when it equals the base or lies
            // beneath it; any other path throws IOException.
            val baseCan = baseDir.canonicalFile
            val targetCan = relativePath.canonicalFile
            val basePath = baseCan.path
            val sep = File.separator
            // The trailing separator stops a sibling with a shared prefix from matching. For
            // example, base /data/app accepts /data/app/x but rejects /data/app2/x.
            val basePath2 = if (basePath.endsWith(sep)) basePath else basePath + sep
            if (targetCan != baseCan && !targetCan.path.startsWith(basePath2)) {
                throw IOException("Path is outside the permitted directory")
                return null
            }
            return targetCan
        }

        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // Only spans of the same kind that cover exactly start..end with EXCLUSIVE_EXCLUSIVE
            // flags are removed before the new span is set. getSpans matches by instance, so
            // subclasses count too. Spans of that kind with other bounds or flags remain in place.
            for (s in builder.getSpans(start, end, span.javaClass)) {
                if (builder.getSpanStart(s) == start && builder.getSpanEnd(s) == end && builder.getSpanFlags(s) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.removeSpan(s)
            }
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun addSuppressed(_this: Throwable, e: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when an exception suppresses
            // itself, so the identity check skips that case.
            if (_this !== e)
                _this.addSuppressed(e)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun <T> appendValue(buffer: StringBuilder, value: T, transform: ((T) -> CharSequence)?) {
            // A supplied transform is applied even to null values. A null value without a
            // transform appends the text "null". A Char goes through append(Char), so its
            // character is appended rather than its numeric code.
            when {
                transform != null -> buffer.append(transform(value))
                value == null -> buffer.append(null as CharSequence?)
                value is CharSequence -> buffer.append(value)
                value is Char -> buffer.append(value)
                else -> buffer.append(value.toString())
            }
        }

        @JvmStatic
        fun signHiido(data: String?, timestamp: String?): String? {
            // Joins data, timestamp and a fixed suffix; a null argument is appended as the text
            // "null". The MD5 hex of the joined text is returned. Any failure is printed and turns
            // into a null result.
            val strBuild = StringBuilder()
            strBuild.append(data).append(timestamp).append("SIGN_SALT_PLACEHOLDER")
            val originalStr = strBuild.toString()
            // The builder is cleared only after its text has been copied into originalStr, so the
            // hashed input is unaffected.
            strBuild.setLength(0)
            return try {
                // md5Hex already emits lowercase hex, so lowercase() does not change these digits.
                md5Hex(originalStr).lowercase(Locale.getDefault())
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun requireTrue(message: String, condition: Boolean) {
            if (!condition)
                CommonUtils.throwIllegalArgument(message)
        }

        /**
         * Fails with a default message if value is null.
         */
        @JvmStatic
        fun requireNonNull(arg: Any?) {
            requireNonNullWithMessage(arg, "Argument must not be null")
        }

        /**
         * Fails with the given message if value is null.
         */
        @JvmStatic
        fun requireNonNullWithMessage(arg: Any?, message: String) {
            // The failure is a NullPointerException carrying the message; a non-null argument
            // returns without effect.
            if (arg == null)
                throw NullPointerException(message)
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        @JvmStatic
        fun logDebug(tag: String, message: String, arg: Any?) {
            // The tag gets the "TransportRuntime." prefix. message is a format string with exactly
            // one argument, formatted with the default locale. A message with two specifiers
            // throws MissingFormatArgumentException, and one with none ignores arg.
            Log.d("TransportRuntime.$tag", String.format(message, arg))
        }

        @JvmStatic
        @Throws(
            UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
            InvalidKeySpecException::class, BadPaddingException::class, IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun decryptDes(encryptedText: String?, password: String): String? {
            // Null input returns null before any crypto work is done. The text is decoded by
            // EncodingUtils, and the password's UTF-8 bytes feed DESKeySpec, which uses the first
            // 8 bytes and throws InvalidKeyException when fewer are given. With the plain "DES"
            // transformation the provider's default mode and padding apply. A wrong password or
            // altered data usually ends in BadPaddingException.
            if (encryptedText == null) return null
            val decryptedBytes = EncodingUtils.decode(encryptedText)
            val keyBytes = password.toByteArray(Charsets.UTF_8)
            val random = SecureRandom()
            val desKey = DESKeySpec(keyBytes)
            val keyFactory = SecretKeyFactory.getInstance("DES")
            val securekey = keyFactory.generateSecret(desKey)
            val cipher = Cipher.getInstance("DES")
            cipher.init(Cipher.DECRYPT_MODE, securekey, random)
            return String(cipher.doFinal(decryptedBytes), Charsets.UTF_8)
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Double): Int {
            val displayMetrics = context.resources.displayMetrics
            // Adding 0.5 before truncation rounds positive results half up. For example, 3dp at
            // density 1.5 gives 4.5 + 0.5 = 5.0, so 5, while 10dp at 2.625 gives 26.75, so 26.
            // Negative values truncate toward zero instead.
            return ((dp * displayMetrics.density) + 0.5).toInt()
        }

        @JvmStatic
        @Throws(
            UnsupportedEncodingException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
            InvalidKeySpecException::class, BadPaddingException::class, IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun encryptDes(text: String, password: String): String? {
            // Uses the same key derivation and transformation as decryptDes, and the raw
            // ciphertext is turned into text by EncodingUtils.encode. decryptDes with the same
            // password reverses it as long as EncodingUtils.decode undoes encode.
            val plainBytes = text.toByteArray(Charsets.UTF_8)
            val keyBytes = password.toByteArray(Charsets.UTF_8)
            val random = SecureRandom()
            val desKey = DESKeySpec(keyBytes)
            val keyFactory = SecretKeyFactory.getInstance("DES")
            val securekey = keyFactory.generateSecret(desKey)
            val cipher = Cipher.getInstance("DES")
            cipher.init(Cipher.ENCRYPT_MODE, securekey, random)
            return EncodingUtils.encode(cipher.doFinal(plainBytes))
        }

        @JvmStatic
        fun md5Hex(payload: String): String {
            val bytes = MessageDigest.getInstance("MD5").digest(payload.toByteArray(Charsets.UTF_8))
            val builder = StringBuilder()
            if (bytes != null) {
                // A 16-byte digest always yields 32 characters. For example, byte 0x0A gives 10 +
                // 256 = 266, whose hex "10a" loses its first digit to become "0a", and byte -1
                // gives 255 + 256 = 511, so "1ff" becomes "ff".
                for (i in bytes.indices) {
                    // Two lowercase hex digits per byte, keeping the leading zero
                    builder.append(Integer.toString((bytes[i].toInt() and 0xff) + 256, 16).substring(1))
                }
            }
            return builder.toString()
        }

        /**
         * Identity returns true first, which covers two nulls. A null left with a non-null right
         * is false; otherwise the result is left.equals(right).
         */
        @JvmStatic
        fun <T> equalsSafe(left: T?, right: T?): Boolean =
            left === right || (left != null && left.equals(right))

        @JvmStatic
        fun formatDateRange(dateStart: Long, dateEnd: Long): String {
            // setEndOfDay does not change the year, so currentYear is today's year. The short
            // pattern is chosen only when both dates fall in that year. If the two formatted
            // strings are identical, a single date is shown. For example, a range within one day
            // prints one date with no dash.
            val calendar = CalendarHelper.getCurrentCalendar()
            setEndOfDay(calendar)
            val currentYear = calendar.get(Calendar.YEAR)
            val sameYear = getYear(dateStart) == currentYear && getYear(dateEnd) == currentYear
            val pattern = CommonUtils.getString(if (sameYear) R.string.Analytics_M_D else R.string.Analytics_Yy_M_D)
            val format = CalendarHelper.getDateFormat(pattern)
            val start = format.format(dateStart)
            var end = format.format(dateEnd)
            // Both dates share a year other than the current one: drop the year from the end date
            if (!sameYear && getYear(dateStart) == getYear(dateEnd)) {
                // substring(3) removes the first three characters of the formatted end date.
                end = end.substring(3, end.length)
            }
            return if (start == end)
                start
            else
                "$start - $end"
        }

        /**
         * Maps ISO country codes to their international dialling prefixes.
         */
        @JvmStatic
        fun getCountryCodes(): HashMap<String, String>? {
            // The table is built on the first call and reused afterwards. Every caller receives
            // the same mutable HashMap, so changes one caller makes are seen by later callers.
            // Several countries share a prefix ("+1", "+7", "+44", "+590"), so a prefix cannot be
            // mapped back to a single country.
            if (countryCodes == null) {
                val codes = HashMap<String, String>(256)
                countryCodes = codes
                codes["AL"] = "+355"
                codes["DZ"] = "+213"
                codes["AF"] = "+93"
                codes["AR"] = "+54"
                codes["AE"] = "+971"
                codes["AW"] = "+297"
                codes["OM"] = "+968"
                codes["AZ"] = "+994"
                codes["AC"] = "+247"
                codes["EG"] = "+20"
                codes["ET"] = "+251"
                codes["IE"] = "+353"
                codes["EE"] = "+372"
                codes["AD"] = "+376"
                codes["AO"] = "+244"
                codes["AI"] = "+1"
                codes["AG"] = "+1"
                codes["AT"] = "+43"
                codes["AX"] = "+358"
                codes["AU"] = "+61"
                codes["BB"] = "+1"
                codes["PG"] = "+675"
                codes["BS"] = "+1"
                codes["PK"] = "+92"
                codes["PY"] = "+595"
                codes["PS"] = "+970"
                codes["BH"] = "+973"
                codes["PA"] = "+507"
                codes["BR"] = "+55"
                codes["BY"] = "+375"
                codes["BM"] = "+1"
                codes["BG"] = "+359"
                codes["MP"] = "+1"
                codes["BJ"] = "+229"
                codes["BE"] = "+32"
                codes["IS"] = "+354"
                codes["PR"] = "+1"
                codes["PL"] = "+48"
                codes["BA"] = "+387"
                codes["BO"] = "+591"
                codes["BZ"] = "+501"
                codes["BW"] = "+267"
                codes["BT"] = "+975"
                codes["BF"] = "+226"
                codes["BI"] = "+257"
                codes["KP"] = "+850"
                codes["GQ"] = "+240"
                codes["DK"] = "+45"
                codes["DE"] = "+49"
                codes["TL"] = "+670"
                codes["TG"] = "+228"
                codes["DO"] = "+1"
                codes["DM"] = "+1"
                codes["RU"] = "+7"
                codes["EC"] = "+593"
                codes["ER"] = "+291"
                codes["FR"] = "+33"
                codes["FO"] = "+298"
                codes["PF"] = "+689"
                codes["GF"] = "+594"
                codes["VA"] = "+39"
                codes["PH"] = "+63"
                codes["FJ"] = "+679"
                codes["FI"] = "+358"
                codes["CV"] = "+238"
                codes["FK"] = "+500"
                codes["GM"] = "+220"
                codes["CG"] = "+242"
                codes["CD"] = "+243"
                codes["CO"] = "+57"
                codes["CR"] = "+506"
                codes["GG"] = "+44"
                codes["GD"] = "+1"
                codes["GL"] = "+299"
                codes["GE"] = "+995"
                codes["CU"] = "+53"
                codes["GP"] = "+590"
                codes["GU"] = "+1"
                codes["GY"] = "+592"
                codes["KZ"] = "+7"
                codes["HT"] = "+509"
                codes["KR"] = "+82"
                codes["NL"] = "+31"
                codes["BQ"] = "+599"
                codes["SX"] = "+1"
                codes["ME"] = "+382"
                codes["HN"] = "+504"
                codes["KI"] = "+686"
                codes["DJ"] = "+253"
                codes["KG"] = "+996"
                codes["GN"] = "+224"
                codes["GW"] = "+245"
                codes["CA"] = "+1"
                codes["GH"] = "+233"
                codes["GA"] = "+241"
                codes["KH"] = "+855"
                codes["CZ"] = "+420"
                codes["ZW"] = "+263"
                codes["CM"] = "+237"
                codes["QA"] = "+974"
                codes["KY"] = "+1"
                codes["CC"] = "+61"
                codes["KM"] = "+269"
                codes["XK"] = "+383"
                codes["CI"] = "+225"
                codes["KW"] = "+965"
                codes["HR"] = "+385"
                codes["KE"] = "+254"
                codes["CK"] = "+682"
                codes["CW"] = "+599"
                codes["LV"] = "+371"
                codes["LS"] = "+266"
                codes["LA"] = "+856"
                codes["LB"] = "+961"
                codes["LT"] = "+370"
                codes["LR"] = "+231"
                codes["LY"] = "+218"
                codes["LI"] = "+423"
                codes["RE"] = "+262"
                codes["LU"] = "+352"
                codes["RW"] = "+250"
                codes["RO"] = "+40"
                codes["MG"] = "+261"
                codes["IM"] = "+44"
                codes["MV"] = "+960"
                codes["MT"] = "+356"
                codes["MW"] = "+265"
                codes["MY"] = "+60"
                codes["ML"] = "+223"
                codes["MK"] = "+389"
                codes["MH"] = "+692"
                codes["MQ"] = "+596"
                codes["YT"] = "+262"
                codes["MU"] = "+230"
                codes["MR"] = "+222"
                codes["US"] = "+1"
                codes["AS"] = "+1"
                codes["VI"] = "+1"
                codes["MN"] = "+976"
                codes["MS"] = "+1"
                codes["BD"] = "+880"
                codes["PE"] = "+51"
                codes["FM"] = "+691"
                codes["MM"] = "+95"
                codes["MD"] = "+373"
                codes["MA"] = "+212"
                codes["MC"] = "+377"
                codes["MZ"] = "+258"
                codes["MX"] = "+52"
                codes["NA"] = "+264"
                codes["ZA"] = "+27"
                codes["SS"] = "+211"
                codes["NR"] = "+674"
                codes["NI"] = "+505"
                codes["NP"] = "+977"
                codes["NE"] = "+227"
                codes["NG"] = "+234"
                codes["NU"] = "+683"
                codes["NO"] = "+47"
                codes["NF"] = "+672"
                codes["PW"] = "+680"
                codes["PT"] = "+351"
                codes["JP"] = "+81"
                codes["SE"] = "+46"
                codes["CH"] = "+41"
                codes["SV"] = "+503"
                codes["WS"] = "+685"
                codes["RS"] = "+381"
                codes["SL"] = "+232"
                codes["SN"] = "+221"
                codes["CY"] = "+357"
                codes["SC"] = "+248"
                codes["SA"] = "+966"
                codes["BL"] = "+590"
                codes["CX"] = "+61"
                codes["ST"] = "+239"
                codes["SH"] = "+290"
                codes["PN"] = "+870"
                codes["KN"] = "+1"
                codes["LC"] = "+1"
                codes["MF"] = "+590"
                codes["SM"] = "+378"
                codes["PM"] = "+508"
                codes["VC"] = "+1"
                codes["LK"] = "+94"
                codes["SK"] = "+421"
                codes["SI"] = "+386"
                codes["SJ"] = "+47"
                codes["SZ"] = "+268"
                codes["SD"] = "+249"
                codes["SR"] = "+597"
                codes["SB"] = "+677"
                codes["SO"] = "+252"
                codes["TJ"] = "+992"
                codes["TH"] = "+66"
                codes["TZ"] = "+255"
                codes["TO"] = "+676"
                codes["TC"] = "+1"
                codes["TA"] = "+290"
                codes["TT"] = "+1"
                codes["TN"] = "+216"
                codes["TV"] = "+688"
                codes["TR"] = "+90"
                codes["TM"] = "+993"
                codes["TK"] = "+690"
                codes["WF"] = "+681"
                codes["VU"] = "+678"
                codes["GT"] = "+502"
                codes["VE"] = "+58"
                codes["BN"] = "+673"
                codes["UG"] = "+256"
                codes["UA"] = "+380"
                codes["UY"] = "+598"
                codes["UZ"] = "+998"
                codes["GR"] = "+30"
                codes["ES"] = "+34"
                codes["EH"] = "+212"
                codes["SG"] = "+65"
                codes["NC"] = "+687"
                codes["NZ"] = "+64"
                codes["HU"] = "+36"
                codes["SY"] = "+963"
                codes["JM"] = "+1"
                codes["AM"] = "+374"
                codes["YE"] = "+967"
                codes["IQ"] = "+964"
                codes["UM"] = "+1"
                codes["IR"] = "+98"
                codes["IL"] = "+972"
                codes["IT"] = "+39"
                codes["IN"] = "+91"
                codes["ID"] = "+62"
                codes["GB"] = "+44"
                codes["VG"] = "+1"
                codes["IO"] = "+246"
                codes["JO"] = "+962"
                codes["VN"] = "+84"
                codes["ZM"] = "+260"
                codes["JE"] = "+44"
                codes["TD"] = "+235"
                codes["GI"] = "+350"
                codes["CL"] = "+56"
                codes["CF"] = "+236"
                codes["CN"] = "+86"
                codes["MO"] = "+853"
                codes["TW"] = "+886"
                codes["HK"] = "+852"
            }
            return countryCodes
        }

        @JvmStatic
        fun getImei(application: Application): String? {
            // Returns the in-memory value first, then the preference stored under "PREF_IMEI", and
            // caches whatever it loads in imei. When both are empty per CommonUtils.isEmpty, the
            // locked block checks again. It then reads ETrackSDK.instance, swallows any Throwable
            // from that read, clears imei and returns null.
            if (!CommonUtils.isEmpty(imei)) return imei
            imei = ConfigHolder.getPrefs().getString(application, "PREF_IMEI", null)
            if (!CommonUtils.isEmpty(imei)) return imei
            synchronized(lock) {
                if (CommonUtils.isEmpty(imei)) {
                    try {
                        ETrackSDK.instance
                    } catch (t: Throwable) {
                        // ignored
                    }
                    imei = null
                    return null
                }
                return imei
            }
        }

        @JvmStatic
        fun toJavaClass(classRef: KClass<*>): Class<*> {
            // The KClass must also implement ClassProvider, or the cast throws ClassCastException.
            // The target class is returned unchanged, so a primitive stays primitive.
            return (classRef as ClassProvider).getTargetClass()
        }

        @JvmStatic
        fun toBoxedJavaClass(classRef: KClass<*>): Class<*> {
            // Primitive classes map to their wrapper types, for example int to java.lang.Integer
            // and void to java.lang.Void. A non-primitive class, or a primitive whose name is not
            // listed, is returned as it is.
            val klass = (classRef as ClassProvider).getTargetClass()
            if (klass.isPrimitive) {
                when (klass.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return Void::class.java
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                }
            }
            return klass
        }
    }
}
