/*
 * A single Function1 serves eight roles on a customer selection screen, chosen by kind. Kinds 1 to
 * 3 replace the selected customers, groups or levels, and redraw only if that type is shown and
 * the view model state is CONTENT. Kind 4 maps a UiState onto the state layout, and kind 5
 * switches the selection type. Kind 6 opens a selection dialog. Kind 0 and the default branch
 * merge a dialog's SelectResult into the groups or the customers. Kind 6 creates observers of
 * kinds 7 and 0 as the dialogs' result callbacks, which closes this loop.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.baseui.UiState;
import com.eltator.common.ui.list.select.SelectConfig;
import com.eltator.common.ui.select.SelectResult;
import com.eltator.customer.api.model.ListCustomerVo;
import com.eltator.customer.api.select.SelectCustomerDialog;
import com.eltator.discount.api.model.CouponGroup;
import com.eltator.discount.api.select.SelectCouponGroupDialog;
import com.eltator.discount.databinding.DiscountSelectCustomerFragmentBinding;
import com.eltator.discount.ui.DiscountSelectCustomerFragment;
import com.eltator.discount.ui.model.DiscountCustomerType;
import com.eltator.discount.ui.vm.DiscountSelectCustomerVM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class DiscountSelectCustomerObserver implements Function1 {
    public final int kind;
    public final DiscountSelectCustomerFragment fragment;

    public DiscountSelectCustomerObserver(DiscountSelectCustomerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                SelectResult sel = (SelectResult) object;
                sel.getClass();
                // The Iterator lets deleted groups be removed during the loop. Matching is by
                // search save code against the deleted ids.
                Iterator groupIterator = fragment.selectedGroups.iterator();
                while (groupIterator.hasNext()) {
                    Object obj = groupIterator.next();
                    // A null entry in the selection throws here.
                    obj.getClass();
                    if (kotlin.collections.CollectionsKt.contains(sel.getDeletedIds(), ((CouponGroup) obj).getSearchSaveCode())) {
                        groupIterator.remove();
                    }
                }
                // Added items go to the front in their own order. Example: selected [A, B, C],
                // deleted [B] and added [D, E] gives [D, E, A, C].
                fragment.selectedGroups.addAll(0, sel.getAddedItems());
                fragment.showCustomerGroups();
                return Unit.INSTANCE;
            case 1:
                List customers = (List) object;
                // The selection is cleared and then refilled, so it is replaced rather than
                // appended. A null list leaves it empty, because EmptyList is added instead.
                fragment.selectedCustomers.clear();
                ArrayList customerList = fragment.selectedCustomers;
                if (customers == null) {
                    customers = EmptyList.INSTANCE;
                }
                customerList.addAll(customers);
                // A redraw happens only when customers are the active type and the state is
                // CONTENT. Data arriving during loading, or for another type, is drawn later by
                // the CONTENT branch of kind 4.
                if (fragment.selectType == DiscountCustomerType.CUSTOMER) {
                    if (((DiscountSelectCustomerVM) fragment.getViewModel()).stateCopy.getValue() == UiState.CONTENT) {
                        fragment.showCustomers();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                List groups = (List) object;
                fragment.selectedGroups.clear();
                ArrayList groupList = fragment.selectedGroups;
                if (groups == null) {
                    groups = EmptyList.INSTANCE;
                }
                groupList.addAll(groups);
                if (fragment.selectType == DiscountCustomerType.CUSTOMER_GROUP) {
                    if (((DiscountSelectCustomerVM) fragment.getViewModel()).stateCopy.getValue() == UiState.CONTENT) {
                        fragment.showCustomerGroups();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                List levels = (List) object;
                fragment.selectedLevels.clear();
                ArrayList levelList = fragment.selectedLevels;
                if (levels == null) {
                    levels = EmptyList.INSTANCE;
                }
                levelList.addAll(levels);
                if (fragment.selectType == DiscountCustomerType.CUSTOMER_LEVEL) {
                    if (((DiscountSelectCustomerVM) fragment.getViewModel()).stateCopy.getValue() == UiState.CONTENT) {
                        fragment.showCustomerLevels();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                UiState state = (UiState) object;
                if (state != null) {
                    // A UiState is cast from the argument, and a null state changes nothing. Any
                    // value that the switch map turns into something other than 1, 2 or 3 also
                    // leaves the layout unchanged.
                    switch (DiscountSelectCustomerFragment.EnumSwitchMaps.$SwitchMap$com$eltator$baseui$UiState[state.ordinal()]) {
                        case 1:
                            ((DiscountSelectCustomerFragmentBinding) fragment.getBinding()).stateLayout.setViewState(3);
                            break;
                        case 2:
                            ((DiscountSelectCustomerFragmentBinding) fragment.getBinding()).stateLayout.setViewState(0);
                            // After the content view is shown, the list for the current selectType
                            // is drawn. ALL, and any other type, falls to showAllItems.
                            switch (fragment.selectType) {
                                case CUSTOMER:
                                    fragment.showCustomers();
                                    break;
                                case CUSTOMER_GROUP:
                                    fragment.showCustomerGroups();
                                    break;
                                case CUSTOMER_LEVEL:
                                    fragment.showCustomerLevels();
                                    break;
                                default:
                                    fragment.showAllItems();
                                    break;
                            }
                            break;
                        case 3:
                            ((DiscountSelectCustomerFragmentBinding) fragment.getBinding()).stateLayout.setViewState(1);
                            View view = ((DiscountSelectCustomerFragmentBinding) fragment.getBinding()).stateLayout.findViewById(R.id.btn_retry);
                            // The retry button is looked up on each error and is shown and bound
                            // only if it exists. It is bound to a DateConfirmClickListener of kind
                            // 6.
                            if (view != null) {
                                view.setVisibility(0);
                                ViewClickBinder.bind(view, new DateConfirmClickListener(fragment, 6));
                            }
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 5:
                DiscountCustomerType it = (DiscountCustomerType) object;
                it.getClass();
                // submitted is set before the type changes. Customer, group and level map to
                // themselves, and every other value becomes ALL.
                fragment.submitted = true;
                switch (it) {
                    case CUSTOMER:
                        fragment.changeSelectType(DiscountCustomerType.CUSTOMER);
                        break;
                    case CUSTOMER_GROUP:
                        fragment.changeSelectType(DiscountCustomerType.CUSTOMER_GROUP);
                        break;
                    case CUSTOMER_LEVEL:
                        fragment.changeSelectType(DiscountCustomerType.CUSTOMER_LEVEL);
                        break;
                    default:
                        fragment.changeSelectType(DiscountCustomerType.ALL);
                        break;
                }
                return Unit.INSTANCE;
            case 6:
                DiscountCustomerType clickedType = (DiscountCustomerType) object;
                clickedType.getClass();
                fragment.submitted = true;
                switch (clickedType) {
                    case CUSTOMER:
                        // The customer dialog offers select all, hides cancel, and shows the
                        // customer search hint.
                        Context context = fragment.requireContext();
                        SelectConfig customerConfig = new SelectConfig();
                        customerConfig.setShowSelectAll(true);
                        customerConfig.setHideCancel(true);
                        customerConfig.setSearchHint(fragment.getString(R.string.customer_designated_search_hint));
                        ArrayList<ListCustomerVo> chosenCustomers = fragment.selectedCustomers;
                        // 已选客户的ID列表，空ID记为空字符串
                        ArrayList customerIds = new ArrayList<>(CollectionSizes.initialCapacity(chosenCustomers));
                        for (ListCustomerVo vo : chosenCustomers) {
                            String id = vo.getId();
                            if (id == null) {
                                id = "";
                            }
                            customerIds.add(id);
                        }
                        // The kind 7 result observer falls to the default branch, which merges the
                        // result into selectedCustomers. No count callback is set, and a
                        // DiscountBackDialogAction of kind 1 handles selection.
                        DiscountSelectCustomerObserver resultObserver = new DiscountSelectCustomerObserver(fragment, 7);
                        DiscountBackDialogAction selectAction = new DiscountBackDialogAction(fragment, 1);
                        SelectCustomerDialog customerDialog = new SelectCustomerDialog(customerConfig, customerIds);
                        customerDialog.resultCallback = resultObserver;
                        customerDialog.countCallback = null;
                        customerDialog.selectCallback = selectAction;
                        customerDialog.showFromContext(context);
                        break;
                    case CUSTOMER_GROUP:
                        Context groupContext = fragment.requireContext();
                        SelectConfig groupConfig = new SelectConfig();
                        groupConfig.setShowSelectAll(true);
                        groupConfig.setHideCancel(true);
                        groupConfig.setSearchHint(fragment.getString(R.string.customer_group_designated_search_hint));
                        ArrayList<CouponGroup> chosenGroups = fragment.selectedGroups;
                        // The chosen groups are passed in as their search save codes, with null
                        // codes written as empty strings.
                        ArrayList groupCodes = new ArrayList<>(CollectionSizes.initialCapacity(chosenGroups));
                        for (CouponGroup group : chosenGroups) {
                            String searchCode = group.getSearchSaveCode();
                            if (searchCode == null) {
                                searchCode = "";
                            }
                            groupCodes.add(searchCode);
                        }
                        // Results come back to kind 0, which merges them into selectedGroups. The
                        // group dialog uses a DiscountBackDialogAction of kind 0.
                        DiscountSelectCustomerObserver groupResultObserver = new DiscountSelectCustomerObserver(fragment, 0);
                        DiscountBackDialogAction groupSelectAction = new DiscountBackDialogAction(fragment, 0);
                        SelectCouponGroupDialog groupDialog = new SelectCouponGroupDialog(groupConfig, groupCodes);
                        groupDialog.resultCallback = groupResultObserver;
                        groupDialog.countCallback = null;
                        groupDialog.selectCallback = groupSelectAction;
                        groupDialog.showFromContext(groupContext);
                        break;
                    case CUSTOMER_LEVEL:
                        // Levels and every other type open no dialog and only redraw.
                        fragment.showCustomerLevels();
                        break;
                    default:
                        fragment.showAllItems();
                        break;
                }
                return Unit.INSTANCE;
            default:
                // Results are matched by customer id, the added customers are placed at the front,
                // and showCustomers runs whatever the current selectType is. Example: selected [A,
                // B], deleted [A] and added [C] gives [C, B].
                SelectResult selected = (SelectResult) object;
                selected.getClass();
                // 遍历已选列表
                Iterator customerIterator = fragment.selectedCustomers.iterator();
                while (customerIterator.hasNext()) {
                    Object obj = customerIterator.next();
                    obj.getClass();
                    // 如果该用户被删除则移除
                    ListCustomerVo customer = (ListCustomerVo) obj;
                    if (kotlin.collections.CollectionsKt.contains(selected.getDeletedIds(), customer.getId())) {
                        // 移除用户
                        customerIterator.remove();
                    }
                }
                fragment.selectedCustomers.addAll(0, selected.getAddedItems());
                fragment.showCustomers();
                return Unit.INSTANCE;
        }
    }
}
