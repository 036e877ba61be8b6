/*
 * Turns one callback class into about thirty different callbacks by switching on kind. Each branch
 * casts first, second and the argument p1 to the types that branch expects, then updates views,
 * view models or the shared LiveCreateSettingManager. The object holds no mutable state of its
 * own, so the caller must pair each kind with matching first and second objects; a mismatch throws
 * ClassCastException inside invoke. Several branches hand a new instance of another action class
 * (OnClickAction, HomeAction, ForwardOrderAction) to a retry button, passing on the same first and
 * second. Only the final branch returns a meaningful value; every other branch returns Unit.
 */
package unnamed

import com.eltator.admin.live.create.vm.FansPageListVM
import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.eltator.admin.R
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO
import com.eltator.admin.live.create.LiveCreateSettingManager
import com.eltator.admin.live.create.databinding.DialogFansPageListBinding
import com.eltator.admin.live.create.databinding.LiveFragmentInterrelateBinding
import com.eltator.admin.live.create.http.model.AppLiveDTO
import com.eltator.admin.live.create.ui.LiveCreateFragment
import com.eltator.admin.live.create.ui.LiveInterrelateFragment
import com.eltator.admin.live.create.ui.dialog.FansPageSelectDialog
import com.eltator.admin.live.create.ui.view.FansIconContainer
import com.eltator.admin.live.create.vm.LiveCreateVM
import com.eltator.admin.live.create.vm.LiveInterrelateVM
import com.eltator.admin.live.product.ui.LiveProductAddFragment
import com.eltator.baseui.UiState
import com.eltator.common.ui.IntervalTimePickerDialog
import com.eltator.discount.databinding.DiscountCodeModuleBinding
import com.eltator.discount.databinding.DiscountConditionAmountLayoutBinding
import com.eltator.discount.databinding.DiscountConditionFragmentBinding
import com.eltator.discount.databinding.DiscountConditionPercentageLayoutBinding
import com.eltator.discount.databinding.DiscountCountryModuleBinding
import com.eltator.discount.ui.DiscountConditionFragment
import com.eltator.discount.ui.edit.DiscountCodeModule
import com.eltator.discount.ui.edit.DiscountConditionModule
import com.eltator.discount.ui.edit.DiscountCountryModule
import com.eltator.discount.ui.edit.DiscountEditFragment
import com.eltator.discount.ui.edit.vm.EditDiscountFormVm
import com.eltator.giftcard.databinding.GiftcardItemCardInfoBinding
import com.eltator.home.databinding.FragmentHomeBinding
import com.eltator.home.ui.HomeFragment
import com.eltator.order.api.model.draft.DraftCustomerAddressInfo
import com.eltator.order.databinding.OrderDialogDraftAddDiscountBinding
import com.eltator.order.databinding.OrderDialogDraftPaymentSelectBinding
import com.eltator.order.databinding.OrderDialogDraftSaveProductTimeBinding
import com.eltator.order.databinding.OrderFragmentOrderForwardBinding
import com.eltator.order.ui.ForwardOrderFragment
import com.eltator.order.ui.dialog.DraftAddDiscountDialog
import com.eltator.order.ui.dialog.DraftCustomerDetailDialog
import com.eltator.order.ui.dialog.DraftSaveProductDialog
import com.eltator.order.ui.dialog.DraftSelectPaymentDialog
import com.eltator.product.databinding.ProductFragmentListBinding
import com.eltator.product.ui.ForwardProductFragment
import com.eltator.product.ui.view.GiftcardPriceView
import com.eltator.product.viewmodel.ProductEditPageVm
import com.raltabex.giftcard.api.model.GiftCardDetailResponse

import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

/**
 * Holds the branch selector and the two captured objects, all read-only; which types first and
 * second must have depends entirely on kind.
 */
class AddressSelectAction(val kind: Int, val first: Any, val second: Any) :
    Function1<Any?, Any> {
    /**
     * The expected type of p1 also depends on kind, for example String, Long?, UiState?, Int or
     * Throwable; the result is Unit for kinds 0 to 28 and a Boolean otherwise.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> (first as DiscountCodeModule).run {
                (second as DiscountCodeModuleBinding).run {
                    run {
                        val code = p1 as String
                        // When the form is ready the code goes to the read-only text view;
                        // otherwise the edit field is rewritten only if its trimmed text differs,
                        // so an echo of the same value does not reset the field.
                        if (discountCodeVm.isFormReady()) discountCodeTv.text = code
                        else if (discountCodeEdt.text.trim().toString() != code) {
                            discountCodeEdt.setText(code)
                            if (code.isNotEmpty()) {
                                // Moves the cursor after the last character, so "SAVE10" puts it
                                // at position 6.
                                discountCodeEdt.setSelection(code.length)
                            }
                        }
                    }
                }
            }

            1 -> (first as DiscountConditionFragment).run {
                (second as DiscountConditionFragmentBinding).run {
                    run {
                        // A null amount is stored as 0, so null and zero both show the warning;
                        // confirmed is set for every value.
                        amountValue = p1 as Long? ?: 0L
                        amountWarnTv.visibility = if (amountValue == 0L) View.VISIBLE else View.GONE
                        confirmed = true
                    }
                }
            }

            2 -> (first as DiscountConditionModule).run {
                (second as DiscountConditionAmountLayoutBinding).run {
                    run {
                        val amount: Long? = p1 as Long?
                        discountConditionVm.fixedAmount = amount
                        discountConditionVm.submitBenefit()
                        // The elvis binds tighter than the comparison, so this reads (fixedAmount
                        // ?: 0) > 0, and the warning hides only for a positive amount.
                        warnTv.visibility = if (discountConditionVm.fixedAmount ?: 0L > 0) View.GONE else View.VISIBLE
                    }
                }
            }

            3 -> (first as DiscountConditionModule).run {
                (second as DiscountConditionPercentageLayoutBinding).run {
                    run {
                        val percent = p1 as Double?
                        discountConditionVm.offPercent = percent?.toInt()
                        discountConditionVm.submitBenefit()
                        warnTv.visibility = if (discountConditionVm.offPercent ?: 0 > 0) View.GONE else View.VISIBLE
                    }
                }
            }

            4 -> (first as DiscountCountryModule).run {
                (second as DiscountCountryModuleBinding).run {
                    run {
                        // The new value goes in as the second argument with null as the first; the
                        // warning is then checked against the priceThreshold the view model holds
                        // after that update.
                        viewModel.updatePriceRange(null, p1 as Double?)
                        amountWarnTv.visibility = if (viewModel.priceThreshold ?: 0L > 0) View.GONE else View.VISIBLE
                    }
                }
            }

            5 -> (first as DiscountEditFragment).run {
                (second as String).run {
                    run {
                        // Maps the state to a view-state index: LOADING to 2, ERROR to 1, CONTENT
                        // to 0; null and any other state leave the container unchanged.
                        when (p1 as UiState?) {
                            UiState.LOADING -> {
                                (viewModel as EditDiscountFormVm).javaClass
                                binding.fragmentContainer.setViewState(2)
                            }

                            UiState.ERROR -> {
                                (viewModel as EditDiscountFormVm).javaClass
                                binding.fragmentContainer.setViewState(1)
                                binding.fragmentContainer.findViewById<View?>(R.id.btn_retry)?.run {
                                    visibility = View.VISIBLE
                                    // Retry reuses the same first and second through OnClickAction
                                    // kind 4.
                                    bind(OnClickAction(4, first, second))
                                }
                            }

                            UiState.CONTENT -> {
                                (viewModel as EditDiscountFormVm).javaClass
                                binding.fragmentContainer.setViewState(0)
                            }

                            else -> {}
                        }
                    }
                }
            }

            6 -> (first as DraftAddDiscountDialog).run {
                (second as OrderDialogDraftAddDiscountBinding).run {
                    run {
                        val description = p1 as String
                        // Passes the binding along with the new text so the counter is drawn from
                        // the current description.
                        updateDescriptionCounter(this, description)
                    }
                }
            }

            7 -> (first as Function1<Any, Any>).run {
                (second as DraftCustomerDetailDialog).run {
                    run {
                        // Forwards the picked address to the stored callback first, and only then
                        // flags the dialog as changed.
                        invoke(p1 as DraftCustomerAddressInfo)
                        isValueChange = true
                    }
                }
            }

            8 -> (first as DraftSaveProductDialog).run {
                (second as OrderDialogDraftSaveProductTimeBinding).run {
                    run {
                        val time = p1 as Long
                        // Stores the deadline in milliseconds before showing its formatted text,
                        // so the field and the label agree.
                        guaranteeDeadline = time
                        tvTime.text = format(time)
                    }
                }
            }

            9 -> (first as DraftSelectPaymentDialog).run {
                (second as String).run {
                    run {
                        (binding as OrderDialogDraftPaymentSelectBinding).ssl.run {
                            // The integer is used directly as the view state, and the retry button
                            // is exposed and bound to OnClickAction kind 13 only when that state
                            // is 1.
                            setViewState(p1 as Int)
                            if (viewState == 1) findViewById<View?>(R.id.btn_retry)?.run {
                                visibility = View.VISIBLE
                                bind(OnClickAction(13, first, second))
                            }
                        }
                    }
                }
            }

            10 -> (first as DialogFansPageListBinding).run {
                (second as FansPageSelectDialog).run {
                    run {
                        // The confirm button is enabled only while the filtered channel list has
                        // at least one entry.
                        ensureTv.isEnabled = (viewModel as FansPageListVM).getFilteredChannels().isNotEmpty()
                    }
                }
            }

            // Here first is the binding and second the fragment, the reverse of most other
            // branches.
            11 -> (second as ForwardOrderFragment).run {
                (first as OrderFragmentOrderForwardBinding).run {
                    run {
                        run {
                            orderForwardSsl.run {
                                setViewState(p1 as Int)
                                if (viewState == 1) findViewById<View?>(R.id.btn_retry)?.run {
                                    visibility = View.VISIBLE
                                    bind(ForwardOrderAction(second, 0))
                                }
                            }
                        }
                    }
                }
            }

            12 -> (first as ForwardProductFragment).run {
                (second as ProductFragmentListBinding).run {
                    run {
                        run {
                            val catItem = p1 as CatalogSelector
                            // Refreshes the list adapter with the selected catalog item before
                            // stopping the pull-to-refresh spinner.
                            catItem.notifyAdapter(delegateAdapter)
                            swipeRefresh.isRefreshing = false
                        }
                    }
                }
            }

            13 -> (first as Fragment).run {
                (second as Function0<Unit>).run {
                    run {
                        // When the fragment is not added the supplied callback runs instead of the
                        // walk below.
                        if (!isAdded) {
                            invoke()
                        } else {
                            // Walk up to the outermost fragment and pop its back stack
                            var parent = first as Fragment
                            while (parent.parentFragment != null) {
                                // The loop guard has already confirmed a parent exists, so
                                // requireParentFragment does not throw here; the walk stops at the
                                // fragment with no parent.
                                parent = parent.requireParentFragment()
                            }
                            // Does nothing if the outermost fragment has no fragment manager.
                            @Suppress("DEPRECATION")
                            parent.fragmentManager?.popBackStack()
                        }
                    }
                }
            }

            14 -> (first as GiftcardItemCardInfoBinding).run {
                (second as GiftCardBasicInfoDelegate).run {
                    run {
                        val price = p1 as Long?
                        val priceIsZero = (price ?: 0L) == 0L
                        // A null price shows the input-price message and 0 shows the zero-price
                        // message; any other price hides the error.
                        tvError.visibility = if ((price ?: 0L) == 0L) View.VISIBLE else View.GONE
                        if (price == null) tvError.setText(R.string.giftcard_product_input_price)
                        else if (price == 0L) tvError.setText(R.string.giftcard_product_zero_price)
                        // The divider turns to the danger colour for null or 0 and uses the grey
                        // divider colour otherwise.
                        viewDivider.setBackgroundColor(
                            if (priceIsZero) getAppContext().resources.getColor(R.color.common_status_danger)
                            else getAppContext().resources.getColor(R.color.common_dividers_grey_06)
                        )
                        val viewModel = giftCardVm
                        val card = GiftCardDetailResponse.GiftCardVo(
                            denomination = price,
                        )
                        val result = viewModel.createRequest
                        // The request's denomination is updated only when the gift card id is
                        // blank; if the holder's value is null the safe call skips the write.
                        if (viewModel.isGiftCardIdBlank()) {
                            result.value?.denomination = card.denomination
                            // Writes the mutated object back into createRequest after changing it
                            // in place.
                            result.value = result.value
                        }
                    }
                }
            }

            15 -> (first as GiftcardPriceEditView).run {
                (second as GiftcardPriceView).run {
                    run {
                        val price = p1 as Long?
                        if (price != null) {
                            if (price.toLong() == 0L) {
                                first.showError(first.context.getString(R.string.giftcard_product_zero_price))
                            }
                        } else {
                            first.showError(first.context.getString(R.string.giftcard_product_input_price))
                        }
                        // Reports the result of validate(false) to the listener for every value,
                        // including the error cases.
                        onChanged?.invoke(validate(false))
                    }
                }
            }

            16 -> (first as ProductEditPageVm).run {
                (second as Context).run {
                    run {
                        val error = p1 as Throwable
                        // Passes the throwable together with the context so the error display can
                        // reach resources.
                        showError(error, this)
                    }
                }
            }

            17 -> (first as ViewHost).run {
                (second as PostRunnable).run {
                    run {
                        // Removes any pending post of this runnable from the host's handler, so it
                        // will not run later.
                        handler.removeCallbacks(this)
                    }
                }
            }

            18 -> (first as FragmentHomeBinding).run {
                (second as HomeFragment).run {
                    run {
                        val state = p1 as UiState?
                        swipeRefresh.isRefreshing = false
                        when (state) {
                            UiState.LOADING -> {
                                // Loading uses view state 3 here, while kind 5 uses 2 for the same
                                // UiState.
                                stateLayout.setViewState(3)
                            }

                            UiState.ERROR -> {
                                stateLayout.setViewState(1)
                                stateLayout.findViewById<View?>(R.id.btn_retry)?.run {
                                    visibility = View.VISIBLE
                                    bind(HomeAction(second, 1))
                                }
                            }

                            else -> {
                                // CONTENT, null and any other state all show view state 0.
                                stateLayout.setViewState(0)
                            }
                        }
                    }
                }
            }

            19 -> (first as IntervalTimePickerDialog).run {
                (second as Ref.ObjectRef<*>).run {
                    run {
                        // Builds the result from the date of the stored value and the time of day
                        // of the picked item; for example, a stored value on day D at 08:00 and a
                        // pick of 17:45:00 give day D at 17:45:00.000.
                        val pickerItem = p1 as TimePickerDelegate.DateTime
                        val showCal = ServerTimeFormatter.getCurrentCalendar()
                        showCal.time = pickerItem.date
                        val valueCal = ServerTimeFormatter.getCalendar(null)
                        // The holder's element must be a Date; any other type throws here.
                        valueCal.time = element as Date
                        val retCal = ServerTimeFormatter.getCalendar(null)
                        retCal.set(Calendar.YEAR, valueCal.get(Calendar.YEAR))
                        retCal.set(Calendar.MONTH, valueCal.get(Calendar.MONTH))
                        retCal.set(Calendar.DAY_OF_MONTH, valueCal.get(Calendar.DAY_OF_MONTH))
                        retCal.set(Calendar.HOUR_OF_DAY, showCal.get(Calendar.HOUR_OF_DAY))
                        retCal.set(Calendar.MINUTE, showCal.get(Calendar.MINUTE))
                        retCal.set(Calendar.SECOND, showCal.get(Calendar.SECOND))
                        retCal.set(Calendar.MILLISECOND, showCal.get(Calendar.MILLISECOND))
                        // Keeps the picked display text; the dialog is dismissed even when no
                        // selection callback is set.
                        selectionCallback?.invoke(TimePickerDelegate.DateTime(retCal.time, pickerItem.display))
                        dismiss()
                    }
                }
            }

            20 -> (first as FansIconContainer).run {
                (second as LiveCreateFragment).run {
                    run {
                        val channels = p1 as List<com.eltator.admin.live.api.http.model.PlatformChannelDTO>
                        // Marks the shared settings as enabled and stores the channels in them
                        // before the icons and the view model's channel value are updated.
                        LiveCreateSettingManager.enabled = true
                        LiveCreateSettingManager.platformChannels = channels
                        setFBFansData(channels)
                        viewModel.channels.value = (channels)
                    }
                }
            }

            21 -> (first as ActionDispatcher).run {
                (second as LiveCreateVM).run {
                    run {
                        Logger.tag("LiveCreateVM")
                        Logger.debug("pullFansList Completion.")
                        // Passes the view model's current channel list, which may be null, to the
                        // dispatcher once the pull has completed.
                        first.invoke(channels.value)
                    }
                }
            }

            22 -> (first as AppLiveDTO).run {
                (second as () -> Unit).run {
                    run {
                        val error = p1 as Throwable
                        Logger.tag("LiveCreateVM")
                        // Logs the failed request, then calls the completion callback with no
                        // arguments, so the error itself is not passed on.
                        Logger.error(error, "createMobileLive error. request=$first")
                        invoke()
                    }
                }
            }

            23 -> (first as String).run {
                (second as () -> Unit).run {
                    run {
                        val error = p1 as Throwable
                        Logger.tag("LiveCreateVM")
                        // Logs the failure with the sales id, then calls the same kind of callback
                        // with no arguments.
                        Logger.error(error, "createRTCLive error. mediumSalesId=$first")
                        invoke()
                    }
                }
            }

            24 -> (first as LiveInterrelateFragment).run {
                (second as LiveFragmentInterrelateBinding).run {
                    run {
                        val connectionLive = p1 as ConnectibleLiveVideoVO?
                        if (liveId.isEmpty()) {
                            LiveCreateSettingManager.connectibleLiveVideo = connectionLive
                        }
                        connectibleArgument = connectionLive
                        // The second argument is true only when platform equals 1.
                        fansContainer.setData(connectionLive, platform == 1)
                        if (connectionLive != null) {
                            viewModel.errorMessage.value = (connectionLive.platformPostId)
                        }
                        // The container is shown even when the connection is null.
                        fansContainer.visibility = View.VISIBLE
                    }
                }
            }

            25 -> (first as LiveInterrelateFragment).run {
                (second as FansIconContainer).run {
                    run {
                        val connectionLive = p1 as ConnectibleLiveVideoVO?
                        if (liveId.isEmpty()) {
                            LiveCreateSettingManager.connectibleLiveVideo = connectionLive
                        }
                        LiveCreateSettingManager.enabled = true
                        connectibleArgument = connectionLive
                        // Unlike kind 24, this sets the enabled flag and fills this container
                        // directly without changing its visibility.
                        setData(connectionLive, platform == 1)
                        if (connectionLive != null) {
                            viewModel.errorMessage.value = (connectionLive.platformPostId)
                        }
                    }
                }
            }

            26 -> (first as AddressSelectAction).run {
                (second as LiveInterrelateVM).run {
                    run {
                        val throwable = p1 as Throwable?
                        (this@AddressSelectAction.first as AddressSelectAction).invoke(post)
                        Logger.tag("LiveInterrelateVM")
                        Logger.info(throwable, "pullLiveList completion. $post")
                    }
                }
            }

            27 -> (first as AppLiveDTO).run {
                (second as InterrelateErrorListener).run {
                    run {
                        val error = p1 as Throwable
                        Logger.tag("LiveInterrelateVM")
                        Logger.error(error, "createMobileLive error. request=$first")
                        // Logs the failure, then passes the error message, which may be null, to
                        // the listener.
                        invoke(error.message)
                    }
                }
            }

            28 -> (first as ConnectibleLiveVideoVO).run {
                (second as InterrelateErrorListener).run {
                    run {
                        val error = p1 as Throwable
                        Logger.tag("LiveInterrelateVM")
                        Logger.error(error, "createMobileLive error. request=$first")
                        // Same flow as kind 27, except that the logged request is the connectible
                        // video object.
                        invoke(error.message)
                    }
                }
            }

            else -> return (first as LiveProductAddFragment).run {
                (second as List<String>).run {
                    run {
                        val title = p1 as String
                        // Returns true when the title matches, ignoring case, any string in the
                        // given list or in the view model's pending keywords; "Shoes" matches
                        // "shoes", and if both lists are empty the result is false.
                        plus(viewModel.pendingKeywords).any { title.equals(it, ignoreCase = true) }
                    }
                }
            }
        }
        // Kinds 0 to 28 all end here and return Unit.
        return Unit
    }
}
