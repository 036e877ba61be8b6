/*
 * Routes one shared View.OnClickListener to many unrelated click behaviors: the integer given at
 * construction picks a switch branch, and that branch casts the two stored objects to the types it
 * needs. Most branches forward the stored data to a callback, view model, dialog or route, and
 * some also report a tracking event or hide the soft keyboard. Values 0 to 28 have their own
 * branches, and every other value falls through to the fingerprint-rate branch. All three fields
 * are final, so an instance repeats the same action on the same objects on each click.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.admin.live.api.http.model.ConnectibleLiveVideoVO;
import com.eltator.admin.live.create.databinding.ItemFbLiveSelectBinding;
import com.eltator.admin.live.create.ui.dialog.FansPageLiveSelectDialog;
import com.eltator.admin.live.create.ui.view.FansHeadIconLayout;
import com.eltator.admin.live.create.ui.view.FansIconContainer;
import com.eltator.admin.live.create.vm.FansPageLiveListVM;
import com.eltator.baseui.BaseMvvmDialogFragment;
import com.eltator.common.databinding.CommonDateAndTimePickerBinding;
import com.eltator.common.ui.BaseMvvmLoadingDialogFragment;
import com.eltator.common.ui.DateTimePickerFragment;
import com.eltator.common.util.CountryUtils;
import com.eltator.customer.api.model.UserProfileResponse;
import com.eltator.customer.ui.CustomerTagFragment;
import com.eltator.customer.ui.adapter.vb.data.CustomerTagSortItemData;
import com.eltator.customer.ui.vm.CustomerTagVM;
import com.eltator.datacenter.api.model.PeriodType;
import com.eltator.discount.databinding.DiscountEditFragmentBinding;
import com.eltator.discount.ui.detail.vm.DiscountDetailVm;
import com.eltator.discount.ui.edit.DiscountEditFragment;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.framework.feedback.FeedbackManager;
import com.eltator.home.api.model.NeedRateRsp;
import com.eltator.home.model.DataOverviewModel;
import com.eltator.login.databinding.LoginDoubleCheckFragmentBinding;
import com.eltator.login.model.SendDoubleVerifyCodeResult;
import com.eltator.login.ui.DoubleCheckFragment;
import com.eltator.login.vm.DoubleCheckVm;
import com.eltator.order.api.model.draft.DraftCustomerInfo;
import com.eltator.order.databinding.OrderDialogDraftCreateCustomerBinding;
import com.eltator.order.databinding.OrderDialogDraftCreateProductBinding;
import com.eltator.order.databinding.OrderDialogDraftSaveProductTimeBinding;
import com.eltator.order.ui.dialog.DraftCreateCustomerDialog;
import com.eltator.order.ui.dialog.DraftCreateProductDialog;
import com.eltator.order.ui.dialog.DraftCustomerSelectAction;
import com.eltator.order.ui.dialog.DraftSaveProductDialog;
import com.eltator.order.ui.dialog.DraftSelectCustomerDialog;
import com.eltator.order.ui.dialog.DraftSelectDataPickerDialog;
import com.eltator.order.ui.dialog.DraftSelectPaymentDialog;
import com.eltator.order.ui.dialog.DraftSelectProductDialog;
import com.eltator.order.ui.vm.DraftSelectCustomVM;
import com.eltator.order.ui.vm.DraftSelectPaymentVM;
import com.eltator.order.ui.vm.DraftSelectProductVM;
import com.eltator.product.api.model.StockSearchResponse;
import com.eltator.product.ui.stock.ScanAddProductCallback;
import com.eltator.shop.databinding.ShopFeedbackFragmentBinding;
import com.eltator.shop.databinding.ShopFragmentFingerAuthSetBinding;
import com.eltator.shop.setting.ui.FeedbackFragment;
import com.eltator.shop.setting.ui.FingerAuthRateSelectDialog;
import com.eltator.shop.setting.ui.FingerSettingFragment;
import com.eltator.shoplineloginsdk.net.bean.response.SendVerifyCodeRes;
import com.eltator.shoplineloginsdk.net.bean.response.MultiVerifySendCodeRes;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class OnClickAction implements View.OnClickListener {
    /**
     * Selects the branch in onClick(): 0 to 28 each have a case, and any other value, including a
     * negative one, runs the default fingerprint-rate branch.
     */
    public final int actionId;
    /**
     * target and argument are cast to different types in each branch, so the pair given to the
     * constructor must match what that action's case expects, or the click throws
     * ClassCastException.
     */
    public final Object target;
    public final Object argument;

    /**
     * @param actionId The action identifier used to select the specific onClick behavior.
     * @param target   Primary object involved (e.g., ViewModel, Fragment, or callback).
     * @param argument Auxiliary argument required by the action (e.g., a tag ID, binding, or data model).
     */
    public OnClickAction(int actionId, Object target, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Each case reads only target, argument and the clicked view, and no branch changes this
        // listener's state, so repeated clicks repeat the same action.
        switch (actionId) {
            case 0: {
                      // target: UserProfileResponse.UserInfoDTO.TagDTO
                      // argument: CustomerTagFragment

                UserProfileResponse.UserInfoDTO.TagDTO tag =
                        (UserProfileResponse.UserInfoDTO.TagDTO) target;

                CustomerTagFragment fragment =
                        (CustomerTagFragment) argument;

                String tagId = tag.getTagId();

                // The tag is removed through the fragment's CustomerTagVM by its id alone; this
                // branch shows no confirmation and does not touch the list UI itself.
                CustomerTagVM vm =
                        (CustomerTagVM) fragment.tagVm.getValue();

                vm.deleteTag(tagId);

                break;
            }

            case 1: {
                      // Action 1: Select sort type
                      // target: CustomerTagSortItemBinder
                      // argument: CustomerTagSortItemData

                TagSortViewBinder listener =
                        (TagSortViewBinder) target;

                CustomerTagSortItemData data =
                        (CustomerTagSortItemData) argument;

                // The sort type of the clicked item goes to the binder's onSelect callback, which
                // is invoked without a null check, so the binder must supply one.
                listener.getOnSelect().invoke(
                        data.getType()
                );

                break;
            }

            case 2: {
                      // Action 2: Data overview -> navigate to datacenter
                      // target: DataOverviewModel
                      // argument: TextView

                DataOverviewModel model =
                        (DataOverviewModel) target;

                TextView tvSubTitle =
                        (TextView) argument;

                int time = model.getTimeRange();

                // LAST_30_DAYS is the fallback for any time range other than 0, 1 or 2. For
                // example, a range of 3 or -1 opens the data center on the last 30 days, while 1
                // opens it on yesterday.
                PeriodType type = PeriodType.LAST_30_DAYS;

                switch (time) {

                    case 0:
                        type = PeriodType.TODAY;
                        break;

                    case 1:
                        type = PeriodType.YESTERDAY;
                        break;

                    case 2:
                        type = PeriodType.LAST_7_DAYS;
                        break;
                }

                // The route is built from the subtitle's context and carries the chosen PeriodType
                // under extras_period_type; navigation is requested before the tracking event is
                // reported.
                RouteBuilder route = new RouteBuilder(
                        tvSubTitle.getContext(),
                        "/activity/datacenter"
                );
                route.putExtra("extras_period_type", type);
                route.navigate();

                // Reports a view event for the clicked view with fixed codes; the product branches
                // further down follow the same pattern with their own codes.
                ETrackSdkModule.INSTANCE.reportViewEventDefaults(
                        view,
                        "2846",
                        "001",
                        "002",
                        "008"
                );

                break;
            }

            case 3: {
                      // Action 3: Confirm date time selection
                      // target: DateTimePickerFragment (this fragment)
                      // argument: CommonDateAndTimePickerBinding (binding)

                DateTimePickerFragment fragment =
                        (DateTimePickerFragment) target;

                CommonDateAndTimePickerBinding binding =
                        (CommonDateAndTimePickerBinding) argument;

                CharSequence dateStr =
                        binding.tvDate.getText();

                CharSequence timeStr =
                        binding.tvTime.getText();

                // The date and time texts are joined with one space, so together they must match
                // MM/dd/yyyy HH:mm for parseDate to succeed; text in any other shape gives null
                // and the callback is skipped.
                String dateTime =
                        dateStr + " " + timeStr;

                Date date =
                        fragment.parseDate(
                                dateTime,
                                "MM/dd/yyyy HH:mm"
                        );

                if (date != null) {

                    kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> callback =
                            fragment.getOnDateSelected();

                    if (callback != null) {
                        // The callback receives epoch milliseconds from Date.getTime(), not the
                        // Date itself.
                        callback.invoke(
                                date.getTime()
                        );
                    }
                }

                // dismiss() runs whether or not parsing succeeded and whether or not a callback is set.
                fragment.dismiss();

                break;
            }

            case 4: {
                      // target: DiscountEditFragment
                      // argument: String discountId

                DiscountEditFragment fragment =
                        (DiscountEditFragment) target;

                String id =
                        (String) argument;

                DiscountEditFragmentBinding binding =
                        (DiscountEditFragmentBinding) fragment.getBinding();

                // The container is set to view state 3 before the reload is requested, so that
                // state is in place while requestData for this discount id runs.
                binding.fragmentContainer.setViewState(3);

                DiscountDetailVm vm =
                        fragment.getDetailVm();

                vm.requestData(id);
                break;
            }

            case 5: {
                      // target: callback taking the item
                      // argument: BaseDiscountItem

                Function1 toggle =
                        (Function1) target;

                BaseDiscountItem item =
                        (BaseDiscountItem) argument;

                // The item is passed to the callback unchanged, so the toggling itself is left to
                // the callback, which is invoked without a null check.
                toggle.invoke(item);

                break;
            }

            case 6: {
                      // Action 6: Verify double check verification code
                      // target: DoubleCheckFragment
                      // argument: LoginDoubleCheckFragmentBinding

                DoubleCheckFragment fragment =
                        (DoubleCheckFragment) target;

                LoginDoubleCheckFragmentBinding binding =
                        (LoginDoubleCheckFragmentBinding) argument;

                DoubleCheckVm vm =
                        (DoubleCheckVm) fragment.getViewModel();

                // The view model is fetched again here to reach the verify controller's last
                // send-code result; it is the same getViewModel() call as the one above.
                SendDoubleVerifyCodeResult result =
                        ((DoubleCheckVm) fragment.getViewModel())
                                .getVerifyController().getResultLiveData().getValue();

                // Starts empty so that a missing result, response, user data or token at any level
                // still gives checkVerifyCode a string.
                String verificationCodeToken = "";

                if (result != null) {

                    MultiVerifySendCodeRes res =
                            result.getRsp();

                    if (res != null) {

                        SendVerifyCodeRes.UserData userData =
                                res.getUserData();

                        if (userData != null) {

                            String token =
                                    userData.getStoken();

                            if (token != null) {
                                verificationCodeToken = token;
                            }
                        }
                    }
                }

                Editable codeEditable =
                        binding.etVerificationCode.getText();

                Object code = null;

                if (codeEditable != null) {
                    // The entered text is passed through StringUtils.trimBlank before it is turned
                    // into a string for the check.
                    code =
                            StringUtils.trimBlank(codeEditable);
                }

                // Sends the token from the last code send together with the entered code; this
                // branch does not handle the outcome of the check, which is left to the view
                // model.
                vm.checkVerifyCode(verificationCodeToken, String.valueOf(code));

                break;
            }

            case 7: {
                      // target: DraftCreateCustomerDialog
                      // argument: OrderDialogDraftCreateCustomerBinding
                view.post(new MultiTaskRunnable(view, 8, (DraftCreateCustomerDialog) target, (OrderDialogDraftCreateCustomerBinding) argument));
                // view.post defers the work, so MultiTaskRunnable mode 8 runs with the dialog and
                // its binding only after this click handler has returned.
                break;
            }

            case 8: {
                      // DraftCreateProductDialog
                      // target: DraftCreateProductDialog (this)
                      // argument: OrderDialogDraftCreateProductBinding (binding)
                Context context = view.getContext();
                Logger2.LogTagger logger = Logger2.logger;
                // The shared logger is tagged ImeUtil before the system-service lookup, which is
                // labelled hideIME; the keyboard is then hidden with the clicked view's window
                // token and flags 0.
                logger.tag("ImeUtil");
                // hide the soft keyboard
                ((InputMethodManager) DimensionUtils.logAndGetSystemService(logger, "hideIME", new Object[0], context, "input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                int delay = 200;
                // TaskRunnable4 mode 28 is posted 200 ms later, so it runs after the hide request
                // has already been issued rather than in the same pass.
                view.postDelayed(new TaskRunnable4(28, (DraftCreateProductDialog) target, (OrderDialogDraftCreateProductBinding) argument), (long) delay);
                break;
            }

            case 9: {
                      // Action 9: Select customer
                      // target: delegate instance
                      // argument: DraftCustomerInfo

            DraftCustomerInfoBinder binder =
                    (DraftCustomerInfoBinder) target;

            DraftCustomerInfo customer =
                    (DraftCustomerInfo) argument;

            // getDialog() may return null, and then the click does nothing; otherwise the chosen
            // customer goes to the DraftCustomerSelectAction.
            DraftCustomerSelectAction action =
                    binder.getDialog();

            if (action != null) {
                action.invoke(customer);
            }

            break;
            }

            case 10: {
                       // Action 10: Open time picker dialog (show)
                       // target: DraftSaveProductDialog
                       // argument: OrderDialogDraftSaveProductTimeBinding binding

            DraftSaveProductDialog dialog =
                    (DraftSaveProductDialog) target;

            OrderDialogDraftSaveProductTimeBinding binding =
                    (OrderDialogDraftSaveProductTimeBinding) argument;

            // The dialog's current selectedTime is put into the picker's arguments under the time
            // key.
            long time =
                    dialog.selectedTime;

            // AddressSelectAction mode 8, built over this dialog and its binding, is given to the
            // picker at construction as its result callback.
            AddressSelectAction listener =
                    new AddressSelectAction(
                            8,
                            dialog,
                            binding
                    );

            Bundle args =
                    new Bundle();

            args.putLong("time", time);

            DraftSelectDataPickerDialog picker =
                    new DraftSelectDataPickerDialog((kotlin.jvm.functions.Function1) listener);

            picker.setArguments(args);

            // The picker is shown from the save dialog's requireContext(), which throws if that
            // dialog is not attached.
            picker.showFromContext(dialog.requireContext());

            break;
            }

            case 11: {
                       // Action 11: Select country code / dial code
                       // target: CountryCodeAdapterDelegate
                       // argument: CountryUtils.Country

                CountryCodeAdapterDelegate delegate =
                        (CountryCodeAdapterDelegate) target;

                CountryUtils.Country country =
                        (CountryUtils.Country) argument;

                kotlin.jvm.functions.Function1<? super String, ?> listener =
                        delegate.getListener();

                if (listener != null) {
                    // Only the country's dial code is forwarded, and the click is ignored when the
                    // delegate has no listener.
                    listener.invoke(country.getDialCode());
                }

                break;
            }

            case 12: {
                       // DraftSelectCustomerDialog
                       // target: query string
                       // argument: DraftSelectCustomerDialog
                String query = (String) target;
                BaseMvvmDialogFragment fragment = (DraftSelectCustomerDialog) argument;
                // When isBlank reports the query as blank, the customer list is reloaded with
                // refresh(); any other text runs search(query) on the same view model.
                if (CommonUtils.isBlank(query)) {
                    ((DraftSelectCustomVM) fragment.getViewModel()).refresh();
                } else {
                    ((DraftSelectCustomVM) fragment.getViewModel()).search(query);
                }
                break;
            }

            case 13: {
                       // DraftSelectPaymentDialog
                       // target: DraftSelectPaymentDialog
                       // argument: index string
                BaseMvvmLoadingDialogFragment fragment = (DraftSelectPaymentDialog) target;
                String index = (String) argument;
                ((DraftSelectPaymentVM) fragment.getViewModel()).loadListData(index, false);
                // Loads the payment list for the given index string, with false as the second
                // argument.
                break;
            }

            case 14: {
                       // DraftSelectProductDialog
                       // target: query string
                       // argument: DraftSelectProductDialog
                String query = (String) target;
                BaseMvvmDialogFragment fragment = (DraftSelectProductDialog) argument;
                // A blank query clears keyword, then calls refresh(). Otherwise the query is stored in keyword
                // first, because refresh() is the only load call made here.
                if (CommonUtils.isBlank(query)) {
                    ((DraftSelectProductVM) fragment.getViewModel()).setKeyword("");
                    ((DraftSelectProductVM) fragment.getViewModel()).refresh();
                } else {
                    DraftSelectProductVM vm = (DraftSelectProductVM) fragment.getViewModel();
                    vm.setKeyword(query);
                    vm.refresh();
                }
                break;
            }

            case 15: {
                       // target: TextOptionDelegate
                       // argument: String

                PaymentMethodDelegate binding = (PaymentMethodDelegate) this.target;

                String link =
                        (String) argument;

                ActionDispatcher2 listener =
                        binding.getListener();

                if (listener != null) {
                    // The string argument is forwarded to the delegate's listener only when a
                    // listener is set.
                    listener.invoke(link);
                }

                break;
            }

            case 16: {
                       // target: delegate instance
                       // argument: String barcode

                ProductNotFoundDelegate delegate =
                        (ProductNotFoundDelegate) target;

                String barcode =
                        (String) argument;

                kotlin.jvm.functions.Function1<? super String, kotlin.Unit> listener =
                        delegate.getStockListener();

                if (listener != null) {
                    // The stock listener receives the barcode only when one is set, while the
                    // tracking event below is reported in either case.
                    listener.invoke(barcode);
                }

                ETrackSdkModule.INSTANCE.reportViewEventDefaults(
                        view,
                        "6102",
                        "051",
                        "002",
                        "014"
                );

                break;
            }

            case 17: {
                       // Action 17: Product item click
                       // target: delegate
                       // argument: StockSearchResponse

                StockLocationDelegate delegate =
                        (StockLocationDelegate) target;

                StockSearchResponse product =
                        (StockSearchResponse) argument;

                kotlin.jvm.functions.Function1<? super StockSearchResponse, kotlin.Unit> listener =
                        delegate.getOnItemClick();

                if (listener != null) {
                    // The listener receives the whole StockSearchResponse, and the tracking event
                    // below is reported whether or not a listener is set.
                    listener.invoke(product);
                }

                ETrackSdkModule.INSTANCE.reportViewEventDefaults(
                        view,
                        "5597",
                        "051",
                        "002",
                        "013"
                );

                break;
            }

            case 18: {
                       // Action 18: Show icon tips
                       // target: MutableList<String>
                       // argument: FansIconContainer

                List<String> tips =
                        (List<String>) target;

                FansIconContainer container =
                        (FansIconContainer) argument;

                int maxShowIcon =
                        FansIconContainer.defaultValue;

                // The popup is created only for a non-empty tip list, so an empty list makes the
                // click do nothing.
                if (!tips.isEmpty()) {

                    BubbleTipPopup popup =
                            new BubbleTipPopup(
                                    Objects.requireNonNull(view.getContext())
                            );

                    FansHeadIconLayout iconLayout =
                            container.getBinding().fansLayout;

                    // The tips are anchored to the fansLayout of the container's binding.
                    popup.showTips(tips, iconLayout);
                }

                break;
            }

            case 19: {
                       // FansPageLiveSelectDialog
                       // target: FansPageLiveSelectDialog
                       // argument: SelectedLivePost
                FansPageLiveSelectDialog dialog = (FansPageLiveSelectDialog) target;
                SelectedLivePost selectedLivePost = (SelectedLivePost) argument;

                kotlin.jvm.functions.Function1 selectCallback = dialog.getSelectCallback();
                if (selectCallback != null) {
                    FansPageLiveListVM viewModel = dialog.getViewModel();
                    // Stays null when the selection has no id, the live list has no value or
                    // payload, or no video's platform post id matches; in those cases the callback
                    // is invoked with null.
                    Object selected = null;
                    // find the live video whose post id matches the selected one
                    String selectedLiveId = selectedLivePost.getSelectedLiveId();
                    if (selectedLiveId != null) {
                        com.eltator.admin.live.create.vm.LiveListResult result = viewModel.getLiveListData().getValue();
                        List<?> videos = result != null ? result.getPayload() : null;
                        if (videos != null) {
                            Iterator<?> it = videos.iterator();
                            while (it.hasNext()) {
                                Object item = it.next();
                                // Payload items of other types are skipped, and the loop stops at
                                // the first match, so a later video with the same post id is never
                                // chosen.
                                if (item instanceof ConnectibleLiveVideoVO) {
                                    if (ObjectUtils.areEqual(((ConnectibleLiveVideoVO) item).getPlatformPostId(), selectedLiveId)) {
                                        selected = item;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    selectCallback.invoke(selected);
                }
                // dismiss() runs even when no selectCallback is set.
                dialog.dismiss();
                break;
            }

            case 20: {
                       // Action 20: Select connectible video
                       // target: ConnectibleLiveVideoVO
                       // argument: ConnectibleVideoDelegate

                ConnectibleLiveVideoVO video =
                        (ConnectibleLiveVideoVO) target;

                ConnectibleVideoDelegate delegate =
                        (ConnectibleVideoDelegate) argument;

                String currentId =
                        video.getPlatformPostId();

                SelectedLivePost selected =
                        delegate.getSelection();

                Object selectedId =
                        (selected != null)
                                ? selected.getSelectedLiveId()
                                : null;

                // The post ids are compared with ObjectUtils.areEqual, so clicking the video that
                // is already selected changes nothing and skips the redraw.
                if (!ObjectUtils.areEqual(currentId, selectedId)) {

                    // When there is no selection object, nothing is stored, but the adapter is
                    // still refreshed.
                    if (selected != null) {
                        selected.setSelectedLiveId(
                                video.getPlatformPostId());
                    }

                    // The whole adapter is notified so that both the previously selected row and
                    // the newly selected row are rebound.
                    delegate.getAdapter().notifyDataSetChanged();
                }

                break;
            }

            case 21: {
                       // Action 21: Show fans icon tips
                       // target: ItemFbLiveSelectBinding (binding)
                       // argument: List<ConnectibleLiveVideoVO> fbLiveList

                ItemFbLiveSelectBinding binding =
                        (ItemFbLiveSelectBinding) target;

                List<ConnectibleLiveVideoVO> fbLiveList =
                        (List<ConnectibleLiveVideoVO>) argument;

                BubbleTipPopup popup =
                        new BubbleTipPopup(
                                java.util.Objects.requireNonNull(
                                        binding.getRoot().getContext()
                                )
                        );

                java.util.ArrayList<String> names =
                        new java.util.ArrayList<>();

                // Builds one name per video in list order, and a null or empty channel name
                // becomes a dash. For example, channel names null and Live A give - and Live A, so
                // the tip count always matches the video count.
                for (ConnectibleLiveVideoVO live : fbLiveList) {

                    String title =
                            live.getPlatformChannelName();

                    if (title == null || title.length() == 0) {
                        names.add("-");
                    } else {
                        names.add(title);
                    }
                }

                FansHeadIconLayout fansLayout =
                        binding.fansIconLayout;

                popup.showTips(names, fansLayout);

                break;
            }

            case 22: {
                       // Submit feedback
                       // target: FeedbackFragment
                       // argument: ShopFeedbackFragmentBinding
                FeedbackFragment fragment = (FeedbackFragment) target;
                ShopFeedbackFragmentBinding binding = (ShopFeedbackFragmentBinding) argument;
                NeedRateRsp rateData = fragment.getRateData();
                // Tracking happens only when rate data exists; the keyboard hide, loading view and
                // feedback send below run in every case.
                if (rateData != null) {
                    String questionType = fragment.getQuestionType();
                    String question = binding.etInput.getText().toString();
                    Integer rateScore = fragment.getRateScore();
                    // A missing score and a missing rank count both fall back to 0. For example, a
                    // null rateScore with rankCount 4 reports score 0 and alertCount 4.
                    int rateNumber = rateScore != null ? rateScore : 0;
                    String rateCount;
                    Integer count = rateData.getRankCount();
                    int countInt = (count != null) ? count : 0;
                    rateCount = String.valueOf(countInt);

                    //ETA埋点
                    String timeStamp = String.valueOf(System.currentTimeMillis());
                    // The date value is the current time in epoch milliseconds, written as a
                    // string.
                    Pair datePair = new Pair<>("date", timeStamp);
                    Pair osPair = new Pair<>("os", "Android");
                    String appVersion = AppInfo.versionName();
                    Pair versionPair = new Pair<>("appVersion", appVersion);
                    String modelName = android.os.Build.MODEL;
                    Pair modelPair = new Pair<>("model", modelName);
                    // Eight key-value pairs go with the named event: date, os, app version, device
                    // model, score, alert count, the question type as tag, and the typed content.
                    ETrackSdkModule.INSTANCE.reportNamedEvent("", "8444", "001", "034", "083", "102",
                            kotlin.collections.MapsKt.mapOf(datePair, osPair, versionPair, modelPair,
                                    new Pair<>("score", String.valueOf(rateNumber)),
                                    new Pair<>("alertCount", rateCount), new Pair<>("tag", questionType),
                                    new Pair<>("content", question)));
                }
                Context context = fragment.requireContext();
                View etInput = binding.etInput;
                Logger2.LogTagger logger = Logger2.logger;
                logger.tag("ImeUtil");
                // hide the soft keyboard
                ((InputMethodManager) DimensionUtils.logAndGetSystemService(logger, "hideIME", new Object[0], context, "input_method"))
                        .hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                // The loading indicator with the Store_Reporting text is shown before the feedback
                // is sent.
                fragment.getLoadingHelper().showLoading(fragment.getString(R.string.Store_Reporting));
                // The message is the question type in square brackets followed by the input text.
                // For example, type Bug and input crash give [Bug]crash.
                String str = '[' + fragment.getQuestionType() + ']' + binding.etInput.getText();
                // The feedback goes through the shared feedback manager with true and a null third
                // argument, plus two callbacks wrapping the fragment: UiCallback mode 10 and
                // FragmentCallback mode 1.
                FeedbackHolder.feedbackManager.sendFeedback(str, true, null, new UiCallback(fragment,10), new FragmentCallback(fragment,1));
                break;
            }

            case 23: {
                       // target: FilterCategoryAdapter
                       // argument: FilterItemData
                FilterCategoryAdapter adapter = (FilterCategoryAdapter) target;
                SelectItem filterItemData = (SelectItem) argument;
                kotlin.jvm.functions.Function1 callback = adapter.getCallback();
                // In cases 23 to 28 the clicked SelectItem is passed to the owner's callback, and
                // a null callback makes the click a no-op; the break inside this if has the same
                // effect as the one after it.
                if (callback != null) {
                    callback.invoke(filterItemData);
                    break;
                }
                break;
            }

            case 24: {
                       // target: LocationFilterAdapter
                       // argument: FilterItemData
                LocationFilterAdapter adapter = (LocationFilterAdapter) target;
                SelectItem filterItemData = (SelectItem) argument;
                kotlin.jvm.functions.Function1 callback = adapter.getCallback();
                if (callback != null) {
                    callback.invoke(filterItemData);
                    break;
                }
                break;
            }

            case 25: {
                       // target: FilterOptionAdapter
                       // argument: FilterItemData
                SaleChannelAdapter delegate = (SaleChannelAdapter) target;
                SelectItem filterItemData =
                    (SelectItem) argument;
                // This owner exposes its callback as onSelect, but the SelectItem is forwarded in
                // the same way as in the branches above.
                kotlin.jvm.functions.Function1 callback = delegate.getOnSelect();

                if (callback != null) {
                    callback.invoke(filterItemData);
                }

                break;
            }

            case 26: {
                       // target: FilterStateDelegate
                       // argument: FilterItemData
                FilterStateDelegate delegate = (FilterStateDelegate) target;
                SelectItem filterItemData =
                    (SelectItem) argument;

                kotlin.jvm.functions.Function1 listener = delegate.getOnSelect();

                if (listener != null) {
                    listener.invoke(filterItemData);
                }

                break;
            }

            case 27: {
                       // TagFilterItemBinder itemView click
                       // target: TagFilterItemBinder (delegate)
                       // argument: FilterItemData
                TagFilterItemBinder delegate = (TagFilterItemBinder) target;
                SelectItem data =
                    (SelectItem) argument;
                kotlin.jvm.functions.Function1 callback = delegate.getListener();
                if (callback != null) {
                    callback.invoke(data);
                }
                break;
            }

            case 28: {
                       // Action 28: Filter sort item click
                       // target: FilterSortItemBinder
                       // argument: FilterItemData
                SortLocationDelegate delegate = (SortLocationDelegate) target;
                SelectItem filterItemData = (SelectItem) argument;
                // The sort listener receives the same SelectItem as the filter branches above.
                kotlin.jvm.functions.Function1 callback = delegate.getSortListener();
                if (callback != null) {
                    callback.invoke(filterItemData);
                }
                break;
            }

            default: {
                       // Finger auth rate setting click
                       // target: FingerSettingFragment
                       // argument: ShopFragmentFingerAuthSetBinding
                FingerSettingFragment fingerSettingFragment = (FingerSettingFragment) target;
                ShopFragmentFingerAuthSetBinding binding = (ShopFragmentFingerAuthSetBinding) argument;
                // Starts at 0 and stays 0 when AuthControl is not registered or has no shop auth
                // info; this value becomes the rate preselected in the dialog.
                Long rate = Long.valueOf(0);
                AuthControl authControl = (AuthControl) ServiceLocator.get(AuthControl.class);
                if (authControl != null) {
                    FingerAuthInfo fingerAuthInfo = authControl.shopAuthInfo();
                    if (fingerAuthInfo != null) {
                        rate = fingerAuthInfo.getRate();
                    }
                }
                FingerAuthRateSelectDialog fragment = new FingerAuthRateSelectDialog();
                // The current rate is passed under SELECTED_RATE through ok.a, and the result
                // becomes the dialog's arguments.
                Bundle bundle = ok.a(new Pair<>("SELECTED_RATE", rate));
                fragment.setArguments(bundle);
                // The callback reads the auth info again when a rate is picked, so it builds on
                // the open flag and last back time current at that moment, not the ones seen at
                // click time.
                fragment.setRateCallback(newRate -> {
                    // authControl is captured at click time, so if it was null then, picking a
                    // rate stores nothing and leaves the text unchanged.
                    if (authControl != null) {
                        FingerAuthInfo authInfo = authControl.shopAuthInfo();
                        if (authInfo != null) {
                            // Only the rate changes: open and lastBackTime are copied from the
                            // current info, and the rate text is rebound from the new object.
                            FingerAuthInfo newInfo = new FingerAuthInfo(authInfo.getOpen(), authInfo.getLastBackTime(), newRate);
                            authControl.setShopAuthInfo(newInfo);
                            FingerSettingFragment.Companion.bindRateText(binding, newInfo);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                });
                // The dialog is shown on the fragment's child fragment manager with an empty tag.
                fragment.show(fingerSettingFragment.getChildFragmentManager(), "");
                break;
            }

        }
    }
}
