/*
 * A two-argument callback that stores a country code and an area code on a LoginActivity; both
 * mode branches do the same work.
 */
package unnamed;

import kotlin.Unit;

import com.eltator.login.ui.LoginActivity;

public final class LoginInfoSetter implements TwoArgFunction {
    public final int mode;
    public final LoginActivity activity;

    public LoginInfoSetter(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        LoginActivity activity = this.activity;
        String countryCode = (String) obj;
        String areaCode = (String) obj2;
        switch (mode) {
            case 0:
                int initialValue = LoginActivity.INITIAL_VALUE;
                // getClass() null-checks both codes before either field is written, so a null
                // argument throws and leaves the activity unchanged.
                countryCode.getClass();
                areaCode.getClass();
                activity.areaCode = areaCode;
                activity.countryCode = countryCode;
                // Returns Unit so the callback fits a Kotlin function type with no useful result.
                return Unit.INSTANCE;
            default:
                int initialValue2 = LoginActivity.INITIAL_VALUE;
                countryCode.getClass();
                areaCode.getClass();
                activity.areaCode = areaCode;
                activity.countryCode = countryCode;
                return Unit.INSTANCE;
        }
    }
}
