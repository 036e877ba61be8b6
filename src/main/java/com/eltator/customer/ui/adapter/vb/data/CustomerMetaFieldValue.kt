package com.eltator.customer.ui.adapter.vb.data

import com.eltator.admin.R
import com.eltator.customer.api.model.CustomerMetaField

/**
 * value is mutable and takes part in equals and hashCode, so changing it alters equality for any
 * copy already held in a set or used as a map key.
 */
data class CustomerMetaFieldValue<T>(
    val metaField: CustomerMetaField,
    val name: String?,
    val id: Long?,
    val type: Type,
    var value: List<T>?
) {

    /**
     * value is the type string exchanged with the API and is what fromValue compares against.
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
         * Must be kept in step with the enum: a new "list." type left out here reads as false.
         * MULTI_LINE_TEXT_FIELD, JSON, BOOLEAN and MONEY have no list form.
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
                FILE_REFERENCE_LIST -> R.string.customer_metafield_file_type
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
             * Matches the wire string exactly and case-sensitively; a null or unrecognised string
             * returns null rather than throwing. values() builds a new array on every call.
             */
            fun fromValue(value: String?): Type? {
                return values().firstOrNull {
                    it.value == value
                }
            }
        }
    }
}
