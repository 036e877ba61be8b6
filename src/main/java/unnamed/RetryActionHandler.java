/*
 * Handles callbacks from the order detail screen of OrderDetailActivity, with actionId choosing
 * which job a call to invoke does and what type its argument must have. Depending on the id it
 * opens an address edit fragment built from the receiver info, sets the status layout's load
 * state, forwards banner or fulfillment actions, shows a price breakdown dialog for one section,
 * or passes an action string to the view model. The branches read their data from the activity's
 * OrderDetailVM and keep no state of their own, apart from the debounce timestamp stored on the
 * activity. The paths return Unit.INSTANCE, except those that reach the unreachable-branch helper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.order.api.model.DiscountShowType;
import com.eltator.order.api.model.OrderReceiverInfo;
import com.eltator.order.api.model.detail.OrderDetailDeductDetailInfoDTO;
import com.eltator.order.api.model.detail.OrderDetailDeductInfoDTO;
import com.eltator.order.api.model.detail.OrderDetailDiscountCodeInfoDTO;
import com.eltator.order.api.model.detail.OrderDetailDiscountDetailInfoDTO;
import com.eltator.order.api.model.detail.OrderDetailDiscountInfoDTO;
import com.eltator.order.api.model.detail.OrderDetailDutyInfoDTO;
import com.eltator.order.api.model.detail.OrderDetailExtraFeeDetailInfoDTO;
import com.eltator.order.api.model.detail.OrderDetailExtraFeeInfoDTO;
import com.eltator.order.api.model.detail.OrderDetailPriceInfoDTO;
import com.eltator.order.api.model.detail.OrderDetailSimpleDiscountCodeInfoDTO;
import com.eltator.order.api.model.detail.OrderDetailTaxInfoDTO;
import com.eltator.order.api.model.detail.OrderDetailTaxLineDTO;
import com.eltator.order.api.model.draft.DraftCustomerDetail;
import com.eltator.order.api.model.draft.EditAddressDetail;
import com.eltator.order.api.model.draft.detail.OrderDraftBuyerInfo;
import com.eltator.order.databinding.OrderActivityOrderDetailBinding;
import com.eltator.order.ui.OrderDetailActivity;
import com.eltator.order.ui.OrderFulfillmentRequestActivity;
import com.eltator.order.ui.adapter.vb.data.ExpenseDetails;
import com.eltator.order.ui.adapter.vb.data.OrderDetailFulfillmentActionData;
import com.eltator.order.ui.adapter.vb.data.OrderDetailFulfillmentBannerData;
import com.eltator.order.ui.adapter.vb.data.OrderPaymentDetailListData;
import com.eltator.order.ui.dialog.DraftAddressDetailFragment;
import com.eltator.order.ui.dialog.OrderFulfillmentCancelRequestDialog;
import com.eltator.order.ui.dialog.OrderPaymentDetailDialog;
import com.eltator.order.ui.vm.JumpToAddressEditAction;
import com.eltator.order.ui.vm.OrderDetailVM;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The same class is created with different actionIds for different callback slots, so every invoke
 * on one instance takes the same branch.
 */
public final class RetryActionHandler implements Function1 {
    /**
     * Branch selector: 0 address edit, 1 load state, 2 banner click, 3 fulfillment action, 4
     * expense details, and any other value a string order action.
     */
    public final int actionId;
    /**
     * Host screen whose view model, binding, launcher, order id, order type and timestamp the
     * branches read, held for the handler's lifetime.
     */
    public final OrderDetailActivity activity;

    public RetryActionHandler(
            OrderDetailActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    /**
     * The argument is cast without checks to the type its branch expects (Context, Integer, banner
     * data, action data, ExpenseDetails or String), so passing any other type raises
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        OrderDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                // This Context is used only at the end, to show the address fragment.
                Context context = (Context) obj;
                OrderDetailVM orderDetailVM = activity.getViewModel();
                OrderReceiverInfo orderReceiverInfo = orderDetailVM.getReceiverInfo();
                // Without receiver info no fragment opens, and the call still returns Unit.
                if (orderReceiverInfo != null) {
                    String receiverCountry = orderReceiverInfo.getReceiverCountry();
                    String receiverCountryCode = orderReceiverInfo.getReceiverCountryCode();
                    String receiverProvince = orderReceiverInfo.getReceiverProvince();
                    String receiverProvinceCode = orderReceiverInfo.getReceiverProvinceCode();
                    String receiverCity = orderReceiverInfo.getReceiverCity();
                    String receiverCityCode = orderReceiverInfo.getReceiverCityCode();
                    String receiverArea = orderReceiverInfo.getReceiverArea();
                    String receiverAreaCode = orderReceiverInfo.getReceiverAreaCode();
                    String receiverAddress = orderReceiverInfo.getReceiverAddress();
                    String receiverAddressAdd = orderReceiverInfo.getReceiverAddressAdd();
                    String receiverPostcode = orderReceiverInfo.getReceiverPostcode();
                    String receiverMobile = orderReceiverInfo.getReceiverMobile();
                    String receiverMobile2 = orderReceiverInfo.getReceiverMobile();
                    String receiverFirstName = orderReceiverInfo.getReceiverFirstName();
                    String receiverLastName = orderReceiverInfo.getReceiverLastName();
                    String receiverCompany = orderReceiverInfo.getReceiverCompany();
                    // The constructor takes its arguments by position: three leading nulls and one
                    // later null leave those fields unset, and true fills the flag between the
                    // mobiles and the names. Because most parameters are Strings, swapping two
                    // adjacent values would go unnoticed at build time, so the order must follow
                    // the UserAddressDTO constructor.
                    DraftCustomerDetail.UserAddressDTO userAddressDTO = new DraftCustomerDetail.UserAddressDTO(null, null, null, receiverCountry, receiverCountryCode, receiverProvince, receiverProvinceCode, receiverCity, receiverCityCode, receiverArea, receiverAreaCode, receiverAddress, receiverAddressAdd, receiverPostcode, receiverMobile, receiverMobile2, true, receiverFirstName, receiverLastName, null, receiverCompany);
                    EditAddressDetail editAddressDetail = new EditAddressDetail();
                    // Buyer info is filled with empty strings and -1L, so the edit object carries
                    // a user object with no buyer data, and only the address part comes from the
                    // order.
                    editAddressDetail.setUserInfoDTO(new OrderDraftBuyerInfo("", "", "", "", "", "", -1L));
                    editAddressDetail.setUserAddress(userAddressDTO);
                    String mainOrderSeq = orderDetailVM.getMainOrderSeq();
                    String orderSeq = orderDetailVM.getOrderSeq();
                    DraftAddressDetailFragment draftAddressDetailFragment = new DraftAddressDetailFragment();
                    Bundle bundle = new Bundle();
                    // The flags mark this as an address on an existing order that is not the bill
                    // address, and the two sequence values tell the fragment which order the edit
                    // applies to.
                    bundle.putBoolean("IS_BILL_ADDRESS", false);
                    bundle.putBoolean("IS_ORDER_EDIT", true);
                    bundle.putSerializable("EDIT_ADDRESS", editAddressDetail);
                    bundle.putString("MAIN_ORDER_SEQ", mainOrderSeq);
                    bundle.putString("ORDER_SEQ", orderSeq);
                    draftAddressDetailFragment.setArguments(bundle);
                    // After a save, JumpToAddressEditAction with id 0 is called back, holding the
                    // same view model that supplied the order data.
                    draftAddressDetailFragment.setSaveCallback(new JumpToAddressEditAction(orderDetailVM, 0));
                    draftAddressDetailFragment.showFromContext(context);
                }
                return Unit.INSTANCE;
            case 1:
                // The Integer is unboxed, so a null argument would throw NullPointerException
                // before any view changes.
                int intValue = ((Integer) obj).intValue();
                OrderActivityOrderDetailBinding binding = activity.getBinding();
                // The refresh spinner is stopped for every value before the state switch,
                // including values the switch ignores.
                binding.orderDetailSrl.setRefreshing(false);
                // Values 0 to 3 are passed to setViewState as the same number; any other value,
                // for example 5, only stops refreshing and leaves the status layout unchanged.
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue != 2) {
                            if (intValue == 3) {
                                binding.orderDetailSsl.setViewState(3);
                            }
                        } else {
                            binding.orderDetailSsl.setViewState(2);
                        }
                    } else {
                        binding.orderDetailSsl.setViewState(1);
                        // Only state 1 uses the retry button; the layout may not contain it, hence
                        // the null check.
                        View findViewById = binding.orderDetailSsl.findViewById(R.id.btn_retry);
                        if (findViewById != null) {
                            findViewById.setVisibility(View.VISIBLE);
                            // Each time state 1 is entered the button is bound again, with a
                            // listener that builds OrderDetailAction(activity, 1) and invokes it
                            // on every tap.
                            ViewClickBinder.bind(findViewById, (View.OnClickListener) v -> new OrderDetailAction(activity, 1).invoke());
                        }
                    }
                } else {
                    binding.orderDetailSsl.setViewState(0);
                }
                return Unit.INSTANCE;
            case 2:
                OrderDetailFulfillmentBannerData orderDetailFulfillmentBannerData = (OrderDetailFulfillmentBannerData) obj;
                // Only the banner's fulfillment sequence is forwarded; what a banner click does is
                // left to the view model.
                activity.getViewModel().onFulfillmentBannerClick(orderDetailFulfillmentBannerData.getFulfillmentOrderSeq());
                return Unit.INSTANCE;
            case 3:
                final OrderDetailFulfillmentActionData orderDetailFulfillmentActionData = (OrderDetailFulfillmentActionData) obj;
                // elapsedRealtime counts from boot and is not affected by wall-clock changes, so
                // adjusting the device time cannot open or close the debounce window.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // ignore repeated taps within 800 ms
                if (elapsedRealtime - activity.timestamp < 800) {
                    return Unit.INSTANCE;
                }
                // Only accepted taps store the time, so the window counts from the last accepted
                // tap: taps at 10000, 10500 and 10900 ms give gaps of 500 (dropped) and 900
                // (accepted, since 10500 was never stored). The field lives on the activity, so
                // all handlers for that activity share one window.
                activity.timestamp = elapsedRealtime;
                // The value returned by trimBlank, turned into a String, is both checked here and
                // sent on; a blank result ends the call after the timestamp was already updated,
                // so another tap within 800 ms is still dropped.
                final String fulfillmentOrderSeq = StringSearchKt.trimBlank(orderDetailFulfillmentActionData.getFulfillmentOrderSeq()).toString();
                if (StringSearchKt.isBlankText(fulfillmentOrderSeq)) {
                    return Unit.INSTANCE;
                }
                // Only REQUEST_SHIP and CANCEL_REQUEST are handled; any other action type goes to
                // StartupHelper.throwUnreachableBranch, and null is returned only if that helper
                // returns normally.
                switch (orderDetailFulfillmentActionData.getActionType()) {
                    case REQUEST_SHIP: {
                        androidx.activity.result.ActivityResultLauncher<Intent> registryLauncher = activity.orderDetailLauncher;
                        // The request screen receives the activity's orderId and the trimmed
                        // sequence; its result goes to whatever callback orderDetailLauncher was
                        // created with.
                        Intent intent = new Intent(activity, OrderFulfillmentRequestActivity.class).putExtra("orderId", activity.orderId).putExtra("fulfillmentOrderSeq", fulfillmentOrderSeq);
                        registryLauncher.launch(intent);
                        break;
                    }
                    case CANCEL_REQUEST: {
                        // UiActionDispatcher is given id 25, the activity and the trimmed
                        // sequence, and then serves as the dialog's cancel callback; the dialog
                        // itself receives no arguments.
                        UiActionDispatcher callbackRegistry = new UiActionDispatcher(25, activity, fulfillmentOrderSeq);
                        OrderFulfillmentCancelRequestDialog orderFulfillmentCancelRequestDialog = new OrderFulfillmentCancelRequestDialog();
                        orderFulfillmentCancelRequestDialog.setCancelCallback(callbackRegistry);
                        // The tag lets the fragment manager find this dialog again by name.
                        orderFulfillmentCancelRequestDialog.show(activity.getSupportFragmentManager(), "OrderFulfillmentCancelRequestDialog");
                        break;
                    }
                    default:
                        StartupHelper.throwUnreachableBranch();
                        return null;
                }
                return Unit.INSTANCE;
            case 4:
                // Each ExpenseDetails value reads one section of the view model's price info and
                // shows it in an OrderPaymentDetailDialog built the same way: a title string,
                // total amount text, a taxesIncluded flag and a list of title and amount rows. If
                // the price info or the section is missing, nothing is shown.
                ExpenseDetails expenseDetails = (ExpenseDetails) obj;
                switch (expenseDetails) {
                    case DISCOUNT:
                        OrderDetailPriceInfoDTO orderDetailPriceInfoDTO = ((OrderDetailVM) activity.getViewModel()).getPriceInfo();
                        if (orderDetailPriceInfoDTO != null) {
                            OrderDetailDiscountInfoDTO discountInfo = orderDetailPriceInfoDTO.getDiscountInfo();
                            if (discountInfo != null) {
                                String string = activity.getString(R.string.order_price_discount_detail);
                                Long amount = discountInfo.getAmount();
                                // The total is formatted in the transaction currency; when the
                                // amount is null, null is passed to StartupHelper.concat together
                                // with "-".
                                String totalAmount = StartupHelper.concat("-", amount != null ? PriceFormatter.formatPrice(amount.longValue(), ((OrderDetailVM) activity.getViewModel()).getTransCurrency(), false, 6) : null);
                                Iterable<OrderDetailDiscountDetailInfoDTO> discountDetailInfoList = discountInfo.getDiscountDetailInfoList();
                                ArrayList arrayList;
                                // A null detail list gives a null details extra, not an empty
                                // list; a non-null list yields one row per element, and null
                                // elements still add a row with null parts.
                                if (discountDetailInfoList != null) {
                                    // collectionSizeOrDefault uses the size when the Iterable is a
                                    // Collection and 10 otherwise, only as the starting capacity
                                    // of the list.
                                    arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(discountDetailInfoList, 10));
                                    for (OrderDetailDiscountDetailInfoDTO orderDetailDiscountDetailInfoDTO : discountDetailInfoList) {
                                        String discountTitleType = orderDetailDiscountDetailInfoDTO != null ? orderDetailDiscountDetailInfoDTO.getDiscountTitleType() : null;
                                        if (discountTitleType != null) {
                                            // hashCode narrows the candidate and equals confirms
                                            // it; any type other than SHIPPING_FREE,
                                            // FULL_REDUCTION or MANUAL_DISCOUNT, including one
                                            // with a matching hash, gets a null title.
                                            int hashCode = discountTitleType.hashCode();
                                            if (hashCode == -606185891) {
                                                if (discountTitleType.equals("SHIPPING_FREE")) {
                                                    discountTitleType = activity.getString(R.string.order_price_shipping_free);
                                                } else {
                                                    discountTitleType = null;
                                                }
                                            } else if (hashCode != 845781402) {
                                                if (hashCode == 934359203 && discountTitleType.equals("FULL_REDUCTION")) {
                                                    discountTitleType = activity.getString(R.string.order_price_full_reduction);
                                                } else {
                                                    discountTitleType = null;
                                                }
                                            } else {
                                                if (discountTitleType.equals("MANUAL_DISCOUNT")) {
                                                    discountTitleType = activity.getString(R.string.order_price_manual_discount);
                                                } else {
                                                    discountTitleType = null;
                                                }
                                            }
                                        }
                                        // Rows whose show type equals the code of
                                        // DiscountShowType.APPLIED show the applied label instead
                                        // of an amount; other rows pass "-" and the formatted row
                                        // amount, or null, to concat. The outer amount variable is
                                        // reused here, so after the loop it no longer holds the
                                        // section total, which was formatted before the loop.
                                        String amountText = ObjectUtils.areEqual(orderDetailDiscountDetailInfoDTO != null ? orderDetailDiscountDetailInfoDTO.getDiscountShowType() : null, DiscountShowType.APPLIED.getCode()) ? activity.getString(R.string.order_price_applied) : StartupHelper.concat("-", (orderDetailDiscountDetailInfoDTO == null || (amount = orderDetailDiscountDetailInfoDTO.getAmount()) == null) ? null : PriceFormatter.formatPrice(amount.longValue(), ((OrderDetailVM) activity.getViewModel()).getTransCurrency(), false, 6));
                                        arrayList.add(new OrderPaymentDetailListData(discountTitleType, amountText));
                                    }
                                } else {
                                    arrayList = null;
                                }
                                // title and total_amount go in through LiveUtils.newBundle;
                                // taxesIncluded is false in every section except TAX.
                                Bundle newBundle = LiveUtils.newBundle("title", string, "total_amount", totalAmount);
                                newBundle.putBoolean("taxesIncluded", false);
                                newBundle.putSerializable("details", arrayList);
                                OrderPaymentDetailDialog orderPaymentDetailDialog = new OrderPaymentDetailDialog();
                                orderPaymentDetailDialog.setArguments(newBundle);
                                orderPaymentDetailDialog.showFromContext(activity);
                            }
                        }
                        return Unit.INSTANCE;
                    // Same steps as DISCOUNT, but each row's title is the raw discount code, not a
                    // translated label.
                    case DISCOUNT_CODE:
                        OrderDetailPriceInfoDTO orderDetailPriceInfoDTO2 = ((OrderDetailVM) activity.getViewModel()).getPriceInfo();
                        if (orderDetailPriceInfoDTO2 != null) {
                            OrderDetailDiscountCodeInfoDTO discountCodeInfos = orderDetailPriceInfoDTO2.getDiscountCodeInfos();
                            if (discountCodeInfos != null) {
                                String string2 = activity.getString(R.string.order_price_discuss_code_detail);
                                Long amount2 = discountCodeInfos.getAmount();
                                String totalAmount2 = StartupHelper.concat("-", amount2 != null ? PriceFormatter.formatPrice(amount2.longValue(), ((OrderDetailVM) activity.getViewModel()).getTransCurrency(), false, 6) : null);
                                Iterable<OrderDetailSimpleDiscountCodeInfoDTO> discountDetailInfos = discountCodeInfos.getDiscountDetailInfos();
                                ArrayList arrayList2;
                                if (discountDetailInfos != null) {
                                    arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(discountDetailInfos, 10));
                                    for (OrderDetailSimpleDiscountCodeInfoDTO orderDetailSimpleDiscountCodeInfoDTO : discountDetailInfos) {
                                        String discountCode = orderDetailSimpleDiscountCodeInfoDTO != null ? orderDetailSimpleDiscountCodeInfoDTO.getDiscountCode() : null;
                                        String amountText = ObjectUtils.areEqual(orderDetailSimpleDiscountCodeInfoDTO != null ? orderDetailSimpleDiscountCodeInfoDTO.getDiscountShowType() : null, DiscountShowType.APPLIED.getCode()) ? activity.getString(R.string.order_price_applied) : StartupHelper.concat("-", (orderDetailSimpleDiscountCodeInfoDTO == null || (amount2 = orderDetailSimpleDiscountCodeInfoDTO.getAmount()) == null) ? null : PriceFormatter.formatPrice(amount2.longValue(), ((OrderDetailVM) activity.getViewModel()).getTransCurrency(), false, 6));
                                        arrayList2.add(new OrderPaymentDetailListData(discountCode, amountText));
                                    }
                                } else {
                                    arrayList2 = null;
                                }
                                Bundle newBundle2 = LiveUtils.newBundle("title", string2, "total_amount", totalAmount2);
                                newBundle2.putBoolean("taxesIncluded", false);
                                newBundle2.putSerializable("details", arrayList2);
                                OrderPaymentDetailDialog orderPaymentDetailDialog2 = new OrderPaymentDetailDialog();
                                orderPaymentDetailDialog2.setArguments(newBundle2);
                                orderPaymentDetailDialog2.showFromContext(activity);
                            }
                        }
                        return Unit.INSTANCE;
                    case DEDUCT:
                        OrderDetailPriceInfoDTO orderDetailPriceInfoDTO3 = ((OrderDetailVM) activity.getViewModel()).getPriceInfo();
                        if (orderDetailPriceInfoDTO3 != null) {
                            OrderDetailDeductInfoDTO deductInfo = orderDetailPriceInfoDTO3.getDeductInfo();
                            if (deductInfo != null) {
                                String string3 = activity.getString(R.string.order_price_discount_detail);
                                Long amount3 = deductInfo.getAmount();
                                String totalAmount3 = StartupHelper.concat("-", amount3 != null ? PriceFormatter.formatPrice(amount3.longValue(), ((OrderDetailVM) activity.getViewModel()).getTransCurrency(), false, 6) : null);
                                Iterable<OrderDetailDeductDetailInfoDTO> deductDetailList = deductInfo.getDeductDetailList();
                                ArrayList arrayList3;
                                if (deductDetailList != null) {
                                    arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deductDetailList, 10));
                                    for (OrderDetailDeductDetailInfoDTO orderDetailDeductDetailInfoDTO : deductDetailList) {
                                        String deductType = null;
                                        // Only MEMBER_POINT rows get a title, built as label, "
                                        // -", the point count and "pts": num 150 gives "<label>
                                        // -150pts", and a null num gives "<label> -0pts". Other
                                        // deduct types keep a null title but still add a row with
                                        // their amount.
                                        if (orderDetailDeductDetailInfoDTO != null && ObjectUtils.areEqual(orderDetailDeductDetailInfoDTO.getDeductType(), "MEMBER_POINT")) {
                                            String deductTitle = activity.getString(R.string.order_price_deduct_fun);
                                            Long num = orderDetailDeductDetailInfoDTO.getNum();
                                            deductType = deductTitle + " -" + (num != null ? num.longValue() : 0L) + "pts";
                                        }
                                        // The row amount is built the same way as the discount
                                        // rows but without an applied-label check, and amount3 is
                                        // overwritten just as amount is in DISCOUNT.
                                        arrayList3.add(new OrderPaymentDetailListData(deductType, StartupHelper.concat("-", (orderDetailDeductDetailInfoDTO == null || (amount3 = orderDetailDeductDetailInfoDTO.getAmount()) == null) ? null : PriceFormatter.formatPrice(amount3.longValue(), ((OrderDetailVM) activity.getViewModel()).getTransCurrency(), false, 6))));
                                    }
                                } else {
                                    arrayList3 = null;
                                }
                                Bundle newBundle3 = LiveUtils.newBundle("title", string3, "total_amount", totalAmount3);
                                newBundle3.putBoolean("taxesIncluded", false);
                                newBundle3.putSerializable("details", arrayList3);
                                OrderPaymentDetailDialog orderPaymentDetailDialog3 = new OrderPaymentDetailDialog();
                                orderPaymentDetailDialog3.setArguments(newBundle3);
                                orderPaymentDetailDialog3.showFromContext(activity);
                            }
                        }
                        return Unit.INSTANCE;
                    case TAX:
                        OrderDetailPriceInfoDTO orderDetailPriceInfoDTO4 = ((OrderDetailVM) activity.getViewModel()).getPriceInfo();
                        if (orderDetailPriceInfoDTO4 != null) {
                            OrderDetailTaxInfoDTO taxInfo = orderDetailPriceInfoDTO4.getTaxInfo();
                            if (taxInfo != null) {
                                String string4 = activity.getString(R.string.order_price_tax_detail);
                                Long taxesIncludedSumAmount = taxInfo.getTaxesIncludedSumAmount();
                                // Unlike the discount sections, the total comes from
                                // taxesIncludedSumAmount and is formatted without a "-".
                                String totalAmount4 = taxesIncludedSumAmount != null ? PriceFormatter.formatPrice(taxesIncludedSumAmount.longValue(), ((OrderDetailVM) activity.getViewModel()).getTransCurrency(), false, 6) : null;
                                // The view model's taxesIncluded flag is forwarded to the dialog,
                                // with null treated as false.
                                Boolean bool = ((OrderDetailVM) activity.getViewModel()).getTaxesIncluded();
                                Iterable<OrderDetailTaxLineDTO> taxLineList = taxInfo.getTaxLineList();
                                ArrayList arrayList4;
                                if (taxLineList != null) {
                                    arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(taxLineList, 10));
                                    for (OrderDetailTaxLineDTO orderDetailTaxLineDTO : taxLineList) {
                                        // The rate text comes from ActivityUtils.formatTaxRate
                                        // with the line's taxesRate and rate, both null for a null
                                        // line.
                                        String rateText = ActivityUtils.formatTaxRate(orderDetailTaxLineDTO != null ? orderDetailTaxLineDTO.getTaxesRate() : null, orderDetailTaxLineDTO != null ? orderDetailTaxLineDTO.getRate() : null);
                                        String title = orderDetailTaxLineDTO != null ? orderDetailTaxLineDTO.getTitle() : null;
                                        // A null title becomes "", so that row's title is the rate
                                        // text alone.
                                        if (title == null) {
                                            title = "";
                                        }
                                        String lineTitle = title.concat(rateText);
                                        Long price;
                                        // A null line or a null price gives a null amount for the
                                        // row, with no "-" prefix.
                                        String priceText = (orderDetailTaxLineDTO == null || (price = orderDetailTaxLineDTO.getPrice()) == null) ? null : PriceFormatter.formatPrice(price.longValue(), ((OrderDetailVM) activity.getViewModel()).getTransCurrency(), false, 6);
                                        arrayList4.add(new OrderPaymentDetailListData(lineTitle, priceText));
                                    }
                                } else {
                                    arrayList4 = null;
                                }
                                Bundle newBundle4 = LiveUtils.newBundle("title", string4, "total_amount", totalAmount4);
                                newBundle4.putBoolean("taxesIncluded", bool != null ? bool.booleanValue() : false);
                                newBundle4.putSerializable("details", arrayList4);
                                OrderPaymentDetailDialog orderPaymentDetailDialog4 = new OrderPaymentDetailDialog();
                                orderPaymentDetailDialog4.setArguments(newBundle4);
                                orderPaymentDetailDialog4.showFromContext(activity);
                            }
                        }
                        return Unit.INSTANCE;
                    // Same row building as TAX, over the duty section's tax lines, but the dialog
                    // is titled Store_DutyAndFees and taxesIncluded is always false.
                    case DUTY:
                        OrderDetailPriceInfoDTO orderDetailPriceInfoDTO5 = ((OrderDetailVM) activity.getViewModel()).getPriceInfo();
                        if (orderDetailPriceInfoDTO5 != null) {
                            OrderDetailDutyInfoDTO dutyInfo = orderDetailPriceInfoDTO5.getDutyInfo();
                            if (dutyInfo != null) {
                                String string5 = activity.getString(R.string.Store_DutyAndFees);
                                Long amount4 = dutyInfo.getAmount();
                                String totalAmount5 = amount4 != null ? PriceFormatter.formatPrice(amount4.longValue(), ((OrderDetailVM) activity.getViewModel()).getTransCurrency(), false, 6) : null;
                                Iterable<OrderDetailTaxLineDTO> taxLineList2 = dutyInfo.getTaxLineList();
                                ArrayList arrayList5;
                                if (taxLineList2 != null) {
                                    arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(taxLineList2, 10));
                                    for (OrderDetailTaxLineDTO orderDetailTaxLineDTO2 : taxLineList2) {
                                        String rateText = ActivityUtils.formatTaxRate(orderDetailTaxLineDTO2 != null ? orderDetailTaxLineDTO2.getTaxesRate() : null, orderDetailTaxLineDTO2 != null ? orderDetailTaxLineDTO2.getRate() : null);
                                        String title = orderDetailTaxLineDTO2 != null ? orderDetailTaxLineDTO2.getTitle() : null;
                                        String lineTitle = (title == null ? "" : title).concat(rateText);
                                        Long price;
                                        String priceText = (orderDetailTaxLineDTO2 == null || (price = orderDetailTaxLineDTO2.getPrice()) == null) ? null : PriceFormatter.formatPrice(price.longValue(), ((OrderDetailVM) activity.getViewModel()).getTransCurrency(), false, 6);
                                        arrayList5.add(new OrderPaymentDetailListData(lineTitle, priceText));
                                    }
                                } else {
                                    arrayList5 = null;
                                }
                                Bundle newBundle5 = LiveUtils.newBundle("title", string5, "total_amount", totalAmount5);
                                newBundle5.putBoolean("taxesIncluded", false);
                                newBundle5.putSerializable("details", arrayList5);
                                OrderPaymentDetailDialog orderPaymentDetailDialog5 = new OrderPaymentDetailDialog();
                                orderPaymentDetailDialog5.setArguments(newBundle5);
                                orderPaymentDetailDialog5.showFromContext(activity);
                            }
                        }
                        return Unit.INSTANCE;
                    // The total and the rows are shown without "-"; only fees of type TIP get a
                    // title (the Order_Tips string), and others get a null title.
                    case EXTRA_FEE:
                        OrderDetailPriceInfoDTO orderDetailPriceInfoDTO6 = ((OrderDetailVM) activity.getViewModel()).getPriceInfo();
                        if (orderDetailPriceInfoDTO6 != null) {
                            OrderDetailExtraFeeInfoDTO extraFeeInfo = orderDetailPriceInfoDTO6.getExtraFeeInfo();
                            if (extraFeeInfo != null) {
                                String string6 = activity.getString(R.string.order_price_discount_detail);
                                Long amount5 = extraFeeInfo.getAmount();
                                String totalAmount6 = amount5 != null ? PriceFormatter.formatPrice(amount5.longValue(), ((OrderDetailVM) activity.getViewModel()).getTransCurrency(), false, 6) : null;
                                Iterable<OrderDetailExtraFeeDetailInfoDTO> extraFeeDetailInfoList = extraFeeInfo.getExtraFeeDetailInfoList();
                                ArrayList arrayList6;
                                if (extraFeeDetailInfoList != null) {
                                    arrayList6 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(extraFeeDetailInfoList, 10));
                                    for (OrderDetailExtraFeeDetailInfoDTO orderDetailExtraFeeDetailInfoDTO : extraFeeDetailInfoList) {
                                        // amount5 is reused for each row's amount, as in the other
                                        // sections, after the total has already been formatted.
                                        arrayList6.add(new OrderPaymentDetailListData((orderDetailExtraFeeDetailInfoDTO != null && ObjectUtils.areEqual(orderDetailExtraFeeDetailInfoDTO.getExtraFeeType(), "TIP")) ? activity.getString(R.string.Order_Tips) : null, (orderDetailExtraFeeDetailInfoDTO == null || (amount5 = orderDetailExtraFeeDetailInfoDTO.getAmount()) == null) ? null : PriceFormatter.formatPrice(amount5.longValue(), ((OrderDetailVM) activity.getViewModel()).getTransCurrency(), false, 6)));
                                    }
                                } else {
                                    arrayList6 = null;
                                }
                                Bundle newBundle6 = LiveUtils.newBundle("title", string6, "total_amount", totalAmount6);
                                newBundle6.putBoolean("taxesIncluded", false);
                                newBundle6.putSerializable("details", arrayList6);
                                OrderPaymentDetailDialog orderPaymentDetailDialog6 = new OrderPaymentDetailDialog();
                                orderPaymentDetailDialog6.setArguments(newBundle6);
                                orderPaymentDetailDialog6.showFromContext(activity);
                            }
                        }
                        return Unit.INSTANCE;
                    default:
                        StartupHelper.throwUnreachableBranch();
                        return null;
                }
            // Any actionId outside 0 to 4 lands here; the argument must be a String and is passed
            // with the activity's orderType to handleOrderAction.
            default:
                String value = (String) obj;
                activity.getViewModel().handleOrderAction(activity.orderType, value);
                return Unit.INSTANCE;
        }
    }
}
