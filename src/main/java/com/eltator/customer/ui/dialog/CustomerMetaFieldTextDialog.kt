/*
 * Edits one customer meta field's value as rows of text in a dialog. The field, its type and any
 * existing values come from the arguments. onViewCreated seeds viewModel.textList with either one
 * blank row or the passed values, and registers a row binder chosen by the field type on an
 * adapter that shares that same list. Complete sends the rows' texts to viewModel.update, then
 * passes viewModel.textItems to onCompleteListener and dismisses. The "(n/100)" counter tracks the
 * first row's length and is shown only for a single-line text field.
 */
package com.eltator.customer.ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.baseui.util.Op
import com.eltator.customer.api.model.CustomerMetaField
import com.eltator.customer.databinding.CustomerMetaFieldTextDialogBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue.Type
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM.TextData
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM.TextUiData
import unnamed.BundleKey
import unnamed.CatalogSelector
import unnamed.MetaFieldEditTextBinder
import unnamed.MetaFieldNumberEditDelegate
import unnamed.MetafieldColorAdapter
import unnamed.MoneyEditAdapter
import unnamed.UnitMapper
import unnamed.MultiTypeAdapter
import unnamed.observeInFragment
import unnamed.onClick
import java.util.ArrayList

class CustomerMetaFieldTextDialog : BaseMvvmDialogFragment<CustomerMetaFieldTextDialogBinding, CustomerMetaFieldEditTextVM>() {
    companion object {
        /**
         * Chosen by editMode from the field type and passed only to MetaFieldNumberEditDelegate.
         */
        enum class EditMode {
            FLOAT, INTEGER, STRING, URL,
        }
    }

    /**
     * If the argument is missing or is not a CustomerMetaField, the `!!` throws a
     * NullPointerException on first access, which happens in onViewCreated.
     */
    private val metaField: CustomerMetaField by lazy { (arguments?.getSerializable(BundleKey.metaField) as? CustomerMetaField)!! }
    /**
     * This is the "type" argument, separate from metaField.type. It can be null, and null counts
     * as not a list, so the rows are not editable.
     */
    private val type by lazy { arguments?.getSerializable("type") as? CustomerMetaFieldValue.Type }
    /**
     * The cast is unchecked, so a wrong element type only fails when a row is read.
     */
    private val textDataList: ArrayList<TextData>? by lazy { @Suppress("UNCHECKED_CAST") (arguments?.getSerializable(BundleKey.list) as? ArrayList<TextData>) }
    /**
     * For example, Type.WEIGHT_LIST maps to FLOAT. Any type not listed, including a value
     * Type.fromValue cannot match, falls to STRING.
     */
    private val editMode by lazy {
        when (Type.fromValue(metaField.type)) {
            Type.RATING, Type.RATING_LIST, Type.NUMBER_DECIMAL, Type.NUMBER_DECIMAL_LIST,
            Type.VOLUME, Type.VOLUME_LIST, Type.DIMENSION, Type.DIMENSION_LIST,
            Type.WEIGHT, Type.WEIGHT_LIST -> {
                EditMode.FLOAT
            }

            Type.NUMBER_INTEGER, Type.NUMBER_INTEGER_LIST -> {
                EditMode.INTEGER
            }

            Type.URL, Type.URL_LIST -> {
                EditMode.URL
            }

            else -> {
                EditMode.STRING
            }
        }
    }
    /**
     * Called with viewModel.textItems, or an empty list if that is null, only after update's
     * callback runs and just before the dialog is dismissed.
     */
    var onCompleteListener: ((List<CustomerMetaFieldEditTextVM.TextData>) -> Unit)? = null

    /** The field being edited (the metaField argument). */
    @JvmName("requireMetaField")
    fun getMetaField(): CustomerMetaField = metaField

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            val type = metaField.type
            val isList = this@CustomerMetaFieldTextDialog.type?.isList == true
            val list = textDataList
            textList.apply {
                valueType = Type.fromValue(type)
                editable = isList
                val count = list?.size ?: 0
                // Each row is told whether there are several values: three passed values give
                // true, one gives false.
                val isMultiple = count > 1
                when {
                    // This branch also covers a null list. The blank row gets its unit from
                    // UnitMapper for the value type.
                    count == 0 -> {
                        // 呈现默认界面
                        add(TextUiData(TextData(null, null, UnitMapper.toUnit(valueType)), false))
                    }

                    // When count is above zero the list is never null; the check only lets the
                    // compiler treat it as non-null.
                    list != null -> {
                        // 呈现详情界面
                        addAll(list.map { data ->
                            TextUiData(data, isMultiple)
                        })
                    }
                }
            }
            // Setting Op.ALL here makes the updateEvent observer below rebind every row once it is
            // registered.
            updateEvent.value = CatalogSelector(Op.ALL)
        }
        // Uses 88% of the whole display's height, not the window's.
        setDialogHeight((Resources.getSystem().displayMetrics.heightPixels * 0.88).toInt())
        binding.apply {
            val type = Type.fromValue(metaField.type)
            // Only single-line text types get a length cap of 100; other types pass null to the
            // delegate.
            var maxLen: Long? = null
            if (type == Type.SINGLE_LINE_TEXT_FIELD || type == Type.SINGLE_LINE_TEXT_FIELD_LIST) {
                maxLen = 100L
            }
            countTv.run {
                if (type == Type.SINGLE_LINE_TEXT_FIELD) {
                    visibility = View.VISIBLE
                    // The start count comes from the first passed value: "hello" gives "(5/100)",
                    // and no values give "(0/100)".
                    countTv.text = "(${textDataList?.getOrNull(0)?.text?.length ?: 0}/100)"
                } else {
                    visibility = View.GONE
                }
            }
            complete.onClick {
                // The rows' texts are saved as the field's value (a list type's all, a single field's first).
                val texts = viewModel.textList.mapNotNull { it.data.text }
                // List types save every non-null row text. Other types save only the first one, or
                // null when no row has text.
                viewModel.update(metaField, if (type?.isList == true) texts else texts.firstOrNull()) {
                    onCompleteListener?.invoke(viewModel.textItems.value ?: emptyList()); dismiss()
                }
            }
            titleTv.text = metaField.name ?: ""
            if (!metaField.description.isNullOrEmpty()) {
                decTv.apply { visibility = View.VISIBLE }.text = metaField.description
            } else {
                decTv.apply { visibility = View.GONE }
            }
            // For example, a list type shows its display name followed by the list label in
            // brackets. A null type leaves the text null.
            typeTv.text = type?.let { getString(type.display) + if (type.isList) "(${getString(R.string.customer_metafield_type_list)})" else "" }
            val gb = MultiTypeAdapter().apply {
                setItems(viewModel.textList)
                // COLOR, the date, date-time and page-reference types, and MONEY each get their
                // own binder. Every other type, including null, uses the number/text delegate.
                when (type) {
                    Type.COLOR, Type.COLOR_LIST -> {
                        register(TextUiData::class.java, MetafieldColorAdapter(viewModel::removeText, viewModel::onValueChanged))
                    }

                    Type.DATE, Type.DATE_LIST, Type.DATE_TIME, Type.DATE_TIME_LIST, Type.PAGE_REFERENCE, Type.PAGE_REFERENCE_LIST -> {
                        register(TextUiData::class.java, MetaFieldEditTextBinder(type, viewModel::removeText, viewModel::onValueChanged))
                    }

                    Type.MONEY -> {
                        register(TextUiData::class.java, MoneyEditAdapter(viewModel::removeText, viewModel::onValueChanged))
                    }

                    else -> {
                        // The change callback refreshes the counter only for a single-line text
                        // field. This delegate takes onValueChanged before removeText, unlike the
                        // other binders.
                        register(TextUiData::class.java, MetaFieldNumberEditDelegate(type, editMode, maxLen, { view, item ->
                            if (type == Type.SINGLE_LINE_TEXT_FIELD) {
                                countTv.text = "(${view.text?.length ?: 0}/100)"
                            }
                        }, viewModel::onValueChanged, viewModel::removeText))
                    }
                }
            }
            rcy.adapter = gb
            // The add and clear controls under more are shown only for list types.
            more.visibility = if (type?.isList == true) View.VISIBLE else View.GONE
            add.onClick {
                viewModel.addContent()
            }
            clear.onClick {
                // 清空原数据
                viewModel.textModelsClear()
            }
            // Any updateEvent value redraws the whole list, not only the changed rows.
            this@CustomerMetaFieldTextDialog.observeInFragment(viewModel.updateEvent) {
                gb.notifyDataSetChanged()
            }
            // The count is refreshed on every textItems change, whatever the type; it is visible
            // only when countTv is shown.
            this@CustomerMetaFieldTextDialog.observeInFragment(viewModel.textItems) {
                countTv.text = "(${it.getOrNull(0)?.text?.length ?: 0}/100)"
            }
        }
    }
}
