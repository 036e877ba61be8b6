/*
 * Bundles many small UI callbacks into one Function1. The constructor stores a target and an
 * integer kind. invoke switches on kind, casts the target and the argument to the types that case
 * expects, and then updates views, view models or dialogs. A mismatched kind, target or argument
 * type fails with ClassCastException only when invoke runs, not at construction. Any Throwable
 * raised inside, checked ones included, leaves invoke unchanged through rethrowUnchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


import com.eltator.baseui.BaseMvvmActivity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MediatorLiveData;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.eltator.admin.live.stream.databinding.LiveStreamBeautyControlDialogBinding;
import com.eltator.admin.live.stream.databinding.LiveStreamCloseLivePageBinding;
import com.eltator.admin.live.stream.model.LivingEffectivenessItem;
import com.eltator.admin.live.stream.ui.component.BeautyControlComponent;
import com.eltator.admin.live.stream.ui.component.model.BeautyEditState;
import com.eltator.admin.live.stream.ui.component.mvvm.BeautyControlVm;
import com.eltator.analysis.vm.AnalysisVM;
import com.eltator.baseui.BaseMvvmDialogFragment;
import com.eltator.baseui.BaseMvvmFragment;
import com.eltator.common.databinding.CommonSelectFragmentBinding;
import com.eltator.common.ui.BaseMvvmLoadingDialogFragment;
import com.eltator.common.ui.CountryDialog;
import com.eltator.common.ui.CountrySelectVM;
import com.eltator.common.ui.select.AbsSelectFragment;
import com.eltator.customer.databinding.CustomerDialogCustomerCreateMemberBinding;
import com.eltator.customer.ui.adapter.vb.data.CustomerAIAddressVBData;
import com.eltator.customer.ui.adapter.vb.data.CustomerAIPhoneVBData;
import com.eltator.customer.ui.dialog.CustomerCreateMemberDialog;
import com.eltator.customer.ui.view.AutoInputView;
import com.eltator.datacenter.databinding.DatacenterFragmentBullet2Binding;
import com.eltator.datacenter.databinding.DatacenterFragmentBulletOneLineBinding;
import com.eltator.datacenter.databinding.DatacenterLayoutBulletNormalBinding;
import com.eltator.datacenter.timepicker.dialog.ComparePickerFragment;
import com.eltator.imagepicker.album.AlbumPickerActivity;
import com.eltator.messagecenter2.databinding.Mc2DialogCatalogProductListBinding;
import com.eltator.messagecenter2.databinding.Mc2FragmentConversationBinding;
import com.eltator.messagecenter2.dialog.catalog.CatalogProductListDialog;
import com.eltator.messagecenter2.ui.AssignStaffListDialog;
import com.eltator.messagecenter2.viewmodel.ConversationProductCatalogVM;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogEditVM;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductAddVM;
import com.eltator.messagecenter2.viewmodel.catalog.CatalogProductListVM;
import com.eltator.product.api.model.MediaType;
import com.eltator.product.api.model.ProductMediaItem;
import com.eltator.product.databinding.ProductCopyProductDialogBinding;
import com.eltator.realtime.model.RtActionBullet;
import com.eltator.realtime.ui.BulletOneLineFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import kotlin.Unit;

/**
 * Kinds 0 to 28 each have their own case. Any other value, negative ones included, reaches the
 * default case, which needs a CustomerCreateMemberDialog target and a list of phone data as the
 * argument.
 */
public final class UiCallback implements Function1 {

    /**
     * Chooses the switch case in invoke and is fixed for the life of the callback.
     */
    public final int kind;

    /**
     * The object the chosen case acts on. Its required type depends on kind; for example, kind 4
     * needs an AnalysisVM and kind 25 a MediatorLiveData.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, which is the reverse of the field order.
     */
    public UiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Covers the whole switch so that checked exceptions, such as the IOException that
        // File.createTempFile may throw in kind 3, can leave invoke even though its signature
        // declares none.
        try {
            int i = this.kind;
            // arrayList stays null unless the default case keeps at least one phone entry. str
            // stays null in kind 21 when no order amount is present. i2 is the child index for
            // kind 12's loop.
            ArrayList arrayList = null;
            String str = null;
            int i2 = 0;
            Object obj2 = this.target;
            // Every case ends in a return, so no case falls through into the next.
            switch (i) {
                case 0:
                    AbsSelectFragment absSelectFragment = (AbsSelectFragment) obj2;
                    Integer num = (Integer) obj;
                    // Unboxing throws NullPointerException on a null count before the callback is
                    // looked up.
                    num.intValue();
                    // The count is forwarded only when a count callback is set; with none set, the
                    // call does nothing.
                    Function1 function1 = absSelectFragment.getCountCallback();
                    if (function1 != null) {
                        function1.invoke(num);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                case 1:
                    CommonSelectFragmentBinding commonSelectFragmentBinding = (CommonSelectFragmentBinding) obj2;
                    Boolean bool = (Boolean) obj;
                    TextView textView = commonSelectFragmentBinding.selectAll;
                    // getClass acts as a null check, so a null Boolean fails here instead of while
                    // being unboxed for setSelected.
                    bool.getClass();
                    // Mirrors the select-all state onto the TextView's selected flag; for example,
                    // true marks it selected.
                    textView.setSelected(bool);
                    return Unit.INSTANCE;
                case 2:
                    // The result is whatever the relay returns, not Unit.INSTANCE.
                    return ((Function1) obj2).invoke(obj);
                case 3:
                    AlbumPickerActivity albumPickerActivity = (AlbumPickerActivity) obj2;
                    ((Boolean) obj).getClass();
                    int i3 = AlbumPickerActivity.DEFAULT_VALUE;
                    // Creates an empty .jpg in the app cache directory, using the current
                    // milliseconds as the name prefix; createTempFile appends random characters
                    // after the prefix. The File is stored on the activity's tempFile field.
                    albumPickerActivity.tempFile = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", albumPickerActivity.getCacheDir());
                    // The authority is the package name followed by ".provider". It must match a
                    // FileProvider declared for the app, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri b = FileProvider.getUriForFile(albumPickerActivity, LiveUtils.concatStrings(albumPickerActivity.getApplicationInfo().packageName, ".provider"), albumPickerActivity.tempFile);
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera to write
                    // the full image to this Uri.
                    intent.putExtra("output", b);
                    // Grants the camera app read and write access to the content Uri; without
                    // write access it cannot fill the file.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // The result comes back to the activity's onActivityResult with request code
                    // 9002.
                    albumPickerActivity.startActivityForResult(intent, 9002);
                    return Unit.INSTANCE;
                case 4:
                    AnalysisVM analysisVM = (AnalysisVM) obj2;
                    // The argument is ignored, so any value ends the loading state.
                    analysisVM.getLoading().setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 5:
                    AssignStaffListDialog assignStaffListDialog = (AssignStaffListDialog) obj2;
                    ((Integer) obj).getClass();
                    assignStaffListDialog.dismiss();
                    return Unit.INSTANCE;
                case 6:
                    AutoInputView autoInputView = (AutoInputView) obj2;
                    CustomerAIAddressVBData customerAIAddressVBData = (CustomerAIAddressVBData) obj;
                    // The chosen address is forwarded only when a listener is set.
                    Function1 function12 = autoInputView.getSelectAddressListener();
                    if (function12 != null) {
                        function12.invoke(customerAIAddressVBData);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                case 7:
                    BaseMvvmActivity activityHolder2 = (BaseMvvmActivity) obj2;
                    String str2 = (String) obj;
                    // A null message means the work finished, so onComplete is called; a non-null
                    // message is passed to showMessage. Kinds 8 and 9 apply the same rule to a
                    // dialog fragment and a fragment.
                    if (str2 == null) {
                        activityHolder2.onComplete();
                        return Unit.INSTANCE;
                    } else {
                        activityHolder2.showMessage(str2);
                        return Unit.INSTANCE;
                    }
                case 8:
                    BaseMvvmDialogFragment baseMvvmDialogFragment = (BaseMvvmDialogFragment) obj2;
                    String str3 = (String) obj;
                    if (str3 == null) {
                        baseMvvmDialogFragment.onComplete();
                        return Unit.INSTANCE;
                    } else {
                        baseMvvmDialogFragment.showMessage(str3);
                        return Unit.INSTANCE;
                    }
                case 9:
                    BaseMvvmFragment baseMvvmFragment = (BaseMvvmFragment) obj2;
                    String str4 = (String) obj;
                    if (str4 == null) {
                        baseMvvmFragment.onComplete();
                        return Unit.INSTANCE;
                    } else {
                        baseMvvmFragment.showMessage(str4);
                        return Unit.INSTANCE;
                    }
                case 10:
                    BaseMvvmLoadingDialogFragment baseMvvmLoadingDialogFragment = (BaseMvvmLoadingDialogFragment) obj2;
                    String str5 = (String) obj;
                    // Null hides the loading indicator; a non-null string is passed to showLoading
                    // as its text.
                    if (str5 == null) {
                        baseMvvmLoadingDialogFragment.getLoadingHelper().dismissLoading();
                        return Unit.INSTANCE;
                    } else {
                        baseMvvmLoadingDialogFragment.getLoadingHelper().showLoading(str5);
                        return Unit.INSTANCE;
                    }
                case 11:
                    BeautyControlComponent beautyControlComponent = (BeautyControlComponent) obj2;
                    BeautyEditState beautyEditState = (BeautyEditState) obj;
                    beautyEditState.getClass();
                    // CLOSE_STATE hides the seek bar container, the progress bar, the percent text
                    // and the smooth dot, and checks ivClose. Any other state shows the container,
                    // dot and bar, makes the dot non-clickable, unchecks ivClose and still keeps
                    // tvPercent hidden.
                    if (beautyEditState == BeautyEditState.CLOSE_STATE) {
                        View view = ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).seekBarContainer;
                        view.getClass();
                        view.setVisibility(View.GONE);
                        ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).ivClose.setChecked(true);
                        ProgressBar progressBar = ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).sbControl;
                        progressBar.getClass();
                        progressBar.setVisibility(View.GONE);
                        TextView textView2 = ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).tvPercent;
                        textView2.getClass();
                        textView2.setVisibility(View.GONE);
                        View view2 = ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).dotSmooth;
                        view2.getClass();
                        view2.setVisibility(View.GONE);
                    } else {
                        View view3 = ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).seekBarContainer;
                        view3.getClass();
                        view3.setVisibility(View.VISIBLE);
                        View view4 = ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).dotSmooth;
                        view4.getClass();
                        view4.setVisibility(View.VISIBLE);
                        ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).dotSmooth.setClickable(false);
                        ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).ivClose.setChecked(false);
                        ProgressBar progressBar2 = ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).sbControl;
                        progressBar2.getClass();
                        progressBar2.setVisibility(View.VISIBLE);
                        TextView textView3 = ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).tvPercent;
                        textView3.getClass();
                        textView3.setVisibility(View.GONE);
                        // The selected checkbox is checked and made non-clickable so it cannot be
                        // toggled off. The bar then takes the view model's stored smooth
                        // intensity; a null value throws at the getClass check.
                        if (beautyEditState == BeautyEditState.EDIT_SMOOTH_STATE) {
                            ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).cbSmooth.setChecked(true);
                            ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).cbSmooth.setClickable(false);
                            ProgressBar progressBar3 = ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).sbControl;
                            Object value = ((BeautyControlVm) beautyControlComponent.getViewModel()).getSmoothIntensity().getValue();
                            value.getClass();
                            progressBar3.setProgress(((Number) value).intValue());
                        } else if (beautyEditState == BeautyEditState.EDIT_BEAUTY_STATE) {
                            ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).cbBeauty.setChecked(true);
                            ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).cbBeauty.setClickable(false);
                            ProgressBar progressBar4 = ((LiveStreamBeautyControlDialogBinding) beautyControlComponent.getBinding()).sbControl;
                            Object value2 = ((BeautyControlVm) beautyControlComponent.getViewModel()).getBeautyIntensity().getValue();
                            value2.getClass();
                            progressBar4.setProgress(((Number) value2).intValue());
                        }
                    }
                    // Runs for every state, after the view changes above.
                    beautyControlComponent.refreshDotState();
                    return Unit.INSTANCE;
                case 12:
                    // Rebinds each child of the container as a bullet row and rewrites its time
                    // text from the RtActionBullet stored in that row's tag.
                    ViewGroup viewGroup = ((DatacenterFragmentBullet2Binding) obj2).container;
                    viewGroup.getClass();
                    while (i2 < viewGroup.getChildCount()) {
                        View view5 = viewGroup.getChildAt(i2);
                        // The index is incremented before the body runs, so a child that throws
                        // below is not visited again.
                        i2++;
                        // A null child ends the whole callback with IndexOutOfBoundsException, and
                        // the remaining children are not updated.
                        if (view5 == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        // A failure for one child, such as a view the binding cannot bind or a
                        // missing or wrongly typed tag, is swallowed so the other children still
                        // update.
                        try {
                            DatacenterLayoutBulletNormalBinding bind = DatacenterLayoutBulletNormalBinding.bind(view5);
                            TextView textView4 = bind.tvTime;
                            Object tag = bind.getRoot().getTag();
                            tag.getClass();
                            textView4.setText(((RtActionBullet) tag).getActionTime());
                        } catch (Exception unused) {
                        }
                    }
                    return Unit.INSTANCE;
                // Adds the incoming bullet to the fragment's pending queue through offer; the
                // boolean result is not checked.
                case 13:
                    ((BulletOneLineFragment) obj2).getPendingBullets().offer((RtActionBullet) obj);
                    return Unit.INSTANCE;
                case 14:
                    // Alpha is all or nothing: above 0.5 the root is fully opaque, and at or below
                    // 0.5 (0.5 itself included) it is fully transparent.
                    if (((Float) obj).floatValue() > 0.5f) {
                        ((DatacenterFragmentBulletOneLineBinding) obj2).getRoot().setAlpha(1.0f);
                    } else {
                        ((DatacenterFragmentBulletOneLineBinding) obj2).getRoot().setAlpha(0.0f);
                    }
                    return Unit.INSTANCE;
                case 15:
                    CatalogEditVM catalogEditVM = (CatalogEditVM) obj2;
                    Throwable th = (Throwable) obj;
                    // Picks a column-count code from the load outcome: 0 when items exist, even if
                    // an error came too; 1 when the list is empty and an error is given; 2 when
                    // the list is empty and there is no error.
                    if (!catalogEditVM.getItems().isEmpty()) {
                        catalogEditVM.getColumnCount().setValue(0);
                        return Unit.INSTANCE;
                    } else if (th != null) {
                        catalogEditVM.getColumnCount().setValue(1);
                        return Unit.INSTANCE;
                    } else {
                        catalogEditVM.getColumnCount().setValue(2);
                        return Unit.INSTANCE;
                    }
                case 16:
                    CatalogProductAddVM catalogProductAddVM = (CatalogProductAddVM) obj2;
                    ArrayList arrayList3 = new ArrayList();
                    // Counts media except the ADD placeholder; for image, video and ADD it returns
                    // 2, as an Integer rather than Unit.INSTANCE.
                    for (ProductMediaItem productMediaItem : catalogProductAddVM.getMediaItems()) {
                        if (productMediaItem.getType() != MediaType.ADD) {
                            arrayList3.add(productMediaItem);
                        }
                    }
                    return Integer.valueOf(arrayList3.size());
                case 17:
                    Mc2DialogCatalogProductListBinding mc2DialogCatalogProductListBinding = (Mc2DialogCatalogProductListBinding) obj2;
                    String str6 = (String) obj;
                    // A null title throws NullPointerException before any text is set.
                    str6.getClass();
                    mc2DialogCatalogProductListBinding.tvTitle.setText(str6);
                    return Unit.INSTANCE;
                case 18:
                    // The NotifyRvRefresh argument applies its own change to the dialog's catalog
                    // adapter.
                    CatalogProductListDialog catalogProductListDialog = (CatalogProductListDialog) obj2;
                    ((NotifyRvRefresh) obj).notifyAdapter(catalogProductListDialog.getCatalogAdapter());
                    return Unit.INSTANCE;
                case 19:
                    CatalogProductListVM catalogProductListVM = (CatalogProductListVM) obj2;
                    Throwable th2 = (Throwable) obj;
                    // Same three-way rule as kind 15, applied to the product list's column count.
                    if (!catalogProductListVM.getProducts().isEmpty()) {
                        catalogProductListVM.getColumnCount().setValue(0);
                        return Unit.INSTANCE;
                    } else if (th2 != null) {
                        catalogProductListVM.getColumnCount().setValue(1);
                        return Unit.INSTANCE;
                    } else {
                        catalogProductListVM.getColumnCount().setValue(2);
                        return Unit.INSTANCE;
                    }
                // The argument is ignored and the listener is always invoked with false.
                case 20:
                    ((SelectAddressListener) obj2).invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 21:
                    LiveStreamCloseLivePageBinding liveStreamCloseLivePageBinding = (LiveStreamCloseLivePageBinding) obj2;
                    LivingEffectivenessItem livingEffectivenessItem = (LivingEffectivenessItem) obj;
                    // Each count is formatted with ParcelWriter.formatNumber only when present. A
                    // null count passes null to setText, which leaves the TextView empty.
                    TextView textView5 = liveStreamCloseLivePageBinding.titleDataComment;
                    Integer totalComment = livingEffectivenessItem.getTotalComment();
                    textView5.setText(totalComment != null ? ParcelWriter.formatNumber(totalComment.intValue()) : null);
                    TextView textView6 = liveStreamCloseLivePageBinding.titleDataKeywords;
                    Integer totalKeyWordComment = livingEffectivenessItem.getTotalKeyWordComment();
                    textView6.setText(totalKeyWordComment != null ? ParcelWriter.formatNumber(totalKeyWordComment.intValue()) : null);
                    TextView textView7 = liveStreamCloseLivePageBinding.titleDataOrder;
                    Integer totalOrderNum = livingEffectivenessItem.getTotalOrderNum();
                    textView7.setText(totalOrderNum != null ? ParcelWriter.formatNumber(totalOrderNum.intValue()) : null);
                    TextView textView8 = liveStreamCloseLivePageBinding.titleDataSales;
                    Long totalOrderAmount = livingEffectivenessItem.getTotalOrderAmount();
                    // The sales amount goes through PriceFormatter with the arguments null, false
                    // and 7. When the amount is absent, str keeps its initial null and the field
                    // is cleared.
                    if (totalOrderAmount != null) {
                        str = PriceFormatter.formatPrice(totalOrderAmount.longValue(), null, false, 7);
                    }
                    textView8.setText(str);
                    return Unit.INSTANCE;
                // The argument is ignored and the whole adapter is refreshed, not a single item.
                case 22:
                    ((ComparePickerFragment) obj2).getAdapter().notifyDataSetChanged();
                    return Unit.INSTANCE;
                // A null name is allowed here and clears the text.
                case 23:
                    ((Mc2FragmentConversationBinding) obj2).userName.setText((String) obj);
                    return Unit.INSTANCE;
                case 24:
                    ConversationProductCatalogVM conversationProductCatalogVM = (ConversationProductCatalogVM) obj2;
                    Throwable th3 = (Throwable) obj;
                    // Same three-way rule as kind 15, written to the catalogs value: 0 when
                    // products exist, 1 for an empty list with an error, and 2 for an empty list
                    // with no error.
                    if (!conversationProductCatalogVM.getProducts().isEmpty()) {
                        conversationProductCatalogVM.getCatalogs().setValue(0);
                        return Unit.INSTANCE;
                    } else if (th3 != null) {
                        conversationProductCatalogVM.getCatalogs().setValue(1);
                        return Unit.INSTANCE;
                    } else {
                        conversationProductCatalogVM.getCatalogs().setValue(2);
                        return Unit.INSTANCE;
                    }
                // Posts the negation of the incoming flag. postValue may be called off the main
                // thread and delivers the value on it later, so observers see it asynchronously.
                case 25:
                    ((MediatorLiveData) obj2).postValue(!((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                case 26:
                    ProductCopyProductDialogBinding productCopyProductDialogBinding = (ProductCopyProductDialogBinding) obj2;
                    String str7 = (String) obj;
                    // Next is enabled only for names of 1 to 255 characters, and null counts as
                    // length 0. For example, "" or a 256-character string disables it and uses the
                    // common_main_blue_50 color, while "abc" enables it with common_main_blue.
                    if ((str7 != null ? str7.length() : 0) <= 0 || (str7 != null ? str7.length() : 0) > 255) {
                        productCopyProductDialogBinding.tvNext.setEnabled(false);
                        productCopyProductDialogBinding.tvNext.setTextColor(AppContextHolder.getAppContext().getResources().getColor(com.eltator.admin.R.color.common_main_blue_50));
                        return Unit.INSTANCE;
                    } else {
                        productCopyProductDialogBinding.tvNext.setEnabled(true);
                        productCopyProductDialogBinding.tvNext.setTextColor(AppContextHolder.getAppContext().getResources().getColor(com.eltator.admin.R.color.common_main_blue));
                        return Unit.INSTANCE;
                    }
                case 27:
                    CountryDialog countryDialog = (CountryDialog) obj2;
                    // The position is unboxed first, and get(intValue) throws if it falls outside
                    // the country list.
                    int intValue = ((Integer) obj).intValue();
                    Function1 function13 = countryDialog.getSelectionCallback();
                    if (function13 != null) {
                        // The country at the position is passed on only when a selection callback
                        // is set; the dialog is dismissed either way.
                        function13.invoke(countryDialog.getCountries().get(intValue).getCountry());
                    }
                    countryDialog.dismiss();
                    return Unit.INSTANCE;
                // The error is only null-checked; any failure resets the country list to null.
                case 28:
                    ((Throwable) obj).getClass();
                    ((CountrySelectVM) obj2).getCountries().setValue(null);
                    return Unit.INSTANCE;
                // Filters suggested phone numbers, dropping those the dialog already treats as the
                // same phone, and shows the rest in the auto-input view. A null list does nothing.
                default:
                    CustomerCreateMemberDialog customerCreateMemberDialog = (CustomerCreateMemberDialog) obj2;
                    List<CustomerAIPhoneVBData> list = (List) obj;
                    if (list != null) {
                        ArrayList arrayList2 = new ArrayList();
                        for (CustomerAIPhoneVBData phoneData : list) {
                            String countryCode = phoneData.getCountryCode();
                            String callingCode;
                            // Converts the region code into its international calling code as a
                            // string; for example, region "US" becomes "1". An unsupported region
                            // is logged at WARNING and becomes "0". A null region gives a null
                            // calling code, which is still passed to isSamePhone.
                            if (countryCode != null) {
                                PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                                int code;
                                if (!phoneNumberUtil.getSupportedRegions().contains(countryCode)) {
                                    java.util.logging.Logger.getLogger(PhoneNumberUtil.class.getName()).log(Level.WARNING, "Invalid or missing region code (" + countryCode + ") provided.");
                                    code = 0;
                                } else {
                                    code = phoneNumberUtil.getCountryCodeForRegion(countryCode);
                                }
                                callingCode = String.valueOf(code);
                            } else {
                                callingCode = null;
                            }
                            if (!customerCreateMemberDialog.isSamePhone(callingCode, phoneData.getPhoneNumber())) {
                                arrayList2.add(phoneData);
                            }
                        }
                        // An empty filtered list leaves arrayList null, so the view's visibility
                        // and data stay untouched.
                        if (!arrayList2.isEmpty()) {
                            arrayList = arrayList2;
                        }
                        if (arrayList != null) {
                            AutoInputView autoInputView2 = ((CustomerDialogCustomerCreateMemberBinding) customerCreateMemberDialog.getBinding()).autoInputView;
                            autoInputView2.getClass();
                            autoInputView2.setVisibility(View.VISIBLE);
                            autoInputView2.setPhoneData(arrayList);
                            // Closing the suggestions hides the view shown above.
                            autoInputView2.setCloseListener(() -> {
                                autoInputView2.setVisibility(View.GONE);
                                return kotlin.Unit.INSTANCE;
                            });
                            // Phone selection is handled by a MultiCaseLambda of kind 4 that holds
                            // both the dialog and this view.
                            autoInputView2.setSelectPhoneListener((kotlin.jvm.functions.Function2) new MultiCaseLambda(4, customerCreateMemberDialog, autoInputView2));
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th4) {
            // rethrowUnchecked throws the original Throwable, unwrapped, so this throw statement
            // never completes; it only marks the catch block as ending here.
            throw rethrowUnchecked(th4);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through unchanged. The
        // RuntimeException return type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}
