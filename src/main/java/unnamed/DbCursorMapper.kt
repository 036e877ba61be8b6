/*
 * Maps values according to the queryType given at construction. Type 8 queries a SQLiteDatabase
 * and hands the cursor to CursorUtil.mapCursor with a type-9 mapper. Type 9 turns each cursor row
 * into a TransportContext, type 10 reports whether a cursor has rows, and any other type returns a
 * map's key iterator. The companion holds stateless helpers: they append values to a prefix string
 * and throw a typed exception with the result, put two entries in a map, or check arguments for
 * null.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.caverock.androidsvg.SVGParseException
import com.google.common.collect.TreeBasedTable
import com.google.firebase.components.DependencyException
import com.eltator.framework.ui.richeditor.view.RichEditorNew
import java.io.FileNotFoundException
import java.io.InvalidObjectException
import java.util.NoSuchElementException
import java.util.Objects

/**
 * queryType never changes after construction, so each instance always takes the same branch of
 * apply.
 */
class DbCursorMapper(val queryType: Int) : RichEditorNew.OnConsoleMessageListener,
    CursorUtil.CursorMapper, ObjectFunction {
    /** The rich editor's console-listener role, merged into this class, takes no action here. */
    override fun onConsoleMessage(message: String) {}

    /**
     * The expected argument type depends on queryType; passing the wrong one fails at the cast
     * with ClassCastException.
     */
    override fun apply(`object`: Any): Any? {
        when (queryType) {
            8 -> {
                // Loads the transport contexts that still have events
                val cursor = (`object` as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf()
                )
                // A fresh type-9 mapper converts this cursor's rows, so the result is whatever
                // CursorUtil.mapCursor builds from that mapper's output.
                return CursorUtil.mapCursor(cursor, DbCursorMapper(9))
            }

            9 -> {
                val cursor = `object` as Cursor
                val results: MutableList<Any?> = ArrayList()

                // The cursor starts before its first row, so moveToNext visits every row once; an
                // empty cursor yields an empty list.
                while (cursor.moveToNext()) {
                    val builder =
                        com.google.android.datatransport.runtime.TransportContext.builder()
                    // Column indices follow the SELECT order: 1 is backend_name, 2 is priority and
                    // 3 is extras; column 0 (_id) is not read here.
                    builder.setBackendName(cursor.getString(1))
                    builder.setPriority(com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(cursor.getInt(2)))
                    val base64 = cursor.getString(3)
                    // Extras are stored as Base64 text and decoded with flag 0 (Base64.DEFAULT); a
                    // NULL column gives null extras rather than an empty array.
                    builder.setExtras(if (base64 == null) null else Base64.decode(base64, 0))
                    results.add(builder.build())
                }

                return results
            }

            10 -> {
                // The count decides the result, e.g. 0 rows gives false and 3 rows gives true.
                return (`object` as Cursor).count > 0
            }

            else -> {
                // Any other queryType needs a Map argument, or the cast throws.
                // TreeBasedTable's column-key iterator lambda: a row map to its column keys.
                return (`object` as Map<*, *>).keys.iterator()
            }
        }
    }

    companion object {
        suspend fun fetchOrgInfoList(api: MerchantStoreApi): Any? {
            // The base URL and the path are joined with no separator added between them.
            return api.getAccountOrgStoreList("${ApiConfig.getServerUrl()}api/bff-app/merchant/account/org/info/list")
        }

        fun appendInt(i: Int,s:String): String? {
            // The string comes first despite the argument order, e.g. (5, "n=") gives "n=5".
            return StringBuilder(s).append(i).toString()
        }

        fun appendBoolean(
            s: String,
            b: Boolean
        ): String? {
            return StringBuilder(s).append(b).toString()
        }

        fun appendIntAndStrings(
            i: Int,
            s: String,
            s2: String
        ): StringBuilder? {
            // Returns the builder rather than a String, so the caller can keep appending.
            return StringBuilder(s).append(i).append(s2)
        }

        fun throwEmptyIllegalArgument() {
            throw IllegalArgumentException()
        }

        fun throwIllegalArgumentWithValue(
            i: Int,
            `object`: Any?
        ) {
            // The int and the object are joined with no separator, e.g. 3 and "x" give "3x".
            throw IllegalArgumentException("" + i + `object`)
        }

        fun throwIllegalStateWithInt(i: Int, s: String) {
            throw IllegalStateException(StringBuilder(s).append(i).toString())
        }

        /**
         * Maps s2 to i and s3 to i2; if s2 equals s3, the second put wins and the key holds i2.
         */
        fun putIntEntries(i: Int, stringIntegerHashMap: HashMap<String, Int>, s2: String, i2: Int, s3: String) {
            stringIntegerHashMap.put(s2, i)
            stringIntegerHashMap.put(s3, i2)
        }

        fun throwIllegalArgumentPair(`object`: Any?, `object2`: Any?) {
            throw IllegalArgumentException("" + `object` + `object2`)
        }

        fun throwFileNotFound(`object`: Any?, s: String) {
            throw FileNotFoundException(StringBuilder(s).append(`object`).toString())
        }

        fun throwSvgParse(s: String) {
            // The library's String constructor is package-private, so it is reached reflectively.
            throw SVGParseException::class.java.getDeclaredConstructor(String::class.java)
                .apply { isAccessible = true }.newInstance(s)
        }

        fun throwIllegalArgumentFormatted(s: String, `object`: Any?, `object2`: Any?) {
            throw IllegalArgumentException(StringBuilder(s).append(`object`).append(`object2`).toString())
        }

        fun throwRuntimeWithValues(
            s1: String,
            s: Any?,
            s2: Any?,
            s3: Any?,
            s4: Any?,
            e: Throwable
        ) {
            throw RuntimeException(StringBuilder(s1).append(s).append(s2).append(s3).append(s4).toString(), e)
        }

        fun throwRuntimeWithValue(s1: String, s: Any?, e: Throwable) {
            throw RuntimeException(StringBuilder(s1).append(s).toString(), e)
        }

        /**
         * Checks run in argument order, so the first null found throws NullPointerException and
         * later ones are not checked.
         */
        fun checkNotNullArgs(
            s: String?,
            s2: String?,
            s3: String?
        ) {
            Objects.requireNonNull(s)
            Objects.requireNonNull(s2)
            Objects.requireNonNull(s3)
        }

        /**
         * Maps s to the possibly null i and s3 to s2; equal keys leave only s2.
         */
        fun putBoxedEntries(stringIntegerHashMap: HashMap<String, Int?>, s: String, i: Int?, s2: Int, s3: String) {
            stringIntegerHashMap.put(s, i)
            stringIntegerHashMap.put(s3, s2)
        }

        fun isNotNull(`object`: Any?): Boolean {
            return `object` != null
        }

        fun throwNull() {
            throw NullPointerException()
        }

        fun throwInvalidObject(i: Int, s: String) {
            // The message ends with a period, e.g. ("size ", 4) gives "size 4.".
            throw InvalidObjectException(StringBuilder(s).append(i).append('.').toString())
        }

        fun throwNoSuchElement(s2: String) {
            throw NoSuchElementException(s2)
        }

        fun throwDependency(s: String, `object`: Any?, `object2`: Any?) {
            throw DependencyException(StringBuilder(s).append(`object`).append(`object2`).toString())
        }

        fun throwIllegalArgumentMessage(s: String, `object`: Any?, `object2`: Any?) {
            throw IllegalArgumentException(StringBuilder(s).append(`object`).append(`object2`).toString())
        }

        fun throwIllegalStateMessage(s: String, `object`: Any?, `object2`: Any?) {
            throw IllegalStateException(StringBuilder(s).append(`object`).append(`object2`).toString().toString())
        }
    }
}
