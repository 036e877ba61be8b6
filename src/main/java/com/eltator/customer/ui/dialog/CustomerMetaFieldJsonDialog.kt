/*
 * Shows a dialog for editing a customer meta field as raw JSON text, prefilled from the "json"
 * argument. A text watcher checks each edit and enables the complete button only for empty text, a
 * JSON object or a JSON array. Completing sends the text to the view model's update. Its callback
 * posts the text to jsonValue, whose observer passes it to dialogListener and dismisses.
 */
package com.eltator.customer.ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.eltator.admin.R
import com.eltator.baseui.BaseMvvmDialogFragment
import com.eltator.customer.api.model.CustomerMetaField
import com.eltator.customer.databinding.CustomerMetaFieldJsonDialogBinding
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.vm.CustomerMetaFieldJsonVM
import org.json.JSONArray
import org.json.JSONObject
import unnamed.LiveUtils
import unnamed.Logger2
import unnamed.MetaFieldValueUpdater
import unnamed.StringUtils2
import unnamed.observeInFragment
import unnamed.onClick

class CustomerMetaFieldJsonDialog: BaseMvvmDialogFragment<CustomerMetaFieldJsonDialogBinding,CustomerMetaFieldJsonVM>() {

    /**
     * Both arguments are read lazily on first use; a missing bundle or a missing "field" entry
     * throws at that point.
     */
    val metaField: CustomerMetaField by lazy { requireArguments().getSerializable("field") as CustomerMetaField }
    val jsonValue : String? by lazy { requireArguments().getString("json") }

    var dialogListener: MetaFieldValueUpdater?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = metaField.type
        val itemType = CustomerMetaFieldValue.Type.fromValue(type)
        setDialogHeight((Resources.getSystem().displayMetrics.heightPixels * 0.88).toInt())
        binding.complete.onClick {
            val json = binding.jsonEdit.text?.toString() ?: ""
            // The result goes out only through the jsonValue observer below, never directly from
            // here.
            viewModel.update(metaField, json) { viewModel.jsonValue.postValue(json) }
        }
        // Any value on jsonValue hands the text to the listener and then closes the dialog.
        observeInFragment(viewModel.jsonValue){
            dialogListener?.invoke(it)
            dismiss()
        }
        binding.titleTv.text = metaField.name ?:""
        binding.decTv.text = metaField.description
        binding.typeTv.text = itemType?.run {
            LiveUtils.concatStrings(
                getString(display),
                if (isList) StringUtils2.wrap(
                    "(",
                    getString(R.string.customer_metafield_type_list),
                    ")"
                ) else ""
            )
        }
        binding.jsonEdit.setText(jsonValue ?:"")
        // The watcher is attached after the prefill, so the initial text is not validated until
        // the first edit.
        binding.jsonEdit.addTextChangedListener(JsonTextWatcher(binding))
    }
    class JsonTextWatcher(
        private val binding: CustomerMetaFieldJsonDialogBinding
    ): TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
        /**
         * Empty text counts as valid. Otherwise the text must parse as an object or an array, e.g.
         * "[1,2]" fails the object test, is logged, then passes as an array. isSelected is set
         * only for invalid text.
         */
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            var valid = text.isEmpty()
            valid = valid || text.isJsonObject()
            valid = valid || text.isJsonArray()
            binding.jsonEdit.isSelected = !valid
            binding.errorTv.visibility = if (valid) View.GONE else View.VISIBLE
            binding.complete.isEnabled = valid
        }
        /**
         * Any parse failure is logged and returns false, so invalid input is reported as an error
         * rather than thrown.
         */
        private fun String.isJsonObject(): Boolean {
            try {
                JSONObject(this)
            } catch (ex: Throwable) {
                Logger2.error(ex)
                return false
            }
            return true
        }
        private fun String.isJsonArray(): Boolean {
            try {
                JSONArray(this)
            } catch (ex: Throwable) {
                Logger2.error(ex)
                return false
            }
            return true
        }
    }
}
