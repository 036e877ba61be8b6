/*
 * A single TextWatcher serves many unrelated screens: mODE picks the branch, and each branch casts
 * owner to the type that mode expects, such as a view, fragment, dialog, binding or plain lambda.
 * A mode given with the wrong owner type fails with ClassCastException when text changes. Modes
 * with no branch in a callback fall to its else and do nothing there. Most modes act in
 * afterTextChanged, while EDITABLE, TEXT_CALLBACK and CANCEL_REQUEST_REASON react in
 * onTextChanged.
 */
package unnamed

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.eltator.admin.R
import com.eltator.common.view.CommonInputBar
import com.eltator.customer.ui.view.CustomerInfoEditView
import com.eltator.customer.ui.view.CustomerTagEditView
import com.eltator.login.databinding.LoginDoubleCheckFragmentBinding
import com.eltator.login.ui.DoubleCheckFragment
import com.eltator.login.ui.ForgetPasswordFragment
import com.eltator.messagecenter2.dialog.QuickReplySelectDialog
import com.eltator.order.databinding.OrderDialogDraftSelectCustomBinding
import com.eltator.order.ui.dialog.DraftSelectCustomerDialog
import com.eltator.order.ui.dialog.OrderFulfillmentCancelRequestDialog
import com.eltator.order.ui.view.OrderKeywordsEditView
import com.eltator.product.databinding.ProductSkuAttributeLayoutBinding
import com.eltator.product.ui.countrycode.SelectProductCountryCodeDialog
import com.eltator.product.ui.countrycode.SelectProductCountryCodeVM
import com.eltator.product.ui.view.ProductInfoEditView
import com.eltator.shopmanage.databinding.ShopmanageDoubleCheckFragmentBinding
import com.eltator.shopmanage.ui.ShopDoubleCheckFragment
import com.raltabex.giftcard.api.model.GiftCardDetailResponse

class InputTextWatcher(
    val owner: Any,
    val mODE: Int
) : TextWatcher {

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        when (mODE) {
            INPUT_BAR -> {

            }
            EDITABLE -> {
            }
            ORDER_EDIT -> {
            }
            LOGIN_DOUBLE_CHECK -> {
            }
            SHOP_DOUBLE_CHECK -> {
            }
            DRAFT_APPLY_CUSTOM -> {
            }
            LOGIN_FORGET_PASSWORD -> {
            }
            PRODUCT_INFO_EDIT -> {
            }
            PRODUCT_SKU_ATTRIBUTE -> {
            }
            GIFTCARD_REMARK -> {
            }
            PRODUCT_COUNRY_CODE -> {
            }
            CANCEL_REQUEST_REASON -> {

            }
            else -> {}
        }
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        when (mODE) {
            INPUT_BAR -> {
            }
            EDITABLE -> {
                AppLogger.d("text changed")
                (owner as ConversationInputController).apply {
                    arguments.apply {
                        // inputText is set before the send button state is recomputed. A null
                        // charSequence becomes the string "null".
                        inputText = charSequence.toString()
                        sendButtonStatus.value = computeSendStatus()
                    }
                }
            }
            TEXT_CALLBACK -> {
                // A null charSequence skips the callback. Because of erasure, the cast only checks
                // that owner is a Function1, not its parameter types.
                charSequence?.let {
                    (owner as Function1<String, Unit>).invoke(charSequence.toString())
                }
            }
            LOGIN_DOUBLE_CHECK -> {
            }
            SHOP_DOUBLE_CHECK -> {
            }
            DRAFT_APPLY_CUSTOM -> {
            }
            LOGIN_FORGET_PASSWORD -> {
            }
            PRODUCT_INFO_EDIT -> {
            }
            PRODUCT_SKU_ATTRIBUTE -> {
            }
            GIFTCARD_REMARK -> {
            }
            PRODUCT_COUNRY_CODE -> {
            }
            CANCEL_REQUEST_REASON -> {
                owner as OrderFulfillmentCancelRequestDialog
                // A null sequence counts as empty. The length reported counts whitespace too, so "
                // " gives length 2 with isFillContent false.
                val str = charSequence?.toString() ?: ""
                val isFillContent = str.trim().isNotBlank()
                owner.updateCountAndSubmit(str.length, isFillContent)
                if (isFillContent) {
                    owner.binding.orderFulfillmentCancelErrorTip.visibility = View.GONE
                    owner.binding.orderFulfillmentCancelEtLine.setBackgroundColor(AppContextHolder.getAppContext().resources.getColor(R.color.divider_bg))
                } else if (owner.hasAdminColorInit) {
                    owner.showErrorTip()
                }
                owner.hasAdminColorInit = isFillContent
            }
            else -> {

            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (mODE) {
            INPUT_BAR -> {

                // For INPUT_BAR, owner is the CommonInputBar itself. A null editable reaches
                // onTextChange and updateLimitText as the string "null".
                val view = owner as CommonInputBar
                val binding = view.binding

                view.onTextChange?.invoke(editable.toString())

                binding.apply {
                    if ((edit.text?.length ?: 0) > 0) {
                        view.mEditable
                    }
                    btnClear.visibility = View.GONE

                    if (view.limitVisible) {
                        view.updateLimitText(editable.toString().length)
                    }
                }

            }
            EDITABLE -> {
            }
            CUSTOMER_INFO_EDIT -> {
                (owner as CustomerInfoEditView).onEdit?.invoke(editable?.toString() ?: "")
            }
            CUSTOMER_TAG_EDIT -> {
                owner as CustomerTagEditView

                // An activated line marks the warning state. The first edit after a warning
                // restores the line color, clears the flag, and hides and empties the warning
                // before the keywords are reported.
                if (owner.binding.line.isActivated) {
                    owner.binding.line.setBackgroundColor(Color.parseColor("#356DFF"))
                    owner.binding.line.isActivated = false
                    owner.binding.warnTv.visibility = View.GONE
                    owner.binding.warnTv.text = ""
                }
                owner.onEditing?.invoke(owner.getKeywords())
            }
            ORDER_EDIT -> {
                owner as OrderKeywordsEditView

                // Same reset as CUSTOMER_TAG_EDIT, but the keywords come from the keywords
                // property instead of getKeywords().
                if (owner.binding.line.isActivated) {
                    owner.binding.line.setBackgroundColor(Color.parseColor("#356DFF"))
                    owner.binding.line.isActivated = false
                    owner.binding.warnTv.visibility = View.GONE
                    owner.binding.warnTv.text = ""
                }
                owner.onEditing?.invoke(owner.keywords)
            }
            LOGIN_DOUBLE_CHECK -> {
                val fragment = owner as DoubleCheckFragment
                // The code is read from the binding, not from editable. Confirm is enabled only
                // when the trimmed code is exactly 6 characters, so " 123456 " enables it and
                // "12345" does not.
                val code = (fragment.binding as LoginDoubleCheckFragmentBinding).etVerificationCode.text
                (fragment.binding as LoginDoubleCheckFragmentBinding).tvConfirm.isEnabled =
                    code != null && code.trim()?.length == 6
            }
            SHOP_DOUBLE_CHECK -> {
                val fragment = owner as ShopDoubleCheckFragment
                val code = (fragment.binding as ShopmanageDoubleCheckFragmentBinding).etVerificationCode.text
                (fragment.binding as ShopmanageDoubleCheckFragmentBinding).tvConfirm.isEnabled =
                    code != null && code.trim()?.length == 6
            }
            DRAFT_APPLY_CUSTOM -> {
                owner as DraftSelectCustomerDialog
                (owner.binding as OrderDialogDraftSelectCustomBinding).btnClear.visibility = if (editable.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
            LOGIN_FORGET_PASSWORD -> {
                owner as ForgetPasswordFragment
                // The confirm state is computed by the fragment's static helper, not here.
                ForgetPasswordFragment.updateConfirmButton(owner)
            }
            PRODUCT_INFO_EDIT -> {
                owner as ProductInfoEditView
                // In mode 1 the view gets no edit callback, and a null editable also gives none.
                if (owner.mode != 1) {
                    editable?.let {
                        owner.onEditWatcher?.invoke(it.toString())
                    }
                }
            }
            PRODUCT_SKU_ATTRIBUTE -> {
                // Here owner is the layout binding itself rather than a view. The edit line gets
                // one fixed color when the value field has focus and another when it doesn't.
                val binding = owner as ProductSkuAttributeLayoutBinding
                binding.apply {
                    itemWarnTv.visibility = View.GONE
                    optionItemEditLine.setBackgroundColor(if (attributeValueEdit.hasFocus()) Color.parseColor("#356DFF")
                    else Color.parseColor("#EEF1F6"))
                    addValueTv.visibility = if (editable.toString().length > 0) View.VISIBLE else View.GONE
                }
            }
            GIFTCARD_REMARK -> {
                // A GiftCardVo is built that carries only the remark, and updateRemark copies it
                // into the pending request.
                updateRemark(owner as GiftCardRemarkDelegate,
                    GiftCardDetailResponse.GiftCardVo(
                        remark = editable?.toString()
                    )
                )
            }
            PRODUCT_COUNRY_CODE -> {
                val viewModel: SelectProductCountryCodeVM = (owner as SelectProductCountryCodeDialog).viewModel
                val keyword = editable.toString()
                // A query runs only when the keyword actually differs, so setting the same text
                // again does not trigger another queryCountryCodes call.
                if (keyword != viewModel.keyword) {
                    viewModel.keyword = keyword
                    viewModel.queryCountryCodes()
                }
            }
            CANCEL_REQUEST_REASON -> {

            }
            QUICK_REPLY_SEARCH -> {
                // A null editable throws here. The search word is trimmed, and the second argument
                // tells queryWord whether it is non-blank.
                val strippedString = editable!!.trim().toString()
                (owner as QuickReplySelectDialog).let {dialog ->
                    dialog.viewModel.queryWord(strippedString, strippedString.isNotBlank())
                    // Both buttons hide when the text is whitespace only, because visibility is
                    // judged on the trimmed text.
                    dialog.binding.btnClear.visibility = if (editable.trim().toString().isNotEmpty()) View.VISIBLE else View.GONE
                    dialog.binding.btnCancel.visibility = if (editable.trim().toString().isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
            else -> {

            }
        }
    }

    /**
     * A null holder does nothing. A blank gift card id means a new card, so the remark goes into
     * the create request. Otherwise it goes into the update request. If the request value is null,
     * its remark is skipped, but the reassignment or markUpdateChanged still runs.
     */
    private fun updateRemark(holder: GiftCardRemarkDelegate?, newVo: GiftCardDetailResponse.GiftCardVo) {
        holder?.let { holder ->
            with(holder.viewModel) {
                if (isGiftCardIdBlank()) {
                    createRequest.value?.let { createRequest ->
                        createRequest.remark = newVo.remark
                    }
                    // The same object is assigned back after its remark is changed in place, so
                    // the holder's setter runs again with the updated contents.
                    this.createRequest.value = this.createRequest.value
                } else {
                    updateRequest.value?.let { updateRequest ->
                        updateRequest.remark = newVo.remark
                    }
                    // The update path signals its change through markUpdateChanged rather than by
                    // reassigning updateRequest.
                    this.markUpdateChanged()
                }
            }
        }
    }

    /**
     * The 16 mode values cover each number from 0 to 15 exactly once. A new mode needs an unused
     * number and branches that cast owner to its type.
     */
    companion object {
        const val INPUT_BAR = 0
        const val EDITABLE = 1
        const val ORDER_EDIT = 10
        const val LOGIN_DOUBLE_CHECK = 4
        const val SHOP_DOUBLE_CHECK = 15
        const val DRAFT_APPLY_CUSTOM = 5
        const val LOGIN_FORGET_PASSWORD = 6
        const val CANCEL_REQUEST_REASON = 9
        const val PRODUCT_INFO_EDIT = 11
        const val PRODUCT_SKU_ATTRIBUTE = 12
        const val GIFTCARD_REMARK = 7
        const val PRODUCT_COUNRY_CODE = 14
        const val QUICK_REPLY_SEARCH = 13
        const val CUSTOMER_INFO_EDIT = 2
        const val CUSTOMER_TAG_EDIT = 3
        const val TEXT_CALLBACK = 8
    }
}
