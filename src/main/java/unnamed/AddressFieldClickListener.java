/*
 * Opens a CountrySelectDialog for one level of a customer address form, chosen by kind: 0
 * district, 1 country, 2 province, any other value city. onClick reads the country, province, city
 * and district already picked on the fragment and refuses to open when a parent level is missing.
 * Otherwise it passes the selector type, field title and current code to the dialog through its
 * argument Bundle. The clicked view stays selected while the dialog is open and the dialog's
 * dismiss listener clears it. The chosen item goes back to the fragment through an
 * AddressCallback2 built with a per-level code.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.common.model.AddressNodeResponseDTO;
import com.eltator.common.model.Country;
import com.eltator.common.model.EcAddrTmplInfoDTO;
import com.eltator.common.ui.AddressSelection;
import com.eltator.common.ui.CountrySelectDialog;
import com.eltator.customer.databinding.CustomerFragmentAddressDetailEditCountryBinding;
import com.eltator.customer.ui.CustomerAddressDetailFragment;

// Click listener: opens the selector for one address level (district, country, province or city)
public final class AddressFieldClickListener implements View.OnClickListener {

    public final CustomerAddressDetailFragment fragment;
    public final EcAddrTmplInfoDTO.Prop prop;
    /**
     * Selects the switch branch in onClick; the first two constructors fix it at 1 and 2, and the
     * third takes it from the caller.
     */
    public final int kind;

    /**
     * Fixed to kind 1, the country selector; only the argument order tells this constructor apart
     * from the next one.
     */
    public AddressFieldClickListener(EcAddrTmplInfoDTO.Prop prop, CustomerAddressDetailFragment fragment) {
        this.kind = 1;
        this.prop = prop;
        this.fragment = fragment;
    }

    /**
     * Fixed to kind 2, the province selector.
     */
    public AddressFieldClickListener(CustomerAddressDetailFragment fragment, EcAddrTmplInfoDTO.Prop prop) {
        this.kind = 2;
        this.fragment = fragment;
        this.prop = prop;
    }

    /**
     * Lets the caller pick any kind, including 0 for districts and 3 or more for cities.
     */
    public AddressFieldClickListener(CustomerAddressDetailFragment fragment,
            CustomerFragmentAddressDetailEditCountryBinding binding, EcAddrTmplInfoDTO.Prop prop, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.prop = prop;
    }

    @Override
    public final void onClick(View v) {
        CustomerAddressDetailFragment f = this.fragment;
        EcAddrTmplInfoDTO.Prop prop = this.prop;

        Parcelable selectionType;
        String title;
        String selectedValueCode;
        kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback;
        AddressCallback2 selectCallback;
        String dialogTag;

        // Each branch fills the six locals and breaks to the shared dialog code below; a return
        // instead leaves without opening anything.
        switch (kind) {
            case 0: {
                // Districts need a country, a province and, except for Malaysia, a city; with no
                // country the click does nothing and shows no toast.
                Country selectedCountry = f.country;
                if (selectedCountry != null) {
                    AddressNodeResponseDTO selectedProvince = f.province;
                    if (selectedProvince == null) {
                        // The toast names the missing field by the title of the province form
                        // item's Prop; if that item or its Prop is not found, the title passed is
                        // null.
                        String fieldTitle = null;
                        View fieldView = f.findFormItem("province");
                        if (fieldView != null) {
                            EcAddrTmplInfoDTO.Prop fieldProp = f.getPropFromView(fieldView);
                            if (fieldProp != null) {
                                fieldTitle = fieldProp.getTitle();
                            }
                        }
                        ToastUtils.show(f.getString(R.string.Message_selectFirst, fieldTitle));
                        return;
                    }
                    // Special case: Malaysia
                    AddressNodeResponseDTO cityForLookup;
                    // For country code MY, in any letter case, a node built from the country code
                    // replaces the chosen city, so districts open without a city being picked.
                    if ("MY".equalsIgnoreCase(selectedCountry.getCountryCode())) {
                        cityForLookup = new AddressNodeResponseDTO("MY", "", "", null);
                    } else {
                        cityForLookup = f.city;
                        if (cityForLookup == null) {
                            String fieldTitle = null;
                            View fieldView = f.findFormItem("city");
                            if (fieldView != null) {
                                EcAddrTmplInfoDTO.Prop fieldProp = f.getPropFromView(fieldView);
                                if (fieldProp != null) {
                                    fieldTitle = fieldProp.getTitle();
                                }
                            }
                            ToastUtils.show(f.getString(R.string.Message_selectFirst, fieldTitle));
                            return;
                        }
                    }
                    // The view is marked selected only after every check has passed, so a refused
                    // click leaves it unchanged.
                    v.setSelected(true);
                    selectionType = new AddressSelection.ThreePartAddress(
                            selectedCountry.getCountryCode(), selectedProvince.getCode(), cityForLookup.getCode());
                    title = prop.getTitle();
                    AddressNodeResponseDTO currentDistrict = f.district;
                    // The current district's code is sent along with the selector type; it is null
                    // when no district is chosen yet.
                    selectedValueCode = currentDistrict != null ? currentDistrict.getCode() : null;
                    dismissCallback = () -> { v.setSelected(false); return kotlin.Unit.INSTANCE; };
                    selectCallback = new AddressCallback2(f, 1);
                    dialogTag = "toChooseDistrict";
                    break;
                }
                return;
            }
            // The country selector has no prerequisite, so this branch always opens the dialog.
            case 1: {
                v.setSelected(true);
                selectionType = AddressSelection.CountrySelection.INSTANCE;
                title = prop.getTitle();
                Country savedCountry = f.country;
                selectedValueCode = savedCountry != null ? savedCountry.getCountryCode() : null;
                dismissCallback = () -> { v.setSelected(false); return kotlin.Unit.INSTANCE; };
                selectCallback = new AddressCallback2(f, 3);
                dialogTag = "toChooseCountry";
                break;
            }
            case 2: {
                // Provinces need only a country; with none the click returns silently.
                Country countryRef = f.country;
                if (countryRef != null) {
                    v.setSelected(true);
                    selectionType = new AddressSelection.OnePartAddress(countryRef.getCountryCode());
                    title = prop.getTitle();
                    AddressNodeResponseDTO selectedProvince = f.province;
                    selectedValueCode = selectedProvince != null ? selectedProvince.getCode() : null;
                    dismissCallback = () -> { v.setSelected(false); return kotlin.Unit.INSTANCE; };
                    selectCallback = new AddressCallback2(f, 4);
                    dialogTag = "toChooseProvince";
                    break;
                }
                return;
            }
            default: {
                // Cities (kind 3 or any value other than 0, 1 and 2) need a country and a
                // province; a missing province gets the same select-first toast as the district
                // branch.
                Country selectedCountry = f.country;
                if (selectedCountry != null) {
                    AddressNodeResponseDTO selectedProvince = f.province;
                    if (selectedProvince == null) {
                        String fieldTitle = null;
                        View fieldView = f.findFormItem("province");
                        if (fieldView != null) {
                            EcAddrTmplInfoDTO.Prop fieldProp = f.getPropFromView(fieldView);
                            if (fieldProp != null) {
                                fieldTitle = fieldProp.getTitle();
                            }
                        }
                        ToastUtils.show(f.getString(R.string.Message_selectFirst, fieldTitle));
                        return;
                    }
                    v.setSelected(true);
                    selectionType = new AddressSelection.TwoPartAddress(
                            selectedCountry.getCountryCode(), selectedProvince.getCode());
                    title = prop.getTitle();
                    AddressNodeResponseDTO selectedCity = f.city;
                    selectedValueCode = selectedCity != null ? selectedCity.getCode() : null;
                    dismissCallback = () -> { v.setSelected(false); return kotlin.Unit.INSTANCE; };
                    selectCallback = new AddressCallback2(f, 2);
                    dialogTag = "toChooseCity";
                    break;
                }
                return;
            }
        }
        // The selector type, title and current code travel to the dialog in its arguments Bundle
        // under these keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("type", selectionType);
        bundle.putString("typeTitle", title);
        bundle.putString("selectedCode", selectedValueCode);
        CountrySelectDialog dialog = new CountrySelectDialog();
        dialog.setArguments(bundle);
        dialog.setDismissListener(dismissCallback);
        dialog.setSelectListener(selectCallback);
        // The dialog is shown through the parent fragment manager with a per-level tag, such as
        // toChooseCity for the city branch.
        dialog.show(f.getParentFragmentManager(), dialogTag);
    }
}
