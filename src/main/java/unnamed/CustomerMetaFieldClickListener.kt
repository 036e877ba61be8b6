/*
 * Handles clicks in a customer meta-field text dialog, and mode chooses the action. Mode 0 appends
 * an empty input row to the dialog's view model and asks the list to refresh. Mode 1 filters the
 * typed rows and converts them into the value shape that valueType needs. It then passes that
 * value to the view model's update, whose completion hands the rows to the dialog's listener and
 * dismisses the dialog. Any other mode hides the keyboard and then dismisses. Both edit paths read
 * and change the view model's textList.
 */
package unnamed

import android.view.View
import com.eltator.baseui.util.Op
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.Money
import com.eltator.customer.ui.adapter.vb.data.ValueValue
import com.eltator.customer.ui.adapter.vb.data.dateTimeFormat
import com.eltator.customer.ui.adapter.vb.data.formatter
import com.eltator.customer.ui.dialog.CustomerMetaFieldTextDialog
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM
import com.eltator.customer.ui.vm.UnitValueItem

class CustomerMetaFieldClickListener(
    val dialog: CustomerMetaFieldTextDialog,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // append a new input row
            0 -> {
                val listVM = dialog.getViewModel()
                with(listVM) {
                    // Rows are deletable only once there are at least two: going from 1 row to 2
                    // sets hasDelete on the first row, so with 0 or 1 existing rows the whole list
                    // is redrawn instead of just the appended item.
                    val refreshAll = textList.size <= 1
                    val deletable = textList.size >= 1
                    textList.forEach {
                        it.hasDelete = deletable
                    }
                    // The new row starts with no text and no tag, and gets the default unit for
                    // the field's valueType.
                    val unit = UnitMapper.getUnit(valueType)
                    textList.add(
                        CustomerMetaFieldEditTextVM.TextUiData(
                            CustomerMetaFieldEditTextVM.TextData(null, null, unit),
                            deletable
                        )
                    )
                    if (refreshAll) {
                        updateEvent.value = NotifyRvRefresh(Op.ALL)
                    } else {
                        updateEvent.value = NotifyRvRefresh(Op.APPEND)
                    }
                }
            }

            // collect the inputs and save them
            1 -> {
                val listVM = dialog.getViewModel()
                val field = dialog.getMetaField()
                with(listVM) {
                    // For the listed types, text made only of spaces is dropped; other types drop
                    // only null or empty text. For example, "  " is kept for a plain text type but
                    // removed for MONEY.
                    val data = textList.map { it.data }
                        .filter {
                            val text = it.text
                            when (valueType) {
                                CustomerMetaFieldValue.Type.COLOR,
                                CustomerMetaFieldValue.Type.COLOR_LIST,
                                CustomerMetaFieldValue.Type.PRODUCT_REFERENCE,
                                CustomerMetaFieldValue.Type.PRODUCT_REFERENCE_LIST,
                                CustomerMetaFieldValue.Type.COLLECTION_REFERENCE,
                                CustomerMetaFieldValue.Type.COLLECTION_REFERENCE_LIST,
                                CustomerMetaFieldValue.Type.DATE_TIME,
                                CustomerMetaFieldValue.Type.DATE_TIME_LIST,
                                CustomerMetaFieldValue.Type.MONEY,
                                CustomerMetaFieldValue.Type.PAGE_REFERENCE,
                                CustomerMetaFieldValue.Type.PAGE_REFERENCE_LIST,
                                CustomerMetaFieldValue.Type.DIMENSION,
                                CustomerMetaFieldValue.Type.DIMENSION_LIST,
                                CustomerMetaFieldValue.Type.WEIGHT,
                                CustomerMetaFieldValue.Type.WEIGHT_LIST,
                                CustomerMetaFieldValue.Type.VOLUME,
                                CustomerMetaFieldValue.Type.VOLUME_LIST -> !text.isNullOrBlank()

                                else -> !text.isNullOrEmpty()
                            }
                        }
                    // Single-value types use only the first remaining row and give null when no
                    // row is left; list types map every remaining row.
                    val result: Any? = when (valueType) {
                        CustomerMetaFieldValue.Type.COLOR -> {
                            data.firstOrNull()?.text?.let {
                                ValueValue(value = it)
                            }
                        }

                        CustomerMetaFieldValue.Type.COLOR_LIST -> {
                            data.map {
                                ValueValue(value = it.text)
                            }
                        }

                        CustomerMetaFieldValue.Type.MONEY -> {
                            // The amount is the raw text; when the row has no tag, the currency
                            // falls back to MoneyFormatter.defaultCurrency's code.
                            data.firstOrNull()?.let {
                                Money(amount = it.text, currency_code = it.tag ?: MoneyFormatter.defaultCurrency.currencyCode)
                            }
                        }

                        CustomerMetaFieldValue.Type.DATE_TIME -> {
                            data.firstOrNull()?.let {
                                // Parses the entered text with formatter and re-formats it with
                                // dateTimeFormat; a parse failure is logged and gives null, so the
                                // save still goes ahead.
                                try {
                                    val date = formatter.parse(it.text!!)
                                    date?.let { dateTimeFormat.format(it) }
                                } catch (e: Throwable) {
                                    Logger2.UNDEFINED.e(e)
                                    null
                                }
                            }
                        }

                        CustomerMetaFieldValue.Type.DATE_TIME_LIST -> {
                            // Each row is converted on its own, so one bad entry becomes a null
                            // element while the others still convert.
                            data.map {
                                try {
                                    val date = formatter.parse(it.text!!)
                                    date?.let { dateTimeFormat.format(it) }
                                } catch (e: Throwable) {
                                    Logger2.UNDEFINED.e(e)
                                    null
                                }
                            }
                        }

                        CustomerMetaFieldValue.Type.PAGE_REFERENCE -> {
                            data.firstOrNull()?.let {
                                // The page id comes from the row's tag, not its text; a null or
                                // blank tag gives null. data.first() is the same row as it.
                                it.tag.takeIf { !it.isNullOrBlank() }?.let {
                                    "gid://eltator/Page/${data.first().tag}"
                                }
                            }
                        }

                        CustomerMetaFieldValue.Type.PAGE_REFERENCE_LIST -> {
                            // Each row's tag is placed into a page gid string.
                            data.map {
                                "gid://eltator/Page/${it.tag}"
                            }
                        }

                        CustomerMetaFieldValue.Type.DIMENSION,
                        CustomerMetaFieldValue.Type.WEIGHT,

                        CustomerMetaFieldValue.Type.VOLUME -> {
                            // The row's own unit takes priority over the default for valueType;
                            // the unit is written as its lowercased enum name, for example
                            // KILOGRAMS becomes "kilograms".
                            data.firstOrNull()?.let {
                                UnitValueItem(
                                    value = it.text,
                                    unit = (it.unit ?: UnitMapper.getUnit(valueType))?.name?.lowercase()
                                )
                            }
                        }

                        CustomerMetaFieldValue.Type.DIMENSION_LIST,
                        CustomerMetaFieldValue.Type.WEIGHT_LIST,

                        CustomerMetaFieldValue.Type.VOLUME_LIST -> {
                            data.map {
                                UnitValueItem(
                                    value = it.text,
                                    unit = (it.unit ?: UnitMapper.getUnit(valueType))?.name?.lowercase()
                                )
                            }
                        }

                        else -> {
                            // Other types pass the raw text: a list of texts when isListType is
                            // set, otherwise the first row's text or null.
                            if (listVM.isListType) {
                                data.map {
                                    it.text
                                }
                            } else {
                                data.firstOrNull()?.text
                            }
                        }
                    }
                    // The trailing lambda is the completion given to update; it receives the
                    // filtered rows, not the converted result.
                    update(
                        field,
                        result
                    ) {
                        onSaveSuccess(data)
                    }
                }
            }

            else -> {
                // Dismissal waits until hideKeyboard calls back, so the keyboard is closed before
                // the dialog goes away.
                dialog.requireContext().hideKeyboard {
                    dialog.dismiss()
                }
            }
        }
    }

    /** After a save: hands the saved rows to the dialog's listener and closes it. */
    private fun onSaveSuccess(data: List<CustomerMetaFieldEditTextVM.TextData>) {
        // The listener is optional, and the dialog is dismissed whether or not one is set.
        dialog.onCompleteListener?.invoke(data)
        dialog.dismiss()
    }
}
