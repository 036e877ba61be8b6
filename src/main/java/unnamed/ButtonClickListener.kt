/*
 * Routes clicks from many list items and dialogs through one View.OnClickListener: actionType
 * picks a branch, and target and payload are cast to the types that branch needs. The casts happen
 * only at click time, so a target or payload of the wrong type throws ClassCastException when the
 * user taps, not when the listener is built. Branches that use v!! need a non-null view. Branches
 * 20 and 26 copy the view's new selected state into their model before counting or notifying. Any
 * actionType without its own branch dismisses target as an OrderStateDialog.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.eltator.admin.R
import com.eltator.common.ui.ConfirmDialog
import com.eltator.messagecenter2.model.IgPostContent
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.TelegramTemplate
import com.eltator.messagecenter2.model.TemplateMessage
import com.eltator.messagecenter2.model.WhatsAppsTemplate
import com.eltator.messagecenter2.model.ZaloTemplate
import com.eltator.order.api.model.config.Methods
import com.eltator.order.api.model.detail.OrderTag
import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.databinding.OrderDialogFulfillmentCancelRequestBinding
import com.eltator.order.databinding.OrderDialogOrderRemarkBinding
import com.eltator.order.databinding.OrderDialogSelectPaymentBinding
import com.eltator.order.databinding.OrderFragmentFulfillmentRequestBinding
import com.eltator.order.ui.OrderFulfillmentRequestFragment
import com.eltator.order.ui.adapter.vb.data.ExpenseDetails
import com.eltator.order.ui.adapter.vb.data.OrderDetailFulfillmentActionData
import com.eltator.order.ui.adapter.vb.data.OrderDetailFulfillmentBannerData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailAmountBottomData
import com.eltator.order.ui.dialog.DraftSelectCustomerDialog
import com.eltator.order.ui.dialog.OrderFilterDialog
import com.eltator.order.ui.dialog.OrderFulfillmentCancelRequestDialog
import com.eltator.order.ui.dialog.OrderManagerTagsDialog
import com.eltator.order.ui.dialog.OrderRemarkDialog
import com.eltator.order.ui.dialog.OrderSelectPaymentDialog
import com.eltator.order.ui.dialog.OrderStateDialog
import com.eltator.order.ui.utils.DraftProductDetailCustomerHelper
import com.eltator.order.ui.vm.OrderFulfillmentRequestVM
import kotlin.jvm.internal.Ref

class ButtonClickListener(val actionType: Int, val target: Any?, val payload: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            // Chat message clicks in cases 0 and 1 pass the message to the owning binder's view
            // model; the two branches differ only in the target type.
            0 -> (target as CustomerTextImageMessageDelegate).vm.handleChatClick(
                (payload as MessageChat)
            )
            1 -> (target as ChatTextItemBinder).vm.handleChatClick(payload as MessageChat)
            // Only the message id and the tapped view are passed on, and v!! throws if onClick
            // gets a null view.
            2 -> (target as MerchantImageDelegate).callback(
                (payload as MessageChat).id,
                v!!
            )
            3 -> {
                val binder = target as IgPostMessageBinder
                val content = payload as IgPostContent
                val context = binder.context
                val message = context.getString(R.string.mc_message_postshoplineopeninstgram)
                val dialog = ConfirmDialog()
                // The body text goes in under the "content" argument key, and openIgPost runs only
                // from onConfirm, never on the tap itself.
                dialog.arguments = Bundle().apply { putString("content", message) }
                dialog.onConfirm = { binder.openIgPost(content) }
                dialog.confirmText = AppContextProvider.getContext().getString(R.string.mc_message_postopen)
                dialog.confirmTextColor = Color.parseColor("#356DFF")
                dialog.showCancelButton = true
                dialog.showDialog(context)
            }
            4 -> {
                val button = target as WhatsAppsTemplate.Button
                val textView = payload as TextView
                // Only a button whose type is "URL" opens its link; any other type, including
                // null, shows the customer-click toast instead.
                if (button.type == "URL") {
                    MessageTemplateBinder.Launcher.openLink(textView.context, button.url)
                } else {
                    textView.context.getString(R.string.Message_customerClickToast).showToast()
                }
            }
            5 -> {
                val model = target as TemplateMessage.ButtonModel
                val context = payload as Context
                // A "postback" button only shows a toast, "web_url" opens the link with the
                // clicked view's context rather than the payload context, and any other type does
                // nothing.
                if (model.type == "postback") {
                    context.getString(R.string.Message_customerClickToast).showToast()
                } else if (model.type == "web_url") {
                    MessageTemplateBinder.Launcher.openLink(v!!.context, model.url)
                }
            }
//            模板消息 tg
            6 -> {
                val button = target as TelegramTemplate.Button
                val textView = payload as TextView
                val url = button.url
                // A link opens only when url is non-null and not blank; otherwise the toast is
                // shown.
                if (url != null && !url.isBlankText()) {
                    MessageTemplateBinder.Launcher.openLink(textView.context, button.url)
                } else {
                    textView.context.getString(R.string.Message_customerClickToast).showToast()
                }
            }
            7 -> {
                val element = target as ZaloTemplate.Element
                val textView = payload as TextView
                val action = element.action
                // Because of the safe call, a null action falls through to the toast, as does any
                // action type other than "oa.open.url".
                if (action?.type == "oa.open.url") {
                    MessageTemplateBinder.Launcher.openLink(textView.context, element.action!!.url)
                } else {
                    textView.context.getString(R.string.Message_customerClickToast).showToast()
                }
            }
            // The Ref's element is read when the click happens, so the preview gets whatever value
            // is stored in it at that moment, not the value it held when the listener was made.
            8 -> MessageTemplateBinder.Launcher.openMediaPreview(
                v!!.context,
                (target as Ref.ObjectRef<*>).element as String?,
                payload as ShapeableImageView,
            )
            9 -> {
                val itemInfo = target as SelectItemInfo
                val holder = payload as SelectItemDelegate
                val isSecond = itemInfo.isSecond
                val taxName = itemInfo.content
                val selected = itemInfo.selected
                // Picking an unselected second-level tab rebuilds the tabs around the current
                // first tab. Picking an unselected first-level tab rebuilds them for that code.
                // Tapping a selected tab steps one level up.
                if (isSecond && !selected) {
                    // 二级标签被选择
                    holder.viewModel?.let { vm ->
                        vm.resultLiveData.value?.tabList?.firstOrNull()?.content?.let { tab1 ->
                            val newResult = vm.buildTabsForSelection(tab1, taxName)
                            vm.resultLiveData.value = newResult
                        }
                    }
                } else if (!isSecond && !selected) {
                    // 一级标签被选择
                    holder.viewModel?.let { vm ->
                        val newResult = vm.buildTabsForFirstCode(taxName)
                        // A null from buildTabsForFirstCode keeps the current tabs instead of
                        // clearing them.
                        if (newResult != null) {
                            vm.resultLiveData.value = newResult
                        }
                    }
                } else if (selected) {
                    // 点击的选中状态的Tab
                    holder.viewModel?.let { vm ->
                        val resultLiveData = vm.resultLiveData
                        // Example: if A is the content of the first entry in tabList and B is the
                        // selected second-level tab, tapping B calls buildTabsForFirstCode(A).
                        // Tapping a selected first-level tab calls buildAllTabs instead.
                        if (isSecond) {
                            val code = resultLiveData.value?.tabList?.firstOrNull()?.content
                            if (code != null && !code.isBlankText()) {
                                val newResult = vm.buildTabsForFirstCode(code)
                                if (newResult != null) {
                                    resultLiveData.value = newResult
                                }
                            }
                        } else {
                            resultLiveData.value = vm.buildAllTabs()
                        }
                    }
                }
            }
            // Cases 10 to 12 hand the payload straight to the binder's callback; they differ only
            // in the binder and payload types.
            10 ->{
                (target as OrderDetailCommonItemBinder).onAction.invoke(payload as ExpenseDetails)
            }
            11 ->{
                (target as OrderDetailFulfillmentActionBinder).onAction.invoke(payload as OrderDetailFulfillmentActionData)
            }
            12 ->{
                (target as OrderBannerBinder).clickCallBack.invoke(payload as OrderDetailFulfillmentBannerData)
            }
            // This is an expand/collapse toggle. The arrow in payload turns to 180 degrees when
            // expanded and back to 0 when collapsed, over 500 ms.
            13 -> {
                (target as TextView).apply {
                    // Inside apply, v is still the clicked view, so the toggle acts on v while
                    // maxLines is set on the target TextView. Selected means fully expanded;
                    // otherwise the text is clamped to 2 lines.
                    v!!.isSelected = !v.isSelected
                    maxLines = if (v.isSelected) Int.MAX_VALUE else 2
                }
                (payload as ImageView).animate().rotation(if (v!!.isSelected) 180f else 0f)
                    .setDuration(500)
                    .start()
            }
            14 -> {
                // A tap on the remarks shows them all (the binder's listener has no single-remark action).
                (target as OrderRemarkItemBinder).listener.setItems(ArrayList((payload as OrderRemarkSection).remarks))
            }
            15 -> {
                (target as PayChannelBinder).onPayChannelClick.invoke((payload as OrderDraftDetailAmountBottomData).payChannelId)
            }
            16 -> {
                val binder = target as DraftCustomerDetailBinder
                val holder = payload as BindingViewHolder2<*>
                // Nothing opens when the binder has no listener or when no FragmentActivity is
                // found for the view's context.
                binder.listener?.let {
                    val ctx = v!!.context
                    val adapter = binder.adapter as MultiTypeAdapter
                    // position is read from adapterPosition at click time. It is passed to the
                    // selection callback together with the helper, the adapter and a fixed 0.
                    val position = holder.adapterPosition
                    val helper = it.delegate as DraftProductDetailCustomerHelper
                    val activity = ActivityUtils.findFragmentActivity(ctx)
                    if (activity != null) {
                        val dialog = DraftSelectCustomerDialog()
                        dialog.selectCallback = DraftCustomerCallbacks(helper, adapter, position, 0)
                        dialog.show(activity.supportFragmentManager, "")
                    }
                }
            }
            17 -> (target as DraftAddressBinder).viewModel?.invoke(payload as DraftCustomerAddressInfo)
           // The item callback runs first; then a view event with fixed ids is reported on the
           // clicked view.
           18 -> {
               (target as (DraftOrderViewHolder.Item)->Unit).invoke(payload as DraftOrderViewHolder.Item)
               with(EventTrackModule2) { v!!.reportViewEvent(
                   "2884",
                   "002",
                   "003",
                   "015"
               ) }
           }
            // The action runs before the holder's delegate is dismissed.
            19 -> {
                (target as OrderDetailAction).invoke()
                (payload as ContextDelegateHolder).delegate.dismiss()
            }
            20 -> {
                // The view is toggled and the new state copied into the item before counting, so
                // the count already includes this tap.
                v!!.isSelected = !v.isSelected
               (target as OrderFilterDialog.Group.Item).isSelected = v.isSelected
                (payload as OrderFilterDialog).apply {
                    // Example: two selected group items and one selected method give count 3, so
                    // the label is followed by "(3)". With count 0 only the label shows.
                    val count = countSelectedGroupItems()+countSelectedMethods()
                    getBinding().tvFilter.text = getString(R.string.Common_FilterCondition) + if(count>0) "($count)" else ""
                }
            }
            21 ->{
                (payload as OrderFulfillmentCancelRequestDialog).apply {
                    val binding = target as OrderDialogFulfillmentCancelRequestBinding
                    // While the submit control is disabled, the click does nothing.
                    if(binding.orderFulfillmentCancelSubmitText.isEnabled){
                        // Null text becomes an empty string. After trimming, blank input shows the
                        // error tip and keeps the dialog open; otherwise the callback gets the
                        // trimmed text and the dialog closes.
                        val value = binding.orderFulfillmentCancelEt.text?.toString()?.trimBlank()?.toString() ?: ""
                        if(value.isBlankText()){
                            showErrorTip()
                        }else{
                            cancelCallback?.invoke(value)
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
            // The binder's edit action (its callback takes "edit", 0, null, as its own edit button passes).
            22 ->(target as FulfillmentCustomerBinder).callback?.invoke("edit", 0, null)
            // true becomes false and anything else becomes true. The checkbox icon is then set
            // from the new value.
            23 ->{
                (target as OrderFulfillmentRequestFragment).apply {
                  (getViewModel() as OrderFulfillmentRequestVM).sendNotification = when((getViewModel() as OrderFulfillmentRequestVM).sendNotification){
                      true -> false
                      else -> true
                  }
                    (payload as OrderFragmentFulfillmentRequestBinding).ivCheck.setImageResource(if ((getViewModel() as OrderFulfillmentRequestVM).sendNotification) R.drawable.common_ic_multi_check_box_selected else R.drawable.common_ic_multi_check_box_unselect)
                }
            }
            24 ->(target as OrderTagBinder2).listener((payload as OrderTag))
            25 ->{
                (target as OrderManagerTagsDialog).apply {
                    // refreshTags is not called directly on the tap; it runs only through the
                    // lambda handed to updateTags.
                    viewModel.updateTags(payload as String?) { refreshTags() }
                }

            }
            26 -> {
                val method = target as Methods
                val holder = payload as PaymentMethodBinder
                // This follows the same toggle-then-copy order as case 20, so selectListener sees
                // the method's updated state.
                v!!.isSelected = !v.isSelected
                method.isSelected = v.isSelected
                holder.selectListener.invoke()
            }
            27 ->{
                val binding = target as OrderDialogOrderRemarkBinding
                (payload as OrderRemarkDialog).apply {
                    val remark = binding.orderDialogOrderRemarkEt.text?.toString()
                    // Whitespace-only text counts as non-empty and is passed on. Null or empty
                    // text shows a toast and keeps the dialog open.
                    if (!remark.isNullOrEmpty()) {
                        remarkCallback?.invoke(remark)
                        dismissAllowingStateLoss()
                    } else {
                        getString(R.string.Store_PleaseEnterTheOrderNotes).showToast()
                    }
                }
            }
            // Resets the title and clears every selected method in every group.
            // notifyDataSetChanged then redraws the whole list, since many rows may change.
            28 ->{
                val binding = target as OrderDialogSelectPaymentBinding
                (payload as OrderSelectPaymentDialog).apply {
                    binding.apply {
                        tvTitle.text = getString(R.string.Common_PaymentMethod)
                    }
                   methodList.forEach {
                       it.methods?.filter { it.isSelected }?.forEach {
                           it.isSelected = false
                       }
                   }
                    adapter.notifyDataSetChanged()

                }
            }
            else -> (target as OrderStateDialog).dismissAllowingStateLoss()
        }

    }
}
