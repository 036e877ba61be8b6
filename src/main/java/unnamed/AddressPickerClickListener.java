/*
 * Shows a picker dialog for one level of a draft address (province, city, district or country)
 * when a field is clicked. The integer kind picks the level, and each level first checks that the
 * levels above it are already set on the fragment. When a level above is missing, it shows a
 * "select first" message naming that field instead of opening the picker. When the checks pass, it
 * marks the clicked view selected and builds a Bundle with the request, the field title and the
 * current code. It then shows a CountrySelectDialog with dismiss and select callbacks on the
 * fragment's host FragmentManager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.common.model.AddressNodeResponseDTO;
import com.eltator.common.model.Country;
import com.eltator.common.model.EcAddrTmplInfoDTO;
import com.eltator.common.ui.AddressSelection;
import com.eltator.common.ui.CountrySelectDialog;
import com.eltator.order.databinding.OrderFragmentAddressDetailEditCountryBinding;
import com.eltator.order.ui.dialog.DraftAddressDetailFragment;

/**
 * Opens the address level picker (province, city, district or country) for a field.
 */
public final class AddressPickerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is province, 1 is city, 2 is district, and any other value
     * falls to the country branch.
     */
    public final int kind;
    public final EcAddrTmplInfoDTO.Prop prop;
    public final DraftAddressDetailFragment fragment;

    /**
     * Fixes kind to 3, which takes the default branch, so this listener always opens the country
     * picker.
     */
    public AddressPickerClickListener(EcAddrTmplInfoDTO.Prop prop, DraftAddressDetailFragment fragment) {
        this.kind = 3;
        this.prop = prop;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View clickedView) {
        final DraftAddressDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // A province needs a country; with no country set the click does nothing at all,
                // not even a message.
                Country country = fragment.country;
                if (country != null) {
                    clickedView.setSelected(true);
                    AddressSelection.OnePartAddress requestAddress = new AddressSelection.OnePartAddress(country
                            .getCountryCode());
                    String typeTitle = this.prop.getTitle();
                    AddressNodeResponseDTO province = fragment.province;
                    // The code already chosen for this level goes in as selectedCode, or null when
                    // nothing is chosen yet.
                    String selectedCode = province != null ? province.getCode() : null;
                    // The numeric codes given to the two callbacks differ per level: province 9/1,
                    // city 11/4, district 8/0, country 10/2.
                    ViewStateCallback dismissCallback = new ViewStateCallback(clickedView, 9);
                    AddressSelectCallback selectCallback = new AddressSelectCallback(fragment, 1);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("type", requestAddress);
                    bundle.putString("typeTitle", typeTitle);
                    bundle.putString("selectedCode", selectedCode);
                    CountrySelectDialog dialog = new CountrySelectDialog();
                    dialog.setArguments(bundle);
                    dialog.dismissCallback = dismissCallback;
                    dialog.selectCallback = selectCallback;
                    // The tag names the dialog inside the host FragmentManager and is different
                    // for each level.
                    dialog.show(fragment.getHostFragmentManager(), "toChooseProvince");
                }
                return;
            }
            case 1: {
                Country country = fragment.country;
                if (country != null) {
                    AddressNodeResponseDTO province = fragment.province;
                    // Without a province the user gets Message_selectFirst, formatted with the
                    // title of the "province" field; if that field view is not found, null is
                    // formatted instead.
                    if (province == null) {
                        View fieldView = fragment.findFieldView("province");
                        Toaster.show(fragment.getString(R.string.Message_selectFirst, fieldView != null ? DraftAddressDetailFragment
                                .getPropTag(fieldView).getTitle() : null));
                    }
                    else {
                        // The view is marked selected only after all checks pass, so a refused
                        // click leaves it unchanged.
                        clickedView.setSelected(true);
                        // A city request carries two parts: the country code and the province
                        // code.
                        AddressSelection.TwoPartAddress requestAddress = new AddressSelection.TwoPartAddress(country
                                .getCountryCode(), province.getCode());
                        String typeTitle = this.prop.getTitle();
                        AddressNodeResponseDTO city = fragment.city;
                        String selectedCode = city != null ? city.getCode() : null;
                        ViewStateCallback dismissCallback = new ViewStateCallback(clickedView, 11);
                        AddressSelectCallback selectCallback = new AddressSelectCallback(fragment, 4);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("type", requestAddress);
                        bundle.putString("typeTitle", typeTitle);
                        bundle.putString("selectedCode", selectedCode);
                        CountrySelectDialog dialog = new CountrySelectDialog();
                        dialog.setArguments(bundle);
                        dialog.dismissCallback = dismissCallback;
                        dialog.selectCallback = selectCallback;
                        dialog.show(fragment.getHostFragmentManager(), "toChooseCity");
                    }
                }
                return;
            }
            case 2: {
                Country country = fragment.country;
                if (country != null) {
                    AddressNodeResponseDTO province = fragment.province;
                    if (province == null) {
                        View fieldView = fragment.findFieldView("province");
                        Toaster.show(fragment.getString(R.string.Message_selectFirst, fieldView != null ? DraftAddressDetailFragment
                                .getPropTag(fieldView).getTitle() : null));
                    }
                    else {
                        AddressNodeResponseDTO districtPrefix;
                        // Malaysia has no city level, so districts are looked up without one
                        if ("MY".equalsIgnoreCase(country.getCountryCode())) {
                            // For Malaysia a fixed node stands in for the city, so the district
                            // picker opens even when no city has been chosen.
                            districtPrefix = new AddressNodeResponseDTO("MY", "", "", null);
                        } else {
                            districtPrefix = fragment.city;
                            // For other countries the district request needs the chosen city, so a
                            // missing city shows the same message for the "city" field.
                            if (districtPrefix == null) {
                                View fieldView = fragment.findFieldView("city");
                                Toaster.show(fragment.getString(R.string.Message_selectFirst, fieldView != null ? DraftAddressDetailFragment
                                        .getPropTag(fieldView).getTitle() : null));
                                // Returns early so that a missing city neither marks the view
                                // selected nor opens the dialog.
                                return;
                            }
                        }
                        clickedView.setSelected(true);
                        AddressSelection.ThreePartAddress requestAddress = new AddressSelection.ThreePartAddress(country
                                .getCountryCode(), province.getCode(), districtPrefix.getCode());
                        String typeTitle = this.prop.getTitle();
                        AddressNodeResponseDTO district = fragment.district;
                        String selectedCode = district != null ? district.getCode() : null;
                        ViewStateCallback dismissCallback = new ViewStateCallback(clickedView, 8);
                        AddressSelectCallback selectCallback = new AddressSelectCallback(fragment, 0);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("type", requestAddress);
                        bundle.putString("typeTitle", typeTitle);
                        bundle.putString("selectedCode", selectedCode);
                        CountrySelectDialog dialog = new CountrySelectDialog();
                        dialog.setArguments(bundle);
                        dialog.dismissCallback = dismissCallback;
                        dialog.selectCallback = selectCallback;
                        dialog.show(fragment.getHostFragmentManager(), "toChooseDistrict");
                    }
                }
                return;
            }
            // The country level has no prerequisites, so this branch always opens a dialog; it
            // runs for kind 3 and for any value other than 0, 1 or 2.
            default: {
                clickedView.setSelected(true);
                AddressSelection.CountrySelection requestAddress = AddressSelection.CountrySelection.INSTANCE;
                String typeTitle = this.prop.getTitle();
                Country current = fragment.country;
                // The current country code, if any, is passed as the selection; a country request
                // needs no codes of its own.
                String selectedCode = current != null ? current.getCountryCode() : null;
                ViewStateCallback dismissCallback = new ViewStateCallback(clickedView, 10);
                AddressSelectCallback selectCallback = new AddressSelectCallback(fragment, 2);
                Bundle bundle = new Bundle();
                bundle.putParcelable("type", requestAddress);
                bundle.putString("typeTitle", typeTitle);
                bundle.putString("selectedCode", selectedCode);
                CountrySelectDialog dialog = new CountrySelectDialog();
                dialog.setArguments(bundle);
                dialog.dismissCallback = dismissCallback;
                dialog.selectCallback = selectCallback;
                dialog.show(fragment.getHostFragmentManager(), "toChooseCountry");
                return;
            }
        }
    }

    /**
     * Sets kind to 0, so this listener opens the province picker.
     */
    public AddressPickerClickListener(DraftAddressDetailFragment fragment, EcAddrTmplInfoDTO.Prop prop) {
        this.kind = 0;
        this.fragment = fragment;
        this.prop = prop;
    }

    /**
     * Takes the level from the caller; the binding argument is not stored or used.
     */
    public AddressPickerClickListener(DraftAddressDetailFragment fragment, OrderFragmentAddressDetailEditCountryBinding binding,
            EcAddrTmplInfoDTO.Prop prop, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.prop = prop;
    }
}
