/*
 * Turns raw CustomerMetaField records into typed CustomerMetaFieldValue holders. Type.fromValue
 * matches the field's type string to an enum constant, and parseFieldValue then switches on that
 * constant to build a list of typed elements. Single-value types become one-element lists, and
 * list types are decoded from JSON array strings through Gson. Conversion failures are logged and
 * produce null elements or null lists instead of exceptions. Lazily built SimpleDateFormat
 * instances at file level serve both the parse helpers and the display formatting, and
 * filterValues later selects parsed holders by type.
 */
package com.eltator.customer.ui.adapter.vb.data

import com.eltator.admin.R
import com.eltator.customer.api.model.CustomerMetaField
import com.google.gson.reflect.TypeToken
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue.Type
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.GsonProvider
import unnamed.Logger
import unnamed.afterLastSlash

/**
 * Holds the source field, its name and id, the resolved type and the converted value; value is
 * null when the field had no raw value, and is a one-element list for non-list types.
 */
data class CustomerMetaFieldValue<T>(
    val metaField: CustomerMetaField,
    val name: String?,
    val id: Long?,
    val type: Type,
    var value: List<T>?
) {

    /**
     * Each constant's value is the exact type string from the field; list variants carry a "list."
     * prefix.
     */
    enum class Type(val value: String) {
        DATE("date"),
        DATE_LIST("list.date"),
        DATE_TIME("date_time"),
        DATE_TIME_LIST("list.date_time"),
        WEIGHT("weight"),
        WEIGHT_LIST("list.weight"),
        DIMENSION("dimension"),
        DIMENSION_LIST("list.dimension"),
        VOLUME("volume"),
        VOLUME_LIST("list.volume"),
        NUMBER_INTEGER("number_integer"),
        NUMBER_INTEGER_LIST("list.number_integer"),
        NUMBER_DECIMAL("number_decimal"),
        NUMBER_DECIMAL_LIST("list.number_decimal"),
        FILE_REFERENCE("file_reference"),
        FILE_REFERENCE_LIST("list.file_reference"),
        /** A file field that takes one PDF document. */
        FILE_PDF("file_pdf"),
        PAGE_REFERENCE("page_reference"),
        PAGE_REFERENCE_LIST("list.page_reference"),
        PRODUCT_REFERENCE("product_reference"),
        PRODUCT_REFERENCE_LIST("list.product_reference"),
        VARIANT_REFERENCE("variant_reference"),
        VARIANT_REFERENCE_LIST("list.variant_reference"),
        COLLECTION_REFERENCE("collection_reference"),
        COLLECTION_REFERENCE_LIST("list.collection_reference"),
        SINGLE_LINE_TEXT_FIELD("single_line_text_field"),
        SINGLE_LINE_TEXT_FIELD_LIST("list.single_line_text_field"),
        MULTI_LINE_TEXT_FIELD("multi_line_text_field"),
        COLOR("color"),
        COLOR_LIST("list.color"),
        JSON("json"),
        RATING("rating"),
        RATING_LIST("list.rating"),
        BOOLEAN("boolean"),
        URL("url"),
        URL_LIST("list.url"),
        MONEY("money");

        /**
         * Covers all sixteen "list." constants; a new list constant must be added here, or the
         * else branch reports it as single.
         */
        val isList: Boolean
            get() = when (this) {
                DATE_LIST,
                DATE_TIME_LIST,
                WEIGHT_LIST,
                DIMENSION_LIST,
                VOLUME_LIST,
                NUMBER_INTEGER_LIST,
                NUMBER_DECIMAL_LIST,
                FILE_REFERENCE_LIST,
                PAGE_REFERENCE_LIST,
                PRODUCT_REFERENCE_LIST,
                VARIANT_REFERENCE_LIST,
                COLLECTION_REFERENCE_LIST,
                SINGLE_LINE_TEXT_FIELD_LIST,
                COLOR_LIST,
                RATING_LIST,
                URL_LIST -> true
                else -> false
            }

        /**
         * Returns a string resource id, and a single type shares its label with its list variant;
         * the when has no else, so a new constant will not compile until it is mapped here.
         */
        val display: Int
            get() = when (this) {
                DATE,
                DATE_LIST -> R.string.customer_metafield_data_type
                DATE_TIME,
                DATE_TIME_LIST -> R.string.customer_metafield_data_time_type
                WEIGHT,
                WEIGHT_LIST -> R.string.customer_metafield_weight_type
                DIMENSION,
                DIMENSION_LIST -> R.string.customer_metafield_dimension_type
                VOLUME,
                VOLUME_LIST -> R.string.customer_metafield_volume_type
                NUMBER_INTEGER,
                NUMBER_INTEGER_LIST -> R.string.customer_metafield_integer_type
                NUMBER_DECIMAL,
                NUMBER_DECIMAL_LIST -> R.string.customer_metafield_decimal_type
                FILE_REFERENCE,
                FILE_REFERENCE_LIST,
                FILE_PDF -> R.string.customer_metafield_file_type
                PAGE_REFERENCE,
                PAGE_REFERENCE_LIST -> R.string.customer_metafield_page_type
                PRODUCT_REFERENCE,
                PRODUCT_REFERENCE_LIST -> R.string.Products_Product
                VARIANT_REFERENCE,
                VARIANT_REFERENCE_LIST -> R.string.customer_metafield_variant_type
                COLLECTION_REFERENCE,
                COLLECTION_REFERENCE_LIST -> R.string.product_sortation
                SINGLE_LINE_TEXT_FIELD,
                SINGLE_LINE_TEXT_FIELD_LIST -> R.string.customer_metafield_single_text_type
                MULTI_LINE_TEXT_FIELD -> R.string.customer_metafield_multi_text_type
                COLOR,
                COLOR_LIST -> R.string.customer_metafield_color_type
                RATING,
                RATING_LIST -> R.string.customer_metafield_rating_type
                BOOLEAN -> R.string.customer_metafield_boolean_type
                URL,
                URL_LIST -> R.string.customer_metafield_url_type
                JSON -> R.string.customer_metafield_json_type
                MONEY -> R.string.customer_metafield_money_type
            }

        companion object {

            /**
             * Linear, case-sensitive exact match: "list.date" gives DATE_LIST, while "Date", an
             * unknown string or null gives null.
             */
            fun fromValue(value: String?): Type? {
                return values().firstOrNull {
                    it.value == value
                }
            }
        }
    }
}

private const val TAG = "CustomerMetaFieldValue"

/**
 * Keeps only CustomerMetaFieldValue elements, drops those whose value is null, then tests each
 * type, e.g. predicate { it.isList } keeps only list fields; the result is a new ArrayList.
 */
fun filterValues(list: ArrayList<*>, predicate: (Type) -> Boolean): ArrayList<CustomerMetaFieldValue<*>> {
    return list.filterIsInstance<CustomerMetaFieldValue<*>>()
            .filter { it.value != null }
            .filterTo(ArrayList()) { predicate(it.type) }
}

/**
 * A non-string is logged at debug level only, while a string that fails the yyyy-MM-dd pattern is
 * logged as an error; both return null.
 */
fun parseDate(value: Any?): Date? {
    val message = "parseDate value=" + value
    if (value !is String) {
        Logger.tag(TAG).d(message)
        return null
    }
    return try {
        dateFormat.parse(value)
    } catch (e: Throwable) {
        Logger.e(e, message)
        null
    }
}

fun parseDateTime(value: Any?): Date? {
    val message = "parseDateTime value=" + value
    if (value !is String) {
        Logger.tag(TAG).d(message)
        return null
    }
    // The offset pattern is tried first and the fallback only after it throws; if both fail, the
    // outer catch logs and result stays null.
    var result: Date? = null
    try {
        result = try {
            dateTimeFormat.parse(value)
        } catch (e: Exception) {
            dateTimeFormatFallback.parse(value)
        }
    } catch (e: Throwable) {
        Logger.e(e, message)
    }
    return result
}

// Parses a JSON array string; null when the value is not a string or cannot be parsed.
private inline fun <reified T> parseList(value: Any?): ArrayList<T>? {
    val message = "parseList value=" + value
    return try {
        // Reified T lets the anonymous TypeToken capture the element type; a non-string input
        // fails the cast and is caught and logged as an error, where parseObj logs such input only
        // at debug level.
        GsonProvider.gson.fromJson<ArrayList<T>>(value as String, object : TypeToken<ArrayList<T>>() {}.type)
    } catch (e: Throwable) {
        Logger.e(e, message)
        null
    }
}

// Parses a JSON object string; null when the value is not a string or cannot be parsed.
private inline fun <reified T : Any> parseObj(value: Any?): T? {
    val message = "parseObj value=" + value
    if (value !is String) {
        Logger.tag(TAG).d(message)
        return null
    }
    return try {
        // T::class.java requires the reified parameter, so this works only with a concrete class
        // at the call site.
        GsonProvider.gson.fromJson(value, T::class.java)
    } catch (e: Throwable) {
        Logger.e(e, message)
        null
    }
}

/**
 * Returns null only for an unknown type string, which drops the field; a null raw value yields a
 * holder with a null value; otherwise individual entries may be null, e.g. DATE_LIST of one
 * unparseable and one valid date gives [null, FieldData].
 */
fun parseFieldValue(field: CustomerMetaField): CustomerMetaFieldValue<Any>? {
    val customType =
            CustomerMetaFieldValue.Type.fromValue(field.type) ?: return null
    
    if (field.value != null) {
        val message = "parse $customType value=${field.value}"
        
        // The when is exhaustive over Type with no else, so every new constant needs a branch
        // here.
        val v: List<Any?>? = when (customType) {
            // The cast only checks that the raw value is a String; a number here yields [null],
            // not a null list.
            Type.SINGLE_LINE_TEXT_FIELD, Type.MULTI_LINE_TEXT_FIELD,
            Type.COLOR, Type.URL, Type.JSON -> {
                arrayListOf(kotlin.runCatching {
                    field.value as String
                }.onFailure {
                    Logger.e(it, message)
                }.getOrNull())
            }
            Type.SINGLE_LINE_TEXT_FIELD_LIST, Type.COLOR_LIST, Type.URL_LIST -> {
                parseList<String>(field.value)
            }
            Type.DATE -> {
                val data = parseDate(field.value)?.let {
                    // FieldData keeps the epoch milliseconds together with the original text.
                    FieldData(it.time, field.value as String)
                }
                arrayListOf<FieldData?>(data)
            }
            Type.DATE_LIST -> {
                parseList<String>(field.value)?.map { text ->
                    parseDate(text)?.let { FieldData(it.time, text) }
                }
            }
            Type.DATE_TIME -> {
                val date = parseDateTime(field.value)
                // Unlike DATE, the label is re-rendered with the device-locale formatter, and a
                // formatting failure leaves an empty label while the milliseconds are kept.
                val formatted: String? = date?.let {
                    try {
                        formatter.format(it)
                    } catch (e: Throwable) {
                        Logger.e(e)
                        null
                    }
                }
                val data = date?.let {
                    FieldData(it.time, formatted ?: "")
                }
                arrayListOf<FieldData?>(data)
            }
            Type.DATE_TIME_LIST -> {
                parseList<String>(field.value)?.map {
                    parseDateTime(it)?.let { d ->
                        FieldData(
                            d.time,
                            try {
                                formatter.format(d)
                            } catch (e: Throwable) {
                                Logger.e(e)
                                null
                            } ?: ""
                        )
                    }
                }
            }
            Type.PAGE_REFERENCE, Type.PRODUCT_REFERENCE, Type.VARIANT_REFERENCE,
            Type.COLLECTION_REFERENCE -> {
                arrayListOf(kotlin.runCatching {
                    val url = field.value as String
                    // Stores the text after the last slash alongside the full string; a non-string
                    // value fails the cast and yields [null].
                    ProductField(url.afterLastSlash(), url)
                }.onFailure {
                    Logger.e(it, message)
                }.getOrNull())
            }
            Type.PAGE_REFERENCE_LIST, Type.PRODUCT_REFERENCE_LIST,
            Type.VARIANT_REFERENCE_LIST, Type.COLLECTION_REFERENCE_LIST -> {
                parseList<String?>(field.value)?.map {
                    it?.let { url -> ProductField(url.afterLastSlash(), url) }
                }
            }
            Type.WEIGHT_LIST, Type.DIMENSION_LIST, Type.VOLUME_LIST -> {
                val units = parseList<UnitValue?>(field.value)
                // resolves the unit of each entry in place
                units?.map {
                    if (it != null) {
                        it.unitObj = UnitValue.Unit.parse(it.unit)
                    }
                }
                units
            }
            Type.BOOLEAN -> {
                arrayListOf(kotlin.runCatching {
                    // Requires an actual Boolean from the JSON; the string "true" fails the cast
                    // and gives [null].
                    field.value as Boolean
                }.onFailure {
                    Logger.e(it, message)
                }.getOrNull())
            }
            Type.FILE_REFERENCE, Type.FILE_PDF -> {
                arrayListOf(kotlin.runCatching {
                    val url = field.value as String
                    // Only the url and the part after its last slash are known here; the other
                    // four fields are left null.
                    FieldFile(url, url.afterLastSlash(), null, null, null, null)
                }.onFailure {
                    Logger.e(it, message)
                }.getOrNull())
            }
            Type.FILE_REFERENCE_LIST -> {
                parseList<String?>(field.value)?.map {
                    it?.let { url -> FieldFile(url, url.afterLastSlash(), null, null, null, null) }
                }
            }
            Type.MONEY -> {
                arrayListOf(parseObj<Money>(field.value))
            }
            Type.WEIGHT, Type.DIMENSION, Type.VOLUME -> {
                // The unit string is resolved into unitObj on the same object before it is
                // wrapped.
                val unitValue = parseObj<UnitValue>(field.value)
                unitValue?.let {
                    it.unitObj = UnitValue.Unit.parse(it.unit)
                }
                arrayListOf(unitValue)
            }
            Type.RATING -> {
                arrayListOf(parseObj<ValueValue>(field.value))
            }
            Type.RATING_LIST -> {
                parseList<ValueValue>(field.value)
            }
            Type.NUMBER_INTEGER -> {
                // BigDecimal normalizes the text, e.g. "007" becomes "7"; if it cannot parse, the
                // raw value's own toString is kept instead.
                val decimal = try {
                    java.math.BigDecimal(field.value?.toString().orEmpty()).toString()
                } catch (e: Throwable) {
                    Logger.e(e)
                    null
                }
                arrayListOf<String?>(
                    if (decimal != null) {
                        decimal
                    } else {
                        field.value?.toString()
                    }
                )
            }
            Type.NUMBER_INTEGER_LIST -> {
                parseList<String?>(field.value)?.map {
                    // Each entry is normalized the same way as NUMBER_INTEGER, e.g. "007" becomes
                    // "7" and "1e3" becomes "1E+3".
                    it?.let { number -> BigDecimal(number).toString() }
                }
            }
            Type.NUMBER_DECIMAL -> {
                arrayListOf(kotlin.runCatching {
                    // The raw value is kept as its toString with no numeric normalization.
                    field.value.toString()
                }.onFailure {
                    Logger.e(it, message)
                }.getOrNull())
            }
            Type.NUMBER_DECIMAL_LIST -> {
                parseList<String>(field.value)
            }
        }
        
        
        // The cast is unchecked, so the list may still contain null entries from failed
        // conversions, and callers must handle them.
        return CustomerMetaFieldValue(
            metaField = field,
            name = field.name,
            id = field.id,
            type = customType,
            value = v as List<Any>?
        )
    } else {
        return CustomerMetaFieldValue(
            metaField = field,
            name = field.name,
            id = field.id,
            type = customType,
            value = null
        )
    }
}


/**
 * Matches ISO-style date-times whose offset is written with a colon or as Z; English locale keeps
 * parsing independent of the device locale.
 */
val dateTimeFormat by lazy {
    java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH)
}
val dateTimeFormatFallback by lazy {
    // The plus sign is a literal, followed by four millisecond digits and an offset without a
    // colon.
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+SSSSXX", Locale.ENGLISH)
}
val dateFormat by lazy {
    java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
}
/**
 * Output only, for labels: year/month/day, two spaces, a dash, then hour:minute, in the device
 * locale and default time zone.
 */
val formatter by lazy {
    SimpleDateFormat("yyyy/MM/dd  - HH:mm", Locale.getDefault())
}
