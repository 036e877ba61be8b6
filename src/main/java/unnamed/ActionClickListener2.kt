/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * an integer actionId that picks a branch of onClick, plus two untyped objects, target and
 * payload, that the branch casts to the types it expects. A branch either forwards the payload to
 * a callback, opens a page or dialog through helpers such as Messaging and ConfirmDialog, or edits
 * views and view models directly. Instances share no state with each other; values read across
 * clicks come from shared holders such as SharedInstances, DataKvStore and ServiceLocator.
 */
package unnamed

import com.eltator.admin.live.stream.ui.component.MoreSettingComponent
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.gson.reflect.TypeToken
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectNoticeRequestVO
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.api.http.model.LiveRecordVO
import com.eltator.admin.live.api.http.model.LiveState
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.api.ui.template.LiveTemplateMode
import com.eltator.admin.live.api.ui.template.WatchLiveTemplateMode
import com.eltator.admin.live.create.databinding.ItemIgLiveSelectBinding
import com.eltator.admin.live.create.ui.LiveSettingActivity
import com.eltator.admin.live.create.ui.view.LiveRecordItemView
import com.eltator.admin.live.stream.databinding.LiveStreamMarqueeEditFragmentBinding
import com.eltator.admin.live.stream.databinding.LiveStreamStickComponentBinding
import com.eltator.admin.live.stream.ui.LiveRootFragment
import com.eltator.admin.live.stream.ui.WatchLiveActivity
import com.eltator.admin.live.stream.ui.component.AdjustScreenComponent
import com.eltator.admin.live.stream.ui.component.BeautyControlComponent
import com.eltator.admin.live.stream.ui.component.DefinitionControlComponent
import com.eltator.admin.live.stream.ui.component.LiveWallPaperSettingDialogComponent
import com.eltator.admin.live.stream.ui.component.MarqueeEditFragment
import com.eltator.admin.live.stream.ui.component.ScreenMessageComponent
import com.eltator.admin.live.stream.ui.component.StickComponent
import com.eltator.baseui.util.Op
import com.eltator.common.AppLanguage
import com.eltator.common.ui.ConfirmDialog
import com.eltator.common.ui.MenuPopupDialog
import com.eltator.common.util.CountryUtils
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.common.ext.CommonExt
import com.eltator.framework.ui.richeditor.databinding.DialogInsertLinkBinding
import com.eltator.framework.ui.richeditor.view.dialog.InsertLinkDialog
import com.eltator.home.databinding.ItemHomeHelpCenterLayoutBinding
import com.eltator.home.databinding.ItemHomeHelpItemLayoutBinding
import com.eltator.home.model.HelpCenterModel
import com.eltator.home.model.HelpItem
import com.eltator.mediaplayer.MediaPlayerFragment
import com.eltator.mediaplayer.databinding.FragmentMediaPlayerBinding
import com.eltator.messagecenter2.databinding.Mc2MessagecenterFragmentConversationListBinding
import com.eltator.messagecenter2.databinding.Mc2SearchItemMoreUserLayoutBinding
import com.eltator.messagecenter2.databinding.MessageActivitySearchMsgBinding
import com.eltator.messagecenter2.inbox.InboxConversationListFragment
import com.eltator.messagecenter2.inbox.search.InboxSearchMsgActivity
import com.eltator.messagecenter2.search.SearchMsgActivity
import com.eltator.messagecenter2.inbox.search.vm.InboxSearchMsgVM
import com.eltator.messagecenter2.inbox.select.InboxSelectMsgDialog
import com.eltator.messagecenter2.model.ConversationItem
import com.eltator.messagecenter2.model.IgPostContent
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.messagecenter2.search.bean.SearchUserList
import com.eltator.messagecenter2.select.SelectMsgDialog
import com.eltator.product.api.model.PublishedScope
import com.eltator.product.databinding.GiftcardPriceViewBinding
import com.eltator.product.databinding.GiftcardProductCreateFragmentBinding
import com.eltator.product.databinding.ProductDialogInputMediaAltBinding
import com.eltator.product.ui.AddSalesChannelDialog
import com.eltator.product.ui.AddSalesChannelType
import com.eltator.product.ui.GiftcardProductCreateFragment
import com.eltator.product.ui.InputMediaAltDialog
import com.eltator.product.ui.view.GiftcardPriceView
import com.eltator.shop.databinding.ShopLogoffStep1FragmentBinding
import com.eltator.shop.databinding.ShopLogoffStep4FragmentBinding
import com.eltator.shop.setting.ui.LogoffStep1Fragment
import com.eltator.shop.setting.ui.LogoffStep4Fragment
import com.eltator.shop.setting.vm.ShopLogoffVM
import kotlin.jvm.internal.Ref

/**
 * All three fields are fixed at construction. Callers must pair each actionId with the target and
 * payload types its branch casts to, because a mismatch is only discovered as a ClassCastException
 * when the view is clicked.
 */
class ActionClickListener2(
    val actionId: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    
    /**
     * The unchecked-cast warning is suppressed because several branches cast target to a Kotlin
     * function type, which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // An actionId without a branch of its own falls through to the final else branch, which
        // expects an IgPostMessageBinder2 and an IgPostContent.
        when (actionId) {
            0 -> {
                // Branches 0, 17 and 24 all follow this pattern: target is a callback and payload
                // is its argument, so the listener only forwards the click.
                val callback = target as (DiscountItem) -> Unit
                callback.invoke(payload as DiscountItem)
            }
            1 -> {
                val holder = target as GiftCardDisabledInfo
                val item = payload as GiftCardDisabledItemDelegate
                // When the view's context does not resolve to a FragmentActivity, nothing happens
                // and no dialog is shown.
                val activity = ActivityUtils.findFragmentActivity(v.context)
                if (activity != null) {
                    val resources = AppContextHolder.appContext!!.resources
                    // The title shows only the last four characters of lastCharacters. For
                    // example, "12345678" gives "5678", while "abc" (shorter than four characters)
                    // or a null value gives an empty string.
                    val lastFour = holder.data?.lastCharacters?.let {
                        val l = it.length
                        if (l < 4) "" else it.substring(l - 4, l)
                    } ?: ""
                    val title = resources.getString(
                        R.string.giftcard_disable_confirm_titel,
                        lastFour
                    )
                    val content =
                        CommonExt.getString(R.string.giftcard_disable_confirm_content)
                    // The right (disable) button goes to ActionDispatcher3 with the item and code 18.
                    val leftClick = ActionDispatcher3(item, 18)
                    val dialog = ConfirmDialog()
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    bundle.putString("content", content)
                    dialog.arguments = bundle
                    // The dialog runs the dispatcher only when that listener fires; building the
                    // dispatcher does not run it.
                    dialog.leftClickListener = { leftClick.invoke() }
                    dialog.rightColorHex = "#F86140"
                    dialog.rightButtonText =
                        AppContextHolder.appContext!!.getString(R.string.giftcard_disable_confirm)
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
            2 -> {
                val binding = target as GiftcardPriceViewBinding
                val view = payload as GiftcardPriceView
                // The check runs before the new item is added. If exactly one price row exists,
                // the list is about to hold two, so the first row's delete icon is enabled and its
                // tint is cleared.
                if (binding.priceContainer.childCount == 1) {
                    val firstItem = view.binding.priceContainer.getChildAt(0)
                    (firstItem as GiftcardPriceEditView).binding.apply {
                        deleteIv.isEnabled = true
                        deleteIv.imageTintList = null
                    }
                }
                binding.priceContainer.addView(view.createPriceItem())
                // The count is taken after adding the row. Reaching 10 rows hides the add button,
                // so the list cannot grow past 10 through this button.
                if (binding.priceContainer.childCount == 10) {
                    binding.addPrice.visibility = View.GONE
                }
                // onChanged is nullable, so the change is reported only when a listener has been
                // set.
                view.onChanged?.invoke(false)
            }
            3 -> {
                val fragment = target as GiftcardProductCreateFragment
                val binding = payload as GiftcardProductCreateFragmentBinding
                // A null or empty channel list returns at once, so the dialog never opens without
                // channels to show.
                val channelList =
                    fragment.productEditVm.afterData.channelList?.takeIf { it.isNotEmpty() } ?: return
                // The dialog is opened in SAVE mode with filtering turned off ("is_fillter"
                // false), and its confirm result goes to AddSalesChannelCallback with code 2.
                val type = AddSalesChannelType.SAVE
                val scopeList = ArrayList(channelList)
                val callback = AddSalesChannelCallback(fragment, binding, 2)
                val dialog = AddSalesChannelDialog()
                val bundle = Bundle()
                val gson = GsonProvider.gson
                // deep copy of the channel list through a JSON round trip
                bundle.putParcelableArrayList(
                    "PublishedScopeList",
                    gson.fromJson<ArrayList<PublishedScope>>(
                        gson.toJson(scopeList),
                        object : TypeToken<ArrayList<PublishedScope>>() {}.type
                    )
                )
                bundle.putSerializable("type", type)
                bundle.putBoolean("is_fillter", false)
                dialog.arguments = bundle
                dialog.onConfirm = callback
                dialog.showFromContext(fragment.requireContext())
            }
            4 -> {
                val model = target as HelpCenterModel
                val binding = payload as ItemHomeHelpCenterLayoutBinding
                // With no seeAllUrl, the click does nothing at all, including the tracking event
                // below.
                model.seeAllUrl?.let { targetUrl ->
                    WebNavigator.openWebPage(
                        binding.tvTitle.context,
                        targetUrl,
                        binding.tvTitle.context.getString(R.string.Common_HelpCenter)
                    )
                    with(ETrackSdkModule) {
                        v.reportViewEvent(
                            "2858",
                            "001",
                            "006",
                            "012"
                        )
                    }
                }
            }
            5 -> {
                val binding = target as ItemHomeHelpItemLayoutBinding
                val item = payload as HelpItem
                // The page always opens. The tracking below runs only when the URL equals one of
                // four A/B-config values; the comparisons are made in order and only the first
                // match is reported.
                WebNavigator.openWebPage(binding.tvTitle.context, item.url, item.title)
                if (item.url == AbTestHelper.getConfig(AbTestConfig.AbtestConfigEnum.CREATING_STORE.key, null)) {
                    with(ETrackSdkModule) {
                        v.reportViewEvent(
                            "2859",
                            "001",
                            "006",
                            "013"
                        )
                    }
                } else if (item.url == AbTestHelper.getConfig(AbTestConfig.AbtestConfigEnum.PRODUCT_DETAILS.key, null)) {
                    with(ETrackSdkModule) {
                        v.reportViewEvent(
                            "2860",
                            "001",
                            "006",
                            "014"
                        )
                    }
                } else if (item.url == AbTestHelper.getConfig(AbTestConfig.AbtestConfigEnum.SHIPPING.key, null)) {
                    with(ETrackSdkModule) {
                        v.reportViewEvent(
                            "2861",
                            "001",
                            "006",
                            "015"
                        )
                    }
                } else if (item.url == AbTestHelper.getConfig(AbTestConfig.AbtestConfigEnum.COLLECTING_PAYMENT.key, null)) {
                    with(ETrackSdkModule) {
                        v.reportViewEvent(
                            "2862",
                            "001",
                            "006",
                            "016"
                        )
                    }
                }
            }
            6 -> {
                val item = target as ConnectibleLiveVideoVO
                val holder = payload as LivePostSelector
                // Tapping the post that is already selected returns early, so the list is not
                // refreshed.
                if (item.platformPostId == holder.selected?.selectedLiveId) return
                // If holder.selected is null, the assignment is skipped but the whole list is
                // still refreshed.
                holder.selected?.selectedLiveId = item.platformPostId
                holder.adapter.notifyDataSetChanged()
            }
            7 -> {
                val binding = target as ItemIgLiveSelectBinding
                val item = payload as ConnectibleLiveVideoVO
                val tips = BubbleTipPopup(binding.root.context)
                val list = arrayListOf<String>()
                // The bubble always gets exactly one line. A non-empty channel name is added, and
                // the empty trailing run yields Unit, so the fallback is skipped. A null or empty
                // name reaches the fallback, which adds "-".
                item.platformChannelName?.takeIf {
                    it.isNotEmpty()
                }?.also {
                    list.add(it)
                }?.run {
                } ?: run {
                    list.add("-")
                }
                tips.showTips(list, v)
            }
            8 -> {
                val inboxConversationListFragment = target as InboxConversationListFragment
                val binding = payload as Mc2MessagecenterFragmentConversationListBinding
                // The dialog's selection goes to SelectAddressListener with code 10, which
                // receives both the list binding and the fragment.
                SelectMsgDialog(
                    SelectAddressListener(
                        10,
                        binding,
                        inboxConversationListFragment
                    )
                ).showFromContext(inboxConversationListFragment.requireContext())
            }
            9 -> {
                val holder = target as BindingViewHolder2<*>
                val holderSearchMore = payload as SearchMoreHolder
                // The cast assumes this holder was created for the "more users" item layout.
                val binding = holder.binding as Mc2SearchItemMoreUserLayoutBinding
                val context = binding.tvMore.context
                // The "more users" page gets the activity's current keyword and the view model's
                // cached user list, so it starts from the results already shown instead of loading
                // them again.
                val messaging = Messaging(context, RouteUtils.fullPath("/fragment/message/search"))
                val activity = holderSearchMore.holder as InboxSearchMsgActivity
                messaging.putString("SEARCH_KEY", activity.searchKeyword)
                val viewModel = activity.viewModel as InboxSearchMsgVM
                messaging.putObject("USER_LIST", SearchUserList(viewModel.cachedUsers))
                messaging.putInt(0, "SEARCH_LIST_TYPE")
                messaging.open()
            }
            10 -> {
                val binding = target as MessageActivitySearchMsgBinding
                val activity = payload as InboxSearchMsgActivity
                // The state layout is switched to state 3 before the search is started again with
                // the same keyword.
                binding.stateLayout.setViewState(3)
                activity.viewModel.search(activity.searchKeyword)
            }
            11 -> {
                val item = target as ConversationItem
                val holder = payload as ConversationHolder
                // The conversation opens flagged as coming from search and carries the current
                // keyword.
                // A channel's search (SearchMsgActivity) opens the channel's chat page.
                val channelSearch = holder.holder as? SearchMsgActivity
                // Any holder that is not a SearchMsgActivity is cast to InboxSearchMsgActivity for
                // the keyword, so a holder of another type fails on that cast.
                val messaging = Messaging(v.context, RouteUtils.fullPath(if (channelSearch != null) "/activity/message/conversation2" else "/activity/message/conversation"))
                messaging.putObject("CONVERSATION_ITEM", item)
                messaging.putBoolean("OPEN_FROM_SEARCH", true)
                messaging.putString(
                    "RECORD_SEARCH_KEYWORD", channelSearch?.searchKey ?: (holder.holder as InboxSearchMsgActivity).searchKeyword
                )
                messaging.open()
            }
            12 -> {
                val binder = target as MessageFilterBinder
                val item = payload as SelectItem2
                val dialog = binder.dialog as InboxSelectMsgDialog
                dialog.selectedType = item.type
                // op is fixed to Op.ALL, so this when always ends in a full notifyDataSetChanged
                // of the filter list after selectedType changes.
                val op = Op.ALL
                val adapter = dialog.adapterSelect
                when (op) {
                    Op.INSERT -> adapter.notifyItemRangeInserted(-1, 1)
                    Op.APPEND -> adapter.notifyItemRangeInserted(adapter.itemCount - 1, 1)
                    Op.DELETE -> {
                        adapter.notifyItemRemoved(-1)
                        adapter.notifyItemRangeChanged(-1, adapter.itemCount - -1)
                    }
                    Op.MODIFY -> adapter.notifyItemRangeChanged(-1, 1)
                    Op.ALL -> adapter.notifyDataSetChanged()
                    Op.MOVE -> adapter.notifyItemMoved(-1, -1)
                    else -> {}
                }
            }
            13 -> {
                val dialog = target as InputMediaAltDialog
                val binding = payload as ProductDialogInputMediaAltBinding
                // The alt text is written only when mediaItem is non-null, but the dialog is
                // dismissed in either case.
                dialog.mediaItem?.alt = binding.etContent.text.toString()
                dialog.dismiss()
            }
            14 -> {
                val dialog = target as InsertLinkDialog
                val binding = payload as DialogInsertLinkBinding
                // Title and content are passed in that order as raw text, without trimming.
                dialog.onLinkConfirm.invoke(
                    binding.insertTitleEt.text.toString(),
                    binding.insertContentEt.text.toString()
                )
                dialog.dismiss()
            }
            15 -> {
                val delegate = target as TimePickerDelegate
                // The DateTime carried as payload is handed unchanged to the delegate's callback.
                delegate.callback(payload as TimePickerDelegate.DateTime)
            }
            16 -> {
                val language = target as AppLanguage
                val viewModel = (payload as LanguageDelegate).vm
                // The tracking event's "Account language" value comes from a fixed table keyed by
                // the language's displayName; a display name not in the table is reported as an
                // empty string.
                with(LanguageTrackModule) {
                    v.reportViewEvent(
                        "2923",
                        "006",
                        component = "001",
                        moreInfo = mapOf(
                            "Account language" to when (language.displayName) {
                                "English" -> "英语"
                                "简体中文" -> "简中"
                                "繁體中文" -> "繁中"
                                "Ti\u1EBFng Vi\u1EC7t" -> "越南"
                                "\u0E44\u0E17\u0E22" -> "泰语"
                                "Bahasa Indonesia" -> "印尼"
                                "Bahasa Melayu" -> "马来语"
                                else -> ""
                            }
                        )
                    )
                }
                // The view model is updated only when the tapped language differs from the current
                // one, so selecting the current language again does not set the value again.
                if (viewModel.currentLanguageData.value != language)
                    viewModel.currentLanguageData.value = language
            }
            17 -> {
                val callback = target as (LastDiscountItem) -> Unit
                callback.invoke(payload as LastDiscountItem)
            }
            18 -> {
                val callback = target as ProductMarqueeDelegate
                val binding = payload as Ref.ObjectRef<*>
                val content = CommonUtils.getString(R.string.liveeffect_cardexistalert)
                // The confirm dialog shows the card-exists alert with an Edit button. Its click
                // handling goes to SwitchedActionLambda with code 5, which is given the delegate,
                // the dialog and the ObjectRef holder.
                ConfirmDialog().apply {
                    CommonUtils.putStringArg("content", content, this)
                    leftClickListener = ConfirmCallback2(23)
                    rightText = CommonUtils.getString(R.string.Common_Edit)
                    leftClickListener = { SwitchedActionLambda(callback, 5, this, binding).invoke() }
                }.showFromContext(callback.context)
            }
            19 -> {
                val binding = target as LiveRecordItemView
                val data = payload as LiveRecordVO
                // Items that are not allowed to jump ignore the click completely.
                if (!binding.canJump) return
                when (data.getStatus()) {
                    LiveState.READY -> {
                        // A READY record opens LiveSettingActivity only for platform 1 (passing
                        // facebookPlatformInfo's post) or platform 3 (passing
                        // instagramPlatformInfo's post), and only with a non-null mediumSalesId.
                        // Every other platform does nothing.
                        when (data.platform) {
                            1 -> {
                                val mediumSalesId = data.mediumSalesId ?: return
                                LiveSettingActivity.Starter.start(
                                    binding.context,
                                    mediumSalesId,
                                    data.name,
                                    2,
                                    data.facebookPlatformInfo?.post,
                                    1
                                )
                            }
                            3 -> {
                                val mediumSalesId = data.mediumSalesId ?: return
                                LiveSettingActivity.Starter.start(
                                    binding.context,
                                    mediumSalesId,
                                    data.name,
                                    2,
                                    data.instagramPlatformInfo?.post,
                                    3
                                )
                            }
                            else -> {

                            }
                        }
                    }
                    LiveState.START -> {
                        // The watch mode comes from liveType first and then from platform. For
                        // example, liveType 1 with platform 3 gives MODE_WATCH_IG, liveType 2
                        // gives MODE_WATCH_RTC whatever the platform, and liveType 5 gives
                        // MODE_WATCH_UNKNOW.
                        val mode = when (data.liveType) {
                            1 -> {
                                when {
                                    data.platform == 1 -> WatchLiveTemplateMode.MODE_WATCH_FB
                                    data.platform == 3 -> WatchLiveTemplateMode.MODE_WATCH_IG
                                    else -> WatchLiveTemplateMode.MODE_WATCH_UNKNOW
                                }
                            }
                            2 -> WatchLiveTemplateMode.MODE_WATCH_RTC
                            else -> WatchLiveTemplateMode.MODE_WATCH_UNKNOW
                        }
                        // an RTC live that is already open is reused instead of starting a new activity
                        if (mode == WatchLiveTemplateMode.MODE_WATCH_RTC && SharedInstances.hashSet.contains(data.mediumSalesId)) {
                            LiveRecordItemView.openLive(v, data)
                        } else {
                            // A new watch page receives the record's mediumSalesId as the event
                            // id, along with the mode chosen above.
                            val messaging = Messaging(v.context, "/mobilelive/WatchLiveActivity")
                            messaging.putString("/mobilelive/Extras/event_id", data.mediumSalesId)
                            messaging.putObject("/mobilelive/Extras/watch_mode", mode)
                            messaging.open()
                        }
                    }
                    LiveState.END -> {
                        // An ended live opens the effect page and passes the whole record as its
                        // argument.
                        val messaging = Messaging(v.context, "/activity/live/effect")
                        messaging.putObject("LIVE_RECORD_ARGUMENT", data)
                        messaging.open()
                    }
                    LiveState.OFFLINE -> {
                        // Offline records of other live types do nothing when clicked.
                        if (data.liveType == 2) {
                            //可回看的rtc入口
                            LiveRecordItemView.openLive(v, data)
                        }
                    }
                    else -> {}
                }
            }
            20 -> {
                val adapter = target as CountryCodeAdapter
                val country = payload as CountryUtils.Country
                // Only the dial code and the country code reach the adapter's listener. If no
                // listener is set, the click is ignored.
                adapter.listener?.invoke(country.dialCode, country.countryCode)
            }
            21 -> {
                val binding = target as ShopLogoffStep1FragmentBinding
                val fragment = payload as LogoffStep1Fragment
                with(LogoffTrackModule) {
                    v.reportViewEvent(
                        "5748",
                        "101",
                        "002",
                        "002"
                    )
                }
                // Both inputs are trimmed, so input made only of spaces counts as empty.
                val code = binding.codeEdit.text.toString().trim()
                val password = binding.passwordEdit.text.toString().trim()
                // With both fields filled, the credentials are sent for verification and the
                // result goes to ActionDispatcher with code 21. The return skips the warning steps
                // below.
                if (code.isNotEmpty() && password.isNotEmpty()) {
                    val service = ActionDispatcher(fragment, 21)
                    (fragment.viewModel as ShopLogoffVM).verifyLogoffCredentials(
                        password,
                        code,
                        { service.invoke(it) }
                    )
                    return
                }
                // The two checks are independent, so when both fields are empty both warnings are
                // shown. This branch never hides a warning that was shown earlier.
                if (code.isEmpty()) {
                    binding.codeLayout.setBackgroundResource(R.drawable.shop_edit_warn_bg)
                    binding.codeWarnTv.text =
                        I18n.getString("Accountmanagement.logoff.process1.text3.content")
                    binding.codeWarnTv.visibility = View.VISIBLE
                }
                if (password.isEmpty()) {
                    binding.passwordLayout.setBackgroundResource(R.drawable.shop_edit_warn_bg)
                    binding.passwordWarnTv.text =
                        I18n.getString("Accountmanagement.logoff.process1.text2.wrong")
                    binding.passwordWarnTv.visibility = View.VISIBLE
                }
            }
            22 -> {
                val fragment = target as LogoffStep4Fragment
                val binding = payload as ShopLogoffStep4FragmentBinding
                with(LogoffTrackModule) {
                    v.reportViewEvent(
                        "5755",
                        "101",
                        "002",
                        "008"
                    )
                }
                // The reason request sends the fragment's pendingText and the remark text, and its
                // result goes to ReasonCallback with code 3.
                val service = ReasonCallback(fragment, 3)
                fragment.viewModel.logoffReportReason(
                    fragment.pendingText,
                    binding.remarkEdit.text.toString(),
                    service
                )
            }
            23 -> {
                val fragment = target as MarqueeEditFragment
                val marquee = payload as AppLiveEffectMarqueeReq
                val binding = fragment.binding as LiveStreamMarqueeEditFragmentBinding
                // colorMode works as a toggle between editing the background color (not selected)
                // and the font color (selected). Each click flips it and then applies the matching
                // setup.
                binding.colorMode.isSelected = !binding.colorMode.isSelected
                if (!binding.colorMode.isSelected) {
                    // In background mode the text is set to white, and the background is the last
                    // chosen color, or "#000000" if none is stored, with "66" appended. For
                    // example, "#000000" becomes "#00000066".
                    fragment.stickEditVM?.stickContent?.value = "#FFFFFFFF"
                    marquee.bgColor = (DataKvStore.get(SharedInstances.cache,
                        "LAST_CHOOSE_BG_COLOR"
                    ) ?: "#000000").plus("66")
                    fragment.stickEditVM?.stickLink?.value = marquee.bgColor
                    (fragment.colorAdapter).items = AppLiveEffectMarqueeReq.Builder.bgColors
                } else {
                    // Font mode reads the same "LAST_CHOOSE_BG_COLOR" key and appends "FF", so
                    // "#000000" becomes "#000000FF". The link color is set to "#00000000".
                    marquee.fontColor = (DataKvStore.get(SharedInstances.cache,
                        "LAST_CHOOSE_BG_COLOR"
                    ) ?: "#000000").plus("FF")
                    fragment.stickEditVM?.stickContent?.value = marquee.fontColor
                    fragment.stickEditVM?.stickLink?.value = "#00000000"
                    (fragment.colorAdapter).items = AppLiveEffectMarqueeReq.Builder.fontColors
                }
                (fragment.colorAdapter).notifyDataSetChanged()
            }
            24 -> {
                val callback = target as (SelectItem<*>) -> Unit
                callback.invoke(payload as SelectItem<*>)
            }
            25 -> {
                val fragment = target as MediaPlayerFragment
                val binding = payload as FragmentMediaPlayerBinding
                if (fragment.onlyShowAlbum) return
                // A playing player is paused by clearing playWhenReady.
                if (binding.playerView.player?.isPlaying == true) {
                    binding.playerView.player?.playWhenReady = false
                } else {
                    // An idle player has nothing to resume, so playback is started through
                    // startPlayback. A paused player is resumed by setting playWhenReady again.
                    if (binding.playerView.isPlayerIdle()) {
                        MediaPlayerFragment.startPlayback(fragment)
                    } else {
                        binding.playerView.player?.playWhenReady = true
                    }
                }
            }
            26 -> {
                val dialog = target as MenuPopupDialog
                val itemText = payload as String
                // The dismiss callback is cleared only when itemCallbacks exists. An item text
                // with no entry in the map runs nothing, and the dialog is dismissed either way.
                dialog.itemCallbacks?.let { map ->
                    dialog.dismissCallback = null
                    map[itemText]?.invoke()
                }
                dialog.dismiss()
            }
            27 -> {
                val binder = target as MoreFunctionItemBinder
                val data = payload as SimpleRecord
                (binder.listener as? MoreSettingComponent)?.let { componentAction ->
                    when (data.text) {
                        "definition" -> {
                            componentAction.activity?.run {
                                DefinitionControlComponent().showFromContext(this)
                                componentAction.dismiss()
                            }
                        }
                        "beauty" -> {
                            componentAction.activity?.run {
                                // keepBottomFunction is set before dismiss, so it is already true
                                // while the component is being dismissed.
                                componentAction.keepBottomFunction = true
                                componentAction.dismiss()
                                BeautyControlComponent().showFromContext(this)
                            }
                        }
                        "marquee" -> {
                            componentAction.activity?.let { activity ->
                                val container = activity.supportFragmentManager.fragments
                                    .firstOrNull { it is FragmentContainer }
                                // The StickComponent is looked up among the child fragments of the
                                // first FragmentContainer. When no container or no StickComponent
                                // is found, nothing happens.
                                val stickComponent = container?.childFragmentManager?.fragments
                                    ?.firstOrNull { it is StickComponent } as StickComponent?
                                if (stickComponent != null) {
                                    // The menu is dismissed only when no marquee item exists yet.
                                    // clearAll then runs in both cases.
                                    if ((stickComponent.binding as LiveStreamStickComponentBinding).stickContainer.getMarqueeItem() == null) {
                                        componentAction.dismiss()
                                    }
                                    stickComponent.clearAll()
                                }
                            }
                        }
                        "screen" -> {
                            // The screen-position argument is the menu's root height minus 12 dp.
                            // The root must already be laid out, or the height used is 0.
                            val maxH = CommonUtils.minusDp(componentAction.binding.root.height, 12)
                            AdjustScreenComponent().apply {
                                arguments = Bundle().apply {
                                    putFloat("screenPosition", maxH.toFloat())
                                }
                            }.showFromContext(componentAction.requireContext())
                            componentAction.activity?.let { activity ->
                                val container = activity.supportFragmentManager.fragments
                                    .firstOrNull { it is FragmentContainer }
                                val screenMessageComponent = container?.childFragmentManager?.fragments
                                    ?.firstOrNull { it is ScreenMessageComponent } as ScreenMessageComponent?
                                screenMessageComponent?.setFullScreenLayout(CommonExt.dp(265), true)
                            }
                        }
                        "live_font_img" -> {
                            ActivityUtils.findFragmentActivity(componentAction.context)?.let {
                                LiveWallPaperSettingDialogComponent().showFromContext(it)
                                componentAction.dismiss()
                            }
                        }
                        "notice" -> {
                            val activity = ActivityUtils.findFragmentActivity(componentAction.context)
                            if (activity != null) {
                                val container = activity.supportFragmentManager.fragments
                                    .firstOrNull { it is FragmentContainer }
                                val provider = container?.childFragmentManager?.fragments
                                    ?.firstOrNull { it is LiveEffectProvider } as LiveEffectProvider?
                                if (provider != null) {
                                    // When no notice can be added, a toast shows the limit text
                                    // formatted with 1. When no LiveEffectProvider is found,
                                    // nothing happens.
                                    if (provider.canAddNotice()) {
                                        componentAction.dismiss()
                                        // The new notice uses the hint text as its message, a font
                                        // size of 16 sent as a string, a y position of "0" and an
                                        // x position of "0". It is added under an empty key, with
                                        // "100" as the final argument.
                                        val builder = AppLiveEffectMarqueeReq.Builder()
                                        builder.message = CommonUtils.getString(R.string.liveeffect_announceinputhints)
                                        builder.fontSize = 16
                                        builder.positionY = "0"
                                        provider.addItem(
                                            "",
                                            AppLiveEffectNoticeRequestVO(
                                                builder.id,
                                                builder.message,
                                                builder.fontSize.toString(),
                                                builder.fontColor,
                                                builder.bgColor,
                                                "45.8".normalize(),
                                                arrayListOf(
                                                    "0".normalize(),
                                                    builder.positionY.normalize()
                                                ),
                                                builder.layer,
                                                "100"
                                            )
                                        )
                                    } else {
                                        SingleToastUtil.showToastOrDefault(
                                            CommonUtils.getString(R.string.liveeffect_announcelimit).format(1)
                                        )
                                    }
                                }
                            }
                        }
                        "share" -> {
                            // The template mode is read only from a fragment that is both a
                            // FragmentContainer and a LiveRootFragment. The watch mode is read
                            // only when the host activity is a WatchLiveActivity.
                            val liveRootFragment = componentAction.activity?.supportFragmentManager?.fragments
                                ?.firstOrNull { it is FragmentContainer && it is LiveRootFragment } as LiveRootFragment?
                            val templateMode = liveRootFragment?.liveViewModel?.mode?.value as LiveTemplateMode?
                            val watchMode = (componentAction.activity as? WatchLiveActivity)?.watchMode
                            val liveData =
                                ServiceLocator.getService(LiveStreamManager::class.java)?.currentLiveData
                            var shareUrl = liveData?.facebookPlatformInfo?.post?.permalinkUrl
                            // The facebookPlatformInfo link is the default. It is replaced by the
                            // instagramPlatformInfo link when either the watch mode or the
                            // template mode is the IG one, even if the IG link is null.
                            if (watchMode == WatchLiveTemplateMode.MODE_WATCH_IG || templateMode == LiveTemplateMode.LIVE_MODE_IG) {
                                shareUrl = liveData?.instagramPlatformInfo?.post?.permalinkUrl
                            }
                            // With no link to share, the function list is only refreshed.
                            // Otherwise a plain-text share chooser with an empty title is opened.
                            if (shareUrl.isNullOrEmpty()) {
                                componentAction.binding.moreFunctionList.adapter?.notifyDataSetChanged()
                            } else {
                                val intent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_TEXT, shareUrl)
                                }
                                componentAction.startActivity(Intent.createChooser(intent, ""), null)
                            }
                        }
                        "setting" -> {
                            val navigator = ServiceLocator.getService(LiveSettingLauncher::class.java)
                            // Without a registered LiveSettingLauncher the click does nothing.
                            // With no current live data, the dialog gets an empty id, an empty
                            // name and platform 0.
                            if (navigator != null) {
                                val context = componentAction.requireContext()
                                val liveId = ServiceLocator.getService(LiveStreamManager::class.java)
                                    ?.currentLiveData?.id.orEmpty()
                                val liveName = ServiceLocator.getService(LiveStreamManager::class.java)
                                    ?.currentLiveData?.name.orEmpty()
                                val platform = ServiceLocator.getService(LiveStreamManager::class.java)
                                    ?.currentLiveData?.platform ?: 0
                                navigator.showLiveSettingDialog(
                                    context,
                                    liveId,
                                    liveName,
                                    platform,
                                    1,
                                )
                            }
                        }
                        "camera" -> {
                            componentAction.activity?.let { activity ->
                                val container = activity.supportFragmentManager.fragments
                                    .firstOrNull { it is FragmentContainer }
                                // The refresh goes to the first child fragment of the container
                                // that implements RefreshListener. If there is none, nothing
                                // happens.
                                val refreshListener = container?.childFragmentManager?.fragments
                                    ?.firstOrNull { it is RefreshListener } as RefreshListener?
                                refreshListener?.onRefresh()
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
            28 -> {
                val target = target as LongClickConstants
                val message = payload as MessageChat
                // The message id and the clicked view are passed to the image-click handler.
                target.imageClick.invoke(message.id, v)
            }
            else -> {
                // This branch handles every id not listed above. It shows a confirm dialog whose
                // right button goes to SwitchAction with code 27.
                val target = target as IgPostMessageBinder2
                val content = payload as IgPostContent
                target.context.apply {
                    val message = getString(R.string.mc_message_postshoplineopeninstgram)
                    // The dispatcher is created before the dialog, and the same instance runs each
                    // time the listener fires.
                    val service = SwitchAction(
                        27,
                        target,
                        content
                    )

                    ConfirmDialog().apply {
                        CommonUtils.putStringArg("content", message, this)
                        leftClickListener = { service.invoke() }
                        rightText = AppContextHolder.appContext!!.getString(R.string.mc_message_postopen)
                        // The right button's text is drawn in the color parsed from "#356DFF", and
                        // the dialog's content is shown in bold.
                        rightTextColor = Color.parseColor("#356DFF")
                        boldContent = true
                    }.showFromContext(this)
                }
            }
        }
    }
}
