/*
 * Handles clicks for many different screens with one class. The integer action code chosen at
 * construction selects a case, and that case casts the stored target to the type it expects. Each
 * case then does one UI step: opening a dialog or picker, dismissing a dialog, updating a view
 * model, showing or hiding views, or navigating to a route. The code and the target must match, or
 * the click fails with a ClassCastException. Any code without its own case, including a negative
 * one, treats the target as a DeviceAuthDialog and dismisses it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.facebook.login.DeviceAuthDialog;
import com.eltator.admin.R;
import com.eltator.baseui.BaseMvvmFragment;
import com.eltator.baseui.util.Op;
import com.eltator.baseui.view.DashLineTextView;
import com.eltator.common.ui.DatePickerDialog;
import com.eltator.common.ui.list.ListLoader;
import com.eltator.customer.databinding.CustomerFragmentAddressDetailBinding;
import com.eltator.customer.databinding.CustomerRemarkAddDialogBinding;
import com.eltator.customer.databinding.CustomerSitePageDialogBinding;
import com.eltator.customer.http.model.UserSubscribeRsp;
import com.eltator.customer.ui.CustomerAddressDetailFragment;
import com.eltator.customer.ui.CustomerDetailActivity;
import com.eltator.customer.ui.CustomerDetailOrderFragment;
import com.eltator.customer.ui.CustomerEventsFragment;
import com.eltator.customer.ui.CustomerInfoActivity;
import com.eltator.customer.ui.CustomerSubscribeFragment;
import com.eltator.customer.ui.adapter.vb.data.CustomerGroupInfoData;
import com.eltator.customer.ui.adapter.vb.data.ListCustomerBaseVo;
import com.eltator.customer.ui.dialog.CustomerAddRemarkDialog;
import com.eltator.customer.ui.dialog.CustomerAddTagDialog;
import com.eltator.customer.ui.dialog.CustomerGroupDetailFilterDialog;
import com.eltator.customer.ui.dialog.CustomerManagerTagsSortDialog;
import com.eltator.customer.ui.dialog.CustomerMoreOptionDialog;
import com.eltator.customer.ui.dialog.CustomerRemarkAddDialog;
import com.eltator.customer.ui.dialog.CustomerSubscribeEditDialog;
import com.eltator.customer.ui.dialog.CustomerTagManageDialog;
import com.eltator.customer.ui.view.CustomerInfoEditView;
import com.eltator.customer.ui.view.CustomerTagEditView;
import com.eltator.customer.ui.vm.CustomerEventVM;
import com.eltator.customer.ui.vm.CustomerGroupDetailSortVm;
import com.eltator.customer.ui.vm.CustomerInfoVM;
import com.eltator.customer.ui.vm.CustomerManageOrderVM;
import com.eltator.customer.ui.vm.CustomerTagManageVM;
import com.eltator.customer.ui.vm.bean.GroupSortInfo;
import com.eltator.datacenter.timepicker.dialog.CustomPickerFragment;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.ui.spinner.CustomSpinner;
import com.eltator.giftcard.create.CreateGiftCardFragment;
import com.eltator.giftcard.create.vm.CreateGiftCardVm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Picks the branch onClick takes; it is fixed for the listener's lifetime, so one instance
     * always performs the same action.
     */
    public final int action;
    /**
     * The object the selected branch acts on; its runtime type must be the one that branch casts
     * to.
     */
    public final Object target;

    public ActionClickListener5(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;

        switch (action) {
            case 0: {
                BaseMvvmFragment fragment = (CreateGiftCardFragment) target;
                // If the view model already holds a gift card id, that card is requested again by
                // its id; only a blank id leads to creating a new code.
                if (!((CreateGiftCardVm) fragment.getViewModel()).isGiftCardIdBlank()) {
                    ((CreateGiftCardVm) fragment.getViewModel()).requestGiftCard(((CreateGiftCardVm) fragment.getViewModel()).getGiftCardId());
                } else {
                    CreateGiftCardVm vm = (CreateGiftCardVm) fragment.getViewModel();
                    vm.createGiftCardCode();
                }
                return;
            }

            case 1: {
                // The holder's callback is optional; when it is null the click does nothing.
                kotlin.jvm.functions.Function0<kotlin.Unit> clickAction = ((ClickActionHolder) target).action;
                if (clickAction != null) {
                    clickAction.invoke();
                }
                return;
            }

            case 2: {
                PeriodItemBinder launcher = (PeriodItemBinder) target;
                // A new picker fragment is built on every click; the binder's helper travels in
                // its arguments under key_helper, so the fragment can read it back after being
                // recreated.
                CustomPickerFragment fragment = new CustomPickerFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_helper", launcher.getTimePickerHelper());
                fragment.setArguments(bundle);
                fragment.show(launcher.getFragmentManager(), "CustomPickerFragment");
                return;
            }

            case 3: {
                CustomSpinner spinner = (CustomSpinner) target;
                Logger2.UNDEFINED.debug("onclick");
                // Opens the spinner's popup at the current selection, so the selected row is the
                // one shown, and then marks the spinner itself as selected.
                spinner.getPopup().show(spinner.getSelectedPosition());
                spinner.setSelected(true);
                return;
            }

            case 4:
                ((CustomerAddRemarkDialog) target).dismiss();
                return;

            case 5: {
                CustomerFragmentAddressDetailBinding binding = (CustomerFragmentAddressDetailBinding) target;
                // GONE removes the tip row from the layout entirely rather than leaving an empty
                // gap.
                binding.llTip.setVisibility(View.GONE);
                return;
            }

            case 6: {
                CustomerDetailActivity activity = (CustomerDetailActivity) target;
                // Reloads the detail for the customer id the activity holds, with the flag set to
                // true.
                activity.getViewModel().loadCustomerDetail(activity.getCustomerId(), true);
                return;
            }

            case 7: {
                CustomerManageOrderVM vm = ((CustomerDetailOrderFragment) target).getManageOrderVM();
                // Switches the order list to show every order. The recent-order list object is
                // kept, cleared and refilled from all orders, so anything holding a reference to
                // it sees the new contents; with 3 recent and 10 total orders it ends up with all
                // 10. A full-refresh notice is then posted through LiveData, which delivers it on
                // the main thread.
                vm.setShowAll(true);
                ArrayList<CustomerManageOrderVBData> displayOrders = vm.getRecentOrders();
                displayOrders.clear();
                displayOrders.addAll(vm.getAllOrders());
                vm.getOrderUpdates().postValue(new NotifyRvRefresh(Op.ALL, -1, 1));
                return;
            }

            case 8:
                ((CustomerEventsFragment) target).getEventViewModel().loadMore();
                return;

            case 9: {
                CustomerGroupDetailFilterDialog dialog = (CustomerGroupDetailFilterDialog) target;
                CustomerGroupDetailSortVm vm = dialog.getSortViewModel();
                MutableLiveData sortInfo = vm.getSortInfo();
                // Copies the dialog's chosen sort position and order index into the current
                // GroupSortInfo, mapping the index to a SortBy value through getValueByIndex.
                GroupSortInfo value = (GroupSortInfo) sortInfo.getValue();
                if (value != null) {
                    value.setSortType(vm.getSortPosition());
                    value.setSortBy(GroupSortInfo.SortBy.Companion.getValueByIndex(vm.getSortOrder()));
                }
                // setValue notifies observers even though the same object was changed in place;
                // when no value was held, null is set again. The dialog closes only after this.
                sortInfo.setValue(value);
                dialog.dismiss();
                return;
            }

            case 10: {
                CustomerGroupInfoData data = (CustomerGroupInfoData) target;
                Context context = view.getContext();
                // The group data goes to the group detail screen as an extra; if the view's
                // context has no activity behind it, the click does nothing.
                FragmentActivity activity = ContextUtils.findActivity(context);
                if (activity != null) {
                    RouteBuilder navigator = new RouteBuilder(activity, "/activity/customer/groupDetail");
                    navigator.putExtra("CUSTOMER_GROUP_INFO", data);
                    navigator.navigate();
                }
                return;
            }

            case 11: {
                CustomerInfoActivity activity = (CustomerInfoActivity) target;
                // Acts only once the profile is loaded; without it the click does nothing.
                // Otherwise the banned, member and third-user flags reach the options dialog as
                // its arguments.
                if (((CustomerInfoVM) activity.getViewModel()).profile != null) {
                    boolean member = ((CustomerInfoVM) activity.getViewModel()).getProfile().isMember();
                    boolean banned = ((CustomerInfoVM) activity.getViewModel()).getProfile().getBanned();
                    boolean thirdUser = ((CustomerInfoVM) activity.getViewModel()).getProfile().isThirdUser();
                    CustomerMoreOptionDialog dialog = new CustomerMoreOptionDialog();
                    Pair bannedPair = new Pair<>("banned", banned);
                    Pair memberPair = new Pair<>("is_member", member);
                    dialog.setArguments(BundleUtils.bundleOf(bannedPair, memberPair, new Pair<>("is_third_user", thirdUser)));
                    dialog.showFromContext(activity);
                }
                return;
            }

            case 12: {
                CustomerAddressSection panel = (CustomerAddressSection) target;
                // Clears the selected addresses before a blank detail fragment is added, so the
                // new screen starts empty.
                CustomerAddressSection.Companion.setSelectedAddresses(panel, null, null);
                androidx.fragment.app.FragmentTransaction transaction = panel.getFragmentManager().beginTransaction();
                transaction.add(R.id.customer_flContainer, new CustomerAddressDetailFragment(), "toAddAddress");
                // The back-stack entry lets Back remove the added fragment.
                // commitAllowingStateLoss still commits after state has been saved, but the change
                // can then be lost if the activity is restored.
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                return;
            }

            case 13:
                ((AddressEntryHolder) target).onClick.invoke();
                return;

            case 14: {
                CustomerInfoEditView editView = (CustomerInfoEditView) target;
                // The edit view's current text goes to its optional confirm callback; with no
                // callback the text is read and dropped.
                String text = editView.getContent();
                kotlin.jvm.functions.Function1<String, kotlin.Unit> onConfirm = editView.getOnClick();
                if (onConfirm != null) {
                    onConfirm.invoke(text);
                }
                return;
            }

            case 15:
                ((TagHeaderHolder) target).listener.onManageClick();
                return;

            case 16: {
                CustomerInfoTagDelegate holder = (CustomerInfoTagDelegate) target;
                // The add-tag dialog is shown on the holder's fragment manager under the tag
                // toAddTag.
                new CustomerAddTagDialog().show(holder.getFragmentManager(), "toAddTag");
                return;
            }

            case 17: {
                CustomerManageOrderVBData order = (CustomerManageOrderVBData) target;
                Context context = view.getContext();
                // Opens order detail with the order's sequence as orderId and an orderType of 2; a
                // missing context or an activity that cannot be found makes the click do nothing.
                if (context != null) {
                    FragmentActivity activity = ContextUtils.findActivity(context);
                    if (activity != null) {
                        PageRoute route = new PageRoute(activity, RouteUtils.toRoute("/activity/order/detail"));
                        route.putString("orderId", order.getOrderSeq());
                        route.putInt(2, "orderType");
                        route.navigate();
                    }
                }
                return;
            }

            case 18: {
                ListCustomerBaseVo vo = (ListCustomerBaseVo) target;
                // The view event is reported before navigating. Unlike the order case, the route
                // is built from the view's context directly, with no activity lookup.
                ETrackAnalyticsModule.INSTANCE.reportViewEventDefaults(view, "2951", "008", null, "002");
                PageRoute route = new PageRoute(view.getContext(), RouteUtils.toRoute("/activity/customer/detail"));
                route.putString("CUSTOMER_ID", vo.getId());
                route.navigate();
                return;
            }

            case 19:
                ((CustomerManagerTagsSortDialog) target).dismiss();
                return;

            case 20: {
                CustomerSitePageDialogBinding binding = (CustomerSitePageDialogBinding) target;
                // Shows the search bar and hides the search layout.
                binding.searchBar.setVisibility(View.VISIBLE);
                binding.searchLayout.setVisibility(View.GONE);
                return;
            }

            case 21:
                ((ListLoader) target).refresh(7);
                return;

            case 22: {
                CustomerRemarkAddDialog dialog = (CustomerRemarkAddDialog) target;

                Editable editable =
                        ((CustomerRemarkAddDialogBinding) dialog.getBinding()).remarkEdit.getText();

                // Trims the remark text. When something is left, the dialog asks for confirmation
                // before discarding it; otherwise it closes at once. For example, three spaces
                // trim to empty and the dialog is dismissed, while " hi " leaves "hi" and the
                // confirmation is shown.
                String result = kotlin.text.StringsKt.trim(editable).toString();

                if (result != null && !kotlin.text.StringsKt.isBlank(result)) {
                    dialog.showCancelConfirmDialog();
                } else {
                    dialog.dismiss();
                }
                return;
            }

            case 23:
                ((CustomerSubscribeEditDialog) target).dismiss();
                return;

            case 24: {
                CustomerSubscribeFragment fragment = (CustomerSubscribeFragment) target;

                // The entry for the email fields is the first one with account type 0. A null
                // list, a null type or no match leaves it null.
                List<UserSubscribeRsp> subscribes = (List<UserSubscribeRsp>) fragment.getViewModel().getSubscribes().getValue();
                UserSubscribeRsp emailRsp = null;
                if (subscribes != null) {
                    for (UserSubscribeRsp rsp : subscribes) {
                        Integer accountType = rsp.getSubscribeAccountType();
                        if (accountType != null && accountType.intValue() == 0) {
                            emailRsp = rsp;
                            break;
                        }
                    }
                }

                // The list is read from LiveData a second time, and the first entry with account
                // type 1 supplies the phone fields under the same null rules.
                List<UserSubscribeRsp> phoneSubscribes = (List<UserSubscribeRsp>) fragment.getViewModel().getSubscribes().getValue();
                UserSubscribeRsp phoneRsp = null;
                if (phoneSubscribes != null) {
                    for (UserSubscribeRsp rsp : phoneSubscribes) {
                        Integer accountType = rsp.getSubscribeAccountType();
                        if (accountType != null && accountType.intValue() == 1) {
                            phoneRsp = rsp;
                            break;
                        }
                    }
                }

                Context context = fragment.requireContext();
                String email = emailRsp != null ? emailRsp.getSubscribeAccount() : null;
                String phone = phoneRsp != null ? phoneRsp.getSubscribeAccount() : null;
                Integer emailStatus = emailRsp != null ? emailRsp.getSubscribeStatus() : null;
                Integer smsStatus = phoneRsp != null ? phoneRsp.getSubscribeStatus() : null;

                CustomerSubscribeEditDialog dialog = new CustomerSubscribeEditDialog();
                Bundle bundle = new Bundle();
                bundle.putString("subscribe_email", email);
                bundle.putString("subscribe_phone", phone);
                // A missing entry or status is sent as -1. For example, a list holding only a
                // type-1 entry with status 2 gives a null email, an email status of -1, that
                // entry's account as the phone and an SMS status of 2.
                bundle.putInt("email_subscribes_status", emailStatus != null ? emailStatus.intValue() : -1);
                bundle.putInt("sms_subscribes_status", smsStatus != null ? smsStatus.intValue() : -1);
                dialog.setArguments(bundle);
                dialog.showFromContext(context);
                return;
            }

            case 25: {
                CustomerTagEditView tagEditView = (CustomerTagEditView) target;
                // The current keywords go to the optional right-side callback; with no callback
                // nothing happens.
                kotlin.jvm.functions.Function1<String, kotlin.Unit> onKeywordsChanged = tagEditView.getOnClickRight();
                if (onKeywordsChanged != null) {
                    onKeywordsChanged.invoke(tagEditView.getKeywords());
                }
                return;
            }

            case 26: {
                CustomerTagManageDialog dialog = (CustomerTagManageDialog) target;
                // Asks for confirmation only when the selection-changed value is TRUE; false or no
                // value closes the dialog directly.
                if (ObjectUtils.areEqual(((CustomerTagManageVM) dialog.getViewModel()).getSelectionChanged().getValue(), Boolean.TRUE)) {
                    dialog.showCancelEditConfirm();
                } else {
                    dialog.dismiss();
                }
                return;
            }

            case 27: {
                DashLineTextView textView = (DashLineTextView) target;
                Context context = textView.getContext();
                String tipText = textView.titleTips;
                int[] location = new int[2];
                textView.getLocationInWindow(location);
                // The view's titleTips text is shown as the single entry of a bubble anchored to
                // the view.
                BubbleTipPopup.Companion.showAnchored(new BubbleTipPopup(context), java.util.Collections.singletonList(tipText), textView, true, false, (int) DimensionUtils.scaledDimension(0.5f, 280), 0, 0);
                return;
            }

            case 28: {
                DatePickerDialog dialog = (DatePickerDialog) target;
                // A year of 0 skips the callback entirely, but the dialog still closes below.
                if (dialog.getYear() != 0) {
                    // The month from the picker is treated as zero-based, so 1 is added.
                    // Single-digit months and days get a leading zero, so month index 0 and day 5
                    // become "01" and "05", and a four-digit year gives an 8-character string.
                    int month = dialog.getMonth() + 1;
                    int day = dialog.getDayOfMonth();
                    String monthText = month < 10 ? "0" + month : String.valueOf(month);
                    String dayText = day < 10 ? "0" + day : String.valueOf(day);
                    String dateText = dialog.getYear() + monthText + dayText;
                    Date date = null;
                    try {
                        // The string is parsed in the default locale. A parse failure is logged
                        // under the DatePickerDialog tag and leaves date null, which skips the
                        // callback.
                        date = new SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault()).parse(dateText);
                    } catch (Throwable e) {
                        Logger2.UNDEFINED.tag("DatePickerDialog");
                        Logger2.UNDEFINED.error(e, "parse error. yyyyMd=".concat(dateText));
                    }
                    if (date != null) {
                        kotlin.jvm.functions.Function1<Long, kotlin.Unit> onDateSelected = dialog.getOnDateSelected();
                        if (onDateSelected != null) {
                            // The callback receives milliseconds since the epoch.
                            onDateSelected.invoke(date.getTime());
                        }
                    }
                }
                dialog.dismiss();
                return;
            }

            default:
                ((DeviceAuthDialog) target).dismiss();
                return;
        }
    }
}
