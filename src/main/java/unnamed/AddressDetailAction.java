/*
 * Runs one of several address-detail screen actions, chosen by the int code given at construction,
 * and each invocation returns Unit. Codes 0 to 5 do a single step on the fragment or its
 * CustomerInfoVM: clearing AI phone data, closing the page, popping the back stack, clearing AI
 * address data and hiding the shadow, or calling handleBack. Any other code validates the rows in
 * formLl. It then either sends an AddAddressReq through saveAddress, or hides the keyboard and
 * shows a tip for the first failing row. After a save, a new instance with code 1 goes to the
 * job's completion callback, so this class also closes the page.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltator.common.model.AddressNodeResponseDTO;
import com.eltator.common.model.Country;
import com.eltator.common.model.EcAddrTmplInfoDTO;
import com.eltator.customer.api.model.UserProfileResponse;
import com.eltator.customer.databinding.CustomerFragmentAddressDetailBinding;
import com.eltator.customer.http.model.AddAddressReq;
import com.eltator.customer.ui.CustomerAddressDetailFragment;
import com.eltator.customer.ui.vm.CustomerInfoVM;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.sequences.SequencesKt;

public final class AddressDetailAction implements Function0 {
    /**
     * Selects the branch in invoke: 4 and 5 do the same thing, and any value outside 0 to 5 takes
     * the validate-and-save path.
     */
    public final int action;
    public final CustomerAddressDetailFragment fragment;

    public AddressDetailAction(CustomerAddressDetailFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = action;
        CustomerAddressDetailFragment fragment = this.fragment;
        switch (i) {
            case 1:
                ActivityUtils.closePage(fragment);
                return Unit.INSTANCE;
            case 0:
                CustomerInfoVM vm = fragment.getInfoVM$admin();
                vm.clearAIPhoneData();
                return Unit.INSTANCE;
            case 2:
                // Unlike code 1, this works directly on the activity's fragment manager rather
                // than going through ActivityUtils.closePage.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            case 3:
                // Clears the picker data and hides the shadow view.
                fragment.getInfoVM$admin().getAiAddressData().setValue(null);
                View shadow = ((CustomerFragmentAddressDetailBinding) fragment.getBinding()).shadow;
                shadow.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 4:
                fragment.handleBack();
                return Unit.INSTANCE;
            case 5:
                fragment.handleBack();
                return Unit.INSTANCE;

            default:
                LinearLayout formLl = ((CustomerFragmentAddressDetailBinding) fragment.getBinding()).formLl;
                // Holds one entry per failing form row, and each entry is read as an
                // EcAddrTmplInfoDTO.Prop. An empty list means the form is saved; otherwise the
                // first entry drives the tip.
                // Required rows (8) each show or hide their error label (9); the still-empty ones (10) give
                // their props (11).
                List errors = SequencesKt.toList(SequencesKt.map(SequencesKt.filter(SequencesKt.onEach(SequencesKt.filter(new SwitchIterable(formLl, 4), new DispatchFunction(fragment, 8)), new DispatchFunction(fragment, 9)), new DispatchFunction(fragment, 10)), new DispatchFunction(fragment, 11)));
                // No row failed, so every row's value is collected and saved.
                if (errors.isEmpty()) {
                    CustomerInfoVM vm2 = fragment.getInfoVM$admin();
                    ViewGroup formLl2 = ((CustomerFragmentAddressDetailBinding) fragment.getBinding()).formLl;
                    // map each form row's prop key to the text entered in it
                    LinkedHashMap lhm = new LinkedHashMap();
                    int i2 = 0;
                    while (i2 < formLl2.getChildCount()) {
                        View child = formLl2.getChildAt(i2);
                        // A null child is not skipped; it is reported as an index error and ends
                        // the save.
                        if (child == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        EcAddrTmplInfoDTO.Prop prop = fragment.getPropFromView(child);
                        // A row without a prop gives a null key and a row without a text view
                        // gives a null value. LinkedHashMap accepts both, so such rows are still
                        // stored. When rows share a key, only the last row's text remains.
                        String propKey = prop != null ? prop.getPropKey() : null;
                        TextView textView = fragment.findPropTextView$admin(child);
                        CharSequence text = textView != null ? textView.getText() : null;
                        String value = null;
                        if (text != null) {
                            value = text.toString();
                        }
                        Pair pair = new Pair(propKey, value);
                        lhm.put(pair.getFirst(), pair.getSecond());

                        i2++;
                    }
                    UserProfileResponse.UserAddressDTO selectedAddress = fragment.getInfoVM$admin().getSelectedAddress();
                    // When the VM has no selected address, a null addressSeq is sent.
                    String addressSeq = selectedAddress != null ? selectedAddress.getAddressSeq() : null;
                    String countryName = (String) lhm.get("country");
                    // Each level's code comes from its own picked node, or else from the parent
                    // code of the level below. For example, with no country picked but a province
                    // whose pCode is P, countryCode becomes P.
                    String countryCode = null;
                    Country country = fragment.country;
                    if (country != null) {
                        countryCode = country.getCountryCode();
                    }
                    if (countryCode == null && fragment.province != null) {
                        countryCode = fragment.province.getPCode();
                    }
                    String provinceName = (String) lhm.get("province");
                    String provinceCode = null;
                    AddressNodeResponseDTO provinceNode = fragment.province;
                    if (provinceNode != null) {
                        provinceCode = provinceNode.getCode();
                    }
                    if (provinceCode == null && fragment.city != null) {
                        provinceCode = fragment.city.getPCode();
                    }
                    String cityName = (String) lhm.get("city");
                    String cityCode = null;
                    AddressNodeResponseDTO cityNode = fragment.city;
                    if (cityNode != null) {
                        cityCode = cityNode.getCode();
                    }
                    if (cityCode == null && fragment.district != null) {
                        cityCode = fragment.district.getPCode();
                    }
                    String districtName = (String) lhm.get("district");
                    // The district is the lowest level, so its code has no fallback from a child
                    // node.
                    String districtCode = null;
                    AddressNodeResponseDTO districtNode = fragment.district;
                    if (districtNode != null) {
                        districtCode = districtNode.getCode();
                    }
                    String zipCode = (String) lhm.get("postcode");
                    String line1 = (String) lhm.get("address1");
                    String line2 = (String) lhm.get("address2");
                    String firstName = (String) lhm.get("firstName");
                    String lastName = (String) lhm.get("lastName");
                    // lastName wins. A form with no lastName row but with a name row sends the
                    // name text in that slot.
                    String name = lastName == null ? (String) lhm.get("name") : lastName;
                    String phone = (String) lhm.get("mobile");
                    String company = (String) lhm.get("company");

                    kotlinx.coroutines.Job job = vm2.saveAddress(
                            new AddAddressReq(
                                    addressSeq, false,
                                    null, countryName,
                                    countryCode, provinceName,
                                    provinceCode, cityName,
                                    cityCode, districtName,
                                    districtCode, zipCode,
                                    line1, line2,
                                    firstName, name,
                                    phone, company
                            ));
                    // The completion handler wraps a new instance with code 1, whose branch calls
                    // ActivityUtils.closePage on the same fragment.
                    job.invokeOnCompletion(new ErrorCallbackAdapter(new AddressDetailAction(fragment, 1), 0));
                } else {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    // The keyboard is hidden only when some view holds focus, because its window
                    // token is needed for hideSoftInputFromWindow.
                    View it = requireActivity.getCurrentFocus();
                    Logger2.LogTagger logger = Logger2.logger;
                    logger.log("currentFocus: " + it);
                    if (it != null) {
                        logger.setTag("ImeUtil");
                        logger.log("hideIME");

                        Object systemService = requireActivity.getSystemService("input_method");
                        ((InputMethodManager) systemService).hideSoftInputFromWindow(it.getWindowToken(), 0);
                    }
                    // errors is non-empty in this branch, so first cannot throw. A null first
                    // entry still yields null tip texts instead of failing.
                    EcAddrTmplInfoDTO.Prop firstProp = (EcAddrTmplInfoDTO.Prop) kotlin.collections.CollectionsKt.first(errors);
                    String remindCopywriter = firstProp != null ? firstProp.getRemindCopywriter() : null;
                    EcAddrTmplInfoDTO.Prop titleProp = (EcAddrTmplInfoDTO.Prop) kotlin.collections.CollectionsKt.first(errors);
                    String title = titleProp != null ? titleProp.getTitle() : null;
                    // The first failing row's title fills the Common_pleaseEnter string, and
                    // showTip receives the row's remind text together with that prompt.
                    String hint = fragment.getString(com.eltator.admin.R.string.Common_pleaseEnter, title);
                    ParcelWriter.showTip(remindCopywriter, hint);
                }
                return Unit.INSTANCE;
        }
    }
}
