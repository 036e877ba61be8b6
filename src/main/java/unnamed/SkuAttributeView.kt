/*
 * Edits one SKU option: a name field plus a list of values shown as tags in valuesFlow, with a
 * body that the title row collapses and expands. Parent code supplies callbacks that accept or
 * reject a new name or value, and it is told about expansion, deletion and removed values. The
 * view keeps its own attributeValues list to match what was accepted. Warning texts, the shared
 * error icon and the underline colors are set directly by the edit, focus, add and validate paths,
 * so a change in one path can alter what the others leave showing.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.addTextChangedListener
import androidx.core.view.isVisible
import com.eltator.admin.R
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.product.api.model.SkuAttribute
import com.eltator.product.api.model.SkuAttributeValue
import com.eltator.product.databinding.ProductSkuAttributeLayoutBinding
import com.eltator.product.ui.view.SkuError

class SkuAttributeView(context: Context) : FrameLayout(context) {

    var binding: ProductSkuAttributeLayoutBinding

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var attributeId: String
    var onExpand: (() -> Unit)? = null
    var onDeleteClick: (() -> Unit)? = null
    /**
     * Returning null or SkuError.SUCCESS accepts a value; any other SkuError is shown under the
     * value field, and the value is not added.
     */
    var onTryAddAttributeValue: ((attrName: String, value: SkuAttributeValue) -> SkuError?)? =
        null
    var onDeleteAttributeValue: ((id: String) -> Unit)? =
        null
    /**
     * Returning false marks the name as a repeat; returning true, or having no callback at all,
     * counts as accepted.
     */
    var onAttributeNameChanged: ((newName: String) -> Boolean)? = null

    val adapter = ItemTypeAdapter()
    /**
     * Holds the values accepted so far. The tags, the empty check in validate and the usual-layout
     * visibility in expand all read this list.
     */
    val attributeValues = arrayListOf<SkuAttribute.AttributeInfo>()

    val nameWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            with(binding) {
                // The trimmed text decides emptiness and is what the callback receives, while the
                // title shows the untrimmed text.
                val text = s.toString().trim()
                if (text.isNotEmpty()) {
                    usualLayout.isVisible = false
                    attributeValueEditLayout.isVisible = true
                    attributeNameTv.text = s.toString()
                    // With no callback this comparison is false, so the accepted branch runs.
                    if (onAttributeNameChanged?.invoke(text) == false) {
                        errorIv.isVisible = true
                        nameWarnTv.isVisible = true
                        nameWarnTv.setText(R.string.product_sku_option_name_repeat)
                        nameLine.setBackgroundColor(Color.parseColor("#F86140"))
                    } else {
                        // errorIv is shared with the value warning, so it is hidden only when
                        // itemWarnTv is not showing.
                        if (!binding.itemWarnTv.isVisible) {
                            errorIv.isVisible = false
                        }
                        nameWarnTv.isVisible = false
                        nameLine.setBackgroundColor(
                            if (binding.attributeNameEdit.hasFocus()) {
                                Color.parseColor("#356DFF")
                            } else {
                                Color.parseColor("#EEF1F6")
                            }
                        )
                    }
                } else {
                    // A blank name only resets the title; a name warning already showing stays
                    // until a non-blank, accepted name hides it.
                    attributeNameTv.setText(R.string.product_new_sku_option)
                }
            }
        }

    }

    init {
        binding =
            ProductSkuAttributeLayoutBinding.inflate(LayoutInflater.from(context), this)
        adapter.register(
            String::class.java,
            ProductUsualOptionDelegate(MultiActionCallback(this, 24))
        )

        binding.attributeUsualItemRcy.adapter = adapter
        // The spacing is rounded to the nearest pixel by adding 0.5 before toInt, so 21.6 becomes
        // 22.1 and then 22; the next decoration uses the same value.
        binding.attributeUsualItemRcy.addItemDecoration(
            GridSpacingItemDecoration((8.dpToPxFloat() + 0.5f).toInt())
        )
        binding.attributeUsualItemRcy.addItemDecoration(
            SpanSpacingItemDecoration(2, (8.dpToPxFloat() + 0.5f).toInt())
        )

        binding.deleteIv.setOnClickListener {
            onDeleteClick?.invoke()
        }

        binding.attributeNameEdit.setOnFocusChangeListener { _, hasFocus ->
            // An empty option name shows the warning once the field loses focus.
            if (!hasFocus && binding.attributeNameEdit.text.toString().trim().isEmpty()) {
                binding.errorIv.isVisible = true
                binding.nameWarnTv.setText(R.string.product_sku_option_name_empty)
                binding.nameWarnTv.isVisible = true
            }
            // Underline color priority: a visible name warning beats focus, and focus beats the
            // idle color.
            binding.nameLine.setBackgroundColor(
                if (binding.nameWarnTv.isVisible) {
                    Color.parseColor("#F86140")
                } else if (hasFocus) {
                    Color.parseColor("#356DFF")
                } else {
                    Color.parseColor("#EEF1F6")
                }
            )
        }
        binding.attributeNameEdit.addTextChangedListener(nameWatcher)
        binding.attributeValueEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.optionItemEditLine.setBackgroundColor(
                if (hasFocus) {
                    Color.parseColor("#356DFF")
                } else {
                    Color.parseColor("#EEF1F6")
                }
            )
        }
        // The add button is enabled only while the value field holds non-blank text.
        binding.attributeValueEdit.addTextChangedListener(afterTextChanged = { editable ->
            binding.addValueTv.isEnabled = editable.toString().trim().isNotEmpty()
        })

        binding.titleLayout.setOnClickListener {
            // Collapsing hides the body directly and does not call onExpand; expanding goes
            // through expand.
            if (binding.attributeValueEditLayout.isVisible) {
                binding.arrowIv.setImageResource(R.drawable.common_ic_arrow_down)
                binding.usualLayout.isVisible = false
                binding.attributeValueEditLayout.isVisible = false
                binding.attributeContent.isVisible = false
            } else {
                expand()
            }
        }
        // The original background is saved once, so a successful add can undo the error background
        // set on a rejection.
        val valueEditBackground = binding.attributeValueEdit.background
        binding.addValueTv.setOnClickListener {
            val text = binding.attributeValueEdit.text.toString().trim()
            if (text.isNotEmpty()) {
                // The locally stored AttributeInfo keeps the value id sent here, so
                // onDeleteAttributeValue later reports the id the parent stored the value under.
                val valueId = SkuUtils.generateSimpleId()
                // With no callback the result is null, and the value is accepted.
                val errorTip = onTryAddAttributeValue?.invoke(
                    binding.attributeNameEdit.text.toString(),
                    SkuAttributeValue(
                        mapOf(LocaleManager.getCurrentLanguage().key to text),
                        valueId,
                        null,
                        SkuUtils.generateSimpleId(),
                        true
                    )
                )
                // On success the field is cleared, both value warnings are hidden and the
                // underline is recolored by focus.
                if (errorTip == null || errorTip == SkuError.SUCCESS) {
                    attributeValues.add(
                        SkuAttribute.AttributeInfo(
                            text,
                            valueId
                        )
                    )
                    showValues()
                    binding.valuesFlow.isVisible = true
                    binding.attributeValueEdit.text?.clear()
                    binding.attributeValueEdit.background = valueEditBackground
                    binding.warnTv.isVisible = false
                    binding.itemWarnTv.isVisible = false
                    binding.optionItemEditLine.setBackgroundColor(
                        if (binding.attributeValueEdit.hasFocus()) {
                            Color.parseColor("#356DFF")
                        } else {
                            Color.parseColor("#EEF1F6")
                        }
                    )
                } else {
                    // On rejection the typed text is kept, and the error background stays until a
                    // later successful add.
                    binding.attributeValueEdit.setBackgroundResource(R.drawable.bg_sku_edit_error)
                    binding.warnTv.text = errorTip.errorText
                    binding.warnTv.isVisible = true
                }
            }
        }

        // Reports the delete and takes the tapped value off the list. An empty id is passed when the
        // tag is not an AttributeInfo.
        binding.valuesFlow.setOnItemClickListener { tag ->
            onDeleteAttributeValue?.invoke((tag as? SkuAttribute.AttributeInfo)?.id ?: "")
            // remove compares by equality, so a tag that matches no entry leaves the list
            // unchanged, even though the delete was already reported.
            attributeValues.remove(tag)
            showValues()
        }
    }

    /**
     * Marks an empty name or an empty value list as an error; returns true when an error was found.
     */
    fun validate(): Boolean {
        with(binding) {
            var error = false
            if (binding.attributeNameEdit.text.toString().trim().isEmpty()) {
                error = true
                binding.nameLine.setBackgroundColor(Color.parseColor("#F86140"))
                binding.nameWarnTv.setText(R.string.product_sku_option_name_empty)
                binding.nameWarnTv.isVisible = true
            }
            // Both checks always run, so the name warning and the value warning can show together.
            if (attributeValues.isEmpty()) {
                error = true
                binding.optionItemEditLine.setBackgroundColor(Color.parseColor("#F86140"))
                binding.itemWarnTv.setText(R.string.product_sku_option_item_empty)
                binding.itemWarnTv.isVisible = true
            }
            // errorIv is only switched on here; a passing check never hides it.
            if (error) {
                binding.errorIv.isVisible = true
            }
            return error
        }
    }

    /**
     * Unlike expand, this only toggles the body and the arrow; the edit layout, usual layout,
     * delete icon and onExpand are left alone.
     */
    fun setExpanded(expanded: Boolean) {
        with(binding) {
            attributeContent.isVisible = expanded
            arrowIv.setImageResource(if (expanded) R.drawable.common_ic_arrow_up else R.drawable.common_ic_arrow_down)
        }
        if (expanded) {
            refreshValues()
        }
    }

    private fun expand() {
        binding.attributeValueEditLayout.isVisible = true
        binding.arrowIv.setImageResource(R.drawable.common_ic_arrow_up)
        binding.attributeContent.isVisible = true
        refreshValues()
        // usualLayout is shown only while no value has been added yet.
        binding.usualLayout.isVisible = attributeValues.isEmpty()
        binding.errorIv.isVisible = false
        binding.deleteIv.isVisible = true
        // Focus moves to the name field only when that field is blank.
        if (binding.attributeNameEdit.text.isNullOrBlank()) {
            binding.attributeNameEdit.requestFocus()
        }
        // onExpand runs last, after the body is visible and the values are refreshed.
        onExpand?.invoke()
    }

    /** Lays out the values as tags, each tag holding its AttributeInfo for the delete callback. */
    private fun showValues() {
        binding.valuesFlow.updateValues(ArrayList(attributeValues.map { Pair(it.value.defaultValue ?: "", it) }))
    }

    fun refreshValues() {
        // Does nothing while the body is collapsed; setExpanded and expand call this after showing
        // the body.
        if (binding.attributeContent.isVisible) {
            if (attributeValues.isNotEmpty()) {
                binding.valuesFlow.isVisible = true
                // showValues is posted to run on a later UI-thread turn rather than inside this
                // call.
                binding.valuesFlow.post {
                    showValues()
                }
            } else {
                binding.valuesFlow.isVisible = false
            }
        }
    }

    private fun onUsualValue(value: String, check: Boolean) {
        if (!check) {
            if (attributeValues.any {
                    it.value.defaultValue == value
                }) {
                // 已经存在这个值
            } else {
                attributeValues.add(
                    SkuAttribute.AttributeInfo(
                        value, SkuUtils.generateSimpleId()
                    )
                )
                showValues()
                binding.warnTv.isVisible = false
                binding.itemWarnTv.isVisible = false
            }
        } else {
            attributeValues.removeAll {
                it.value.defaultValue == value
            }
            showValues()
        }
    }
}
