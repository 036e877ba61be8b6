/*
 * Handles every click in the shop operation-log filter dialog, choosing the action by the kind
 * number fixed when the listener is built. Most branches read the current GetShopLogReq from the
 * dialog's FilterLogVm search LiveData. Date pickers and selection dialogs are seeded from it, and
 * the clear and reset branches edit or replace it and post it back. The apply branch copies it
 * into the ShopOpLogVm repository, refreshes the list and closes the dialog. Each picker gets a
 * callback object bound to the same dialog so that results return to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.eltator.admin.R;
import com.eltator.common.ui.CommonDatePickerDialog;
import com.eltator.common.ui.list.select.SelectConfig;
import com.eltator.scan.target34demo.MultiSelectDialog;
import com.eltator.shop.setting.models.GetShopLogReq;
import com.eltator.shop.setting.ui.log.filter.LogFilterDialog;
import com.eltator.shop.setting.ui.log.filter.event.SelectEventConfig;
import com.eltator.shop.setting.ui.log.filter.event.SelectEventDialog;
import com.eltator.shop.setting.ui.log.filter.menu.SelectInfo;
import com.eltator.shop.setting.ui.log.filter.type.FilterType;
import com.eltator.shop.setting.ui.log.filter.type.SelectTypeDialog;
import com.eltator.shop.setting.ui.log.filter.vm.FilterLogVm;
import com.eltator.shop.setting.vm.ShopOpLogVm;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Pair;

public final class FilterDialogClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 dismiss, 1 end-date picker, 2 type picker, 3 reset, 4
     * apply, 5 and 6 clear selections, 7 menu picker and 8 event picker. Every other value opens
     * the start-date picker.
     */
    public final int kind;
    /**
     * Every branch reads this dialog's view model, activity or log token, and each picker's
     * callback is built around it.
     */
    public final LogFilterDialog dialog;

    public FilterDialogClickListener(LogFilterDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        LogFilterDialog logFilterDialog = this.dialog;
        switch (this.kind) {
            case 0:
                logFilterDialog.dismiss();
                return;
            case 1: {
                // The request may be null, so each field read below is guarded; with no request
                // the picker opens with no preset date and no range.
                GetShopLogReq value = ((FilterLogVm) logFilterDialog.getViewModel()).getSearchRequest().getValue();
                Pair<Date, Date> timeIntervel = value != null ? value.getTimeIntervel() : null;
                CommonDatePickerDialog.DateMode dateMode = CommonDatePickerDialog.DateMode.YYYY_MM_DD;
                Long endTime = value != null ? value.getEndTime() : null;
                Date date = endTime != null ? new Date(endTime.longValue()) : null;
                Date first = timeIntervel != null ? timeIntervel.getFirst() : null;
                Date second = timeIntervel != null ? timeIntervel.getSecond() : null;
                // Opens the date-only picker, bounded by the interval's first and second dates and
                // titled with the end-time string. Its FilterDateCallback gets 0, while the
                // start-time branch passes 1.
                CommonDatePickerDialog.DatePickerFactory.INSTANCE.newInstance(dateMode, date, first, second,
                        AppContextHolder.getAppContext().getString(R.string.shop_log_detail_end_time),
                        AppContextHolder.getAppContext().getString(R.string.Common_Confirm),
                        new FilterDateCallback(logFilterDialog, 0)).showFromContext(logFilterDialog.requireActivity());
                return;
            }
            case 2: {
                // getActivity returns null when the fragment isn't attached, and in that case this
                // branch shows nothing.
                FragmentActivity activity = logFilterDialog.getActivity();
                if (activity != null) {
                    GetShopLogReq value = ((FilterLogVm) logFilterDialog.getViewModel()).getSearchRequest().getValue();
                    FilterType searchType;
                    String key;
                    // Falls back to FilterType.DETAIL's key when there is no request, no search
                    // type or no key, so the picker starts with one preselected entry.
                    if (value == null || (searchType = value.getSearchType()) == null
                            || (key = searchType.getKey()) == null) {
                        key = FilterType.DETAIL.getKey();
                    }
                    ArrayList list = ListUtils.arrayListOf(new String[]{key});
                    LogFilterSelectCallback selectCallback = new LogFilterSelectCallback(logFilterDialog, 1);
                    // A hidden cancel button, no search box and a maximum of 1 make this a
                    // single-choice list.
                    SelectConfig selectConfig = new SelectConfig();
                    selectConfig.setHideCancel(true);
                    selectConfig.setShowSearch(false);
                    selectConfig.setMax(1);
                    SelectTypeDialog selectTypeDialog = new SelectTypeDialog(selectConfig, list);
                    // Results pass through a SelectResultAdapter built with 7 to a
                    // LogFilterSelectCallback built with 1; the event branch uses 23 and 0
                    // instead.
                    selectTypeDialog.setResultCallback(new SelectResultAdapter<>(selectCallback, 7));
                    selectTypeDialog.showFromContext(activity);
                }
                return;
            }
            case 3: {
                MutableLiveData<GetShopLogReq> searchRequest = ((FilterLogVm) logFilterDialog.getViewModel()).getSearchRequest();
                // Builds a fresh request from 1, 20 and nulls, applies reset to it and replaces
                // the LiveData value, so observers of the search request get the new object. The
                // filter held by ShopOpLogVm doesn't change until apply.
                GetShopLogReq getShopLogReq = new GetShopLogReq(1, 20, null, null, null, null, null, null, null, null,
                        null);
                getShopLogReq.reset();
                searchRequest.setValue(getShopLogReq);
                return;
            }
            case 4: {
                GetShopLogReq value = ((FilterLogVm) logFilterDialog.getViewModel()).getSearchRequest().getValue();
                // With no request nothing is applied, but the dialog still closes below.
                if (value != null) {
                    ShopOpLogVm shopOpLogVm = logFilterDialog.getShopOpLogVm();
                    Gson gson = GsonHolder.INSTANCE.getGson();
                    // deep copy of the current filter through a JSON round trip
                    GetShopLogReq getShopLogReq = (GetShopLogReq) gson.fromJson(gson.toJson(value),
                            new com.google.gson.reflect.TypeToken<GetShopLogReq>() {}.getType());
                    Logger.Forest log = Logger.INSTANCE;
                    log.tag("ShopOpLogVm");
                    log.debug("apply filter " + getShopLogReq);
                    MultiKindHolder multiKindHolder = shopOpLogVm.getRepo();
                    // The repository holds the JSON copy rather than the LiveData object, so later
                    // edits made in the dialog don't reach the applied filter before the next
                    // apply.
                    multiKindHolder.secondary = getShopLogReq;
                    // Runs after the copy is stored in the repository, so the refresh starts with
                    // the new filter already in place.
                    shopOpLogVm.getAdapter().refresh();
                    // The screen's filter label follows the applied range.
                    shopOpLogVm.publishTimeRange();
                }
                logFilterDialog.dismiss();
                return;
            }
            case 5: {
                MutableLiveData<GetShopLogReq> searchRequest = ((FilterLogVm) logFilterDialog.getViewModel()).getSearchRequest();
                GetShopLogReq value = searchRequest.getValue();
                // Clearing the menu codes also clears the event key, because the event picker
                // opens only under a first resource code.
                if (value != null) {
                    value.setFirstResourceCode(null);
                    value.setSecondResourceCode(null);
                    value.setEventKey(null);
                }
                // setValue runs even on a null or in-place-edited value, so observers are notified
                // of the cleared fields.
                searchRequest.setValue(value);
                return;
            }
            case 6: {
                MutableLiveData<GetShopLogReq> searchRequest = ((FilterLogVm) logFilterDialog.getViewModel()).getSearchRequest();
                GetShopLogReq value = searchRequest.getValue();
                if (value != null) {
                    // Only the event key is cleared; the resource codes and the rest of the filter
                    // stay.
                    value.setEventKey(null);
                }
                searchRequest.setValue(value);
                return;
            }
            case 7: {
                FragmentActivity activity = logFilterDialog.getActivity();
                if (activity != null) {
                    GetShopLogReq value = ((FilterLogVm) logFilterDialog.getViewModel()).getSearchRequest().getValue();
                    String firstCode = value != null ? value.getFirstResourceCode() : null;
                    MultiSelectDialog multiSelectDialog;
                    // With a non-blank first resource code, the picker receives that code and any
                    // second code as menu_data. Otherwise its bundle carries no selection.
                    if (firstCode != null && !StringSearchKt.isBlankText(firstCode)) {
                        String firstResourceCode = value.getFirstResourceCode();
                        ArrayList<String> arrayList = new ArrayList<>();
                        String secondResourceCode = value.getSecondResourceCode();
                        // A missing or blank second code leaves the list empty, and SelectInfo
                        // then holds the first code alone.
                        if (secondResourceCode != null && !StringSearchKt.isBlankText(secondResourceCode)) {
                            String secondResourceCode2 = value.getSecondResourceCode();
                            arrayList.add(secondResourceCode2);
                        }
                        UnitValue unit = UnitValue.INSTANCE;
                        SelectInfo selectInfo = new SelectInfo(firstResourceCode, arrayList);
                        String logToken = logFilterDialog.getLogToken();
                        multiSelectDialog = new MultiSelectDialog();
                        Bundle bundle = BundleUtils.bundleOf(new Pair<>("menu_data", selectInfo));
                        // The log token is added only when it isn't empty; both bundle paths
                        // follow the same rule.
                        if (logToken != null && logToken.length() != 0) {
                            bundle.putString("ep_log_token", logToken);
                        }
                        multiSelectDialog.setArguments(bundle);
                    } else {
                        String logToken = logFilterDialog.getLogToken();
                        multiSelectDialog = new MultiSelectDialog();
                        Bundle bundle = new Bundle(0);
                        if (logToken != null && logToken.length() != 0) {
                            bundle.putString("ep_log_token", logToken);
                        }
                        multiSelectDialog.setArguments(bundle);
                    }
                    // Picker results come back through a CallbackDispatcher built with the dialog
                    // and 14.
                    multiSelectDialog.setCallback(new CallbackDispatcher(logFilterDialog, 14));
                    multiSelectDialog.showFromContext(activity);
                }
                return;
            }
            case 8: {
                FragmentActivity activity = logFilterDialog.getActivity();
                if (activity != null) {
                    GetShopLogReq value = ((FilterLogVm) logFilterDialog.getViewModel()).getSearchRequest().getValue();
                    String firstCode = value != null ? value.getFirstResourceCode() : null;
                    // Without a non-blank first resource code the event picker isn't shown, so the
                    // click does nothing.
                    if (firstCode != null && !StringSearchKt.isBlankText(firstCode)) {
                        ArrayList arrayList = new ArrayList<>();
                        String eventKey = value.getEventKey();
                        // The current event key, if it isn't blank, becomes the single preselected
                        // entry.
                        if (eventKey != null && !StringSearchKt.isBlankText(eventKey)) {
                            String eventKey2 = value.getEventKey();
                            arrayList.add(eventKey2);
                        }
                        UnitValue unit = UnitValue.INSTANCE;
                        String firstResourceCode = value.getFirstResourceCode();
                        String secondResourceCode = value.getSecondResourceCode();
                        String logToken = logFilterDialog.getLogToken();
                        LogFilterSelectCallback selectCallback = new LogFilterSelectCallback(logFilterDialog, 0);
                        // Same single-choice setup as the type picker, with the first and second
                        // codes and the log token added to the event config.
                        SelectEventConfig selectEventConfig = new SelectEventConfig();
                        selectEventConfig.setHideCancel(true);
                        selectEventConfig.setShowSearch(false);
                        selectEventConfig.setMax(1);
                        selectEventConfig.setFirstCode(firstResourceCode);
                        selectEventConfig.setSecondCode(secondResourceCode);
                        selectEventConfig.setEpToken(logToken);
                        SelectEventDialog selectEventDialog = new SelectEventDialog(selectEventConfig, arrayList);
                        selectEventDialog.setResultCallback(new SelectResultAdapter<>(selectCallback, 23));
                        selectEventDialog.showFromContext(activity);
                    }
                }
                return;
            }
            // Start-time picker: it mirrors kind 1 but presets the start time, uses the start-time
            // title and passes 1 to FilterDateCallback.
            default: {
                GetShopLogReq value = ((FilterLogVm) logFilterDialog.getViewModel()).getSearchRequest().getValue();
                Pair<Date, Date> timeIntervel = value != null ? value.getTimeIntervel() : null;
                CommonDatePickerDialog.DateMode dateMode = CommonDatePickerDialog.DateMode.YYYY_MM_DD;
                Long startTime = value != null ? value.getStartTime() : null;
                Date date = startTime != null ? new Date(startTime.longValue()) : null;
                Date first = timeIntervel != null ? timeIntervel.getFirst() : null;
                Date second = timeIntervel != null ? timeIntervel.getSecond() : null;
                CommonDatePickerDialog.DatePickerFactory.INSTANCE.newInstance(dateMode, date, first, second,
                        AppContextHolder.getAppContext().getString(R.string.shop_log_detail_start_time),
                        AppContextHolder.getAppContext().getString(R.string.Common_Confirm),
                        new FilterDateCallback(logFilterDialog, 1)).showFromContext(logFilterDialog.requireActivity());
                return;
            }
        }
    }
}
