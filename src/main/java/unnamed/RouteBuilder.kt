/*
 * Every put writes into one Bundle kept on the request under INTENT_EXTRA, which the getter
 * creates the first time it is read. Handlers later read that same field: FragmentTarget copies it
 * into the fragment's arguments. Extras, flags and options must therefore be set before start,
 * navigate or open is called. putAny picks the Bundle call from the value's runtime type.
 * openFragment builds on start by reading back the fragment the route left under FRAGMENT.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * The app's route request builder: a path or uri, the extras the target receives (its intent extras
 * or fragment arguments), intent flags, and the calls that start it. RouteBuilder2, RouteBuilder3,
 * ContextRouteBuilder, PageRouter, PageRoute, ActivityRouteBuilder, RouteRequest, Messaging,
 * MiniRouteBuilder and FragmentRouteRequest are the same builder under the names their callers use.
 */
open class RouteBuilder(context: Context?, uri: Uri?) : RouterRequest(context, uri) {

    /**
     * A null string gives a null Uri, which RouterRequest turns into Uri.EMPTY.
     */
    constructor(context: Context?, uri: String?) : this(context, if (uri == null) null else Uri.parse(uri))

    /** The bundle handed to the target: the activity's intent extras or the fragment's arguments. */
    val extras: Bundle
        get() = getExtra(Bundle::class.java, INTENT_EXTRA, null) ?: Bundle().also { putField(INTENT_EXTRA, it) }

    /**
     * Returns the same Bundle as extras, so writes through bundle, extras() or extras all land in
     * the one INTENT_EXTRA field.
     */
    val bundle: Bundle
        get() = extras

    fun extras(): Bundle = extras

    fun putString(key: String, value: String?): RouteBuilder = apply { extras.putString(key, value) }
    fun withString(key: String, value: String?): RouteBuilder = putString(key, value)

    fun putBoolean(key: String, value: Boolean): RouteBuilder = apply { extras.putBoolean(key, value) }
    fun withBoolean(key: String, value: Boolean): RouteBuilder = putBoolean(key, value)
    fun putBooleanExtra(key: String, value: Boolean): RouteBuilder = putBoolean(key, value)

    fun putInt(key: String, value: Int): RouteBuilder = apply { extras.putInt(key, value) }
    /**
     * Overloads with the arguments swapped resolve by type ((Int, String) versus (String, Int)),
     * and both store through putInt(key, value).
     */
    fun putInt(value: Int, key: String): RouteBuilder = putInt(key, value)
    fun withInt(key: String, value: Int): RouteBuilder = putInt(key, value)
    fun withInt(value: Int, key: String): RouteBuilder = putInt(key, value)

    fun putLong(key: String, value: Long): RouteBuilder = apply { extras.putLong(key, value) }

    fun putSerializable(key: String, value: Serializable?): RouteBuilder = apply { extras.putSerializable(key, value) }
    fun withSerializable(key: String, value: Serializable?): RouteBuilder = putSerializable(key, value)

    fun putParcelable(key: String, value: Parcelable?): RouteBuilder = apply { extras.putParcelable(key, value) }

    fun putStringArrayList(key: String, value: ArrayList<String>?): RouteBuilder = apply { extras.putStringArrayList(key, value) }
    fun withStringArrayList(key: String, value: ArrayList<String>?): RouteBuilder = putStringArrayList(key, value)
    /**
     * Copies the list into a new ArrayList, since the Bundle call needs one. A null list stores
     * null under key, whereas putExtra removes the key.
     */
    fun putStringList(key: String, value: List<String>?): RouteBuilder =
        putStringArrayList(key, value?.let { ArrayList(it) })

    /** Puts a value of any bundle type under key; a null value removes the key. */
    fun putExtra(key: String, value: Any?): RouteBuilder = apply { putAny(extras, key, value) }
    fun withExtra(key: String, value: Any?): RouteBuilder = putExtra(key, value)
    fun withObject(key: String, value: Any?): RouteBuilder = putExtra(key, value)
    fun putValue(key: String, value: Any?): RouteBuilder = putExtra(key, value)
    fun putParam(key: String, value: Any?): RouteBuilder = putExtra(key, value)
    fun addParam(key: String, value: Any?): RouteBuilder = putExtra(key, value)
    fun put(key: String, value: Any?): RouteBuilder = putExtra(key, value)
    fun putObject(key: String, value: Any?): RouteBuilder = putExtra(key, value)
    fun withParam(key: String, value: Any?): RouteBuilder = putExtra(key, value)
    fun withValue(key: String, value: Any?): RouteBuilder = putExtra(key, value)
    fun withCollection(key: String, value: Any?): RouteBuilder = putExtra(key, value)

    /**
     * A null bundle changes nothing, and keys already in extras are overwritten by the incoming
     * ones.
     */
    fun putAll(bundle: Bundle?): RouteBuilder = apply { if (bundle != null) extras.putAll(bundle) }

    /** The ActivityOptions bundle the activity is started with (field key, normally OPTIONS). */
    fun withOptions(options: Bundle?, key: String = OPTIONS): RouteBuilder = apply { putField(key, options) }

    /** Replaces the intent flags. */
    fun setFlags(flags: Int): RouteBuilder = apply { putField(FLAGS, flags) }
    /**
     * Like setFlags, this replaces the flags; addFlags ORs into them instead. For example, with
     * 0x10 stored, addFlags(0x04) stores 0x14, while withFlags(0x04) stores 0x04.
     */
    fun withFlags(flags: Int): RouteBuilder = setFlags(flags)

    /** Adds to the intent flags. */
    fun addFlags(flags: Int): RouteBuilder = setFlags((getExtra(Int::class.javaObjectType, FLAGS, 0) ?: 0) or flags)

    /**
     * Both route through RootRouter and return nothing. The outcome reaches only an
     * OnCompleteListener put under RootRouter.COMPLETE_LISTENER.
     */
    fun navigate() = start()
    fun open() = start()

    companion object {
        // FragmentTarget reads the extras back under this same key.
        const val INTENT_EXTRA = "com.sankuai.waimai.router.activity.intent_extra"
        const val FLAGS = "com.sankuai.waimai.router.activity.flags"
        // These values equal RouteActivityLauncher.ANIMATION and OPTIONS, so either constant names
        // the same field.
        const val ANIMATION = "com.sankuai.waimai.router.activity.animation"
        const val FROM = "com.sankuai.waimai.router.from"
        const val OPTIONS = "com.sankuai.waimai.router.activity.options"
        /** The field a fragment route stores the fragment it built under. */
        const val FRAGMENT = "com.sankuai.waimai.router.fragment.instance"

        // The order of the branches matters. Boxed numbers, Boolean and Char come before
        // Serializable, which they also are. String comes before CharSequence, and Bundle before
        // Parcelable, which Bundle implements. For example, putAny(b, "n", 3) calls putInt, so it
        // is read back with getInt and not getSerializable. Any type not listed throws
        // IllegalArgumentException.
        @JvmStatic
        fun putAny(bundle: Bundle, key: String, value: Any?) {
            when (value) {
                // A null value removes the key instead of storing null.
                null -> bundle.remove(key)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Short -> bundle.putShort(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Route extra '$key' has a type a Bundle can't hold: ${value.javaClass.name}")
            }
        }
    }
}

/**
 * These subclasses add only the String constructor; all behaviour comes from RouteBuilder.
 */
open class RouteBuilder2(context: Context?, uri: Uri?) : RouteBuilder(context, uri) {
    constructor(context: Context?, uri: String?) : this(context, if (uri == null) null else Uri.parse(uri))
}

open class RouteBuilder3(context: Context?, uri: Uri?) : RouteBuilder(context, uri) {
    constructor(context: Context?, uri: String?) : this(context, if (uri == null) null else Uri.parse(uri))
}

open class ContextRouteBuilder(context: Context?, uri: Uri?) : RouteBuilder(context, uri) {
    constructor(context: Context?, uri: String?) : this(context, if (uri == null) null else Uri.parse(uri))
}

open class PageRouter(context: Context?, uri: Uri?) : RouteBuilder(context, uri) {
    constructor(context: Context?, uri: String?) : this(context, if (uri == null) null else Uri.parse(uri))
}

open class PageRoute(context: Context?, uri: Uri?) : RouteBuilder(context, uri) {
    constructor(context: Context?, uri: String?) : this(context, if (uri == null) null else Uri.parse(uri))
}

/**
 * These are the same class, not subclasses, so "is" checks cannot tell them apart.
 */
typealias ActivityRouteBuilder = RouteBuilder
typealias RouteRequest = RouteBuilder
typealias Messaging = RouteBuilder
typealias MiniRouteBuilder = RouteBuilder
typealias FragmentRouteRequest = RouteBuilder

/** Builds the fragment a fragment route names, with the extras as its arguments; null when none. */
fun RouteBuilder.openFragment(): Fragment? {
    // Clears any fragment left by an earlier start of this request. Without this, a failed or
    // non-fragment route would return the old fragment.
    putField(RouteBuilder.FRAGMENT, null)
    // The field is read as soon as start returns, so a fragment is seen only if routing has
    // finished by then. FragmentTarget completes synchronously.
    start()
    // Gives null when the field is absent or does not hold a Fragment.
    return getExtra(Fragment::class.java, RouteBuilder.FRAGMENT, null)
}

/** The fragment that the request's fragment route builds, or null. */
fun findFragment(request: RouteBuilder): Fragment? = request.openFragment()
