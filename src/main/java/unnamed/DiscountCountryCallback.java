/*
 * Handles callbacks for the discount country selection screen. kind picks the branch, the same
 * DiscountSelectCountryFragment is always the subject, and every branch returns Unit. Kind 0
 * applies a confirmed country type. Kind 1 handles a type click and may open the country picker.
 * Kind 2 loads a fetched country list. Kind 3 maps a UiState onto the state layout. Any other kind
 * merges a picker result. Kind 1 creates a kind 4 instance as the picker's result handler, so the
 * picker's output flows back into selectedCountries through the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.baseui.UiState;
import com.eltator.common.model.Country;
import com.eltator.common.ui.list.select.SelectConfig;
import com.eltator.common.ui.select.SelectResult;
import com.eltator.common.ui.select.country.SelectCountryDialog;
import com.eltator.discount.databinding.DiscountSelectCountryFragmentBinding;
import com.eltator.discount.ui.DiscountSelectCountryFragment;
import com.eltator.discount.ui.model.DiscountCountryType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class DiscountCountryCallback implements Function1 {
    public final int kind;
    public final DiscountSelectCountryFragment fragment;

    public DiscountCountryCallback(
            DiscountSelectCountryFragment discountSelectCountryFragment,
            int kind) {
        this.kind = kind;
        this.fragment = discountSelectCountryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DiscountSelectCountryFragment discountSelectCountryFragment = this.fragment;
        switch (kind) {
            case 0:
                DiscountCountryType typeToApply = (DiscountCountryType) obj;
                // The selection is marked confirmed before the type is applied. Only LOCATION is
                // kept as is; every other type is applied as ALL.
                discountSelectCountryFragment.selectionConfirmed = true;
                switch (typeToApply) {
                    case LOCATION:
                        discountSelectCountryFragment.selectCountryType(DiscountCountryType.LOCATION);
                        break;
                    default:
                        discountSelectCountryFragment.selectCountryType(DiscountCountryType.ALL);
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                DiscountCountryType clickedType = (DiscountCountryType) obj;
                discountSelectCountryFragment.selectionConfirmed = true;
                switch (clickedType) {
                    // LOCATION opens a country picker without a cancel button and with a search
                    // hint, preselected with the countries already chosen. Any other type shows
                    // all countries without opening a dialog.
                    case LOCATION:
                        Context context = discountSelectCountryFragment.requireContext();
                        SelectConfig selectConfig = new SelectConfig();
                        selectConfig.setHideCancel(true);
                        selectConfig.setSearchHint(discountSelectCountryFragment.getString(R.string.common_search_country));
                        Unit unit = Unit.INSTANCE;
                        // The preselection is built from country codes in list order. Example:
                        // chosen countries with codes US and DE give ["US", "DE"].
                        ArrayList<Country> countries = discountSelectCountryFragment.selectedCountries;
                        ArrayList countryCodes = new ArrayList(CollectionUtils.sizeOrDefault(countries));
                        Iterator<Country> it = countries.iterator();
                        while (it.hasNext()) {
                            countryCodes.add(((Country) it.next()).getCountryCode());
                        }
                        // This kind 4 instance takes the picker's SelectResult in the default
                        // branch below, updates selectedCountries and redraws.
                        DiscountCountryCallback resultCallback = new DiscountCountryCallback(discountSelectCountryFragment, 4);
                        DispatchFunction cancelCallback = new DispatchFunction(24);
                        SelectCountryDialog selectCountryDialog = new SelectCountryDialog(selectConfig, countryCodes);
                        selectCountryDialog.onResult = resultCallback;
                        selectCountryDialog.onCancel = cancelCallback;
                        selectCountryDialog.onDismiss = null;
                        selectCountryDialog.show(context);
                        break;
                    default:
                        discountSelectCountryFragment.renderAllCountries();
                        break;
                }
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                ArrayList<Country> loadedCountries = discountSelectCountryFragment.selectedCountries;
                loadedCountries.clear();
                // The old selection is cleared before this check, so a null result leaves the
                // selection empty rather than unchanged.
                if (list == null) {
                    list = (List) EmptyList.INSTANCE;
                }
                loadedCountries.addAll(list);
                // What gets drawn depends on the type already selected, not on the loaded list.
                // LOCATION shows only the selected countries; any other type shows all.
                switch (discountSelectCountryFragment.selectedType) {
                    case LOCATION:
                        discountSelectCountryFragment.renderSelectedCountries();
                        break;
                    default:
                        discountSelectCountryFragment.renderAllCountries();
                        break;
                }
                return Unit.INSTANCE;
            case 3:
                UiState uiState = (UiState) obj;
                // A null state maps to -1, which matches no branch, so the layout is left as it
                // was. Index 1 sets view state 3 and index 2 sets 0. Index 3 sets 1 and, if the
                // layout contains a retry button, shows it and binds its click.
                int stateIndex = uiState == null ? -1 : DiscountSelectCountryFragment.WhenMappings.$SwitchMap$com$eltator$baseui$UiState[uiState.ordinal()];
                if (stateIndex != 1) {
                    if (stateIndex != 2) {
                        if (stateIndex == 3) {
                            ((DiscountSelectCountryFragmentBinding) discountSelectCountryFragment.getBinding()).stateLayout.setViewState(1);
                            View retryButton = ((DiscountSelectCountryFragmentBinding) discountSelectCountryFragment.getBinding()).stateLayout.findViewById(R.id.btn_retry);
                            if (retryButton != null) {
                                retryButton.setVisibility(0);
                                ViewClickBinder.bind(retryButton, new DateConfirmClickListener(discountSelectCountryFragment, 5));
                            }
                        }
                    } else {
                        ((DiscountSelectCountryFragmentBinding) discountSelectCountryFragment.getBinding()).stateLayout.setViewState(0);
                    }
                } else {
                    ((DiscountSelectCountryFragmentBinding) discountSelectCountryFragment.getBinding()).stateLayout.setViewState(3);
                }
                return Unit.INSTANCE;
            default:
                SelectResult selectResult = (SelectResult) obj;
                ArrayList<Country> currentCountries = discountSelectCountryFragment.selectedCountries;
                // First removes each current country whose code is among the deleted ids, using
                // the iterator's remove so the list can change while being walked. Then appends
                // the added items. Example: current US, DE with deleted {DE} and added FR gives
                // US, FR.
                Iterator<Country> iterator = currentCountries.iterator();
                while (iterator.hasNext()) {
                    if (selectResult.getDeletedIds().contains(iterator.next().getCountryCode())) {
                        iterator.remove();
                    }
                }
                currentCountries.addAll(selectResult.getAddedItems());
                discountSelectCountryFragment.renderSelectedCountries();
                return Unit.INSTANCE;
        }
    }
}
