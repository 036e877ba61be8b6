/*
 * Deletes the clicked attribute value: it passes the value's key to onDeleteAttributeValue first,
 * then removes the entry from the list and refreshes the row.
 */
package unnamed

import android.view.View

class AttributeValueDeleteListener(val adapter: SkuAttributeRow) : OnItemClickListener {
    override fun onItemClick(position: Int, view: View?) {
        val data = adapter.attributeValues
        adapter.onDeleteAttributeValue?.invoke(data[position].key)
        data.removeAt(position)
        adapter.refreshValues()
    }
}
