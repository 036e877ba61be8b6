/*
 * Turns a click on a country select header into a DiscountCountryType passed to one of the
 * delegate's callbacks, with the event code from the constructor choosing both the type and the
 * callback.
 */
package unnamed;

import android.view.View;

import com.eltator.discount.ui.model.DiscountCountryType;

public final class DiscountCountryClickListener implements View.OnClickListener {
    /**
     * 0 sends ALL to allClickAction, 1 sends LOCATION to allClickAction, and 2 or any other code
     * sends LOCATION to locationClickAction.
     */
    public final int event;
    public final CountrySelectHeaderDelegate listener;

    public DiscountCountryClickListener(CountrySelectHeaderDelegate listener, int i) {
        this.event = i;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int i = this.event;
        CountrySelectHeaderDelegate countrySelectHeaderDelegate = this.listener;
        switch (i) {
            case 0: {
                // Callbacks are read from the delegate at click time, so one set after this
                // listener was made is used, and a null callback makes the click do nothing.
                DiscountCountryCallback callback = countrySelectHeaderDelegate.allClickAction;
                if (callback != null) {
                    callback.invoke(DiscountCountryType.ALL);
                }
                break;
            }
            case 1: {
                DiscountCountryCallback callback = countrySelectHeaderDelegate.allClickAction;
                if (callback != null) {
                    callback.invoke(DiscountCountryType.LOCATION);
                }
                break;
            }
            case 2: {
                DiscountCountryCallback callback = countrySelectHeaderDelegate.locationClickAction;
                if (callback != null) {
                    callback.invoke(DiscountCountryType.LOCATION);
                }
                break;
            }
            default: {
                DiscountCountryCallback callback = countrySelectHeaderDelegate.locationClickAction;
                if (callback != null) {
                    callback.invoke(DiscountCountryType.LOCATION);
                }
                break;
            }
        }
    }
}
