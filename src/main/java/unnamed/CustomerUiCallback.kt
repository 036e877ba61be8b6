/*
 * Routes one untyped argument to one of 30 screen handlers for customer detail, customer info,
 * tag, meta-field, discount and home screens, choosing the handler by the integer branch given at
 * construction. Each handler casts the target and the argument to the exact types it expects, so a
 * branch paired with the wrong target or argument fails at the cast when invoked. Most handlers
 * push model data into view bindings, switch view visibility, set a load or UI state, or forward a
 * dialog result to a listener and then dismiss the dialog. Branch 15 returns a Boolean input
 * decision; every other branch returns Unit. The instance keeps no state beyond its two
 * constructor values, so one object can be invoked any number of times.
 */
package unnamed

import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.FrameLayout
import com.eltator.admin.R
import com.eltator.baseui.UiState
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.common.http.model.ApiException
import com.eltator.customer.api.model.GENDER
import com.eltator.customer.databinding.CustomerActivityCustomerInfoBinding
import com.eltator.customer.databinding.CustomerEditFragmentBinding
import com.eltator.customer.databinding.CustomerEventsFragmentBinding
import com.eltator.customer.databinding.CustomerGroupFragmentBinding
import com.eltator.customer.databinding.CustomerMetaFieldFileDialogBinding
import com.eltator.customer.databinding.CustomerSitePageDialogBinding
import com.eltator.customer.http.model.UserDetailWrapDTO
import com.eltator.customer.ui.AddressFragmentClickListener
import com.eltator.customer.ui.CustomerDetailAddressFragment
import com.eltator.customer.ui.CustomerDetailInformationFragment
import com.eltator.customer.ui.CustomerDetailOrderFragment
import com.eltator.customer.ui.CustomerDetailSaleDataFragment
import com.eltator.customer.ui.CustomerEventsFragment
import com.eltator.customer.ui.CustomerGroupFragment
import com.eltator.customer.ui.CustomerInfoActivity
import com.eltator.customer.ui.CustomerTagFragment
import com.eltator.customer.ui.adapter.vb.data.CustomerInfoAddressVBData
import com.eltator.customer.ui.adapter.vb.data.SortType
import com.eltator.customer.ui.dialog.CustomerInfoGenderDialog
import com.eltator.customer.ui.dialog.CustomerManagerTagsSortDialog
import com.eltator.customer.ui.dialog.CustomerMetaFieldBoolDialog
import com.eltator.customer.ui.dialog.CustomerMetaFieldJsonDialog
import com.eltator.customer.ui.dialog.CustomerMetaFieldTextDialog.Companion.EditMode
import com.eltator.customer.ui.vm.CustomerDetailVM
import com.eltator.customer.ui.vm.CustomerEventVM
import com.eltator.customer.ui.vm.CustomerInfoVM
import com.eltator.customer.ui.vm.CustomerMetaFieldFileVM
import com.eltator.customer.ui.vm.CustomerMetaFieldListLoader
import com.eltator.customer.ui.vm.CustomerTagManageVM
import com.eltator.discount.databinding.DiscountOverlayModuleBinding
import com.eltator.discount.http.model.DiscountDetailInfo
import com.eltator.discount.http.model.DiscountState
import com.eltator.discount.ui.detail.DiscountMoreActDialog
import com.eltator.discount.ui.detail.vm.DiscountDetailVm
import com.eltator.discount.ui.vm.DiscountMainVM
import com.eltator.discount.ui.vm.DiscountSelectCountryVM
import com.eltator.framework.common.ext.CommonExt
import com.eltator.home.databinding.FragmentDataOverviewBinding
import com.eltator.home.ui.DataOverviewFragment
import java.text.SimpleDateFormat

/**
 * Shared single-argument callback for several customer, discount and home screens;
 * [branch] selects which screen handler runs on [target].
 */
class CustomerUiCallback(
    val target: Any,
    val branch: Int,
) : (Any?) -> Any? {
    /**
     * Fills the address card from a UserDetailWrapDTO: shows the default address or an empty
     * placeholder, and offers "look more" only when there is more than one address.
     */
    private fun invokeAddressPanel(o: Any?) {
        val f = target as CustomerDetailAddressFragment
        val dto = o as UserDetailWrapDTO
        // A missing customer id becomes an empty string, so the add-address and long-click
        // listeners always receive a non-null id.
        val customerId = f.viewModel.customerId.value ?: ""
        val addresses = dto.userAddressList
        val binding = f.binding
        binding.addAddressTv.setOnClick(AddressFragmentClickListener(f, customerId))
        if (!addresses.isNullOrEmpty()) {
            binding.llFirstAddress.setVisibility(View.VISIBLE)
            binding.tvNoAddress.setVisibility(View.GONE)
            // Falls back to index 0 when no address is flagged default; the loop does not break,
            // so the last default wins, e.g. defaults at positions 1 and 2 of three addresses give
            // index 2.
            var defaultIndex = 0
            val addrCount = addresses.size
            for (i in 0 until addrCount) {
                val currentAddress = addresses[i]
                val default = currentAddress.default
                if (default) {
                    defaultIndex = i
                }
            }
            // The chosen index is stored on the fragment before the card is bound, so other
            // fragment code reads the same position that is shown.
            f.pendingIndex = defaultIndex
            val address = addresses[defaultIndex]
            binding.llFirstAddress.setOnLongClickListener(
                LongClickActionListener(f, 2, address, customerId)
            )

            val tvNamePhone = binding.tvNamePhone
            val formattedContact = f.viewModel.formatContact(address)
            tvNamePhone.text = formattedContact

            val tvCompany = binding.tvCompany
            val company = address.company
            // The company line is hidden when the company is null or empty and shown only when it
            // has at least one character.
            var hideCompany = true
            company?.let { hideCompany = it.length == 0 }
            if (!hideCompany) {
                tvCompany.text = address.company
                tvCompany.setVisibility(View.VISIBLE)
            } else {
                tvCompany.setVisibility(View.GONE)
            }

            val tvAddress = binding.tvAddress
            val formattedAddress = CustomerDetailVM.AddressFormatter.formatAddress(address)
            tvAddress.text = formattedAddress
        } else {
            binding.llFirstAddress.setVisibility(View.GONE)
            binding.tvNoAddress.setVisibility(View.VISIBLE)
        }
        // A null address list counts as zero, so the "look more" link stays hidden for null, empty
        // and single-address lists.
        val count = addresses?.size ?: 0
        val tvLookMore = binding.tvLookMore
        if (count > 1) {
            tvLookMore.setVisibility(View.VISIBLE)
            val listener = LookMoreClickListener(
                0,
                tvLookMore
            )
            tvLookMore.setOnClickListener(listener)
        } else {
            tvLookMore.setVisibility(View.GONE)
        }
    }

    /**
     * Binds name, gender flag, email, phone and birthday from the DTO's user info; each contact
     * action is enabled only when its field is present and non-empty.
     */
    private fun invokeInfoPanel(o: Any?) {
        val f = target as CustomerDetailInformationFragment
        val dto = o as UserDetailWrapDTO
        val userInfo = dto.userInfoDTO
        val binding = f.binding
        val firstName = userInfo?.firstName ?: ""
        val lastName = userInfo?.lastName ?: ""
        val gender = userInfo?.gender ?: 0
        val nameTv = binding.nameTv
        nameTv.setVisibility(View.VISIBLE)
        // For gender 1 or 2 the name gets three trailing spaces and the flag image is spanned over
        // the last character, e.g. "Ann Lee   " has length 10, so the span covers index 9 to 10
        // and two spaces stay as a gap before the icon; gender 2 picks the female flag and gender
        // 1 the male one.
        if (gender == 1 || gender == 2) {
            val displayName = "$firstName $lastName   "
            val spannable = SpannableString(displayName)
            val flag = if (gender == 2) R.drawable.customer_ic_female_flag
            else R.drawable.customer_ic_male_flag
            val span = ImageSpan(f.requireContext(), flag, 1)
            val len = spannable.length
            spannable.setSpan(span, len - 1, len, 33)
            binding.nameTv.text = spannable
        } else {
            // Any other gender value, including the default 0 for missing info, shows the plain
            // name with no icon.
            binding.nameTv.text = "$firstName $lastName"
        }

        val email = userInfo?.email
        // Email is usable only when user info exists and the email is non-null and non-empty;
        // otherwise the send button is disabled and the address is hidden.
        val useEmail = if (userInfo != null) {
            val emptyOrNull = email?.let { it.length == 0 } ?: true
            !emptyOrNull
        } else false
        f.binding.sendEmailTv.setEnabled(useEmail)
        val emailTv = binding.emailTv
        val emailVisibility = if (useEmail) {
            View.VISIBLE
        } else {
            View.GONE
        }
        emailTv.visibility = emailVisibility
        // The send-email listener is attached only in the usable case; in the other case the
        // button is disabled, so any earlier listener cannot fire.
        if (useEmail) {
            val emailText = userInfo?.email
            binding.emailTv.text = emailText
            val emailClickListener = ClickDispatcher3(26, f, userInfo)
            binding.sendEmailTv.setOnClickListener(emailClickListener)
        }

        val phone = userInfo?.phone
        val usePhone = if (userInfo != null) {
            val phoneNullOrEmpty = phone?.let { it.length == 0 } ?: true
            !phoneNullOrEmpty
        } else false
        // Phone uses the same non-null, non-empty rule as email, and setPhoneEnabled toggles the
        // phone actions as a group.
        if (usePhone) {
            f.setPhoneEnabled(true)
            var rawNumber = userInfo?.phone ?: ""
            val prefix = rawNumber.take(2)
            // A leading "00" is replaced by "+" for the number handed to the message and call
            // listeners, e.g. "0086123" becomes "+86123"; the displayed text is built separately
            // below.
            if (prefix == "00") {
                val phoneVal = userInfo?.phone ?: ""
                rawNumber = "+" + phoneVal.substring(2)
            }
            val countryCode = userInfo?.countryCode?.toString() ?: ""
            val phoneNumber = userInfo?.phone ?: ""
            val cleaned = phoneNumber.removePrefixOf("00")
            // With a country code the display is "(code)" followed by the number run through
            // removePrefixOf with that code; without one the number is shown with only the "00"
            // step applied.
            if (countryCode.length > 0) {
                val stripped = cleaned.removePrefixOf(countryCode)
                val displayText = "($countryCode)$stripped"
                binding.phoneTv.text = displayText
            } else {
                binding.phoneTv.text = cleaned
            }
            // Both listeners get the same number; the last argument 0 or 1 is the only difference
            // between the message and call actions.
            val smsClickListener = PhoneClickListener(f, rawNumber, 0)
            val callClickListener = PhoneClickListener(f, rawNumber, 1)
            binding.sendMessageTv.setOnClickListener(smsClickListener)
            binding.callPhoneTv.setOnClickListener(callClickListener)
        } else {
            f.setPhoneEnabled(false)
        }

        val birthday = userInfo?.birthday
        val hasBirthday = if (userInfo != null) {
            val birthdayNullOrEmpty = birthday?.let { it.length == 0 } ?: true
            !birthdayNullOrEmpty
        } else false
        // The birthday is parsed with the SimpleDateFormat held in phoneLazy and reformatted with
        // the one held in emailLazy.
        if (hasBirthday) {
            binding.birthdayTv.setVisibility(View.VISIBLE)
            val birthdayTv = binding.birthdayTv
            val birthday = userInfo?.birthday
            var formatted: String? = null
            if (birthday != null) {
                try {
                    val inputFormat = f.phoneLazy.value as SimpleDateFormat
                    val date = inputFormat.parse(birthday)
                    if (date != null) {
                        val outputFormat = f.emailLazy.value as SimpleDateFormat
                        formatted = outputFormat.format(date)
                    }
                } catch (ex: Exception) {
                    formatted = birthday
                }
            }
            birthdayTv.text = formatted
        } else {
            binding.birthdayTv.setVisibility(View.GONE)
        }
    }

    /**
     * Starts loading recent orders for the customer id string passed as the argument.
     */
    private fun invokeOrderPanel(o: Any?) {
        val f = target as CustomerDetailOrderFragment
        val customerId = o as String
        f.manageOrderVM.loadRecentOrders(customerId)
    }

    /**
     * Writes sale totals into the binding; when customerOrderDTO is null every text becomes null
     * and both import labels are hidden.
     */
    private fun invokeSaleDataPanel(o: Any?) {
        val f = target as CustomerDetailSaleDataFragment
        val dto = o as UserDetailWrapDTO
        val binding = f.binding
        val orderDto = dto.customerOrderDTO
        val amoutStr = orderDto?.totalAmount?.let {
            PriceFormatter.formatPrice(
                it,
                null,
                false,
                7
            )
        }
        binding.saleDataCost.text = amoutStr
        val countStr = dto.customerOrderDTO?.totalCount?.let {
            NumberFormatUtil.formatNumber(
                it,
                0
            )
        }
        binding.saleDataOrder.text = countStr
        // The average amount is converted to Long before formatting, the same type used for the
        // total amount.
        binding.saleDataAverage.text = dto.customerOrderDTO?.averageOrderAmount?.let {
            PriceFormatter.formatPrice(
                it.toLong(),
                null,
                false,
                7
            )
        }
        // The "includes imported amount" label appears only for a strictly positive imported
        // amount; null or zero hides it.
        val importAmount = dto.customerOrderDTO?.importAmount?.toLong() ?: 0L
        if (importAmount > 0L) {
            binding.containImportPriceTv.setVisibility(View.VISIBLE)
            binding.containImportPriceTv.text =
                f.getString(R.string.contain_import_price, PriceFormatter.formatPrice(importAmount, null, false, 7))
        } else {
            binding.containImportPriceTv.setVisibility(View.GONE)
        }
        // Imported order count follows the same rule: shown only when greater than zero, with null
        // treated as 0.
        val importCount = dto.customerOrderDTO?.importCount ?: 0L
        if (importCount > 0L) {
            binding.containImportOrderTv.setVisibility(View.VISIBLE)
            binding.containImportOrderTv.text =
                f.getString(R.string.contain_import_count, ParcelWriter.formatCount(importCount))
        } else {
            binding.containImportOrderTv.setVisibility(View.GONE)
        }
    }

    /**
     * postValue lets this run off the main thread; LiveData applies the loaded state later on the
     * main thread.
     */
    private fun renderCustomerDetailLoaded() {
        val vm = target as CustomerDetailVM
        vm.loadState.postValue(1)
    }

    /**
     * The title bar's right action is enabled or disabled by the Boolean argument.
     */
    private fun syncSaveButtonState(o: Any?) {
        val binding = target as CustomerEditFragmentBinding
        val enabled = o as Boolean
        binding.titleBar.setRightEnable(enabled)
    }

    /**
     * setValue must be called on the main thread and updates the status at once.
     */
    private fun hideEventsLoadMore() {
        val vm = target as CustomerEventVM
        vm.loadMoreStatus2.setValue(LoadMoreStatus.HIDE)
    }

    /**
     * The argument decides how the adapter is notified; nothing happens while the fragment has no
     * adapter yet.
     */
    private fun refreshEventsAdapter(o: Any?) {
        val f = target as CustomerEventsFragment
        val callback = o as NotifyRvRefresh
        val adapter = f.eventsAdapter
        adapter?.let { callback.notifyAdapter(it) }
    }

    /**
     * LOADING shows only the spinner, NO_MORE shows only the "more" view, HIDE hides both; null
     * and any other status leave both views as they are.
     */
    private fun applyEventsLoadMoreStatus(o: Any?) {
        val binding = target as CustomerEventsFragmentBinding
        val status = o as LoadMoreStatus?
        when (status) {
            LoadMoreStatus.LOADING -> {
                binding.loading.setVisibility(View.VISIBLE)
                binding.more.setVisibility(View.GONE)
            }

            LoadMoreStatus.NO_MORE -> {
                binding.loading.setVisibility(View.GONE)
                binding.more.setVisibility(View.VISIBLE)
            }

            LoadMoreStatus.HIDE -> {
                binding.loading.setVisibility(View.GONE)
                binding.more.setVisibility(View.GONE)
            }

            else -> {}
        }
    }

    /**
     * Maps a UiState to the state layout and always stops the pull-to-refresh spinner first, even
     * for null.
     */
    private fun applyGroupUiState(o: Any?) {
        val f = target as CustomerGroupFragment
        val state = o as UiState?
        val item = 12
        val binding = f.binding as CustomerGroupFragmentBinding
        binding.refreshLayout.setRefreshing(false)
        when (state) {
            UiState.LOADING -> {
                binding.stateLayout.setViewState(3)
            }

            UiState.CONTENT -> {
                binding.stateLayout.setViewState(0)
                // The group list is redrawn only when content is shown.
                f.adapter.notifyDataSetChanged()
            }

            UiState.EMPTY -> {
                binding.stateLayout.setViewState(2)
                val view = binding.stateLayout.getStateView(2)
                if (view != null) {
                    val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                    val rowHeight = CommonExt.dpToPxFloat(item)
                    val floatExtra = 0.5f
                    layoutParams.topMargin = (rowHeight + floatExtra).toInt()
                    view.layoutParams = layoutParams
                }
            }

            UiState.ERROR -> {
                binding.stateLayout.setViewState(1)
                val view = binding.stateLayout.getStateView(1)
                if (view != null) {
                    val layoutParams = view.layoutParams as FrameLayout.LayoutParams
                    val rowHeight = CommonExt.dpToPxFloat(item)
                    val floatExtra = 0.5f
                    layoutParams.topMargin = (rowHeight + floatExtra).toInt()
                    view.layoutParams = layoutParams
                }
                val retryBtn = binding.stateLayout.findViewById<View>(R.id.btn_retry)
                if (retryBtn != null) {
                    // The retry button is shown and wired only in the error
                    // state.
                    retryBtn.visibility = View.VISIBLE
                    retryBtn.setOnClick(CustomerGroupClickListener(f, 2))
                }
            }

            else -> {}
        }
    }

    /**
     * Replaces the whole item list of the info screen's multi-type adapter and redraws every row.
     */
    private fun applyCustomerInfoVBs(o: Any?) {
        val binding = target as CustomerActivityCustomerInfoBinding
        @Suppress("UNCHECKED_CAST")
        val items = o as List<Any>
        val adapter = binding.customerInfoRv.adapter
        val multiAdapter = adapter as MultiTypeAdapter
        multiAdapter.setItems(items)
        multiAdapter.notifyDataSetChanged()
    }

    /**
     * Sets hasAIView on the first address row of the info list, true only when the argument list
     * is non-null and non-empty, then redraws that one row.
     */
    private fun updateAIViewEntranceState(o: Any?) {
        val activity = target as CustomerInfoActivity
        val vbData = o as List<*>?
        val tagList = (activity.viewModel as CustomerInfoVM).tagList.value ?: return
        val index = tagList.indexOfFirst { it as? CustomerInfoAddressVBData != null }
        // indexOfFirst returns -1 when no address row exists, so nothing is updated then.
        if (index <= -1) return

        val item = (activity.viewModel as CustomerInfoVM).tagList.value?.get(index) as? CustomerInfoAddressVBData
        if (item != null) {
            item.hasAIView = vbData != null && vbData.isNotEmpty()
        }

        val binding = activity.binding as CustomerActivityCustomerInfoBinding

        val adapter = binding.customerInfoRv.adapter
        // The position in the tag list is passed as the adapter position for the single-row
        // refresh.
        adapter?.notifyItemChanged(index)
    }

    /**
     * Passes the chosen GENDER to the dialog listener, if any, and dismisses the dialog whether or
     * not a listener is set.
     */
    private fun invokeCountryCodeDialogResult(o: Any?) {
        val dialog = target as CustomerInfoGenderDialog
        val selected = o as GENDER
        val listener = dialog.listener
        listener?.invoke(selected)
        dialog.dismiss()
    }

    /**
     * Unlike the other dialogs, the sort listener is called without a null check before
     * dismissing.
     */
    private fun invokeTagsSortDialogResult(o: Any?) {
        val dialog = target as CustomerManagerTagsSortDialog
        val sortType = o as SortType
        dialog.sortListener.invoke(sortType)
        dialog.dismiss()
    }

    /**
     * Delivers the chosen Boolean to the callback, if set, then dismisses.
     */
    private fun invokeBoolFieldDialogResult(o: Any?) {
        val dialog = target as CustomerMetaFieldBoolDialog
        val isChecked = o as Boolean
        val callback = dialog.callback
        callback?.invoke(isChecked)
        dialog.dismiss()
    }

    /**
     * Decides whether the next text input is accepted: the FLOAT and INTEGER modes require a
     * whole-string match of their pattern, and any other mode accepts everything.
     */
    private fun invokeNumberFilterDecision(o: Any?): Boolean {
        val delegate = target as MetaFieldNumberEditDelegate
        val nextInput = o as String
        return when (delegate.editMode) {
            EditMode.FLOAT -> MetaFieldNumberEditDelegate.DECIMAL_PATTERN.matcher(nextInput).matches()
            EditMode.INTEGER -> MetaFieldNumberEditDelegate.INTEGER_PATTERN.matcher(nextInput)
                .matches()

            else -> true
        }
    }

    /**
     * The complete button follows the Boolean argument.
     */
    private fun syncJsonDialogSaveEnabled(o: Any?) {
        val binding = target as CustomerMetaFieldFileDialogBinding
        val enabled = o as Boolean
        binding.complete.setEnabled(enabled)
    }

    /**
     * Wraps the Throwable as the cause of a new Exception, so the failure callback keeps the
     * original error and stack trace.
     */
    private fun invokeUploadFailureCallback(o: Any?) {
        val callback = target as UploadProgressListener
        val throwable = o as Throwable
        val exception = Exception(throwable)
        callback.onFailure(exception)
    }

    /**
     * Forwards the JSON string to the dialog listener, if set, then dismisses.
     */
    private fun invokeJsonFieldDialogResult(o: Any?) {
        val dialog = target as CustomerMetaFieldJsonDialog
        val jsonValue = o as String
        val listener = dialog.dialogListener
        listener?.invoke(jsonValue)
        dialog.dismiss()
    }

    private fun hideMetaFieldListLoadMore() {
        val loader = target as CustomerMetaFieldListLoader
        loader.loadMoreStatus.setValue(LoadMoreStatus.HIDE)
    }

    /**
     * Scrolls to the top only when asked, but always stops the refresh spinner.
     */
    private fun refreshSitePageGroups(o: Any?) {
        val binding = target as CustomerSitePageDialogBinding
        val forceScrollToTop = o as Boolean

        if (forceScrollToTop) {
            binding.rcy.scrollToPosition(0)
        }
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * A null argument means no error and completes the tag step; a non-null string is shown as the
     * error message.
     */
    private fun invokeTagFragmentValidation(o: Any?) {
        val f = target as CustomerTagFragment
        val errorMessage = o as String?
        if (errorMessage == null) {
            f.onComplete()
        } else {
            f.showMessage(errorMessage)
        }
    }

    /**
     * posts ERROR so it may be called from a background thread.
     */
    private fun showTagManageLoadMoreError() {
        val vm = target as CustomerTagManageVM
        vm.loadMoreStatus.postValue(LoadMoreStatus.ERROR)
    }

    /**
     * The adapter is notified before the indicator so the indicator redraws from the adapter's new
     * data.
     */
    private fun refreshDataOverviewIndicator() {
        val f = target as DataOverviewFragment
        f.adapter.notifyDataSetChanged()
        (f.binding as FragmentDataOverviewBinding).indicatorView.notifyDataChanged()
    }

    /**
     * Only an ApiException with code "DATA_NOT_EXIST" leads to the empty state; every other
     * throwable, including non-API errors, leads to the error state.
     */
    private fun applyDiscountDetailError(o: Any?) {
        val liveData = target as DiscountDetailVm
        val throwable = o as Throwable
        var shouldShowEmpty = false
        if (throwable is ApiException) {
            val apiErrorCode = throwable.code
            shouldShowEmpty = apiErrorCode == "DATA_NOT_EXIST"
        }
        if (shouldShowEmpty) {
            liveData.uiState.value = UiState.EMPTY
        } else {
            liveData.uiState.value = UiState.ERROR
        }
    }

    /**
     * Any failure of the discount list load sets the error state.
     */
    private fun applyDiscountListError() {
        val stateFlow = target as DiscountMainVM
        stateFlow.uiState.value = UiState.ERROR
    }

    /**
     * Chooses which action group the detail dialog shows from the discount's activity status:
     * effect and to_take_effect show clDisable, expired shows clActive.
     */
    private fun updateDetailMoreActionVisibility(o: Any?) {
        val f = target as DiscountMoreActDialog
        val detailStatus = (o as DiscountDetailInfo).activityStatus
        val effectStatus = DiscountState.effect.value
        val expiredStatus = DiscountState.expired.value
        val takeEffectStatus = DiscountState.to_take_effect.value
        // A null status never matches, and a status outside these three leaves both groups as they
        // were.
        val shouldHideActions = if (detailStatus != null) {
            detailStatus == effectStatus
        } else false
        if (shouldHideActions) {
            f.binding.clActive.setVisibility(View.GONE)
            f.binding.clDisable.setVisibility(View.VISIBLE)
        } else {
            val shouldShowActions = if (detailStatus != null) {
                detailStatus == expiredStatus
            } else false
            if (shouldShowActions) {
                f.binding.clActive.setVisibility(View.VISIBLE)
                f.binding.clDisable.setVisibility(View.GONE)
            } else {
                val isTakeEffectState = if (detailStatus != null) {
                    detailStatus == takeEffectStatus
                } else false
                if (isTakeEffectState) {
                    f.binding.clActive.setVisibility(View.GONE)
                    f.binding.clDisable.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * A null label clears the overlay type text.
     */
    private fun updateOverlayTypeLabel(o: Any?) {
        val binding = target as DiscountOverlayModuleBinding
        val labelText = o as String?
        binding.overlayTypeTv.text = labelText
    }

    /**
     * A null count becomes 0 and toInt truncates, e.g. 3.9 reaches the listener as 3; nothing is
     * sent when no listener is set.
     */
    private fun invokeAllSelectionCallback(o: Any?) {
        val adapter = target as DiscountProductSelectAdapter
        val impl = ((o as Double?) ?: 0.0).toInt()
        val callback = adapter.countListener
        callback?.invoke(impl)
    }

    /**
     * Any failure of the country load sets the error state.
     */
    private fun applyCountryLoadError() {
        val stateFlow = target as DiscountSelectCountryVM
        stateFlow.uiState.value = UiState.ERROR
    }

    /**
     * Only branch 15 yields a Boolean; the others yield Unit, and any branch outside 0 to 28,
     * negatives included, falls through to the country error handler.
     */
    override fun invoke(o: Any?): Any? {
        return when (branch) {
            0 -> invokeAddressPanel(o)
            1 -> invokeInfoPanel(o)
            2 -> invokeOrderPanel(o)
            3 -> invokeSaleDataPanel(o)
            4 -> renderCustomerDetailLoaded()
            5 -> syncSaveButtonState(o)
            6 -> hideEventsLoadMore()
            7 -> refreshEventsAdapter(o)
            8 -> applyEventsLoadMoreStatus(o)
            9 -> applyGroupUiState(o)
            10 -> applyCustomerInfoVBs(o)
            11 -> updateAIViewEntranceState(o)
            12 -> invokeCountryCodeDialogResult(o)
            13 -> invokeTagsSortDialogResult(o)
            14 -> invokeBoolFieldDialogResult(o)
            15 -> invokeNumberFilterDecision(o)
            16 -> syncJsonDialogSaveEnabled(o)
            17 -> invokeUploadFailureCallback(o)
            18 -> invokeJsonFieldDialogResult(o)
            19 -> hideMetaFieldListLoadMore()
            20 -> refreshSitePageGroups(o)
            21 -> invokeTagFragmentValidation(o)
            22 -> showTagManageLoadMoreError()
            23 -> refreshDataOverviewIndicator()
            24 -> applyDiscountDetailError(o)
            25 -> applyDiscountListError()
            26 -> updateDetailMoreActionVisibility(o)
            27 -> updateOverlayTypeLabel(o)
            28 -> invokeAllSelectionCallback(o)
            else -> applyCountryLoadError()
        }
    }
}
