/*
 * Turns one callable object into twenty numbered UI handlers plus a fallback. Each handler works
 * on three values captured at construction and one argument passed at call time. On every call,
 * invoke reads the mode, casts first, second, third and the argument to the types that branch
 * needs, and then updates views, view models, adapters or fragment transactions. Some branches
 * share state with their creator through kotlin Ref holders (modes 1 and 11) or through
 * checked-item lists (modes 18 and 19), so what they write is seen by whoever holds the same
 * object. A caller must pair a mode with values of exactly the expected types, or the casts throw
 * ClassCastException.
 */
package unnamed

import unnamed.CustomerAddressSection.Companion.setSelectedAddresses
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.create.databinding.DialogFansPageListBinding
import com.eltator.admin.live.create.ui.dialog.FansPageSelectDialog
import com.eltator.admin.live.product.databinding.LiveProductKeywordEditItemBinding
import com.eltator.admin.live.product.ui.LiveProductSelectEditFragment
import com.eltator.admin.live.product.ui.LiveProductSelectListFragment
import com.eltator.admin.live.product.ui.dialog.LiveProductEditKeywordDialog
import com.eltator.admin.live.product.ui.dialog.LiveProductSelectListDialog
import com.eltator.admin.live.stream.databinding.LiveStreamMarqueeEditFragmentBinding
import com.eltator.admin.live.stream.ui.component.MarqueeEditFragment
import com.eltator.common.databinding.IntervalDialogTimepickerBinding
import com.eltator.common.ui.CheckedMenuPopupDialog
import com.eltator.common.ui.IntervalTimePickerDialog
import com.eltator.common.view.CommonInputBar
import com.eltator.common.view.FlowLayout
import com.eltator.customer.databinding.CustomerDetailActivityBinding
import com.eltator.customer.databinding.CustomerMetaFieldTextDialogBinding
import com.eltator.customer.databinding.CustomerMetafieldColorEditItemBinding
import com.eltator.customer.databinding.CustomerMetafieldNumberEditItemBinding
import com.eltator.customer.http.model.UserDetailWrapDTO
import com.eltator.customer.ui.CustomerAddressDetailFragment
import com.eltator.customer.ui.CustomerDetailActivity
import com.eltator.customer.ui.adapter.vb.data.CustomerAIAddressVBData
import com.eltator.customer.ui.adapter.vb.data.CustomerInfoAddressVBData
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.UnitValue
import com.eltator.customer.ui.dialog.CustomerMetaFieldTextDialog
import com.eltator.customer.ui.view.AutoInputView
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM
import com.eltator.datacenter.databinding.FragmentDatacenterTimepickerCustomBinding
import com.eltator.datacenter.timepicker.DatacenterDataKV
import com.eltator.datacenter.timepicker.dialog.CustomPickerFragment
import com.eltator.framework.common.ext.dpToPxFloat
import com.eltator.live.product.api.model.LiveProductModel
import com.eltator.login.api.model.ThirdLoginParam
import com.eltator.login.api.model.ThirdLoginResult
import com.eltator.login.ui.LoginActivity
import com.eltator.login.vm.LoginVm
import com.eltator.order.api.model.draft.DraftProductItem
import com.eltator.order.api.model.draft.DraftProductSelectState
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailRemarkData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftPaymentMethodData
import com.eltator.order.ui.dialog.DraftSelectPaymentDialog
import com.eltator.order.ui.utils.DraftProductCheckHelper
import com.eltator.order.ui.view.OrderKeywordsEditView
import com.eltator.order.ui.view.ProductSelectCheckView
import com.eltator.product.api.model.BaseSku
import com.eltator.product.api.model.ProductLocationInfo
import com.eltator.product.api.model.Sku
import com.eltator.product.databinding.ProductFragmentTidyBinding
import com.eltator.product.ui.stock.detail.StockLocationInfo
import com.eltator.product.ui.tidy.ProductTidyFragment
import com.eltator.product.ui.tidy.vm.ProductTidyVM
import com.eltator.shop.setting.ui.AccountSecurityFragment
import com.eltator.shop.setting.vm.AccountSecurityVM
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The meaning of first, second and third depends entirely on mode. Any mode outside 0 to 19 falls
 * to the stock-location branch at the end of invoke.
 */
class ActionDispatcher2(val first: Any?, val mode: Int, val second: Any?, val third: Any?) :
    Function1<Any?, Any> {

    /**
     * Builds a mode 2 dispatcher. It stores startView as first, endView as second and binding as
     * third; the fragment parameter is accepted but not stored.
     */
    constructor(
        fragment: CustomPickerFragment,
        startView: TextView,
        endView: TextView,
        binding: FragmentDatacenterTimepickerCustomBinding
    ) : this(startView, 2, endView, binding)

    /**
     * Every path, including the early exit in mode 18, returns Unit. Only the mode 3 branch throws
     * away the argument's own fields after copying them into views; the other branches write into
     * shared objects.
     */
    override operator fun invoke(p: Any?): Any {
        when (this.mode) {
            0 -> {
                val channel = this.first as ThirdLoginParam.Channel?
                val accountSecurityFragment = this.second as AccountSecurityFragment
                val thirdLoginResult = this.third as ThirdLoginResult
                val captcha = p as String
                // Maps google to 2 and facebook to 1. A null channel or any other channel yields
                // -1, so neither bind request is sent.
                val isChannelEnum = when (channel) {
                    ThirdLoginParam.Channel.google -> 2
                    ThirdLoginParam.Channel.facebook -> 1
                    else -> -1
                }
                // Both bind calls get the whole login result, the captcha string from the argument
                // and the result's own serialNo, in that order.
                if (isChannelEnum == 1) {
                    (accountSecurityFragment.viewModel as AccountSecurityVM).requestToBindFb(
                        thirdLoginResult,
                        captcha,
                        thirdLoginResult.serialNo
                    )
                } else if (isChannelEnum == 2) {
                    (accountSecurityFragment.viewModel as AccountSecurityVM).requestToBindGoogle(
                        thirdLoginResult,
                        captcha,
                        thirdLoginResult.serialNo
                    )
                }
            }
            1 -> {
                // The holder is shared with its creator. Writing the chosen menu into it before
                // notifyDataSetChanged means any row drawn from the same holder sees the new
                // choice on the redraw.
                val checkedItem = this.first as Ref.ObjectRef<CheckedMenuPopupDialog.CheckedMenu>
                val adapter = this.second as MultiTypeAdapter
                val dialog = this.third as CheckedMenuPopupDialog
                checkedItem.element = p as CheckedMenuPopupDialog.CheckedMenu
                adapter.notifyDataSetChanged()
                // The selection listener is optional. The dialog is dismissed after it runs, and
                // also when no listener is set.
                val onMenuSelected = dialog.onMenuSelected
                onMenuSelected?.invoke(checkedItem.element)
                dialog.dismiss()
            }
            2 -> {
                val tvStartDate = this.first as TextView
                val tvEndData = this.second as TextView
                val binding = this.third as FragmentDatacenterTimepickerCustomBinding
                val customPeriod = p as DatacenterDataKV.CustomPeriod
                // bindPeriodText fills both date labels first. Only then does the branch decide
                // whether the title bar's right action may be used.
                CustomPickerFragment.bindPeriodText(customPeriod, tvStartDate, tvEndData)
                val titlebar = binding.titlebar
                val start = customPeriod.start
                val end = customPeriod.end
                // The right action is enabled only when both ends are set and end is not before
                // start. Equal start and end times count as valid, and a missing end disables the
                // action.
                titlebar.setRightEnable(start != null && end != null && end.time >= start.time)
            }
            3 -> {
                // str ends up holding the last name, or stays empty. flag collects the status tag
                // views built below, in display order.
                var str = ""
                val flag = ArrayList<View>()
                val binding2 = this.first as CustomerDetailActivityBinding
                val context = this.second as CustomerDetailActivity
                val userInfo = this.third as ImageView
                val info = p as UserDetailWrapDTO
                // These are dp amounts. Adding 0.5 before toInt rounds the float pixel value to
                // the nearest whole pixel, so 6.6 becomes 7 and 6.4 becomes 6.
                val size = 3
                val paddingH = 8
                val item = info.userInfoDTO
                // The avatar click is bound only when the user DTO exists, so a response without
                // it leaves any earlier click binding on the view.
                if (item != null) {
                    ViewClickBinder.bind(userInfo, ClickDispatcher3(25, context, item))
                }
                val firstName: String = info.userInfoDTO?.firstName ?: ""
                info.userInfoDTO?.let {
                    val lastName = it.lastName
                    if (lastName != null) {
                        str = lastName
                    }
                }
                // Joins the first and last name with one space. A missing last name leaves a
                // trailing space, as in "Ann ", and a missing first name leaves a leading one.
                val f2 = StringBuilder()
                f2.append(firstName)
                f2.append(" ")
                f2.append(str)
                binding2.nameTv.text = f2.toString()
                // The not-signed-up tag appears when activated is false or null, and also when the
                // whole DTO is absent.
                if (info.userInfoDTO?.activated != true) {
                    flag.add(
                        FlowLayout.TagViewFactory.createTagView(
                            context,
                            context.getString(R.string.Common_NotSignedUp),
                            Color.parseColor("#474F5E"),
                            0,
                            DimensionUtils.dpToPx(0.5f, 1).toInt(),
                            Color.parseColor("#33474F5E"),
                            (size.dpToPxFloat() + 0.5f).toInt(),
                            (paddingH.dpToPxFloat() + 0.5f).toInt()
                        )
                    )
                    // The last element of flag is the tag just created. The cast expects
                    // createTagView to have given it margin layout params, and the right margin
                    // separates it from a blacklist tag that may follow.
                    val layoutParams = flag[flag.size - 1].layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, DimensionUtils.dpToPx(0.5f, 4).toInt(), 0)
                }
                // The blacklist tag is added only when banned is exactly true; null counts as not
                // banned.
                if (info.userInfoDTO?.banned == true) {
                    flag.add(
                        FlowLayout.TagViewFactory.createTagView(
                            context,
                            context.getString(R.string.Message_blacklist),
                            Color.parseColor("#F86140"),
                            Color.parseColor("#FFEBE7"),
                            null,
                            null,
                            (size.dpToPxFloat() + 0.5f).toInt(),
                            (paddingH.dpToPxFloat() + 0.5f).toInt()
                        )
                    )
                }
                // removeAllViews runs before the tags are added, so calling this branch again for
                // the same screen does not duplicate them.
                if (flag.isEmpty()) {
                    binding2.statusTags.visibility = View.GONE
                } else {
                    binding2.statusTags.visibility = View.VISIBLE
                    binding2.statusTags.removeAllViews()
                    for (element in flag) {
                        binding2.statusTags.addView(element)
                    }
                }
                val lastLoginTime = info.userInfoDTO?.lastLoginTime
                if (lastLoginTime != null) {
                    val longValue = lastLoginTime.toLong()
                    val tvLogin = binding2.lastLoginTv
                    val nowTime = System.currentTimeMillis()
                    val loginTimeDate: Long = nowTime - longValue
                    // Buckets the elapsed time. Take 90,000 ms: it is under 3,600,000, so the text
                    // uses 90000 / 60000 = 1 minute. Take 7,200,000 ms: it is under 86,400,000, so
                    // the text uses 2 hours. A difference of zero or less, which happens when the
                    // timestamp lies in the future, falls to the absolute date, as does a
                    // difference of a day or more.
                    val lastLoginText = if (loginTimeDate <= 0L || loginTimeDate >= 3600000L) {
                        if (loginTimeDate <= 0L || loginTimeDate >= 86400000L) {
                            context.getString(
                                R.string.last_login_in_date,
                                ServerTimeFormatter.formatDateWithDefaultLocale(
                                    longValue,
                                    context.getString(R.string.Common_Yyyy_Mm_Dd_Hh_Mm)
                                )
                            )
                        } else {
                            // Integer division truncates, so 5,399,999 ms still reads as 1 hour.
                            context.getString(R.string.last_login_in_24_hour, (loginTimeDate / 3600000L).toString())
                        }
                    } else {
                        context.getString(R.string.last_login_in_60_min, (loginTimeDate / 60000L).toString())
                    }
                    tvLogin.text = lastLoginText
                } else {
                    // A null lastLoginTime shows the never-logged-in text instead of any date.
                    binding2.lastLoginTv.setText(R.string.never_login)
                }
                var createTimeText: String? = null
                val createTime = info.userInfoDTO?.createTime
                if (createTime != null) {
                    createTimeText = context.getString(
                        R.string.create_at,
                        ServerTimeFormatter.formatDateWithDefaultLocale(
                            createTime.toLong(),
                            context.getString(R.string.Common_Yyyy_Mm_Dd_Hh_Mm)
                        )
                    )
                }
                var sourceText: String? = null
                info.userInfoDTO?.userSourceDisplay(context)?.let { 
                    sourceText = context.getString(R.string.source_from, it) 
                }
                // Combines the two lines. When both exist they are joined with " · ". When only
                // the source exists it replaces the missing create time. When only the create time
                // exists it stays as it is. When neither exists the value is null, and the view is
                // hidden below.
                if (createTimeText == null || sourceText == null) {
                    if (createTimeText == null) {
                        createTimeText = sourceText
                    }
                } else {
                    createTimeText = StringUtils2.join(createTimeText, " · ", sourceText)
                }
                binding2.sourceTv.run {
                    if (createTimeText != null) {
                        visibility = View.VISIBLE
                        text = createTimeText
                    } else {
                        visibility = View.GONE
                    }
                }
            }
            4 -> {
                val sectionInputData = this.first as CustomerInfoAddressVBData
                val addressSection = this.second as CustomerAddressSection
                val inputView = this.third as AutoInputView
                val addressData = p as CustomerAIAddressVBData
                // At most five addresses may be added. With five or more already present, the
                // branch shows the limit toast and opens nothing.
                if (sectionInputData.addresses.size < 5) {
                    // The address to edit is stored on the section before the detail fragment is
                    // added. The fragment goes in under the tag "toAddAddress" on the back stack,
                    // so back closes it. commitAllowingStateLoss lets the commit run even after
                    // the activity has saved its state.
                    addressSection.setSelectedAddresses(editingAddress = addressData.toUserProfileResponse())
                    addressSection.fragmentManager.beginTransaction().run {
                        add(R.id.customer_flContainer, CustomerAddressDetailFragment(), "toAddAddress")
                        addToBackStack(null)
                        commitAllowingStateLoss()
                    }
                } else {
                    SingleToastUtil.showToastOrDefault(
                        inputView.resources.getString(R.string.mc_addresses_reached_upper_limit)
                    )
                }
            }
            5 -> {
                val adapter = this.first as MetafieldColorAdapter
                val binding = this.second as CustomerMetafieldColorEditItemBinding
                val info = this.third as CustomerMetaFieldEditTextVM.TextUiData
                val edit = p as String
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws for
                // anything else. The exception is only logged, so colorRes stays null for bad
                // input.
                val color = "#${edit}"
                var colorRes: Int? = null
                try {
                    colorRes = Color.parseColor(color)
                } catch (throwable: Throwable) {
                    AppLogger.logger.e(throwable)
                }
                // Input counts as acceptable when it parsed or when the field is empty. "FF0000"
                // parses and shows dark prefix text. An empty field stores "#", gets a grey prefix
                // and a swatch color of 0. "FF00" fails to parse and is not empty, so it switches
                // the background to the activated error look.
                val isFound = if (colorRes != null) true else edit.isEmpty()
                if (isFound) {
                    binding.editBg.isActivated = false
                    binding.editBg.isSelected = true
                    info.data.text = color
                    val textRes = if (edit.isEmpty()) "#B8BECC" else "#474F5E"
                    binding.colorPre.setTextColor(Color.parseColor(textRes))
                    // Round swatch with a thin border showing the entered color.
                    val strokeWidth = DimensionUtils.dpToPx(0.5f, 1).toInt()
                    val strokeColor = Color.parseColor("#EAEDF1")
                    val drawable = GradientDrawable()
                    // A corner radius far larger than the view makes the swatch fully round.
                    drawable.cornerRadius = 1000.0f
                    drawable.setStroke(strokeWidth, strokeColor)
                    drawable.setColor(colorRes ?: 0)
                    binding.colorView.background = drawable
                } else {
                    binding.colorPre.setTextColor(Color.parseColor("#474F5E"))
                    binding.editBg.isActivated = true
                    binding.editBg.isSelected = false
                }
                // The callback runs on every edit. After invalid input, info.data.text still holds
                // the last accepted value, because it is written only in the accepted branch.
                adapter.callback.invoke(info.data.text.orEmpty(), info)
            }
            6 -> {
                val delegate = this.first as MetaFieldNumberEditDelegate
                val binding = this.second as CustomerMetafieldNumberEditItemBinding
                val info = this.third as CustomerMetaFieldEditTextVM.TextUiData
                val edit = p as String
                // The error shows only in URL edit mode, for non-empty text that isValidLink
                // rejects. An empty field never shows the error.
                if (
                    delegate.editMode == CustomerMetaFieldTextDialog.Companion.EditMode.URL &&
                    edit.isNotEmpty() && !MetaFieldNumberEditDelegate.UrlValidator.isValidLink(edit)
                ) {
                    binding.divider.isActivated = true
                    binding.divider.isSelected = false
                    binding.error.visibility = View.VISIBLE
                } else {
                    binding.divider.isActivated = false
                    binding.divider.isSelected = true
                    binding.error.visibility = View.GONE
                }
                // The raw text is stored whether or not it is valid, unlike the color branch in
                // mode 5.
                info.data.text = edit
                delegate.valueChangedHandler.invoke(edit, binding, info)
            }
            7 -> {
                val info = this.first as CustomerMetaFieldEditTextVM.TextUiData
                val units = this.second as LinkedHashMap<Any?, UnitValue.Unit>
                val binding = this.third as CustomerMetafieldNumberEditItemBinding
                val unitName = p as CheckedMenuPopupDialog.CheckedMenu
                // The unit is looked up by the menu item's value. A value missing from the map
                // sets the unit to null and clears the label.
                info.data.unit = units[unitName.value]
                val tv = binding.unitTv
                val unit = info.data.unit
                tv.text = unit?.getString()
            }
            8 -> {
                val type = this.first as CustomerMetaFieldValue.Type
                val binding = this.second as CustomerMetaFieldTextDialogBinding
                val dialog = this.third as CustomerMetaFieldTextDialog
                val data = p as CustomerMetaFieldEditTextVM.TextUiData
                // A single-line field shows its length against 100. Twelve characters give
                // "(12/100)", and null text counts as 0.
                if (type == CustomerMetaFieldValue.Type.SINGLE_LINE_TEXT_FIELD) {
                    val tv4 = binding.countTv
                    val textData = data.data.text
                    val dataLength = if (textData != null) textData.length else 0
                    tv4.text = "($dataLength/100)"
                } else if (type == CustomerMetaFieldValue.Type.URL || type == CustomerMetaFieldValue.Type.URL_LIST) {
                    // For URL fields, Complete stays enabled only if every non-empty entry passes
                    // isValidLink. Empty entries are skipped, so a list with only empty entries
                    // still enables it. The loop stops at the first invalid entry.
                    var isValid = true
                    val vm = dialog.viewModel as CustomerMetaFieldEditTextVM
                    for (element in vm.textList) {
                        val text = element.data.text
                        if (text.isNullOrEmpty()) {
                            continue
                        }
                        if (!MetaFieldNumberEditDelegate.UrlValidator.isValidLink(text)) {
                            isValid = false
                            break
                        }
                    }
                    binding.complete.isEnabled = isValid
                }
            }
            9 -> {
                val adapter = this.first as MultiTypeAdapter
                val onPayMethodSelected = this.second as CallbackDispatcher
                val dialog = this.third as DraftSelectPaymentDialog
                val index = p as Int
                // The index must lie inside the adapter's items, and that item must be payment
                // method data, or the lookup or the cast throws. The callback runs before the
                // dialog is dismissed.
                val item = adapter.items[index]
                onPayMethodSelected.invoke(
                    (item as OrderDraftPaymentMethodData).paymentId, 
                    item.paymentName
                )
                dialog.dismiss()
            }
            10 -> {
                val binding = this.first as DialogFansPageListBinding
                val dia = this.second as FansPageSelectDialog
                val adapter = this.third as MultiTypeAdapter
                val pages = p as List<Any>?
                binding.refreshIcon.clearAnimation()
                // A null or empty page list shows the empty tip, hides the list, enables Confirm
                // and sizes the dialog to listHeightPx.
                if (pages == null || pages.isEmpty()) {
                    binding.ensureTv.isEnabled = true
                    binding.emptyTipsTv.visibility = View.VISIBLE
                    binding.fansRcy.visibility = View.GONE
                    dia.setDialogHeight(dia.listHeightPx)
                } else {
                    // With pages present, Confirm is enabled only while at least one channel id is
                    // selected.
                    binding.ensureTv.isEnabled = !dia.viewModel.selectedChannelIds.isEmpty()
                    adapter.items = pages
                    adapter.notifyDataSetChanged()
                    binding.emptyTipsTv.visibility = View.GONE
                    binding.fansRcy.visibility = View.VISIBLE
                    // The list height is 80dp per page, capped at 88 percent of the screen height
                    // minus dialogTextExtendHeightPx. If a row comes to 160 px, three pages need
                    // 480 px and fit. Twenty pages need 3,200 px, which is over the cap on a 2,000
                    // px screen, so the cap is used.
                    val extendHeight = (80.dpToPxFloat().plus(0.5f)).toInt()
                    val tipsHeight = pages.size * extendHeight
                    val screenHeight = AppContextHolder.get().resources.displayMetrics.heightPixels * 88 / 100
                    val dialogTextExtendHeightPx = DimensionUtils.dpToPx(0.5f, 100).toInt()
                    val minSize = Math.min(tipsHeight, screenHeight - dialogTextExtendHeightPx)
                    binding.fansRcy.layoutParams = binding.fansRcy.layoutParams.apply { 
                        height = minSize 
                    }
                    // Passes -2, the value Android uses for WRAP_CONTENT, so the dialog can follow
                    // the list height just set.
                    dia.setDialogHeight(-2)
                }
            }
            11 -> {
                // The holder is shared with the dialog's creator, so the picked date stays
                // readable after this call. The year title is reformatted with the dialog's
                // yearFormat, which must be a SimpleDateFormat.
                val tempDate = this.first as Ref.ObjectRef<Date>
                val binding = this.second as IntervalDialogTimepickerBinding
                val dialog = this.third as IntervalTimePickerDialog
                tempDate.element = p as Date
                val it = binding.yearTitle
                val value = dialog.yearFormat
                it.text = (value as SimpleDateFormat).format(tempDate.element)
            }
            12 -> {
                val skuItemParam = this.first as LiveProductModel.Sku
                val binding = this.second as LiveProductKeywordEditItemBinding
                val adapter = this.third as LiveProductEditKeywordDialog.SkuKeywordAdapter
                val editText = p as String
                // The typed text is saved on the SKU model at once. The counter shows for
                // non-empty text, so 15 characters give "(15/200)", and it hides when the text is
                // empty.
                skuItemParam.editText = editText
                if (editText.isNotEmpty()) {
                    binding.tvTitleCounter.visibility = View.VISIBLE
                    binding.tvTitleCounter.text = "(" + editText.length + "/200)"
                } else {
                    binding.tvTitleCounter.visibility = View.GONE
                }
                // onTextCleared runs on every change with the current text, not only when the text
                // becomes empty, and only if it is set.
                val invoke = adapter.onTextCleared
                invoke?.invoke(editText)
            }
            13 -> {
                val bundle = this.first as Bundle
                val liveProductFragment = this.second as LiveProductSelectListFragment
                val mDialog = this.third as LiveProductSelectListDialog
                val mList = p as List<*>
                // The edit fragment reports back through a mode 3 LiveProductActionDispatcher
                // bound to the dialog.
                val liveProductSelectEditFragment = LiveProductSelectEditFragment()
                liveProductSelectEditFragment.resultListener = LiveProductActionDispatcher(mDialog, 3)
                // The cast to Serializable throws if the list implementation is not serializable.
                // The same bundle object is reused as the new fragment's arguments.
                bundle.putSerializable("select_list", mList as Serializable)
                bundle.putBoolean("LIVE_IS_DIALOG", true)
                liveProductSelectEditFragment.arguments = bundle
                // replace swaps the list fragment out of flContent. addToBackStack lets back
                // return to it.
                liveProductFragment.parentFragmentManager.beginTransaction().run {
                    replace(R.id.flContent, liveProductSelectEditFragment, null)
                    addToBackStack(null)
                    commit()
                }
            }
            14 -> {
                val loginActivity = this.first as LoginActivity
                val captchaInfo = this.second as CaptchaInfo
                // serialNo decides which slot the token goes in. With "authn" the call ends with
                // null, token. Any other value, null included, makes it end with token, null. The
                // risk serial number from captchaInfo is passed separately.
                val serialNo = this.third as String?
                val token = p as String
                (loginActivity.viewModel as LoginVm).passwordLogin(
                    captchaInfo.account, 
                    captchaInfo.password, 
                    captchaInfo.accountType, 
                    captchaInfo.areaCode, 
                    captchaInfo.countryCode, 
                    captchaInfo.isLocal, 
                    captchaInfo.riskInfo?.serialNo, 
                    if ("authn" == serialNo) null else token, 
                    if ("authn" == serialNo) token else null
                )
            }
            15 -> {
                val fragment = this.first as MarqueeEditFragment
                val remark = this.second as AppLiveEffectMarqueeReq
                val event = this.third as ItemBinder
                val color = p as String
                // Whether colorMode is selected picks the target. Selected writes fontColor and
                // stickContent; otherwise it writes bgColor and stickLink.
                if ((fragment.binding as LiveStreamMarqueeEditFragmentBinding).colorMode.isSelected) {
                    remark.fontColor = color
                    // Save last color selected.
                    SharedInstances.cache.putString("LAST_CHOOSE_BG_COLOR", color.substring(0, color.length - 2))
                    fragment.stickEditVM?.stickContent?.value = color
                } else {
                    remark.bgColor = color
                    // Save last color selected.
                    SharedInstances.cache.putString("LAST_CHOOSE_BG_COLOR", color.substring(0, color.length - 2))
                    fragment.stickEditVM?.stickLink?.value = color
                }
                // The whole palette adapter is redrawn so the selection highlight follows the new
                // color.
                event.adapter.notifyDataSetChanged()
            }
            16 -> {
                val dataModel = this.first as OrderDraftDetailRemarkData
                val adapter = this.second as OrderKeywordsEditView
                val binderListener = this.third as DraftRemarkBinder
                // The argument is only checked for type. The keywords are read again from the edit
                // view instead.
                p as String
                dataModel.keyword = adapter.keywords
                // remarkListener runs after the keywords are copied, so it sees the updated model.
                binderListener.remarkListener.invoke()
            }
            17 -> {
                val fragment = this.first as ProductTidyFragment
                val binding = this.second as ProductFragmentTidyBinding
                val self = this.third as CommonInputBar
                val tagText = p as String
                // Blank input does nothing, and the keyboard stays open. A duplicate name shows a
                // toast and leaves the input text in place.
                if (!tagText.isBlank()) {
                    if ((fragment.viewModel as ProductTidyVM).sortationNames.contains(tagText)) {
                        SingleToastUtil.showToastOrDefault(
                            fragment.getString(R.string.product_tag_exists)
                        )
                    } else {
                        (fragment.viewModel as ProductTidyVM).sortationNames.add(tagText)
                        fragment.updateTagList(binding)
                        // The input is cleared without firing its text watcher, so clearing does
                        // not start another round of input handling.
                        self.setTextWithoutWatcher("", false)
                    }
                    // Hide the soft keyboard.
                    val context = fragment.requireContext()
                    val editText = self.editText
                    val logger = AppLogger.logger
                    logger.tag("ImeUtil")
                    logger.log("hideIME")
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE. The keyboard is
                    // hidden for both new and duplicate tags.
                    val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                }
            }
            18 -> {
                // The state passed in is the row's current state, so SELECT means the user is
                // unchecking the SKU and UN_SELECT means checking it.
                val skuBinder = this.first as DraftSkuAdapter
                val checkHelper = skuBinder.checkHelper
                val itemInfo = this.second as DraftProductItem.Sku
                val view = this.third as ProductSelectCheckView
                val state = p as DraftProductSelectState
                when (state) {
                    DraftProductSelectState.SELECT -> {
                        val spu = skuBinder.adapter as? MultiTypeAdapter
                        if (spu != null) {
                            val checkedItems = checkHelper.checkedItems
                            var index = -1
                            // The loop keeps the last matching position, so only one entry is
                            // removed even if the SKU appears twice.
                            checkedItems.forEachIndexed { position, element ->
                                if (element.sku == itemInfo.skuSeq) {
                                    index = position
                                }
                            }
                            if (index != -1) {
                                checkedItems.removeAt(index)
                            }
                            itemInfo.checkState = DraftProductSelectState.UN_SELECT
                            // The parent product's check state is recomputed after the SKU change,
                            // which keeps a partly checked product in step with its SKUs.
                            val spuItem = checkHelper.spuItems.firstOrNull { it.spuSeq == itemInfo.parentSpu }
                            if (spuItem != null) {
                                checkHelper.updateCheckState(spuItem, false)
                            }
                            spu.notifyDataSetChanged()
                            // The count leaves out items flagged isPrevious, and toSet drops
                            // entries equal to one already counted.
                            checkHelper.onCountChanged?.invoke(
                                checkedItems.filter { !it.isPrevious }.toSet().size
                            )
                        }
                    }
                    DraftProductSelectState.UN_SELECT -> {
                        val spu = skuBinder.adapter as? MultiTypeAdapter
                        if (spu != null) {
                            val checkedItems = checkHelper.checkedItems
                            // When the list already holds maxSelectCount entries, a toast shows
                            // and the handler returns early with no state change.
                            if (checkedItems.size >= checkHelper.maxSelectCount) {
                                val format = view.context.resources.getString(R.string.draft_add_product_max_limit)
                                ToastUtils.show(String.format(format, checkHelper.maxCheckCount))
                                return Unit
                            }
                            // If the helper does not know the parent product yet, the branch takes
                            // it from the adapter's items and registers it, so updateCheckState
                            // below has a parent to work on.
                            var spuItem = checkHelper.spuItems.firstOrNull { itemInfo.parentSpu == it.spuSeq }
                            if (spuItem == null) {
                                // Fall back to the product shown in the list and register it with the helper.
                                val listItem = spu.items.firstOrNull {
                                    it is DraftProductItem && it.spuSeq == itemInfo.parentSpu
                                } as DraftProductItem?
                                if (listItem != null) {
                                    checkHelper.addSpuItem(listItem)
                                }
                                spuItem = listItem
                            }
                            val skuSeq = itemInfo.skuSeq
                            // The row is marked SELECT only when addCheckedItem returns true. A
                            // null skuSeq is stored as an empty string.
                            if (checkHelper.addCheckedItem(
                                    DraftProductCheckHelper.CheckItemInfo(itemInfo.parentSpu, skuSeq ?: "", false)
                                )
                            ) {
                                itemInfo.checkState = DraftProductSelectState.SELECT
                            }
                            if (spuItem != null) {
                                checkHelper.updateCheckState(spuItem, false)
                            }
                            spu.notifyDataSetChanged()
                            checkHelper.onCountChanged?.invoke(
                                checkedItems.filter { !it.isPrevious }.toSet().size
                            )
                        }
                    }
                    else -> {}
                }
            }
            19 -> {
                val spuBinder = this.first as DraftProductSpuBinder
                val checkHelper = spuBinder.checkHelper
                val productItem = this.second as DraftProductItem
                val checkView = this.third as ProductSelectCheckView
                val state = p as DraftProductSelectState
                when (state) {
                    // For a partly selected product, a click below the limit selects the whole
                    // product, with a toast action ready for when the limit is hit. At or above
                    // the limit, it unselects the product instead.
                    DraftProductSelectState.PARENT_SELECT -> {
                        val adapter = spuBinder.adapter as? MultiTypeAdapter
                        if (adapter != null) {
                            val action = MaxLimitToastAction(checkView, spuBinder, 0)
                            if (checkHelper.checkedItems.size < checkHelper.maxSelectCount) {
                                checkHelper.selectProduct(productItem, adapter, { action.invoke() })
                            } else {
                                checkHelper.unselectProduct(productItem, adapter)
                            }
                        }
                    }
                    // An unchecked product is selected; the toast action built with 1 is passed
                    // for the limit case.
                    DraftProductSelectState.UN_SELECT -> {
                        val adapter = spuBinder.adapter as? MultiTypeAdapter
                        if (adapter != null) {
                            checkHelper.selectProduct(productItem, adapter, { MaxLimitToastAction(checkView, spuBinder, 1).invoke() })
                        }
                    }
                    // A checked product is unselected through the helper. Other states, and an
                    // adapter that is not a MultiTypeAdapter, do nothing.
                    DraftProductSelectState.SELECT -> {
                        val adapter = spuBinder.adapter as? MultiTypeAdapter
                        if (adapter != null) {
                            checkHelper.unselectProduct(productItem, adapter)
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // This fallback runs for any mode outside 0 to 19. It opens the stock edit screen
                // for one SKU at one location.
                val sku: BaseSku = this.first as Sku
                val stockLocationInfo = this.second as StockLocationInfo
                val productTitle = this.third as String
                val locationInfo = p as ProductLocationInfo
                var skuText = ""
                val attributeValues = sku.skuAttributeValueList
                if (attributeValues != null) {
                    // Joins the attribute values with " · ", so Red and L become "Red · L". A null
                    // list leaves the text empty.
                    for (bean in attributeValues) {
                        if (skuText.length > 0) {
                            skuText = skuText + " · "
                        }
                        skuText = skuText + bean.attributeValue
                    }
                }
                // skuSeq stands in when skuId is null.
                var skuId = sku.skuId
                if (skuId == null) {
                    skuId = sku.skuSeq
                }
                // Navigation happens only if an activity can be found from the view's context;
                // otherwise the click does nothing.
                val activity = ContextUtils.findActivity(stockLocationInfo.context)
                if (activity != null) {
                    val routeBuilder = RouteBuilder3(activity, "/activity/edit/stock")
                    routeBuilder.put("EXTRA_SKU_ID", skuId)
                    routeBuilder.put("EXTRA_PRODUCT_TITLE", productTitle)
                    routeBuilder.put("EXTRA_PRODUCT_SKU", skuText)
                    routeBuilder.extras.putParcelable("EXTRA_PRODUCT_LOC", locationInfo)
                    routeBuilder.start()
                }
            }
        }
        return Unit
    }
}
