/*
 * Acts as a Kotlin Function1 that takes a Boolean and sets the enabled state of the right-side
 * action on a discount edit screen's title bar, then returns Unit. Both mode branches run the same
 * code, so mode does not change the behavior.
 */
package unnamed;

import com.eltator.common.ui.CommonTitleBar;
import com.eltator.discount.databinding.DiscountEditFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RightEnableAction implements Function1 {
    public final int mode;
    public final DiscountEditFragmentBinding binding;

    public RightEnableAction(DiscountEditFragmentBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0: {
                CommonTitleBar titleBar = binding.titleBar;
                // p1 must be a Boolean, and any other type throws ClassCastException at this cast.
                Boolean enabled = (Boolean) p1;
                titleBar.setRightEnable(enabled);

                break;
            }

            default: {
                CommonTitleBar titleBar = binding.titleBar;
                Boolean enabled = (Boolean) p1;
                titleBar.setRightEnable(enabled);

                break;
            }
        }

        // The same Unit.INSTANCE value is returned for every mode.
        return Unit.INSTANCE;
    }
}
