/*
 * Handles clicks on an address form field by opening a CountrySelectDialog for one level of the
 * address: country for mode 0, province for 1, city for 2 and district for any other mode. Each
 * level reads the earlier picks held on the CommonAddressFragment and packs them as parent codes
 * into an AddressSelection. The dialog also gets the prop title and the currently chosen code, so
 * it can show the existing pick. A CommonAddressFragmentObserver built with a per-level code
 * receives the choice. The clicked view stays selected until the dialog's dismiss callback clears
 * it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.eltator.admin.R;
import com.eltator.common.databinding.CommonAddressCountryEditBinding;
import com.eltator.common.model.AddressNodeResponseDTO;
import com.eltator.common.model.Country;
import com.eltator.common.model.EcAddrTmplInfoDTO;
import com.eltator.common.ui.AddressSelection;
import com.eltator.common.ui.CountrySelectDialog;
import com.eltator.common.ui.address.CommonAddressFragment;

public final class CountryPickerClickListener
  implements View.OnClickListener
{
  // 0=country，1=province，2=city，3=district
  public final int mode;
  /**
   * Field metadata whose title becomes the dialog's typeTitle argument.
   */
  public final EcAddrTmplInfoDTO.Prop prop;
  public final CommonAddressFragment addressFragment;
  
  /**
   * Fixes the mode at 0, so this listener always opens the country picker.
   */
  public CountryPickerClickListener(EcAddrTmplInfoDTO.Prop prop, CommonAddressFragment addressFragment)
  {
    this.mode = 0;
    this.prop = prop;
    this.addressFragment = addressFragment;
  }
  
  /**
   * Takes the mode from i, so any value other than 0, 1 or 2 selects the district branch.
   */
  public CountryPickerClickListener(CommonAddressFragment addressFragment, CommonAddressCountryEditBinding viewBinding,
                                    EcAddrTmplInfoDTO.Prop prop, int i)
  {
    this.mode = i;
    this.addressFragment = addressFragment;
    this.prop = prop;
  }
  
  /**
   * Fixes the mode at 1, the province picker.
   */
  public CountryPickerClickListener(CommonAddressFragment addressFragment, EcAddrTmplInfoDTO.Prop prop)
  {
    this.mode = 1;
    this.addressFragment = addressFragment;
    this.prop = prop;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (this.mode)
    {
      case 0:
      {
        // Marks the field as active; the dismiss listener below resets it, so the highlight lasts
        // only while the dialog is open.
        view.setSelected(true);
        AddressSelection.CountrySelection countrySelected = AddressSelection.CountrySelection.INSTANCE;
        String title = prop.getTitle();
        Country country = addressFragment.selectedCountry;
        // With no country chosen yet, selectedCode is null.
        String countryCode = country == null ? null : country.getCountryCode();
        kotlin.jvm.functions.Function0<kotlin.Unit> dismissListener = () -> { view.setSelected(false); return kotlin.Unit.INSTANCE; };
        // The observer is built with code 2 here; the province, city and district branches pass 1,
        // 3 and 5.
        CommonAddressFragmentObserver selectListener = new CommonAddressFragmentObserver(addressFragment, 2);
        Bundle bundle = new Bundle();
        bundle.putParcelable("type", countrySelected);
        bundle.putString("typeTitle", title);
        bundle.putString("selectedCode", countryCode);
        CountrySelectDialog dialog = new CountrySelectDialog();
        dialog.setArguments(bundle);
        dialog.setDismissListener(dismissListener);
        dialog.setSelectListener(selectListener);
        dialog.show(addressFragment.getParentFragmentManager(), "toChooseCountry");
        return;
      }
      case 1:
      {
        // Without a chosen country the click is ignored silently; the city and district branches
        // also stay silent in that case and only prompt when the province or city is missing.
        if (addressFragment.selectedCountry != null)
        {
          view.setSelected(true);
          // The province list request is scoped by the country code alone.
          AddressSelection.OnePartAddress onePartAddress = new AddressSelection.OnePartAddress(
            addressFragment.selectedCountry.getCountryCode()
          );
          String title = prop.getTitle();
          AddressNodeResponseDTO selection = addressFragment.provinceNode;
          String nodeCode = selection == null ? null : selection.getCode();
          kotlin.jvm.functions.Function0<kotlin.Unit> dismissListener = () -> { view.setSelected(false); return kotlin.Unit.INSTANCE; };
          CommonAddressFragmentObserver selectListener = new CommonAddressFragmentObserver(addressFragment, 1);
          Bundle bundle = new Bundle();
          bundle.putParcelable("type", onePartAddress);
          bundle.putString("typeTitle", title);
          bundle.putString("selectedCode", nodeCode);
          CountrySelectDialog dialog = new CountrySelectDialog();
          dialog.setArguments(bundle);
          dialog.setDismissListener(dismissListener);
          dialog.setSelectListener(selectListener);
          dialog.show(addressFragment.getParentFragmentManager(), "toChooseProvince");
        }
        return;
      }
      case 2:
      {
        if (addressFragment.selectedCountry != null)
        {
          // A city needs a province first, so the user is told to pick the province field and no
          // dialog opens.
          if (addressFragment.provinceNode == null)
          {
            showMessageIfSet(provinceFieldName());
          } else
          {
            view.setSelected(true);
            // Both parent codes, country then province, go into the selection.
            AddressSelection.TwoPartAddress twoPartAddress = new AddressSelection.TwoPartAddress(
              addressFragment.selectedCountry.getCountryCode(),
              addressFragment.provinceNode.getCode()
            );
            String title = prop.getTitle();
            AddressNodeResponseDTO selection = addressFragment.cityNode;
            String nodeCode = selection == null ? null : selection.getCode();
            kotlin.jvm.functions.Function0<kotlin.Unit> dismissListener = () -> { view.setSelected(false); return kotlin.Unit.INSTANCE; };
            CommonAddressFragmentObserver selectListener = new CommonAddressFragmentObserver(addressFragment, 3);
            Bundle bundle = new Bundle();
            bundle.putParcelable("type", twoPartAddress);
            bundle.putString("typeTitle", title);
            bundle.putString("selectedCode", nodeCode);
            CountrySelectDialog dialog = new CountrySelectDialog();
            dialog.setArguments(bundle);
            dialog.setDismissListener(dismissListener);
            dialog.setSelectListener(selectListener);
            dialog.show(addressFragment.getParentFragmentManager(), "toChooseCity");
          }
        }
        return;
      }
      default:
        if (addressFragment.selectedCountry != null)
        {
          if (addressFragment.provinceNode == null)
          {
            showMessageIfSet(provinceFieldName());
          } else
          {
            AddressNodeResponseDTO city;
            // For country code MY, compared case-insensitively, a placeholder node built from "MY"
            // stands in for the city, so the district picker opens with only a province chosen.
            if ("MY".equalsIgnoreCase(addressFragment.selectedCountry.getCountryCode()))
            {
              city = new AddressNodeResponseDTO("MY", "", "", null);
            } else
            {
              city = addressFragment.cityNode;
              if (city == null)
              {
                // Other countries need a real city; the toast points at the city field, and the
                // method returns before the view is marked selected.
                showMessageIfSet(cityFieldName());
                return;
              }
            }
            
            view.setSelected(true);
            // Carries country, province and city codes; in the MY case the third comes from the
            // placeholder node.
            AddressSelection.ThreePartAddress threePartAddress = new AddressSelection.ThreePartAddress(
              addressFragment.selectedCountry.getCountryCode(),
              addressFragment.provinceNode.getCode(),
              city.getCode()
            );
            String title = prop.getTitle();
            AddressNodeResponseDTO selection = addressFragment.districtNode;
            String nodeCode = selection == null ? null : selection.getCode();
            kotlin.jvm.functions.Function0<kotlin.Unit> dismissListener = () -> { view.setSelected(false); return kotlin.Unit.INSTANCE; };
            CommonAddressFragmentObserver selectListener = new CommonAddressFragmentObserver(addressFragment, 5);
            Bundle bundle = new Bundle();
            bundle.putParcelable("type", threePartAddress);
            bundle.putString("typeTitle", title);
            bundle.putString("selectedCode", nodeCode);
            CountrySelectDialog dialog = new CountrySelectDialog();
            dialog.setArguments(bundle);
            dialog.setDismissListener(dismissListener);
            dialog.setSelectListener(selectListener);
            dialog.show(addressFragment.getParentFragmentManager(), "toChooseDistrict");
          }
        }
    }
  }
  
  /**
   * Looks up the form view registered under the province key; the result goes to showMessageIfSet,
   * which accepts null.
   */
  private View provinceFieldName()
  {
    return addressFragment.findFieldView("province");
  }
  
  private View cityFieldName()
  {
    return addressFragment.findFieldView("city");
  }
  
  /**
   * Always shows a toast: the field's title comes from its prop tag, or is null when no view was
   * passed, and is formatted into Message_selectFirst.
   */
  private void showMessageIfSet(View childView)
  {
    String title;
    if (childView != null)
    {
      title = CommonAddressFragment.Companion.getPropTag(childView).getTitle();
    } else
    {
      title = null;
    }
    
    ToastUtils.show(addressFragment.getString(R.string.Message_selectFirst, title));
  }
}
