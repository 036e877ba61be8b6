/*
 * Single Function1 callback whose kind picks how it reacts to a value pushed for a
 * CommonAddressFragment: a UI state, a province, country or city choice, a template field list, or
 * any other kind as a district choice. Choosing a level clears every level below it. Country
 * clears province, city and district, province clears city and district, and city clears district.
 * The fragment's pendingCallback then runs if one is set. A country change also asks the view
 * model to load that country's address template. Kind 4 rebuilds contentLayout with one inflated
 * row per template property.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eltator.baseui.UiState;
import com.eltator.common.databinding.CommonAddressCountryEditBinding;
import com.eltator.common.databinding.CommonAddressEditBinding;
import com.eltator.common.databinding.CommonAddressFragmentBinding;
import com.eltator.common.model.AddressNodeResponseDTO;
import com.eltator.common.model.Country;
import com.eltator.common.model.EcAddrTmplInfoDTO;
import com.eltator.common.ui.address.CommonAddressFragment;

import java.util.List;

public final class CommonAddressFragmentObserver implements Function1 {
    public final int kind;
    public final CommonAddressFragment fragment;

    public CommonAddressFragmentObserver(CommonAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Row built for the current prop; it stays null for interaction types other than 1 and 2,
        // so no row is added for them.
        LinearLayout layout;
        Unit trusted = Unit.INSTANCE;
        // Kind 0 handles UI state, 1 province, 2 country, 3 city, 4 template fields, and any other
        // value a district.
        switch (this.kind) {
            case 0:
                UiState uiState = (UiState) value;
                // Maps CONTENT to view state 0, ERROR to 1, EMPTY to 2 and LOADING to 3; any other
                // state, including null, leaves the layout as it is.
                if (uiState != UiState.CONTENT) {
                    if (uiState != UiState.ERROR) {
                        if (uiState != UiState.EMPTY) {
                            if (uiState == UiState.LOADING) {
                                fragment.getBinding().stateLayout.setViewState(3);
                            }
                        } else {
                            fragment.getBinding().stateLayout.setViewState(2);
                        }
                    } else {
                        fragment.getBinding().stateLayout.setViewState(1);
                        // The retry button is looked up inside the state layout; when it is
                        // absent, the error state shows without a click handler.
                        View findViewById = fragment.getBinding().stateLayout.findViewById(com.eltator.admin.R.id.btn_retry);
                        if (findViewById != null) {
                            findViewById.setVisibility(View.VISIBLE);
                            ViewClickBinder.bind(findViewById, new ClickDispatcher4(fragment, 17));
                        }
                    }
                } else {
                    fragment.getBinding().stateLayout.setViewState(0);
                }
                return trusted;
            case 1:
                // A new province makes any earlier city and district stale, so both are cleared
                // before the callback runs.
                fragment.setProvinceNode((AddressNodeResponseDTO) value);
                fragment.setCityNode(null);
                fragment.setDistrictNode(null);
                // pendingCallback is read from the fragment at call time; when it is null, nothing
                // more happens for this selection.
                Function0<Unit> function0 = fragment.pendingCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                return trusted;
            case 2:
                Country country = (Country) value;
                CommonAddressFragment commonAddressFragment = fragment;
                // Changing country resets the whole hierarchy below it before the callback runs.
                commonAddressFragment.setCountry(country);
                commonAddressFragment.setProvinceNode(null);
                commonAddressFragment.setCityNode(null);
                commonAddressFragment.setDistrictNode(null);
                Function0<Unit> function02 = fragment.pendingCallback;
                if (function02 != null) {
                    function02.invoke();
                }
                // The template reload runs after the callback and reads the country's code, so
                // country must be non-null here; null is passed as the second argument.
                fragment.getViewModel().loadAddressTemplate(country.getCountryCode(), null);
                return trusted;
            case 3:
                // A new city clears only the district and keeps the current province.
                fragment.setCityNode((AddressNodeResponseDTO) value);
                fragment.setDistrictNode(null);
                Function0<Unit> function03 = fragment.pendingCallback;
                if (function03 != null) {
                    function03.invoke();
                }
                return trusted;
            case 4:
                List<EcAddrTmplInfoDTO.Prop> list = (List) value;
                // Existing rows are removed first, so each delivery rebuilds the form from
                // scratch; an empty list leaves the form blank.
                fragment.getBinding().contentLayout.removeAllViews();
                for (EcAddrTmplInfoDTO.Prop prop : list) {
                    // The inflater comes from contentLayout's own context.
                    LayoutInflater fromLayoutInflater = LayoutInflater.from(fragment.getBinding().contentLayout.getContext());
                    CommonAddressFragment commonAddressFragment2 = fragment;
                    int interactionType = prop.getInteractionType();
                    // 1: value chosen from a picker, 2: free text input
                    if (interactionType == 1) {
                        // The picker row is inflated without attaching it, and it is added to
                        // contentLayout only after setup.
                        CommonAddressCountryEditBinding countryEditBinding = CommonAddressCountryEditBinding.inflate(fromLayoutInflater, commonAddressFragment2.getBinding().contentLayout, false);
                        LinearLayout root = countryEditBinding.getRoot();
                        // The row root carries the prop, its edit field and its error view under
                        // fixed tag ids.
                        root.setTag(com.eltator.admin.R.id.common_address_tag_id_prop, prop);
                        root.setTag(com.eltator.admin.R.id.common_address_tag_id_prop_tv, countryEditBinding.editText);
                        root.setTag(com.eltator.admin.R.id.common_address_tag_id_prop_error_tv, countryEditBinding.errorTips);
                        countryEditBinding.title.setText(prop.getTitle());
                        countryEditBinding.editText.setHint(prop.getPlaceholder());
                        // The error text is preset to the prop's remind copy, whether or not it is
                        // shown.
                        countryEditBinding.errorTips.setText(prop.getRemindCopywriter());
                        // Only these four keys get a prefilled value and a click handler. Each
                        // prefill is the current selection's locale name, or null text when
                        // nothing is selected, and a picker row with any other key gets neither.
                        switch (prop.getPropKey()) {
                            case "province":
                                AddressNodeResponseDTO provinceNode = commonAddressFragment2.provinceNode;
                                countryEditBinding.editText.setText(provinceNode != null ? provinceNode.getNameWithLocale() : null);
                                ViewClickBinder.bind(countryEditBinding.editText, new CountryPickerClickListener(commonAddressFragment2, prop));
                                break;
                            case "city":
                                AddressNodeResponseDTO cityNode = commonAddressFragment2.cityNode;
                                countryEditBinding.editText.setText(cityNode != null ? cityNode.getNameWithLocale() : null);
                                // City and district pass the row binding along with codes 2 and 3;
                                // province and country use the other two
                                // CountryPickerClickListener constructors.
                                ViewClickBinder.bind(countryEditBinding.editText, new CountryPickerClickListener(commonAddressFragment2, countryEditBinding, prop, 2));
                                break;
                            case "district":
                                AddressNodeResponseDTO districtNode = commonAddressFragment2.districtNode;
                                countryEditBinding.editText.setText(districtNode != null ? districtNode.getNameWithLocale() : null);
                                ViewClickBinder.bind(countryEditBinding.editText, new CountryPickerClickListener(commonAddressFragment2, countryEditBinding, prop, 3));
                                break;
                            case "country":
                                Country selectedCountry = commonAddressFragment2.selectedCountry;
                                countryEditBinding.editText.setText(selectedCountry != null ? selectedCountry.getNameWithLocale() : null);
                                ViewClickBinder.bind(countryEditBinding.editText, new CountryPickerClickListener(prop, commonAddressFragment2));
                                break;
                        }
                        layout = root;
                    } else if (interactionType != 2) {
                        // For example, interaction type 3 reaches this branch and contributes no
                        // row.
                        layout = null;
                    } else {
                        CommonAddressEditBinding editBinding = CommonAddressEditBinding.inflate(fromLayoutInflater, commonAddressFragment2.getBinding().contentLayout, false);
                        LinearLayout root2 = editBinding.getRoot();
                        root2.setTag(com.eltator.admin.R.id.common_address_tag_id_prop, prop);
                        root2.setTag(com.eltator.admin.R.id.common_address_tag_id_prop_tv, editBinding.editText);
                        root2.setTag(com.eltator.admin.R.id.common_address_tag_id_prop_error_tv, editBinding.errorTips);
                        editBinding.title.setText(prop.getTitle());
                        editBinding.editText.setHint(prop.getPlaceholder());
                        editBinding.errorTips.setText(prop.getRemindCopywriter());
                        // The text row is prefilled from initialValues by prop key; a missing key
                        // yields null text.
                        editBinding.editText.setText(commonAddressFragment2.initialValues.get(prop.getPropKey()));
                        // Names and company are limited to 64 characters, mobile gets the phone
                        // input type with no length limit, address lines get 255, and region and
                        // country keys get 64. Other keys keep the default input.
                        switch (prop.getPropKey()) {
                            case "lastName":
                            case "name":
                            case "firstName":
                            case "company":
                                editBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
                                break;
                            case "mobile":
                                editBinding.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                                break;
                            case "address1":
                            case "address2":
                                editBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
                                break;
                            case "province":
                            case "city":
                            case "district":
                            case "country":
                                editBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
                                break;
                        }
                        // Each text change is reported through TextWatcherAction with code 0 for
                        // this prop.
                        editBinding.editText.addTextChangedListener(new TextWatcherAction(0, commonAddressFragment2, prop));
                        layout = root2;
                    }
                    // Rows are appended in list order, so the form follows the template's
                    // ordering.
                    if (layout != null) {
                        fragment.getBinding().contentLayout.addView(layout);
                    }
                }
                return trusted;
            default:
                // The district is the lowest level, so nothing is cleared before the callback
                // runs.
                fragment.setDistrictNode((AddressNodeResponseDTO) value);
                Function0<Unit> function04 = fragment.pendingCallback;
                if (function04 != null) {
                    function04.invoke();
                }
                return trusted;
        }
    }
}
