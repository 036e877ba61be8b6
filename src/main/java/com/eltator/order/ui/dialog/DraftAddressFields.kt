package com.eltator.order.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.common.model.EcAddrTmplInfoDTO
import com.eltator.order.databinding.OrderDialogAddressDetailEditBinding
import com.eltator.order.databinding.OrderFragmentAddressDetailEditCountryBinding

/**
 * Adds one address form field for a template prop to this container and returns its row: a
 * picker row (tapped to choose) for POPUP props, a text row otherwise. The row shows the prop's
 * title, placeholder and reminder, and its value view is tagged with order_tag_id_prop_tv so
 * getValueView finds it.
 */
internal fun ViewGroup.addField(prop: EcAddrTmplInfoDTO.Prop): View {
    val inflater = LayoutInflater.from(context)
    val root: View
    val valueView: TextView
    if (prop.interactionType == AddressTemplateInteractionType.POPUP) {
        val row = OrderFragmentAddressDetailEditCountryBinding.inflate(inflater, this, false)
        row.title.text = prop.title
        row.editText.hint = prop.placeholder
        row.errorTips.text = prop.remindCopywriter
        root = row.root
        valueView = row.editText
    } else {
        val row = OrderDialogAddressDetailEditBinding.inflate(inflater, this, false)
        row.title.text = prop.title
        row.editText.hint = prop.placeholder
        row.errorTips.text = prop.remindCopywriter
        root = row.root
        valueView = row.editText
    }
    root.setTag(R.id.order_tag_id_prop_tv, valueView)
    addView(root)
    return root
}
