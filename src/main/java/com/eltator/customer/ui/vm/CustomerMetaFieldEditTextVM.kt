package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.util.Op
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.UnitValue
import unnamed.CatalogSelector
import unnamed.UnitMapper
import java.io.Serializable

class CustomerMetaFieldEditTextVM : CustomerMetaFieldUpdateVM() {
    /*
     * UI
     */
    var valueType : CustomerMetaFieldValue.Type? = null

    /** Whether the field holds a list of values (a list value type). */
    val isListType: Boolean
        get() = valueType?.isList == true
    val updateEvent = MutableLiveData<CatalogSelector>()

    var editable = false

    /** The text being edited for a single-value field. */
    val text = MutableLiveData<String?>()

    val textItems: MutableLiveData<List<TextData>> = MutableLiveData()
    val textList = ArrayList<TextUiData>()

    fun removeText(item: TextUiData) {
        // The index is taken before removal so the DELETE event points at the removed row.
        val index = textList.indexOf(item)
        if( index >= 0 ) {
            textList.remove( item )
            // When at most one item is left, its delete is hidden and the whole list is redrawn.
            // Otherwise only the removed position is updated.
            if(textList.size <=1) {
                textList.firstOrNull()?.hasDelete = false
                updateEvent.value = CatalogSelector(Op.ALL)
            }else{
                updateEvent.value = CatalogSelector(Op.DELETE, index)
            }
            publishTextItems()
        }
    }

    /** Publishes the rows' current values to textItems (what the dialog hands back on complete). */
    private fun publishTextItems() {
        textItems.value = textList.map { it.data }
    }

    /** A row's text was edited. */
    fun onValueChanged(text: String, item: TextUiData) {
        item.data.text = text
        publishTextItems()
    }

    /** Adds a blank row with the type's unit; with more than one row, every row can be deleted. */
    fun addContent() {
        textList.add(TextUiData(TextData(null, null, UnitMapper.toUnit(valueType)), false))
        if (textList.size > 1) {
            textList.forEach { it.hasDelete = true }
        }
        updateEvent.value = CatalogSelector(Op.ALL)
        publishTextItems()
    }

    /** 清空原数据: leaves one blank row with the type's unit. */
    fun textModelsClear() {
        textList.clear()
        textList.add(TextUiData(TextData(null, null, UnitMapper.toUnit(valueType)), false))
        updateEvent.value = CatalogSelector(Op.ALL)
        publishTextItems()
    }

    data class TextUiData(val data: TextData, var hasDelete: Boolean) {
        /** The row's text data (the same as [data]). */
        val textData: TextData get() = data
    }
    /**
     * tag defaults to the initial text and does not follow later text changes.
     */
    data class TextData(
        var text: String?,
        var tag: String? = text,
        var unit: UnitValue.Unit?
    ): Serializable
}
