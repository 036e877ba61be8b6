/*
 * One click listener serves many unrelated views. The constructor stores a case number and two
 * objects, and onClick casts those objects to the types that case expects and acts on them. Most
 * cases pass the bound item to a callback held by a list binder, delegate or adapter. The others
 * work on their own: they dismiss dialogs after comparing edited values, store a birthday-tip
 * dismissal in shared preferences, open a unit-picking popup, open an image preview, or page and
 * expand a metafield list. The kind must match the pair of objects passed in, or the cast fails
 * with ClassCastException at click time.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;
import com.eltator.customer.http.model.SitePage;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.album.entity.Photo;
import com.eltator.baseui.rv.LoadMoreStatus;
import com.eltator.common.ui.CheckedMenuPopupDialog;
import com.eltator.common.ui.list.select.SingleSelectListLoader;
import com.eltator.customer.api.model.CustomerMetaField;
import com.eltator.customer.api.model.DataTagLike;
import com.eltator.customer.databinding.CustomerItemCustomerInfoVipBinding;
import com.eltator.customer.databinding.CustomerMetaFieldBoolDialogBinding;
import com.eltator.customer.databinding.CustomerMetaFieldJsonDialogBinding;
import com.eltator.customer.databinding.CustomerMetafieldFileItemBinding;
import com.eltator.customer.databinding.CustomerMetafieldFragmentBinding;
import com.eltator.customer.databinding.CustomerMetafieldNumberEditItemBinding;
import com.eltator.customer.databinding.CustomerRemarkAddDialogBinding;
import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue;
import com.eltator.customer.ui.adapter.vb.data.UnitValue;
import com.eltator.customer.ui.dialog.CustomerMetaFieldBoolDialog;
import com.eltator.customer.ui.dialog.CustomerMetaFieldJsonDialog;
import com.eltator.customer.ui.dialog.CustomerPageDialog;
import com.eltator.customer.ui.dialog.CustomerRemarkAddDialog;
import com.eltator.customer.ui.vm.CustomerMetaFieldBoolVM;
import com.eltator.customer.ui.vm.CustomerMetaFieldEditTextVM;
import com.eltator.customer.ui.vm.CustomerMetaFieldFileVM;
import com.eltator.customer.ui.vm.CustomerMetaFieldJsonVM;
import com.eltator.customer.ui.vm.CustomerMetaFieldListLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Holds a different type for each kind, such as a binder, a binding, a loader or a dialog. It
     * is always read through a cast in onClick.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the switch case in onClick. Any value outside 0 to 28, negatives included, falls to
     * the default remark-dialog case.
     */
    public final int kind;

    /**
     * The kind comes first here, ahead of the two objects it governs.
     */
    public ClickDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The clicked view is used only by case 10, to find its row, and case 12, as the animation
     * origin. Every other case acts on first and second alone.
     */
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Only case 18 uses this. It holds the editor text, with null turned into an empty string.
        Object input = null;
        switch (i) {
            case 0:
                OrderRemarkItemBinder remarkItemBinder = (OrderRemarkItemBinder) this.first;
                OrderRemarkItemData remarkItem = (OrderRemarkItemData) this.second;
                // The listener receives a new ArrayList of the item's remarks, so changes it makes
                // to that list leave the item's own list as it was.
                remarkItemBinder.getListener$admin().setItems(new ArrayList<>(remarkItem.getRemarks()));
                return;
            case 1:
                CustomerVipInfo customerVipInfo = (CustomerVipInfo) this.first;
                CustomerItemCustomerInfoVipBinding customerItemCustomerInfoVipBinding = (CustomerItemCustomerInfoVipBinding) this.second;
                String str = customerVipInfo.getBirthday();
                String str2 = customerVipInfo.getUid();
                // Preferences are written only when a birthday exists, but the tip views below are
                // hidden either way. A null uid becomes an empty suffix, so both keys are then the
                // bare prefixes.
                if (str != null) {
                    if (str2 == null) {
                        str2 = "";
                    }
                    // Today's date formatted as eight digits, year then month then day. It is
                    // stored under the birthday key with the uid appended, so each customer keeps
                    // its own dismissal date.
                    String format = ServerTimeFormatter.INSTANCE.getDateFormat("yyyyMMdd").format(new Date());
                    SharedPreferences.Editor edit = AppContextHolder.getAppContext().getSharedPreferences("CUSTOMER_INFO_", 0).edit();
                    edit.putString("CUSTOMER_INFO_BIRTHDAY".concat(str2), format);
                    edit.apply();
                    String str3 = str2 == null ? "" : str2;
                    // A second editor on the same preferences file sets the check flag for the
                    // same uid. Each edit is applied separately and asynchronously.
                    SharedPreferences.Editor edit2 = AppContextHolder.getAppContext().getSharedPreferences("CUSTOMER_INFO_", 0).edit();
                    edit2.putBoolean("CUSTOMER_INFO_BIRTHDAY_CHECK".concat(str3), true);
                    edit2.apply();
                }
                // The views are removed from layout rather than just made invisible.
                customerItemCustomerInfoVipBinding.customerBirthdayTipTv.setVisibility(View.GONE);
                customerItemCustomerInfoVipBinding.customerBirthdayCloseIv.setVisibility(View.GONE);
                return;
            case 2:
                OrderTagBinder orderTagBinder = (OrderTagBinder) this.first;
                DataTagLike dataTagLike = (DataTagLike) this.second;
                orderTagBinder.listener.onTagClick(dataTagLike);
                return;
            case 3:
                CustomerMetaFieldBoolDialogBinding customerMetaFieldBoolDialogBinding = (CustomerMetaFieldBoolDialogBinding) this.first;
                CustomerMetaFieldBoolDialog customerMetaFieldBoolDialog = (CustomerMetaFieldBoolDialog) this.second;
                // A tri-state reading of the two icons. Yes selected gives TRUE and wins even if
                // no is also selected, no alone gives FALSE, and neither gives null.
                boolean isSelected = customerMetaFieldBoolDialogBinding.yesIv.isSelected();
                boolean isSelected2 = customerMetaFieldBoolDialogBinding.noIv.isSelected();
                Boolean choice = isSelected ? Boolean.TRUE : isSelected2 ? Boolean.FALSE : null;
                // An unchanged choice only closes the dialog, with no update request.
                if (ObjectUtils.equals(choice, customerMetaFieldBoolDialog.getInitialValue())) {
                    customerMetaFieldBoolDialog.dismiss();
                    return;
                }
                CustomerMetaFieldBoolVM customerMetaFieldBoolVM = (CustomerMetaFieldBoolVM) customerMetaFieldBoolDialog.getViewModel();
                CustomerMetaField value = customerMetaFieldBoolDialog.getMetaField();
                // Sends the change through the dialog's view model with a SwitchAction as the
                // completion callback. The dialog is not dismissed here.
                customerMetaFieldBoolVM.update(value, choice, (Function0) new SwitchAction(11, customerMetaFieldBoolVM, choice));
                return;
            case 4:
                MetaFieldTextBinder metaFieldTextBinder = (MetaFieldTextBinder) this.first;
                CustomerMetaFieldValue customerMetaFieldValue = (CustomerMetaFieldValue) this.second;
                // Like cases 5 to 7, 14, 16 and 19 to 26, this only hands the row's value to the
                // owner's stored callback.
                metaFieldTextBinder.getListener().invoke(customerMetaFieldValue);
                return;
            case 5:
                CustomerMetaFieldValueDelegate customerMetaFieldValueDelegate = (CustomerMetaFieldValueDelegate) this.first;
                CustomerMetaFieldValue customerMetaFieldValue2 = (CustomerMetaFieldValue) this.second;
                customerMetaFieldValueDelegate.getListener().invoke(customerMetaFieldValue2);
                return;
            case 6:
                MetaFieldItemBinder metaFieldSelectBinder = (MetaFieldItemBinder) this.first;
                CustomerMetaFieldValue customerMetaFieldValue3 = (CustomerMetaFieldValue) this.second;
                metaFieldSelectBinder.getAction().invoke(customerMetaFieldValue3);
                return;
            case 7:
                CustomerMetafieldDelegate2 customerMetafieldDelegate2 = (CustomerMetafieldDelegate2) this.first;
                CustomerMetaFieldValue customerMetaFieldValue4 = (CustomerMetaFieldValue) this.second;
                customerMetafieldDelegate2.getClickHandler().invoke(customerMetaFieldValue4);
                return;
            case 8:
                MetafieldColorAdapter metafieldColorAdapter = (MetafieldColorAdapter) this.first;
                CustomerMetaFieldEditTextVM.TextUiData editItem = (CustomerMetaFieldEditTextVM.TextUiData) this.second;
                metafieldColorAdapter.getSharedHelper().invoke(editItem);
                return;
            case 9:
                MoneyEditAdapter moneyEditAdapter = (MoneyEditAdapter) this.first;
                CustomerMetaFieldEditTextVM.TextUiData moneyItem = (CustomerMetaFieldEditTextVM.TextUiData) this.second;
                moneyEditAdapter.getDeleteListener().invoke(moneyItem);
                return;
            case 10:
                MetaFieldNumberEditDelegate metaFieldNumberEditDelegate = (MetaFieldNumberEditDelegate) this.first;
                CustomerMetaFieldEditTextVM.TextUiData numberItem = (CustomerMetaFieldEditTextVM.TextUiData) this.second;
                // The row's binding is taken from the row view that holds the clicked view.
                View row = view;
                // Climbs from the clicked view until the parent is a RecyclerView or is not a
                // View. Row then ends on the list item's root view, or on the topmost view if the
                // view has no RecyclerView ancestor.
                while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                    row = (View) row.getParent();
                }
                // The binding is rebuilt from the row root, so that root must be the number-edit
                // item layout.
                metaFieldNumberEditDelegate.getUnitClickHandler().invoke(numberItem, CustomerMetafieldNumberEditItemBinding.bind(row));
                return;
            case 11:
                CustomerMetaFieldEditTextVM.TextUiData unitItem = (CustomerMetaFieldEditTextVM.TextUiData) this.first;
                CustomerMetafieldNumberEditItemBinding customerMetafieldNumberEditItemBinding = (CustomerMetafieldNumberEditItemBinding) this.second;
                Pattern pattern = MetaFieldNumberEditDelegate.Companion.getDECIMAL_PATTERN();
                UnitValue.Unit unit = unitItem.getData().getUnit();
                // Without a current unit the click does nothing and no popup opens.
                if (unit != null) {
                    Iterable<UnitValue.Unit> thisUnits = unit.thisUnits();
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(thisUnits, 10));
                    // map capacity is never below 16
                    Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    // The map is keyed by each unit's display string. For the strings "kg", "g",
                    // "kg", the menu shows kg then g, and "kg" maps to the third unit, because a
                    // repeated put replaces the value but keeps the first position.
                    for (Object next : thisUnits) {
                        linkedHashMap.put(((UnitValue.Unit) next).getString(), next);
                    }
                    Context context = customerMetafieldNumberEditItemBinding.getRoot().getContext();
                    CheckedMenuPopupDialog checkedMenuPopupDialog = new CheckedMenuPopupDialog();
                    Set<Map.Entry> entrySet = linkedHashMap.entrySet();
                    ArrayList arrayList = new ArrayList(linkedHashMap.size());
                    for (Map.Entry key : entrySet) {
                        // One menu entry per distinct string, in first-seen order, with the same
                        // string passed as both constructor arguments.
                        arrayList.add(new CheckedMenuPopupDialog.CheckedMenu((String) key.getKey(), (String) key.getKey()));
                    }
                    // The current unit's string marks the preselected entry.
                    CheckedMenuPopupDialog.CheckedMenu checkedMenu = new CheckedMenuPopupDialog.CheckedMenu(unit.getString(), unit.getString());
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.addAll(arrayList);
                    // The dialog's arguments: a null title, the cancel flag set to true, the
                    // selected entry and the full menu list, each under its own key.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", null);
                    bundle.putBoolean("cancel", true);
                    bundle.putSerializable("selected", checkedMenu);
                    bundle.putSerializable("menus", arrayList2);
                    checkedMenuPopupDialog.setArguments(bundle);
                    checkedMenuPopupDialog.showFromContext(context);
                    // The selection callback gets the unit item, the string-to-unit map and the
                    // row binding, so a picked string can be looked up in the map.
                    checkedMenuPopupDialog.setOnMenuSelected((Function1) new ActionDispatcher2(unitItem, 7, linkedHashMap, customerMetafieldNumberEditItemBinding));
                    return;
                }
                return;
            case 12:
                CustomerMetaFieldFileVM.MetaFieldFile fileItem = (CustomerMetaFieldFileVM.MetaFieldFile) this.first;
                CustomerMetafieldFileItemBinding customerMetafieldFileItemBinding = (CustomerMetafieldFileItemBinding) this.second;
                String image = fileItem.getFile().getImage();
                // A file with a null or empty image does nothing on click.
                if (!(image == null || image.length() == 0)) {
                    // The scale-up animation starts from the clicked view's full bounds, from (0,
                    // 0) to its width and height.
                    ActivityOptions makeScaleUpAnimation = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
                    RouteBuilder2 route = new RouteBuilder2(customerMetafieldFileItemBinding.getRoot().getContext(), RouteUrls.fromPath("/activity/media/preview"));
                    String image2 = fileItem.getFile().getImage();
                    // The preview receives a one-element list holding just this file's image.
                    route.putExtra("EXTRA_LIST", CollectionsKt.arrayListOf(new Photo(image2)));
                    route.putBooleanExtra("EXTRA_HIDE_TITLE", true);
                    route.putBooleanExtra("EXTRA_SAVE_UI_ALLOW", true);
                    // The animation bundle is attached to the route under the given options key
                    // before start.
                    route.withOptions(makeScaleUpAnimation.toBundle(), "com.sankuai.waimai.router.activity.options");
                    route.start();
                    return;
                }
                return;
            case 13:
                MetafieldFileItemBinder metafileFileItemBinder = (MetafieldFileItemBinder) this.first;
                CustomerMetaFieldFileVM.MetaFieldFile clickedFile = (CustomerMetaFieldFileVM.MetaFieldFile) this.second;
                metafileFileItemBinder.callback.onDelete(clickedFile);
                return;
            case 14:
                MetaFieldEntryDelegate metaFieldDateBinder = (MetaFieldEntryDelegate) this.first;
                CustomerMetaFieldValue customerMetaFieldValue5 = (CustomerMetaFieldValue) this.second;
                metaFieldDateBinder.getAction().invoke(customerMetaFieldValue5);
                return;
            case 15:
                CustomerMetaFieldListLoader customerMetaFieldListLoader = (CustomerMetaFieldListLoader) this.first;
                CustomerMetafieldFragmentBinding customerMetafieldFragmentBinding = (CustomerMetafieldFragmentBinding) this.second;
                // Once no further pages exist, the button switches between collapsed and expanded.
                // With 5 items the text becomes Store_ViewMore and expanded is set to false. With
                // 2 items the text becomes customer_filter_unexpand and expanded is set to true.
                // While more pages remain, a click requests the next page instead.
                if (customerMetaFieldListLoader.getLoadMoreStatus().getValue() == LoadMoreStatus.NO_MORE) {
                    if (customerMetaFieldListLoader.getDataList().size() > 3) {
                        customerMetafieldFragmentBinding.more.setText(R.string.Store_ViewMore);
                        customerMetaFieldListLoader.setExpanded(false);
                    } else {
                        customerMetafieldFragmentBinding.more.setText(R.string.customer_filter_unexpand);
                        customerMetaFieldListLoader.setExpanded(true);
                    }
                } else {
                    customerMetaFieldListLoader.loadMore();
                }
                return;
            case 16:
                CustomerMetafieldDelegate3 customerMetafieldDelegate3 = (CustomerMetafieldDelegate3) this.first;
                CustomerMetaFieldValue customerMetaFieldValue6 = (CustomerMetaFieldValue) this.second;
                customerMetafieldDelegate3.getOwner().invoke(customerMetaFieldValue6);
                return;
            case 17:
                MetaFieldEditTextBinder metaFieldEditTextBinder = (MetaFieldEditTextBinder) this.first;
                CustomerMetaFieldEditTextVM.TextUiData textItem = (CustomerMetaFieldEditTextVM.TextUiData) this.second;
                // This listener may be null, and then the click does nothing.
                Function1 itemDeleteListener = metaFieldEditTextBinder.getItemDeleteListener$admin();
                if (itemDeleteListener != null) {
                    itemDeleteListener.invoke(textItem);
                }
                return;
            case 18:
                CustomerMetaFieldJsonDialogBinding customerMetaFieldJsonDialogBinding = (CustomerMetaFieldJsonDialogBinding) this.first;
                CustomerMetaFieldJsonDialog customerMetaFieldJsonDialog = (CustomerMetaFieldJsonDialog) this.second;
                Editable text = customerMetaFieldJsonDialogBinding.jsonEdit.getText();
                if (text != null) {
                    input = text.toString();
                }
                if (input == null) {
                    input = "";
                }
                // A plain string comparison, so any change in whitespace also counts as an edit
                // and triggers an update.
                if (input.equals(customerMetaFieldJsonDialog.getJsonValue())) {
                    customerMetaFieldJsonDialog.dismiss();
                    return;
                }
                CustomerMetaFieldJsonVM customerMetaFieldJsonVM = (CustomerMetaFieldJsonVM) customerMetaFieldJsonDialog.getViewModel();
                CustomerMetaField value2 = customerMetaFieldJsonDialog.getMetaField();
                // Like the bool dialog in case 3, a changed value goes to the view model with a
                // SwitchAction callback, and the dialog stays open here.
                customerMetaFieldJsonVM.update(value2, input, (Function0) new SwitchAction(14, customerMetaFieldJsonVM, input));
                return;
            case 19:
                MetafieldBinder metafieldBinder = (MetafieldBinder) this.first;
                CustomerMetaFieldValue customerMetaFieldValue7 = (CustomerMetaFieldValue) this.second;
                metafieldBinder.listener.invoke(customerMetaFieldValue7);
                return;
            case 20:
                MoneyMetafieldAdapter moneyMetafieldAdapter = (MoneyMetafieldAdapter) this.first;
                CustomerMetaFieldValue customerMetaFieldValue8 = (CustomerMetaFieldValue) this.second;
                moneyMetafieldAdapter.getListener().invoke(customerMetaFieldValue8);
                return;
            case 21:
                CustomerMetaFieldDelegate customerMetaFieldDelegate = (CustomerMetaFieldDelegate) this.first;
                CustomerMetaFieldValue customerMetaFieldValue9 = (CustomerMetaFieldValue) this.second;
                customerMetaFieldDelegate.getAction().invoke(customerMetaFieldValue9);
                return;
            case 22:
                MetaFieldRowDelegate metaFieldSwitchBinder = (MetaFieldRowDelegate) this.first;
                CustomerMetaFieldValue customerMetaFieldValue10 = (CustomerMetaFieldValue) this.second;
                metaFieldSwitchBinder.getAction().invoke(customerMetaFieldValue10);
                return;
            case 23:
                CustomerMetafieldTextDelegate customerMetafieldDelegate = (CustomerMetafieldTextDelegate) this.first;
                CustomerMetaFieldValue customerMetaFieldValue11 = (CustomerMetaFieldValue) this.second;
                customerMetafieldDelegate.getListener().invoke(customerMetaFieldValue11);
                return;
            case 24:
                CustomerMetaFieldTextAdapter customerMetaFieldTextAdapter = (CustomerMetaFieldTextAdapter) this.first;
                CustomerMetaFieldValue customerMetaFieldValue12 = (CustomerMetaFieldValue) this.second;
                customerMetaFieldTextAdapter.getListener().invoke(customerMetaFieldValue12);
                return;
            case 25:
                MetaFieldTextAdapter metaFieldTextAdapter = (MetaFieldTextAdapter) this.first;
                CustomerMetaFieldValue customerMetaFieldValue13 = (CustomerMetaFieldValue) this.second;
                metaFieldTextAdapter.getListener().invoke(customerMetaFieldValue13);
                return;
            case 26:
                MetaFieldCellDelegate metaFieldColorBinder = (MetaFieldCellDelegate) this.first;
                CustomerMetaFieldValue customerMetaFieldValue14 = (CustomerMetaFieldValue) this.second;
                metaFieldColorBinder.getAction().invoke(customerMetaFieldValue14);
                return;
            case 27:
                CustomerPageDialog customerPageDialog = (CustomerPageDialog) this.first;
                PagedListLoader singleSelectListLoader = (PagedListLoader) this.second;
                CustomerPageDialog.PagePickCallback selectionCallback = customerPageDialog.getPagePickCallback();
                SitePage selectedPage = (SitePage) singleSelectListLoader.getSelectedItem();
                // The callback runs only when both it and a selected page exist. The dialog is
                // dismissed in every path of this case.
                if (selectionCallback != null && selectedPage != null) {
                    selectionCallback.onPagePicked(selectedPage);
                }
                customerPageDialog.dismiss();
                return;
            case 28:
                SitePageItemBinder sitePageItemBinder = (SitePageItemBinder) this.first;
                ListItem mdModel = (ListItem) this.second;
                SitePageListener sitePageCallback = sitePageItemBinder.listener;
                // With no listener set, the click is ignored.
                if (sitePageCallback != null) {
                    sitePageCallback.onClick(mdModel);
                    return;
                }
                return;
            default:
                CustomerRemarkAddDialogBinding customerRemarkAddDialogBinding = (CustomerRemarkAddDialogBinding) this.first;
                CustomerRemarkAddDialog customerRemarkAddDialog = (CustomerRemarkAddDialog) this.second;
                Editable text2 = customerRemarkAddDialogBinding.remarkEdit.getText();
                String remark = text2 == null ? null : text2.toString();
                // Null or empty text shows a toast and keeps the dialog open. Text of spaces only
                // is not empty, so it passes.
                if (remark == null || remark.length() == 0) {
                    SingleToastUtil.showPlainToast(customerRemarkAddDialog.getString(R.string.Store_PleaseEnterTheOrderNotes));
                    return;
                }
                Function1 onConfirm = customerRemarkAddDialog.getOnConfirm();
                if (onConfirm != null) {
                    // A missing confirm callback still lets the dialog close below.
                    onConfirm.invoke(remark);
                }
                customerRemarkAddDialog.dismiss();
                return;
        }
    }
}
