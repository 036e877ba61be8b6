package unnamed

import android.graphics.Color
import android.view.View
import com.eltator.admin.R
import com.eltator.customer.databinding.CustomerMetafieldTextItemBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.FieldData
import com.eltator.customer.ui.adapter.vb.data.FieldFile
import com.eltator.customer.ui.adapter.vb.data.ProductField

/**
 * A metafield row of the customer's metafield list: the name, for list types the count of values,
 * and the values joined with " · " as [label] writes each one. A tap hands the row to [action],
 * which opens the editor for its type.
 */
abstract class MetaFieldTextRowDelegate(
    val action: MetaFieldDialogAction,
) : ItemDelegate<CustomerMetaFieldValue<*>, CustomerMetafieldTextItemBinding>() {

    /** The text of one value; a null value shows as empty text. */
    protected abstract fun label(value: Any?): String

    override fun bindItem(holder: BindingViewHolder<CustomerMetafieldTextItemBinding>, item: CustomerMetaFieldValue<*>, position: Int) {
        val binding = holder.binding
        binding.title.text = item.name
        val size = item.value?.size ?: 0
        if (item.type.isList && size > 0) {
            binding.count.visibility = View.VISIBLE
            binding.count.text = " (${binding.root.context.getString(R.string.customer_metafield_count, size.toString())})"
        } else {
            binding.count.visibility = View.GONE
        }
        binding.title.requestLayout()
        val builder = SpannableBuilder()
        item.value?.forEachIndexed { index, value ->
            if (index > 0) {
                builder.append(" · ")
                builder.color = Color.parseColor("#7A8499")
            }
            builder.append(label(value))
        }
        binding.text.text = builder.build()
        binding.root.setOnClickListener { action.invoke(item) }
    }
}

/** Date and date-time metafields: each value's display text. */
class MetaFieldEntryDelegate(action: MetaFieldDialogAction) : MetaFieldTextRowDelegate(action) {
    override fun label(value: Any?): String = (value as FieldData?)?.display.orEmpty()
}

/** File metafields: each file's name. */
class MetaFieldRowDelegate(action: MetaFieldDialogAction) : MetaFieldTextRowDelegate(action) {
    override fun label(value: Any?): String = (value as FieldFile?)?.name.orEmpty()
}

/** Product, variant and collection reference metafields: each referenced item's name. */
class MetaFieldItemBinder(action: MetaFieldDialogAction) : MetaFieldTextRowDelegate(action) {
    // A stored variant has no name: its product's title (set from the SKU lookup) shows.
    override fun label(value: Any?): String = (value as ProductField?)?.let { it.name ?: it.productData?.title }.orEmpty()
}

/** Plain text metafields (URLs): each value as it is. */
class MetaFieldCellDelegate(action: MetaFieldDialogAction) : MetaFieldTextRowDelegate(action) {
    override fun label(value: Any?): String = value?.toString().orEmpty()
}

/**
 * Picks, for a metafield row, the index of its delegate in CustomerMetaFieldFragment's delegate
 * list ([kind] 6 is that list's order): dates, units, single-line text, multi-line text, files,
 * pages, product/variant/collection references, colours, JSON, ratings, booleans, URLs, money,
 * and numbers (also any other type).
 */
class LinkerLambda(private val kind: Int) : (Int, CustomerMetaFieldValue<*>) -> Int {

    override fun invoke(position: Int, item: CustomerMetaFieldValue<*>): Int = when (item.type) {
        CustomerMetaFieldValue.Type.DATE, CustomerMetaFieldValue.Type.DATE_LIST,
        CustomerMetaFieldValue.Type.DATE_TIME, CustomerMetaFieldValue.Type.DATE_TIME_LIST -> 0
        CustomerMetaFieldValue.Type.WEIGHT, CustomerMetaFieldValue.Type.WEIGHT_LIST,
        CustomerMetaFieldValue.Type.DIMENSION, CustomerMetaFieldValue.Type.DIMENSION_LIST,
        CustomerMetaFieldValue.Type.VOLUME, CustomerMetaFieldValue.Type.VOLUME_LIST -> 1
        CustomerMetaFieldValue.Type.SINGLE_LINE_TEXT_FIELD, CustomerMetaFieldValue.Type.SINGLE_LINE_TEXT_FIELD_LIST -> 2
        CustomerMetaFieldValue.Type.MULTI_LINE_TEXT_FIELD -> 3
        CustomerMetaFieldValue.Type.FILE_REFERENCE, CustomerMetaFieldValue.Type.FILE_REFERENCE_LIST -> 4
        CustomerMetaFieldValue.Type.PAGE_REFERENCE, CustomerMetaFieldValue.Type.PAGE_REFERENCE_LIST -> 5
        CustomerMetaFieldValue.Type.PRODUCT_REFERENCE, CustomerMetaFieldValue.Type.PRODUCT_REFERENCE_LIST,
        CustomerMetaFieldValue.Type.VARIANT_REFERENCE, CustomerMetaFieldValue.Type.VARIANT_REFERENCE_LIST,
        CustomerMetaFieldValue.Type.COLLECTION_REFERENCE, CustomerMetaFieldValue.Type.COLLECTION_REFERENCE_LIST -> 6
        CustomerMetaFieldValue.Type.COLOR, CustomerMetaFieldValue.Type.COLOR_LIST -> 7
        CustomerMetaFieldValue.Type.JSON -> 8
        CustomerMetaFieldValue.Type.RATING, CustomerMetaFieldValue.Type.RATING_LIST -> 9
        CustomerMetaFieldValue.Type.BOOLEAN -> 10
        CustomerMetaFieldValue.Type.URL, CustomerMetaFieldValue.Type.URL_LIST -> 11
        CustomerMetaFieldValue.Type.MONEY -> 12
        else -> 13
    }
}
