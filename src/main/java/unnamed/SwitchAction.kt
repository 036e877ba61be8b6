/*
 * Packs many small UI callbacks into one Function0 object, so that a caller can store a kind
 * number with two captured objects and run the matching block later. When invoke is called, the
 * when on kind picks a branch, and that branch casts target and payload to the types it expects.
 * The branches cover search reset, account unbinding, link checks, file and post opening, chat
 * message sending, customer and discount edits, and logoff steps. Each branch returns Unit, except
 * kind 19, which returns the adapter it builds.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData

import com.eltator.admin.R
import com.eltator.admin.live.product.databinding.LiveProductFragmentSelectListBinding
import com.eltator.admin.live.product.ui.LiveProductAddActivity
import com.eltator.admin.live.product.ui.LiveProductAddFragment
import com.eltator.admin.live.product.ui.LiveProductSelectListFragment
import com.eltator.baseui.util.Op
import com.eltator.common.databinding.CommonSelectFragmentBinding
import com.eltator.common.ui.ConfirmDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.AbsSelectVM
import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.databinding.CustomerAddressEditActivityBinding
import com.eltator.customer.databinding.CustomerSitePageDialogBinding
import com.eltator.customer.ui.CustomerAddressEditActivity
import com.eltator.customer.ui.CustomerBaseInfoFragment
import com.eltator.customer.ui.CustomerEditFragment
import com.eltator.customer.ui.dialog.CustomerCreateMemberDialog
import com.eltator.customer.ui.dialog.CustomerInfoCreateVipDialog
import com.eltator.customer.ui.dialog.CustomerMetaFieldFileDialog
import com.eltator.customer.ui.vm.CustomerMetaFieldBoolVM
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM
import com.eltator.customer.ui.vm.CustomerMetaFieldFileVM
import com.eltator.customer.ui.vm.CustomerMetaFieldJsonVM
import com.eltator.discount.api.model.DiscountCategoryType
import com.eltator.discount.databinding.DiscountConditionFragmentBinding
import com.eltator.discount.databinding.DiscountCustomerGetModuleBinding
import com.eltator.discount.ui.DiscountConditionFragment
import com.eltator.discount.ui.DiscountListActivity
import com.eltator.discount.ui.DiscountOptActivity
import com.eltator.discount.ui.dialog.DiscountListMoreDialog
import com.eltator.discount.ui.edit.DiscountCustomerGetModule
import com.eltator.login.api.model.ThirdLoginParam
import com.eltator.messagecenter2.IMManager
import com.eltator.messagecenter2.databinding.Mc2DialogProductSelectListBinding
import com.eltator.messagecenter2.dialog.catalog.CatalogProductListSelectDialog
import com.eltator.messagecenter2.model.IMSendItem
import com.eltator.messagecenter2.model.IgPostContent
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.model.MessageType
import com.eltator.messagecenter2.model.SendCatalogItem
import com.eltator.messagecenter2.model.SendDiscountItem
import com.eltator.messagecenter2.model.SendProductItem
import com.eltator.messagecenter2.model.SendVideoItem
import com.eltator.messagecenter2.model.TemplateMessageReq
import com.eltator.messagecenter2.sendCatalogTemplate
import com.eltator.messagecenter2.sendCatalogTemplateExceptWhatsApp
import com.eltator.messagecenter2.sendDiscount
import com.eltator.messagecenter2.ui.ConversationFragment
import com.eltator.messagecenter2.viewmodel.ConversationInputVM
import com.eltator.messagecenter2.viewmodel.MessageListVM
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductSelectListVM
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftPaymentMethodData
import com.eltator.order.ui.dialog.DraftSelectPaymentDialog
import com.eltator.order.ui.vm.DraftSelectPaymentVM
import com.eltator.product.databinding.ActivityAddVideoBinding
import com.eltator.product.databinding.GiftcardProductCreateFragmentBinding
import com.eltator.product.ui.AddVideoActivity
import com.eltator.product.ui.GiftcardProductCreateFragment
import com.eltator.product.viewmodel.GiftcardProductCreateVM
import com.eltator.shop.setting.ui.AccountSecurityFragment
import com.eltator.shop.setting.ui.LogoffRevokeResultActivity
import com.eltator.shop.setting.ui.LogoffRevokeResultFragment
import com.eltator.shop.setting.ui.LogoffStep2Fragment
import com.eltator.shop.setting.vm.AccountSecurityVM
import com.eltator.shop.setting.vm.ShopLogoffVM
import com.eltator.framework.web.legacy.js.IApiModule

import java.io.File
import kotlin.jvm.internal.Ref

// Runs one of several deferred UI actions, selected by kind, on the captured target and payload.
class SwitchAction(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) :
    Function0<Any> {
    /**
     * Returns Unit for every kind except 19, which returns a MultiTypeAdapter. A caller that uses
     * the return value must therefore know which kind it created.
     */
    override fun invoke(): Any {
        // Each branch casts target and payload with as. If the creator pairs a kind with objects
        // of other types, a ClassCastException is thrown here. Any kind outside 0 to 28 reaches
        // the else branch.
        when (kind) {
            // Leaves search mode on a select list. The keyword is cleared before the refresh, so
            // the reload is not filtered by the old search text. Then the search entry row is
            // shown again and the search bar is hidden.
            0 -> {
                val f = target as AbsSelectFragment<*, *>
                val b = payload as CommonSelectFragmentBinding
                val viewModel = f.viewModel as AbsSelectVM<*>
                viewModel.keyword = null
                viewModel.refresh(3)
                b.searchLayout.isVisible = true
                b.searchBar.isVisible = false
            }
            // The unbind request is sent first. A tracking event is then reported only for the
            // facebook and google channels, with different ids; any other channel is unbound
            // without a report.
            1 -> {
                val f = target as AccountSecurityFragment
                val type = payload as ThirdLoginParam.Channel
                val viewModel = f.viewModel as AccountSecurityVM
                viewModel.unBind(type)
                when (type) {
                    ThirdLoginParam.Channel.facebook -> {
                        ETrackModuleHolder.reportSimpleEvent("7562", "110", "203", "101")
                    }

                    ThirdLoginParam.Channel.google -> {
                        ETrackModuleHolder.reportSimpleEvent("7564", "110", "303", "101")
                    }

                    else -> {
                    }
                }
            }

            // Accepts only YouTube watch or embed links. Otherwise it shows a toast and keeps the
            // screen open.
            2 -> {
                val b = target as ActivityAddVideoBinding
                val a = payload as AddVideoActivity

                val uri = Uri.parse(b.etVideoUrl.text.toString())
                if (uri.toString().contains(" ") ||
                    uri.toString().contains("\n") ||
                    uri.scheme !in listOf("http", "https") ||
                    uri.host?.endsWith("youtube.com") != true ||
                    !(uri.path == "/watch" && !uri.getQueryParameter("v")
                        .isNullOrEmpty() || uri.pathSegments.size > 1 && uri.pathSegments[0] == "embed")
                ) {
                    ToastUtils.showPlainToastOrDefault(a.getString(R.string.Product_EnterCorrectYoutubeVideoLink))
                } else {
                    // The checked link goes back to the caller under EXTRA_VIDEO_URL with
                    // RESULT_OK before the activity finishes.
                    a.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("EXTRA_VIDEO_URL", uri.toString())
                    })
                    a.finish()
                }
            }

            // Clears both searchType and keyword before loadData(true), so the catalog product
            // list reloads without search filters. Then the search bar is hidden.
            3 -> {
                val f = target as CatalogProductListSelectDialog
                val b = payload as Mc2DialogProductSelectListBinding
                val viewModel = f.viewModel as CatalogProductSelectListVM
                viewModel.query.condition.searchType = null
                viewModel.query.condition.keyword = null
                viewModel.loadData(true)
                b.searchBar.isVisible = false
            }

            // Opens a received file in another app with ACTION_VIEW. Any exception, including
            // having no app that can handle the file, is caught by runCatching and logged with the
            // file path instead of crashing.
            4 -> {
                val file = target as File
                val fragment = payload as ConversationFragment
                kotlin.runCatching {
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = Intent.ACTION_VIEW
                    val uri: Uri?
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        uri = Uri.fromFile(file)
                    } else {
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        uri = FileProvider.getUriForFile(
                            appContext,
                            "${appContext.packageName}.provider",
                            file
                        )
                    }
                    // The MIME type comes from the text after the last dot; a name without a dot
                    // gives an empty extension. When the type map does not recognise the
                    // extension, application/msword is used.
                    val contentType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        file.name.substringAfterLast('.', ""))
                    intent.setDataAndType(uri, contentType ?: "application/msword")
                    fragment.startActivity(intent)
                }.onFailure { e ->
                    AppLogger.logError(e, "can not find the application to open this file. file=${file.absolutePath}")
                }
            }

            // Sends each chosen item to the current conversation, with different handling for each
            // item type. Items of any other IMSendItem type fall through the when and are ignored.
            5 -> {
                val items = target as ArrayList<IMSendItem>
                val vm = payload as ConversationInputVM

                loop@ for (item in items) {
                    when (item) {
                        is SendCatalogItem -> {
                            val catalog = item.catalog
                            // A catalog with a null or empty id is skipped, and the loop moves on
                            // to the next item.
                            val catalogId = catalog?.id?.takeIf { it.isNotEmpty() } ?: continue@loop
                            // A WhatsApp chat sends the catalog through its share template
                            // (queried as the chat opened); any other chat asks the server to
                            // build the catalog message for the customer's name.
                            val im = IMManager.getInstance()
                            if (vm.messageListVM.conversationVM.isWhatsApp) {
                                val template = vm.shareCatalogTemplate
                                if (template != null) {
                                    // The catalog id is turned into a string for the template
                                    // call, which runs inside the launch block.
                                    im.launch { im.sendCatalogTemplate(vm.sessionId(), template, "$catalogId") }
                                } else {
                                    // Without a share template the catalog is not sent, and a
                                    // send-failed toast is shown for each such catalog item.
                                    showToast(appContext.getString(R.string.APPMC_Message_conversation_send_message_failed))
                                }
                            } else {
                                // ConversationInputCallback kind 0 runs when the launched job
                                // finishes, so the input side is notified after the send attempt
                                // ends.
                                im.launch {
                                    im.sendCatalogTemplateExceptWhatsApp(vm.sessionId(),
                                        "$catalogId",
                                        vm.messageListVM.conversationVM.nicknameLive.value.orEmpty())
                                }.invokeOnCompletion { ConversationInputCallback(vm, 0).onComplete() }
                            }
                        }

                        is SendProductItem -> {
                            val product = item.product
                            // The button id joins the conversation id and the product's unique
                            // key. This ties the button to both this chat and this product.
                            val teleId =
                                LiveUtils.concatStrings(vm.getConversationId(), product.uniqueKey)
                            val buttonEntity =
                                TemplateMessageReq.Answer.ButtonEntity("product",
                                    teleId,
                                    appContext.getString(R.string.APPMC_WhatsApp_popup_view_now),
                                    spuSeq = product.spuSeq)

                            // The message type follows canSend. In template mode the button is
                            // wrapped in a group through members; otherwise it is sent on its own.
                            IMManager.getInstance().sendTemplateMessage(TemplateMessageReq(vm.sessionId(),
                                    if (vm.messageListVM.conversationVM.canSend) MessageType.TEXT.toValue() else MessageType.TEMPLATE.toValue(),
                                    TemplateMessageReq.Answer("${product.defaultTitle}\n${product.priceDisplay()}",
                                        buttonEntities = if (vm.messageListVM.conversationVM.isTemplateMode) {
                                            arrayListOf(TemplateMessageReq.Answer.ButtonEntity(buttons = arrayListOf(
                                                buttonEntity)))
                                        } else {
                                            arrayListOf(buttonEntity)
                                        }),
                                ), ConversationInputCallback(vm, 2))
                        }

                        is SendDiscountItem -> {
                            // In template mode the discount goes out as a TELEGRAM template
                            // message. Its content reads 【detail title】 then the discount title, a
                            // newline and the discount content, and it has one grouped button that
                            // opens the discount url. No callback is passed.
                            if (vm.messageListVM.conversationVM.isTemplateMode) {
                                val discount = item.discount
                                // This repeats the check already made by the enclosing if, so it
                                // is always true at this point.
                                if (vm.messageListVM.conversationVM.isTemplateMode) {
                                    val couponApi =
                                        ServiceLocator.get(CouponApi::class.java)
                                    // If the ServiceLocator gives no CouponApi, or the API returns
                                    // no discount info for this discount, nothing is sent for this
                                    // item.
                                    if (couponApi != null) {
                                        val discountInfo = couponApi.toMcSendDiscountInfo("", discount)
                                        discountInfo ?: continue@loop
                                        IMManager.getInstance().sendTemplateMessage(TemplateMessageReq(vm.sessionId(),
                                                MessageType.TEMPLATE.toValue(),
                                                TemplateMessageReq.Answer(content = buildString {
                                                    append("【")
                                                    append(appContext.getString(R.string.discount_detail_title))
                                                    append("】")
                                                    append(discountInfo.title)
                                                    append("\n")
                                                    append(discountInfo.content)
                                                }, buttonEntities = arrayListOf(TemplateMessageReq.Answer.ButtonEntity(
                                                    buttons = arrayListOf(TemplateMessageReq.Answer.ButtonEntity(
                                                        "discount",
                                                        discountInfo.url,
                                                        title = appContext.getString(R.string.APPMC_TELEGRAM_template_message_go_now),
                                                    ))))),
                                                channel = "TELEGRAM"),
                                            null)
                                    }
                                }
                            } else {
                                // The scene API sends the discount; its answer is the server's
                                // own message, shown in place.
                                val im = IMManager.getInstance()
                                // Outside template mode the discount is sent with the conversation
                                // type. ConversationInputCallback kind 1 runs when that job
                                // completes.
                                im.launch {
                                    im.sendDiscount(item,
                                        vm.sessionId(),
                                        vm.messageListVM.conversationVM.conversation.type)
                                }.invokeOnCompletion { ConversationInputCallback(vm, 1).onComplete() }
                            }
                        }

                        is SendVideoItem -> {
                            // Videos are sent directly with a null callback, so no completion
                            // handling follows here.
                            IMManager.getInstance()
                                .sendVideoMessage(vm.sessionId(), item, null)
                        }
                    }
                }
            }


            // Unlocks the address editor: the title bar's right button is enabled together with
            // the activity's edit mode flag.
            6 -> {
                val b = target as CustomerAddressEditActivityBinding
                val a = payload as CustomerAddressEditActivity
                b.titleBar.setRightEnable(true)
                a.isEditMode = true
            }

            // Checks whether the entered phone number is already in use before a member is
            // created. The result is handled by CreateMemberCallback kind 0.
            7 -> {
                val d = target as CustomerCreateMemberDialog
                val phone = payload as String
                val b = d.binding
                d.customerInfoVM.checkPhoneDuplicate(phone, CreateMemberCallback(d, 0))
            }

            // Saving the customer needs at least a phone number or an email. When both are null or
            // empty, warnings are shown on both fields and no edit request is sent.
            8 -> {
                val f = target as CustomerEditFragment
                val b = payload as CustomerBaseInfoFragment
                val vm = f.baseInfoViewModel
                if (vm.phone.isNullOrEmpty() && vm.email.isNullOrEmpty()) {
                    b.showMobileWarning(f.getString(R.string.appMC_inputphoneno))
                    b.binding.email.setWarning(f.getString(R.string.appMC_inputemail))
                } else {
                    // At least one contact field is present, so the edit request is sent, and
                    // CustomerEditAction kind 2 handles its result.
                    f.viewModel.editCustomer(CustomerEditAction(f, 2))
                }
            }

            // Runs the same duplicate phone check as kind 7, but for the create-VIP dialog, with
            // CreateVipCallback kind 0.
            9 -> {
                val d = target as CustomerInfoCreateVipDialog
                val phoneNumber = payload as String
                val binding = d.binding
                d.customerInfoVm.checkPhoneDuplicate(phoneNumber, CreateVipCallback(d, 0))
            }

            // Asks the view model to delete the given tag from the customer's profile.
            10 -> {
                val m = target as CustomerInfoTagDelegate
                val tag = payload as UserProfileResponse.UserInfoDTO.TagDTO
                m.viewModel.deleteTag(tag)
            }

            // Copies the switch's checked state into the boolean meta field's LiveData.
            11 -> {
                val vm = target as CustomerMetaFieldBoolVM
                val isChecked = payload as Boolean
                vm.boolValue.value = isChecked
            }

            // The new text arrives wrapped in a Ref.ObjectRef, so its element is read. The text
            // LiveData is cast to MutableLiveData so that it can be written here.
            12 -> {
                val vm = target as CustomerMetaFieldEditTextVM
                val text = payload as Ref.ObjectRef<*>
                (vm.text as MutableLiveData<Any?>).value = text.element
            }

            // Removes the file from the view model's backing list. It then posts a full-list
            // refresh, since the list itself is not observable and the change must be signalled
            // separately.
            13 -> {
                val f = target as CustomerMetaFieldFileDialog
                val file = payload as CustomerMetaFieldFileVM.MetaFieldFile
                val vm = f.viewModel as CustomerMetaFieldFileVM
                vm._files.remove(file)
                vm.listChanges.value = NotifyRvRefresh(Op.ALL)
            }

            // Stores the edited text as the JSON meta field's value.
            14 -> {
                val vm = target as CustomerMetaFieldJsonVM
                val text = payload as String
                vm.jsonValue.value = text
            }

            // Same search reset as kind 0, for the site page dialog's paged loader: the search
            // text is cleared, the list refreshes, and the search entry row replaces the search
            // bar.
            15 -> {
                val vm = target as PagedListLoader<*>
                val b = payload as CustomerSitePageDialogBinding
                vm.searchText = null
                vm.refresh(3)
                b.searchLayout.isVisible = true
                b.searchBar.isVisible = false
            }

            // The warning shows only when the entered number is 0. For example, a value of 0 shows
            // it and a value of 3 hides it.
            16 -> {
                val b = target as DiscountConditionFragmentBinding
                val f = payload as DiscountConditionFragment

                b.countWarnTv.isVisible = b.numberEdit.value == 0

                // Confirmed is set whether or not the warning is shown.
                f.confirmed = true
            }

            // Passes the number currently entered in the editor to the view model as the maximum
            // accumulate count.
            17 -> {
                val m = target as DiscountCustomerGetModule
                val b = payload as DiscountCustomerGetModuleBinding

                m.discountVm.updateMaxAccumulateNum(b.numberEdit.value)
            }

            // The menu dialog is dismissed first. The discount editor is then started from the
            // dialog, with the activity used only as the intent's context.
            18 -> {
                val d = target as DiscountListMoreDialog
                val a = payload as DiscountListActivity
                d.dismiss()
                Intent(a, DiscountOptActivity::class.java).run {
                    putExtra("discount_category",
                        d.categoryType ?: DiscountCategoryType.DISCOUNT_CODE)
                    d.startActivity(this)
                }
            }

            // Builds the payment method list adapter from the view model's items. Each
            // OrderDraftPaymentMethodData row is bound by a PaymentMethodDelegate whose clicks go
            // through ActionDispatcher2 kind 9, together with the dispatcher and the dialog.
            19 -> {
                val dialog = target as DraftSelectPaymentDialog
                val dispatcher = payload as CallbackDispatcher
                val mAdapter = MultiTypeAdapter().also {
                    it.setItems((dialog.viewModel as DraftSelectPaymentVM).items)
                    it.register(OrderDraftPaymentMethodData::class.java,
                        PaymentMethodDelegate(ActionDispatcher2(it,
                            9,
                            dispatcher,
                            dialog)))
                }
                // Returns early, so this branch does not reach the shared return of Unit.
                return mAdapter
            }

            20 -> {
                val b = target as GiftcardProductCreateFragmentBinding
                val f = payload as GiftcardProductCreateFragment
                // Creates the gift card only after the price view passes validation. If validation
                // fails, nothing is sent and the price view is left to show its own state.
                if (b.giftcardPriceView.validate(true)) {
                    (f.giftcardVm as GiftcardProductCreateVM).createProduct(f.requireContext(),
                        f.productEditVm,
                        b.giftcardPriceView.getPrices(),
                        GiftcardProductCreateObserver(f, 2))
                }
            }

            // Submits the chosen live products with the activity's sales id, or an empty string
            // when it is null. FinishActivityAction kind 2 is passed as the completion function.
            21 -> {
                val f = target as LiveProductAddFragment
                val a = payload as LiveProductAddActivity
                f.submit(a.salesId.orEmpty(),
                    a.gotoProductListPage,
                    FinishActivityAction(a, 2)::invoke)
            }

            // Clears the search filters and reloads the live product list, then hides the search
            // bar.
            22 -> {
                val f = target as LiveProductSelectListFragment
                val b = payload as LiveProductFragmentSelectListBinding
                val vm = f.viewModel
                vm.queryRequest.condition.searchType = null
                vm.queryRequest.condition.keyword = null
                vm.loadData(true)
                b.searchBar.isVisible = false
                // Stores the hidden search bar state in the fragment arguments. A new Bundle is
                // used only when there are no arguments, so any existing values are kept.
                val bundle = f.arguments ?: Bundle()
                bundle.putBoolean("SEARCH_BAR_VISIBLE", false)
                f.arguments = bundle
            }

            // Reports the view event on the clicked view first, and then opens the logoff revoke
            // result screen from the dialog.
            23 -> {
                val v = target as View
                val d = payload as ConfirmDialog
                with(EventTrackModule) { v.reportViewEvent(
                    eventId = "5760",
                    pageName = "102",
                    component = "003") }
                d.startActivity(Intent(d.requireContext(),
                    LogoffRevokeResultActivity::class.java))
            }

            // The dialog is dismissed before the logoff is cancelled. The result of the cancel
            // request is routed to the fragment through ActionDispatcher kind 20.
            24 -> {
                val d = target as ConfirmDialog
                val f = payload as LogoffRevokeResultFragment
                d.dismiss()
                (f.viewModel as ShopLogoffVM).cancelLogoff(ActionDispatcher(f, 20))
            }

            // Unfreezes everything through the logoff view model and reports a default event. It
            // then finishes the activity that hosts the dialog.
            25 -> {
                val f = target as LogoffStep2Fragment
                val d = payload as ConfirmDialog
                (f.viewModel as ShopLogoffVM).unfreezeAll()
                EventTrackModule.reportDefaultEvent()
                d.requireActivity().finish()
            }

            // Resends a message using the conversation type. The send error code, which may be
            // null, is handed to MessageListCallback kind 0.
            26 -> {
                val vm = target as MessageListVM
                val item = payload as MessageChat

                IMManager.getInstance()
                    .resendMessage(vm.conversationVM.conversation.type, item) { MessageListCallback(vm, 0).invoke(it.sendErrorCode?.code) }
            }

            // Opens the post's permalink. The Instagram app is targeted only when its package is
            // installed and the post is not a video; getPackageInfo throws NameNotFoundException
            // when the package is missing.
            27 -> {
                val v = target as IgPostMessageBinder2
                val item = payload as IgPostContent

                val uri = Uri.parse(item.permalink)
                val context = v.context
                val intent = if (try {
                        context.packageManager.getPackageInfo("com.instagram.android", 256)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    } && item.mediaType != "VIDEO"
                ) {
                    // If setting the package throws, a plain ACTION_VIEW intent for the same Uri
                    // is used instead.
                    try {
                        Intent(Intent.ACTION_VIEW, uri).setPackage("com.instagram.android")
                    } catch (e: Exception) {
                        Intent(Intent.ACTION_VIEW, uri)
                    }
                } else {
                    // Videos, or devices without the app, get a plain ACTION_VIEW intent that any
                    // handler may take.
                    Intent(Intent.ACTION_VIEW, uri)
                }
                context.startActivity(intent)
            }

            // Same permalink handling as kind 27, for the other post binder type.
            28 -> {
                val v = target as IgPostMessageBinder
                val item = payload as IgPostContent

                val uri = Uri.parse(item.permalink)
                val context = v.context
                val intent = if (try {
                        context.packageManager.getPackageInfo("com.instagram.android", 256)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    } && item.mediaType != "VIDEO"
                ) {
                    try {
                        Intent(Intent.ACTION_VIEW, uri).setPackage("com.instagram.android")
                    } catch (e: Exception) {
                        Intent(Intent.ACTION_VIEW, uri)
                    }
                } else {
                    Intent(Intent.ACTION_VIEW, uri)
                }
                context.startActivity(intent)
            }

            else -> {
                // Every other kind dispatches the API call with code 0 and a null argument. The
                // payload must be an IApiModule.ApiCallback.
                val api = target as ApiInvoker
                api.dispatch(0, null, payload as IApiModule.ApiCallback)
            }
        }
        // This shared return is reached by every branch except kind 19.
        return Unit
    }
}
