/*
 * Routes clicks from many rows, dialogs and fragments to one of 29 actions, chosen by the integer
 * kind, each working on up to three objects captured when the listener is built. The constructors
 * store these objects untyped in primary, secondary and tertiary, and onClick casts them back to
 * the concrete types its branch expects. The creator must therefore put each object in the slot
 * that kind reads, or the click throws ClassCastException. Many branches end by showing a dialog
 * whose callback object is built here with its own mode number, carrying the result back to the
 * captured fragment, binding or view model.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnDetach
import androidx.fragment.app.FragmentActivity
import com.google.android.material.imageview.ShapeableImageView
import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq
import com.eltator.admin.live.api.http.model.PlatformChannelDTO
import com.eltator.admin.live.api.ui.template.FragmentContainer
import com.eltator.admin.live.stream.http.StickHttpApi
import com.eltator.admin.live.create.databinding.DialogFansPageListBinding
import com.eltator.admin.live.create.databinding.DialogFansPageLiveListBinding
import com.eltator.admin.live.create.databinding.ItemFansPageBinding
import com.eltator.admin.live.create.ui.dialog.FansPageLiveSelectDialog
import com.eltator.admin.live.create.ui.dialog.FansPageSelectDialog
import com.eltator.admin.live.create.vm.FansPageListVM
import com.eltator.admin.live.create.vm.FansPageLiveListVM
import com.eltator.admin.live.product.databinding.LiveProductDialogProductOperationBinding
import com.eltator.admin.live.product.ui.dialog.LiveProductProductOperationDialog
import com.eltator.admin.live.product.ui.dialog.ProductDeleteConfirmAction
import com.eltator.baseui.BaseDialogFragment
import com.eltator.common.databinding.CommonLayoutSearchBarBinding
import com.eltator.common.databinding.CommonSelectFragmentBinding
import com.eltator.common.databinding.IntervalDialogTimepickerBinding
import com.eltator.common.model.CommonAddressInfo
import com.eltator.common.ui.CheckedMenuPopupDialog
import com.eltator.common.ui.CommonDatePickerDialog
import com.eltator.common.ui.CommonSearchBar
import com.eltator.common.ui.ConfirmDialog
import com.eltator.common.ui.IntervalTimePickerDialog
import com.eltator.common.ui.address.CommonAddressFragment
import com.eltator.common.ui.select.AbsSelectDialog
import com.eltator.common.ui.select.AbsSelectFragment
import com.eltator.common.ui.select.SelectResult
import com.eltator.common.ui.selector.countrycode.SelectCountryCodeDialog
import com.eltator.customer.api.model.UserProfileResponse
import com.eltator.customer.databinding.CustomerBaseInfoFragmentBinding
import com.eltator.customer.databinding.CustomerCreateFragmentBinding
import com.eltator.customer.databinding.CustomerItemCustomerInfoAddressBinding
import com.eltator.customer.databinding.CustomerItemCustomerInfoTagBinding
import com.eltator.customer.databinding.CustomerMetafieldTextEditItemBinding
import com.eltator.customer.ui.CustomerBaseInfoFragment
import com.eltator.customer.ui.CustomerCreateFragment
import com.eltator.customer.ui.adapter.vb.data.CustomerAIPhoneVBData
import com.eltator.customer.ui.adapter.vb.data.CustomerInfoAddressVBData
import com.eltator.customer.ui.adapter.vb.data.CustomerManagerTagsSortData
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.dateFormat
import com.eltator.customer.ui.adapter.vb.data.formatter
import com.eltator.customer.ui.dialog.CustomerManagerTagsSortDialog
import com.eltator.customer.ui.dialog.CustomerPageDialog
import com.eltator.customer.ui.dialog.CustomerSubscribeEditDialog
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM
import com.eltator.discount.databinding.DiscountSelectRightTitleBinding
import com.eltator.discount.ui.dialog.select.McDiscountFilterDialog
import com.eltator.discount.ui.dialog.select.SelectDiscountFragment
import com.eltator.discount.ui.dialog.select.vm.SelectDiscountVm
import com.eltator.discount.ui.model.DiscountType
import com.eltator.etrack.api.interfaces.EventReporter
import unnamed.BaseHeaderItem.Companion.translate
import com.eltator.live.product.api.model.LiveProductModel
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutCustomerTextImageItemBinding
import com.eltator.messagecenter2.databinding.Mc2SelectHeadLayoutBinding
import com.eltator.messagecenter2.model.CatalogEditHeaderItem
import com.eltator.messagecenter2.model.MessageChat
import com.eltator.order.api.model.draft.detail.OrderDraftProductInfo
import com.eltator.order.ui.adapter.vb.data.OrderManagerTagsSortData
import com.eltator.order.ui.adapter.vb.data.draft.OrderDraftDetailCustomerData
import com.eltator.order.ui.dialog.DraftCustomerDetailDialog
import com.eltator.order.ui.dialog.OrderManagerTagsSortDialog
import com.eltator.order.ui.utils.CustomerInfoHelper
import com.eltator.order.ui.utils.DraftProductDetailCustomerHelper
import com.eltator.product.api.model.ProductItem
import com.eltator.product.databinding.ProductListItemBinding
import com.eltator.search.SearchFragment
import com.eltator.search.api.model.SearchType
import com.eltator.search.databinding.SearchFragmentBinding
import com.eltator.shop.api.model.BffMetadataVO
import com.eltator.shop.databinding.ShopLogoffStep4FragmentBinding
import com.eltator.shop.setting.ui.LogoffStep4Fragment
import java.util.Date
import kotlin.jvm.internal.Ref
import com.eltator.customer.ui.ElementHolder

/**
 * Shared click listener; [kind] selects which action runs on the captured objects.
 */
class ClickHandler2 : View.OnClickListener {
    /**
     * Slot whose type depends on kind, for example an AbsSelectDialog for kind 0, a Ref.ObjectRef
     * for kind 11 and a FrameLayout for kind 20.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val kind: Int

    /**
     * General form where the caller supplies kind, so the slot contents must match what that
     * kind's branch casts.
     */
    constructor(primary: Any?, kind: Int, tertiary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * Form for branches whose tertiary slot is a Ref.ObjectRef and whose secondary slot is a
     * BaseDialogFragment; these types are checked only here, and onClick still casts by kind.
     */
    constructor(tertiary: Ref.ObjectRef<*>, primary: Any?, secondary: BaseDialogFragment<*>, kind: Int) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Always sets kind 20, the discount filter button: the title frame, the select fragment and
     * the title binding.
     */
    constructor(primary: FrameLayout, secondary: AbsSelectFragment<*, *>, tertiary: DiscountSelectRightTitleBinding) {
        this.kind = 20
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * The view argument is read only by kinds 23, 24, 26 and 27, for its context or as the source
     * of tracking calls; the other kinds rely on the captured objects alone.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                // Kind 0 closes a selection dialog. It hides the keyboard if the dialog still has
                // a context, delivers the pending result held in the ref if there is one, and then
                // dismisses. With an empty ref the dialog closes without calling back.
                val absBottomDialog: AbsSelectDialog<*> = primary as AbsSelectDialog<*>
                val ref: Ref.ObjectRef<*> = tertiary as Ref.ObjectRef<*>
                val selectFragment: AbsSelectFragment<*, *> = secondary as AbsSelectFragment<*, *>
                val context: Context? = absBottomDialog.context
                if (context != null) {
                    // The select fragment's binding is taken to be CommonSelectFragmentBinding;
                    // the search field supplies the window token the IME needs to hide.
                    val et = (selectFragment.binding as CommonSelectFragmentBinding).searchBar.getEt()
                    val logger = Logger2.Companion
                    logger.tag("ImeUtil")
                    (context.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(et.windowToken, 0)
                }
                // The ref is filled elsewhere as the user picks; null here means nothing was
                // chosen.
                val element: SelectResult<*>? = ref.element as SelectResult<*>?
                if (element != null) {
                    // The callback's type parameter is erased at runtime, so the result is passed
                    // through with an unchecked cast.
                    @Suppress("UNCHECKED_CAST")
                    (absBottomDialog as AbsSelectDialog<Any?>).resultCallback?.invoke(element as SelectResult<Any?>)
                }
                // Runs whether or not a result was delivered.
                absBottomDialog.dismiss()
            }

            1 -> {
                // Kind 1 guards adding to a catalog against a product limit.
                val data: CatalogEditHeaderItem = primary as CatalogEditHeaderItem
                val view1: AppCompatTextView = tertiary as AppCompatTextView
                val delegate: CatalogEditHeaderDelegate = secondary as CatalogEditHeaderDelegate
                // At 500 or more products only the limit toast shows and the delegate's callback
                // is skipped; 499 still proceeds, 500 does not.
                if (data.productCount >= 500) {
                    val msg: String = view1.context.getString(R.string.app_mc_catalog_manage_most)
                    SingleToastUtil.show(msg)
                } else {
                    delegate.callback.invoke()
                }
            }

            2 -> {
                // Kind 2 is the search bar's cancel: hide the keyboard, drop focus from the field,
                // then call the optional cancel listener.
                val context: Context = primary as Context
                val binding: CommonLayoutSearchBarBinding = tertiary as CommonLayoutSearchBarBinding
                val searchBar: CommonSearchBar = secondary as CommonSearchBar
                val edtSearch = binding.edtSearch
                val logger = Logger2.Companion
                logger.tag("ImeUtil")
                (context.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(edtSearch.windowToken, 0)
                binding.edtSearch.clearFocus()
                searchBar.onCancelListener?.invoke()
            }

            3 -> {
                // Kind 3 asks the delegate's presenter, when one is set, to update a phone option;
                // nothing happens if the presenter is null.
                val delegate: AiPhoneItemDelegate = primary as AiPhoneItemDelegate
                val data: CustomerAIPhoneVBData = secondary as CustomerAIPhoneVBData
                // tertiary is passed through toString, so a null tertiary becomes the text "null"
                // rather than failing.
                delegate.presenter?.prepareUpdatePhoneOpt(tertiary.toString(), data.phoneNumber)
            }

            4 -> {
                // Kind 4 opens the country code picker for the base info form; the ref, fragment
                // and binding are wrapped in a holder so the callback can still reach them after
                // this click returns.
                val fragment: CustomerBaseInfoFragment = primary as CustomerBaseInfoFragment
                val ref: Ref.ObjectRef<*> = tertiary as Ref.ObjectRef<*>
                val binding: CustomerBaseInfoFragmentBinding = secondary as CustomerBaseInfoFragmentBinding
                val dialog = SelectCountryCodeDialog()
                // The ref is cast to hold a String, matching the dial code the callback writes
                // into it.
                val holder = ElementHolder(ref as Ref.ObjectRef<String>, fragment, binding)
                // The dialog hands back the picked row: its dial code goes into the shared ref and
                // onto the phone's code label.
                dialog.callback = { pos ->
                    dialog.viewModel.countryCodes.getOrNull(pos)?.let {
                        // Reached only when pos is inside the loaded list; an out-of-range
                        // position leaves both the ref and the label unchanged.
                        holder.ref.element = it.dialCode
                        holder.binding.phoneCountryTv.text = "+${it.dialCode}"
                    }
                }
                // Shown on the fragment's child manager, so the picker is tied to this fragment's
                // lifecycle.
                dialog.show(fragment.childFragmentManager, "")
            }

            5 -> {
                // Kind 5 toggles the recipient address form inside the create-customer fragment.
                val addressFragment: CommonAddressFragment = primary as CommonAddressFragment
                val createFragment: CustomerCreateFragment = tertiary as CustomerCreateFragment
                val binding: CustomerCreateFragmentBinding = secondary as CustomerCreateFragmentBinding
                // The title's selected state tells whether the form is open, and the fragment's
                // hidden state is checked before each show or hide.
                if (!binding.addressTitleTv.isSelected) {
                    // The flag is cleared on the first open, so the address form is prefilled from
                    // the base info name and phone at most once until something sets it again.
                    if (createFragment.isSmsSubscribeEnabled) {
                        createFragment.isSmsSubscribeEnabled = false
                        val info = CommonAddressInfo(
                            firstName = createFragment.baseInfoVm.getFirstName(),
                            lastName = createFragment.baseInfoVm.getLastName(),
                            mobile = createFragment.baseInfoVm.getPhone()
                        )
                        // Existing arguments are reused so their other keys survive; a new Bundle
                        // is made only when none is set.
                        var args: Bundle? = addressFragment.arguments
                        if (args == null) {
                            args = Bundle()
                        }
                        args.putSerializable("address_info", info)
                        addressFragment.arguments = args
                        // Called after the arguments hold the new info, so the info is in place
                        // when it runs.
                        addressFragment.applyInitialInfo()
                    }
                    binding.addressTitleTv.isSelected = true
                    binding.addressTitleTv.setText(R.string.Order_RecipientAddress)
                    if (addressFragment.isHidden) {
                        val transaction = createFragment.childFragmentManager.beginTransaction()
                        transaction.show(addressFragment)
                        // commitAllowingStateLoss lets the toggle go through even after the host
                        // has saved its state, at the cost of the change being lost if that state
                        // is later restored.
                        transaction.commitAllowingStateLoss()
                    }
                } else {
                    if (!addressFragment.isHidden) {
                        val transaction = createFragment.childFragmentManager.beginTransaction()
                        transaction.hide(addressFragment)
                        transaction.commitAllowingStateLoss()
                    }
                    binding.addressTitleTv.isSelected = false
                    binding.addressTitleTv.setText(R.string.add_address_info)
                }
            }

            6 -> {
                // Kind 6 loads more addresses. The completion handler of the returned job is built
                // from this row's binding and data with mode 18, while the loading UI below
                // switches on at once, before the load ends.
                val delegate: CustomerAddressSection = primary as CustomerAddressSection
                val binding: CustomerItemCustomerInfoAddressBinding = tertiary as CustomerItemCustomerInfoAddressBinding
                val data: CustomerInfoAddressVBData = secondary as CustomerInfoAddressVBData
                delegate.viewModel.loadMoreAddress()
                    .invokeOnCompletion(CompletionHandlerAdapter(CustomerCallbacks(18, binding, data), 1))
                // The see-more button hides while the
                // progress bar shows.
                binding.customerInfoAddressSeeMoreBtn.setVisibility(View.GONE)
                binding.customerInfoAddressSeeMoreLoadingPb.setVisibility(View.VISIBLE)
                data.isLoadingMore = true
            }

            7 -> {
                // Kind 7 asks for confirmation before deleting a tag; the action object with mode
                // 10 holds the delegate and the tag, and runs only from the dialog's button.
                val delegate: CustomerInfoTagDelegate = primary as CustomerInfoTagDelegate
                val tagView: TagTextView = tertiary as TagTextView
                val tag: UserProfileResponse.UserInfoDTO.TagDTO = secondary as UserProfileResponse.UserInfoDTO.TagDTO
                val context: Context = tagView.context
                val title: String? = context.getString(R.string.Customers_deleteTagTitle)
                val content: String = context.getString(R.string.Common_OnceDeleted)
                val onConfirm = SwitchAction(10, delegate, tag)
                val confirmDialog = ConfirmDialog()
                val bundle = Bundle()
                // The title key is written only when a title string is present; content is always
                // set.
                if (title != null) {
                    bundle.putString("title", title)
                }
                bundle.putString("content", content)
                confirmDialog.arguments = bundle
                // The delete action is bound to the right button, whose text and color are set
                // here.
                confirmDialog.leftClickListener = { onConfirm.invoke() }
                confirmDialog.rightText = context.getString(R.string.Common_Delete)
                confirmDialog.rightTextColor = Color.parseColor("#F86140")
                // Shown on the delegate's fragment manager under the tag toDeleteTag.
                confirmDialog.show(delegate.fragmentManager, "toDeleteTag")
            }

            8 -> {
                val delegate: CustomerInfoTagDelegate = primary as CustomerInfoTagDelegate
                val binding: CustomerItemCustomerInfoTagBinding = tertiary as CustomerItemCustomerInfoTagBinding
                val data: CustomerInfoTagData = secondary as CustomerInfoTagData
                delegate.viewModel.loadMoreTag()
                    .invokeOnCompletion(CompletionHandlerAdapter(CustomerCallbacks(20, binding, data), 1))
                // The see-more button hides while the
                // progress bar shows.
                binding.customerInfoTagSeeMoreBtn.setVisibility(View.GONE)
                binding.customerInfoTagSeeMoreLoadingPb.setVisibility(View.VISIBLE)
                data.loadingMore = true
            }

            9 -> {
                // Kind 9 opens the customer tag sort dialog preset with the current sort type; its
                // callback, mode 22, carries the same data and delegate so the choice can reach
                // them.
                val data: CustomerManagerTagsSortData = primary as CustomerManagerTagsSortData
                val view1: AppCompatTextView = tertiary as AppCompatTextView
                val delegate: CustomerTagsSortDelegate = secondary as CustomerTagsSortDelegate
                val sortType = data.type
                val callback = CustomerCallbacks(22, data, delegate)
                val bundle = Bundle()
                bundle.putSerializable("sortType", sortType)
                val dialog = CustomerManagerTagsSortDialog(callback)
                dialog.arguments = bundle
                dialog.showFromContext(view1.context)
            }

            10 -> {
                // Kind 10 opens the picker that matches the metafield type: date types get a date
                // picker, date-time types an interval time picker, page references a page dialog,
                // and any other type does nothing. Each picker gets the same callback class with a
                // mode number: 0 for date, 1 for date-time, 2 for page.
                val binder: MetaFieldEditTextBinder = primary as MetaFieldEditTextBinder
                val uiData: CustomerMetaFieldEditTextVM.TextUiData = tertiary as CustomerMetaFieldEditTextVM.TextUiData
                val binding: CustomerMetafieldTextEditItemBinding = secondary as CustomerMetafieldTextEditItemBinding
                val type = binder.type
                if (type != CustomerMetaFieldValue.Type.DATE && type != CustomerMetaFieldValue.Type.DATE_LIST) {
                    if (type != CustomerMetaFieldValue.Type.DATE_TIME && type != CustomerMetaFieldValue.Type.DATE_TIME_LIST) {
                        if (type == CustomerMetaFieldValue.Type.PAGE_REFERENCE || type == CustomerMetaFieldValue.Type.PAGE_REFERENCE_LIST) {
                            val pageId: String? = uiData.data.tag
                            val args = Bundle()
                            args.putString("site_page_id", pageId)
                            val pageDialog = CustomerPageDialog()
                            pageDialog.arguments = args
                            pageDialog.pagePickCallback = MetaFieldEditCallback(uiData, binding, binder, 2)
                            pageDialog.showFromContext(binding.root.context)
                        }
                    } else {
                        val text: String? = uiData.data.text
                        // Unparseable text is logged and treated as no date, so the picker opens
                        // without a preset instead of the click failing; null text skips parsing.
                        val date: Date? = if (text != null) {
                            try {
                                formatter.parse(text)
                            } catch (e: Throwable) {
                                Logger2.e(e)
                                null
                            }
                        } else {
                            null
                        }

                        val bundle = Bundle()
                        bundle.putInt("count", 48)
                        // The current_date key is left out when there is no valid date.
                        if (date != null) {
                            bundle.putSerializable("current_date", date)
                        }

                        val intervalPicker = IntervalTimePickerDialog()
                        intervalPicker.arguments = bundle
                        intervalPicker.selectionCallback = MetaFieldEditCallback(uiData, binding, binder, 1)
                        intervalPicker.showFromContext(binding.root.context)
                    }
                } else {
                    val text: String? = uiData.data.text
                    val date: Date? = if (text != null) {
                        try {
                            // Date-only types parse with dateFormat, while the date-time branch
                            // above uses formatter; each reads the text in its own format.
                            dateFormat.parse(text)
                        } catch (e: Throwable) {
                            Logger2.e(e)
                            null
                        }
                    } else {
                        null
                    }

                    val datePicker = CommonDatePickerDialog.DatePickerFactory.newInstance(currentDate = date, onDateSet = MetaFieldEditCallback(uiData, binding, binder, 0))
                    datePicker.showFromContext(binding.root.context)
                }
            }

            11 -> {
                // Kind 11 saves the subscription edits held in the two refs.
                val emailRef: Ref.ObjectRef<*> = tertiary as Ref.ObjectRef<*>
                val smsRef: Ref.ObjectRef<*> = primary as Ref.ObjectRef<*>
                val dialog: CustomerSubscribeEditDialog = secondary as CustomerSubscribeEditDialog
                // With neither ref holding a value there is nothing to send, so the dialog just
                // closes; otherwise both values go to the view model, either one possibly null,
                // together with a callback built from the dialog.
                if (emailRef.element == null && smsRef.element == null) {
                    dialog.dismiss()
                } else {
                    dialog.viewModel.subscribeEmailSms(
                        dialog.email, emailRef.element as Boolean?, dialog.phone, smsRef.element as Boolean?,
                        ActionDispatcher3(dialog, 3)
                    )
                }
            }

            12 -> {
                // Kinds 12 and 13 refresh a fans-page list: they spin the refresh icon and ask the
                // dialog's view model to pull again. Kind 12 reloads the live list.
                val binding: DialogFansPageLiveListBinding = primary as DialogFansPageLiveListBinding
                val animation: RotateAnimation = tertiary as RotateAnimation
                val dialog: FansPageLiveSelectDialog = secondary as FansPageLiveSelectDialog
                binding.refreshIcon.startAnimation(animation)
                (dialog.viewModel as FansPageLiveListVM).pullLiveList()
            }

            13 -> {
                // Same as kind 12, but for the channel list view model.
                val binding: DialogFansPageListBinding = primary as DialogFansPageListBinding
                val animation: RotateAnimation = tertiary as RotateAnimation
                val dialog: FansPageSelectDialog = secondary as FansPageSelectDialog
                binding.refreshIcon.startAnimation(animation)
                (dialog.viewModel as FansPageListVM).pullChannelList()
            }

            14 -> {
                // Kind 14 toggles a channel in the adapter's list of selected ids, which is shared
                // by every row.
                val adapter: ChannelItemDelegate = primary as ChannelItemDelegate
                val dto: PlatformChannelDTO = tertiary as PlatformChannelDTO
                val binding: ItemFansPageBinding = secondary as ItemFansPageBinding
                val selectedIds: ArrayList<String> = adapter.selectedIds
                val onSelectionChanged = adapter.onSelectionChanged
                // Deselecting removes the id and notifies only when the list becomes empty;
                // selecting adds the id and always notifies. For example, with [a, b] selected,
                // tapping a leaves [b] with no call, and then tapping b leaves [] and notifies.
                if (selectedIds.contains(dto.platformChannelId)) {
                    binding.checkBox.isSelected = false
                    selectedIds.remove(dto.platformChannelId)
                    if (selectedIds.isEmpty() && onSelectionChanged != null) {
                        onSelectionChanged.invoke(adapter)
                    }
                } else {
                    val platformChannelId = dto.platformChannelId
                    // A channel with a null id can't be selected; its checkbox stays off and no
                    // notification is sent.
                    if (platformChannelId != null) {
                        selectedIds.add(platformChannelId)
                        binding.checkBox.isSelected = true
                        onSelectionChanged?.invoke(adapter)
                    }
                }
            }

            15 -> {
                // Kind 15 forwards the row click to the delegate with a null second argument, then
                // reports a null selection to its listener.
                val delegate: ListItemDelegate = primary as ListItemDelegate
                delegate.handleItemClick(tertiary as BindingViewHolder<*>, null, secondary as ListItem<*>)
                delegate.listener.onItemSelected(null)
            }

            16 -> {
                // Kind 16 opens a date picker from inside the interval picker, preset with the
                // date held in the ref; the callback, mode 11, gets the same ref, binding and
                // dialog so the chosen date can be written back.
                val dateRef: Ref.ObjectRef<*> = tertiary as Ref.ObjectRef<*>
                val binding: IntervalDialogTimepickerBinding = primary as IntervalDialogTimepickerBinding
                val dialog: IntervalTimePickerDialog = secondary as IntervalTimePickerDialog
                val datePicker = CommonDatePickerDialog.DatePickerFactory.newInstance(
                    currentDate = dateRef.element as Date?,
                    onDateSet = PickerCallbacks(dateRef, 11, binding, dialog)
                )
                datePicker.showFromContext(binding.root.context)
            }

            17 -> {
                // Kind 17 pins a product card as a marquee in the current live: it checks the card
                // limit, finds the live room page and live id, builds the message text and sends
                // it with StickHttpApi.addStick.
                val cardList: List<*>? = primary as List<*>?
                val delegate: ProductMarqueeDelegate = tertiary as ProductMarqueeDelegate
                val checkVM = delegate.viewModel
                val model: LiveProductModel = secondary as LiveProductModel
                // A null list counts as 0 cards; with 5 or more only the limit toast shows.
                if ((cardList?.size ?: 0) >= 5) {
                    val msg: String = AppContextHolder.getAppContext().resources.getString(R.string.liveeffect_cardlimit)
                    SingleToastUtil.show(msg)
                } else {
                    // The loading flag goes on before the lookups and before the request.
                    checkVM.marqueeLoading.value = true
                    val activity: FragmentActivity? = ActivityUtils.findFragmentActivity(delegate.context)
                    if (activity != null) {
                        val fragmentManager = activity.supportFragmentManager
                        // The live room page sits inside the first FragmentContainer of the activity.
                        val container = fragmentManager.fragments.firstOrNull { it is FragmentContainer } as FragmentContainer?
                        val liveRoom = container?.childFragmentManager?.fragments
                            ?.firstOrNull { it is ProductCardProvider } as ProductCardProvider?
                        // The live shown now.
                        val liveId = ServiceLocator.get(LiveStreamManager::class.java)?.getCurrentLiveData()?.id
                        // Nothing is sent unless there is both a live room page and a non-blank
                        // live id.
                        if (liveRoom != null && !liveId.isNullOrBlank()) {
                            val builder = AppLiveEffectMarqueeReq.Builder()
                            // A title over 40 characters is cut to its first 40 plus "...", so 45
                            // characters become 43; a blank title stays empty. A newline goes into
                            // the buffer only when there is a title, so the body starts on its own
                            // line.
                            var title = ""
                            val buffer = StringBuffer()
                            if (model.title.length > 40) {
                                buffer.append('\n')
                                title = model.title.substring(0, 40) + "..."
                            } else if (!model.title.isBlank()) {
                                buffer.append('\n')
                                title = model.title
                            }
                            // Each SKU becomes one line of title, keys and price, with blank parts
                            // skipped. For example, a SKU titled Shirt with keys Red and L gives
                            // Shirt-Red/L- followed by the formatted price.
                            val skuList = model.skuList
                            if (!skuList.isNullOrEmpty()) {
                                for (sku in skuList) {
                                    if (!sku.title.isBlank()) {
                                        buffer.append(sku.title + "-")
                                    }
                                    val keyList = sku.keyList
                                    if (!keyList.isNullOrEmpty()) {
                                        keyList.forEachIndexed { index, key ->
                                            if (!key.isBlank()) {
                                                if (keyList.size - 1 != index) {
                                                    buffer.append("$key/")
                                                } else {
                                                    buffer.append("$key-")
                                                }
                                            }
                                        }
                                    }
                                    buffer.append(PriceFormatter.formatPrice(sku.price))
                                    // No newline follows the SKU equal to the last element of the
                                    // list, so the body does not end with a line break.
                                    if (skuList.last() != sku) {
                                        buffer.append('\n')
                                    }
                                }
                            } else {
                                // Without SKUs the body is only the default keyword, and it stays
                                // empty when the keyword is null or blank.
                                val defaultKeyword = model.defaultKeyword
                                if (defaultKeyword != null && !defaultKeyword.isBlank()) {
                                    buffer.append(model.defaultKeyword.toString())
                                }
                            }
                            // Only the body is capped, before the title is put in front: over 200
                            // characters keeps its first 200 plus "...". For example, a
                            // 10-character title and a 250-character body give 10 + 203
                            // characters.
                            builder.message = if (buffer.length > 200) title + buffer.substring(0, 200) + "..." else title + buffer
                            builder.positionY = "-1"
                            val spuId = model.spuId
                            // Most style fields come from the builder's defaults, while width,
                            // speed and messageStyle are fixed here; the spuId ties the card to
                            // the product.
                            StickHttpApi.addStick(
                                liveId,
                                AppLiveEffectProductCardReq(
                                    bgColor = builder.bgColor, message = builder.message, fontSize = builder.fontSize.toString(),
                                    fontColor = builder.fontColor, width = "45.8",
                                    position = arrayListOf("0", builder.positionY),
                                    speed = "100", spuId = spuId, messageStyle = "CLASSIC"
                                )
                            )
                        }
                    }
                }
            }

            18 -> {
                // Kind 18 swaps the product operation sheet for a delete confirmation; the delete
                // action keeps the anchor view and the sheet.
                val dialog: LiveProductProductOperationDialog = primary as LiveProductProductOperationDialog
                val binding: LiveProductDialogProductOperationBinding = tertiary as LiveProductDialogProductOperationBinding
                val anchor: View = secondary as View
                // Every string is read through requireContext before the dismiss below, because
                // requireContext throws once the fragment is detached.
                val title: String? = dialog.requireContext().resources.getString(R.string.appLive_sureDelete)
                val content: String = dialog.requireContext().resources.getString(R.string.appLive_sureDelete1)
                val onConfirm = ProductDeleteConfirmAction(anchor, dialog)
                val confirmDialog = ConfirmDialog()
                val bundle = Bundle()
                if (title != null) {
                    bundle.putString("title", title)
                }
                bundle.putString("content", content)
                confirmDialog.arguments = bundle
                confirmDialog.leftClickListener = { onConfirm.invoke() }
                confirmDialog.leftText = dialog.requireContext().resources.getString(R.string.Common_Cancel)
                confirmDialog.rightText = dialog.requireContext().resources.getString(R.string.Common_Delete)
                confirmDialog.rightTextColor = Color.parseColor("#F86140")
                confirmDialog.show(binding.tvDelete.context)
                // The sheet closes right after the confirm dialog is shown, which uses the delete
                // button's context rather than the sheet's.
                dialog.dismiss()
            }

            19 -> {
                // Kind 19 reports an event, then shows the logoff reason menu with the fragment's
                // pending text as the selected entry and cancel set to false.
                val fragment: LogoffStep4Fragment = primary as LogoffStep4Fragment
                val metadata: BffMetadataVO = tertiary as BffMetadataVO
                val binding: ShopLogoffStep4FragmentBinding = secondary as ShopLogoffStep4FragmentBinding
                val params: Map<String, String> = emptyMap()
                // The event is skipped when loadReporter returns null.
                EventReporter.loadReporter()?.reportEvent("5754", "101", "002", "007", "103", params)
                val context: Context = fragment.requireContext()
                val title: String = translate("Accountmanagement.logoff.process4.text3.content.hover")
                val chain = metadata.accountDeleteMetadataChain
                // Empty keys are dropped, the rest are translated, and menus whose id is empty are
                // dropped too; a null chain gives an empty menu.
                val reasons: List<CheckedMenuPopupDialog.CheckedMenu> = if (chain != null) {
                    chain.filter { it.length > 0 }
                        .map { CheckedMenuPopupDialog.CheckedMenu(translate(it)) }
                        .filter { it.id.length > 0 }
                } else {
                    ArrayList()
                }
                val selected = CheckedMenuPopupDialog.CheckedMenu(fragment.pendingText)
                val menus = ArrayList<CheckedMenuPopupDialog.CheckedMenu>()
                menus.addAll(reasons)
                val dialog = CheckedMenuPopupDialog()
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putBoolean("cancel", false)
                bundle.putSerializable("selected", selected)
                bundle.putSerializable("menus", menus)
                dialog.arguments = bundle
                dialog.showFromContext(context)
                // The selection callback, mode 2, is built from the fragment and binding so the
                // chosen reason can reach them.
                dialog.onMenuSelected = LogoffStepCallbacks(fragment, binding, 2)
            }

            20 -> {
                // Kind 20 opens the discount filter dialog on the activity's fragment manager.
                val titleView: FrameLayout = primary as FrameLayout
                val selectFragment: AbsSelectFragment<*, *> = secondary as AbsSelectFragment<*, *>
                val binding: DiscountSelectRightTitleBinding = tertiary as DiscountSelectRightTitleBinding
                // Without a FragmentActivity behind the title view's context nothing is shown.
                val activity: FragmentActivity? = ActivityUtils.findFragmentActivity(titleView.context)
                if (activity != null) {
                    // The current discount types are passed only when the select fragment is a
                    // SelectDiscountFragment and its list is not empty; otherwise the dialog gets
                    // an empty bundle.
                    val discountFragment: SelectDiscountFragment? = selectFragment as? SelectDiscountFragment
                    val discountTypes: ArrayList<DiscountType>? = if (discountFragment != null) {
                        (discountFragment.viewModel as SelectDiscountVm).discountTypes
                    } else {
                        null
                    }
                    val dialog = McDiscountFilterDialog()
                    val bundle = Bundle()
                    if (!discountTypes.isNullOrEmpty()) {
                        bundle.putSerializable("discount_type", discountTypes)
                    }
                    dialog.arguments = bundle
                    // The callback, mode 13, is built from the title binding and the select
                    // fragment.
                    dialog.callback = UiActionDispatcher(13, binding, selectFragment)
                    dialog.show(activity.supportFragmentManager, "")
                }
            }

            21 -> {
                // Kinds 21 and 22 pass the chat id and a view to a delegate callback: kind 21
                // passes the whole message row's root, kind 22 the tapped image.
                val delegate: CustomerTextImageMessageDelegate = primary as CustomerTextImageMessageDelegate
                val chat: MessageChat = tertiary as MessageChat
                val binding: Mc2MessageLayoutCustomerTextImageItemBinding = secondary as Mc2MessageLayoutCustomerTextImageItemBinding
                delegate.listener.invoke(chat.id, binding.root)
            }

            22 -> {
                val delegate: LongClickConstants = primary as LongClickConstants
                val chat: MessageChat = tertiary as MessageChat
                val imageView: ShapeableImageView = secondary as ShapeableImageView
                delegate.imageClick.invoke(chat.id, imageView)
            }

            23 -> {
                // Kind 23 opens the draft customer detail dialog. It needs a listener, an activity
                // behind the view and buyer info, or the click does nothing.
                val delegate: DraftCustomerDetailBinder = primary as DraftCustomerDetailBinder
                val data: OrderDraftDetailCustomerData = tertiary as OrderDraftDetailCustomerData
                val holder: BindingViewHolder<*> = secondary as BindingViewHolder<*>
                val clickHandler: DraftCustomerDetailListener? = delegate.listener
                if (clickHandler != null) {
                    val receiverInfo = data.receiverInfo
                    var payBillInfo = data.payBillInfo
                    val adapter: MultiTypeAdapter = delegate.adapter as MultiTypeAdapter
                    // Read at click time, so it is the row's current place, or
                    // RecyclerView.NO_POSITION if the row has left the adapter.
                    val adapterPosition: Int = holder.adapterPosition
                    val context: Context = view.context
                    val buyerInfo = data.buyerInfo
                    val helper: DraftProductDetailCustomerHelper = clickHandler.delegate as DraftProductDetailCustomerHelper
                    if (ActivityUtils.findActivity(context) != null && buyerInfo != null) {
                        // A missing pay address is replaced by one from createSameAddressInfo, so
                        // PAY_ADDRESS is always set.
                        if (payBillInfo == null) {
                            payBillInfo = CustomerInfoHelper.createSameAddressInfo()
                        }
                        val dialog = DraftCustomerDetailDialog()
                        val bundle = Bundle()
                        bundle.putSerializable("USER_INFO", buyerInfo)
                        // A missing receiver address only leaves its key out.
                        if (receiverInfo != null) {
                            bundle.putSerializable("RECEIVER_ADDRESS", receiverInfo)
                        }
                        bundle.putSerializable("PAY_ADDRESS", payBillInfo)
                        bundle.putBoolean("HIDE_DELETE_USER", false)
                        dialog.arguments = bundle
                        dialog.addressSelectionCallback = DraftCustomerCallbacks(helper, adapter, adapterPosition, 0)
                        dialog.show(context)
                    }
                }
            }

            24 -> {
                // Kind 24 hands the click, with the holder's current position, the adapter, the
                // view's context and the product's seq and sku, to the delegate's optional product
                // callback; with no callback the click does nothing.
                val delegate: OrderDraftProductBinder = primary as OrderDraftProductBinder
                val holder: BindingViewHolder<*> = tertiary as BindingViewHolder<*>
                val info: OrderDraftProductInfo = secondary as OrderDraftProductInfo
                val onProductClick = delegate.product
                if (onProductClick != null) {
                    val position: Int = holder.adapterPosition
                    val adapter: MultiTypeAdapter = delegate.adapter as MultiTypeAdapter
                    val context: Context = view.context
                    onProductClick.invoke(position, adapter, context, info.productSeq, info.productSku)
                }
            }

            25 -> {
                // Kind 25 is the order side of kind 9: the sort dialog opens preset with the
                // current sort type and a callback, mode 1, bound to the data and delegate.
                val data: OrderManagerTagsSortData = primary as OrderManagerTagsSortData
                val view1: AppCompatTextView = tertiary as AppCompatTextView
                val delegate: TagsSortBinder = secondary as TagsSortBinder
                val sortType = data.type
                val callback = BoundUiUpdater(1, data, delegate)
                val bundle = Bundle()
                bundle.putSerializable("sortType", sortType)
                val dialog = OrderManagerTagsSortDialog(callback)
                dialog.arguments = bundle
                dialog.showFromContext(view1.context)
            }

            26 -> {
                // Kind 26 handles a product row tap.
                val delegate: ProductListAdapter = primary as ProductListAdapter
                val binding: ProductListItemBinding = tertiary as ProductListItemBinding
                val item: ProductItem = secondary as ProductItem
                val productVM = delegate.viewModel
                // In select-all mode the tap only toggles the row's checkbox; a null value counts
                // as not in that mode. Otherwise the view's context is cast to FragmentActivity,
                // so it must be one, and the edit screen opens before the click is tracked.
                if (productVM.allChecked.value == true) {
                    binding.cbEdit.toggle()
                } else {
                    val context: Context = view.context
                    productVM.toEditActivity(context as FragmentActivity, item)
                    ProductTracker.trackClick(view, "2903", "004", null, "013", null)
                }
            }

            27 -> {
                // Kind 27 toggles a search type chip: it flips the chip's selected state and
                // colour, and if the search box has text it reports a view event and runs the
                // search again.
                val typeView: TextView = primary as TextView
                val fragment: SearchFragment = tertiary as SearchFragment
                val searchType: SearchType = secondary as SearchType
                typeView.isSelected = !typeView.isSelected
                val selected = typeView.isSelected
                // Kept only if parsing throws.
                var color = -1
                val colorString = if (selected) "#356DFF" else "#474F5E"
                try {
                    color = Color.parseColor(colorString)
                } catch (e: Throwable) {
                }
                typeView.setTextColor(color)
                var searchText: String? = (fragment.binding as SearchFragmentBinding).searchBar.getSearchText()
                // getSearchText is assumed non-null here; an empty string becomes null, so the tap
                // then changes only the chip.
                if (searchText!!.length <= 0) {
                    searchText = null
                }
                if (searchText != null) {
                    // Only USER, ORDER and PRODUCT report an event, each with the page the search
                    // came from, or "" when unknown; other types still search.
                    when (searchType) {
                        SearchType.USER -> with(ETrackSdkModule) {
                            view.reportViewEvent(
                                "6537", "025", "022", "004",
                                moreInfo = mapOf("from" to (fragment.viewModel.fromPage ?: ""))
                            )
                        }

                        SearchType.ORDER -> with(ETrackSdkModule) {
                            view.reportViewEvent(
                                "6538", "025", "022", "005",
                                moreInfo = mapOf("from" to (fragment.viewModel.fromPage ?: ""))
                            )
                        }

                        SearchType.PRODUCT -> with(ETrackSdkModule) {
                            view.reportViewEvent(
                                "6536", "025", "022", "003",
                                moreInfo = mapOf("from" to (fragment.viewModel.fromPage ?: ""))
                            )
                        }

                        else -> {}
                    }
                    val types = with(fragment) { (fragment.binding as SearchFragmentBinding).getSelectedFilters() }
                    fragment.viewModel.search(searchText, types, fragment.noFilter)
                }
            }

            else -> {
                // Every other kind toggles an expandable header and rotates its arrow over 300 ms.
                val selectHead: SelectHeadDelegate = primary as SelectHeadDelegate
                val binding: Mc2SelectHeadLayoutBinding = tertiary as Mc2SelectHeadLayoutBinding
                val headData: ExpandableGroup = secondary as ExpandableGroup
                var animator: ObjectAnimator? = null
                animator?.cancel()
                // Starting from the current angle keeps a quick second tap from jumping. The
                // target is 180 when the group is collapsed and 0 when it is expanded, read before
                // the view model toggles it.
                val rotation = binding.ivToggle.rotation
                animator = ObjectAnimator.ofFloat(binding.ivToggle, "rotation", rotation, if (!headData.isExpand) 180.0f else 0.0f)
                animator?.setDuration(300L)
                animator?.start()
                // The animator is cancelled when the root detaches; doOnDetach runs at once if the
                // view is already detached.
                binding.rootView.doOnDetach {
                    animator?.cancel()
                }
                // isExpand was read above before this toggle runs, so the arrow's target matches
                // the new state.
                selectHead.vm.toggleExpand(headData)
            }
        }
    }
}
