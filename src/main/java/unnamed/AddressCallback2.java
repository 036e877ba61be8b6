package unnamed;

import android.view.View;

import com.eltator.common.model.AddressNodeResponseDTO;
import com.eltator.common.model.Country;
import com.eltator.customer.databinding.CustomerFragmentAddressDetailBinding;
import com.eltator.customer.ui.CustomerAddressDetailFragment;
import com.eltator.customer.ui.view.AutoInputView;
import com.eltator.framework.common.ext.CommonExt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The type picks the handler: 0 shows address suggestions, 1 district, 2 city, 3 country, and any
 * other value province.
 */
public final class AddressCallback2 implements Function1 {
    public final CustomerAddressDetailFragment fragment;
    public final int type;

    public AddressCallback2(CustomerAddressDetailFragment customerAddressDetailFragment, int type) {
        this.type = type;
        this.fragment = customerAddressDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int type = this.type;
        CustomerAddressDetailFragment customerAddressDetailFragment = this.fragment;
        switch (type) {
            case 0:
                List addressList = (List) value;
                if (addressList != null) {
                    // An empty list is treated like null, so the suggestion view is left
                    // untouched.
                    if (!(!addressList.isEmpty())) {
                        addressList = null;
                    }
                    if (addressList != null) {
                        AutoInputView autoInputView = ((CustomerFragmentAddressDetailBinding) customerAddressDetailFragment.getBinding()).autoInputView;
                        // The view and its shadow are shown together.
                        autoInputView.setVisibility(View.VISIBLE);
                        View view = ((CustomerFragmentAddressDetailBinding) customerAddressDetailFragment.getBinding()).shadow;
                        view.setVisibility(View.VISIBLE);
                        // dp values rounded to the nearest pixel
                        autoInputView.setContentMaxHeight((int) (CommonExt.dpToPx(110) + 0.5F));
                        autoInputView.setRvPaddingBottom((int) (CommonExt.dpToPx(8) + 0.5F));
                        autoInputView.setCloseListener(new AddressDetailAction(customerAddressDetailFragment, 3));
                        autoInputView.setSelectAddressListener(new SelectAddressListener(12, autoInputView, customerAddressDetailFragment));
                        autoInputView.setAddressData(addressList);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                customerAddressDetailFragment.showDistrict((AddressNodeResponseDTO) value);
                // District is the lowest level, so nothing below it is cleared.
                customerAddressDetailFragment.setRightEnabled(true);
                return Unit.INSTANCE;
            case 2:
                customerAddressDetailFragment.showCity((AddressNodeResponseDTO) value);
                // Choosing a city clears the district so that an earlier pick cannot stay attached
                // to the new city.
                customerAddressDetailFragment.showDistrict(null);
                customerAddressDetailFragment.setRightEnabled(true);
                return Unit.INSTANCE;
            case 3:
                Country country = (Country) value;
                customerAddressDetailFragment.showCountry(country);
                // Clears every level below country, from the top down.
                customerAddressDetailFragment.showProvince(null);
                customerAddressDetailFragment.showCity(null);
                customerAddressDetailFragment.showDistrict(null);
                customerAddressDetailFragment.setRightEnabled(true);
                // The country must be non-null, because getCountryCode is called on it after it
                // has already been shown.
                customerAddressDetailFragment.getViewModel().getAddressTemplate(country.getCountryCode());
                return Unit.INSTANCE;
            default:
                // Choosing a province clears the city and the district below it.
                customerAddressDetailFragment.showProvince((AddressNodeResponseDTO) value);
                customerAddressDetailFragment.showCity(null);
                customerAddressDetailFragment.showDistrict(null);
                customerAddressDetailFragment.setRightEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
