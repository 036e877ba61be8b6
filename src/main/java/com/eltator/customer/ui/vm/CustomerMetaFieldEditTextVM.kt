package com.eltator.customer.ui.vm

import androidx.lifecycle.MutableLiveData
import com.eltator.baseui.util.Op
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.UnitValue
import unnamed.CatalogSelector
import java.io.Serializable

class CustomerMetaFieldEditTextVM : CustomerMetaFieldUpdateVM() {
    /*
     * UI
     */
    var valueType : CustomerMetaFieldValue.Type? = null
    val updateEvent = MutableLiveData<CatalogSelector>()

    var editable = false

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
        }
    }

    data class TextUiData(val data: TextData, var hasDelete: Boolean)
    /**
     * tag defaults to the initial text and does not follow later text changes.
     */
    data class TextData(
        var text: String?,
        var tag: String? = text,
        var unit: UnitValue.Unit?
    ): Serializable
}
