/*
 * Deferred action for the forward-product screen that asks the fragment's ProductVM to fetch the
 * channel list. The index chosen at construction selects the flag passed to fetchChannelList and
 * the matching SalesChannelCallback tag.
 */
package unnamed;

import com.eltator.product.ui.ForwardProductFragment;
import com.eltator.product.ui.ProductMoreOptDialog;
import com.eltator.product.viewmodel.ProductVM;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardProductAction implements Function0
{
    /**
     * 0 selects the true branch; any other value falls to the default branch.
     */
    public final int index;
    public final ForwardProductFragment fragment;
    public final ProductMoreOptDialog dialog;
    
    public ForwardProductAction(final ForwardProductFragment fragment, final ProductMoreOptDialog dialog, final int index) {
        this.index = index;
        this.fragment = fragment;
        this.dialog = dialog;
    }
    
    @Override
    public final Object invoke() {
        final int index = this.index;
        final ProductMoreOptDialog dialog = this.dialog;
        final ForwardProductFragment forwardProductFragment = this.fragment;
        switch (index) {
            case 0: {
                ((ProductVM)forwardProductFragment.getViewModel()).fetchChannelList(true, new SalesChannelCallback(dialog, forwardProductFragment, 0));
                return Unit.INSTANCE;
            }
            default: {
                ((ProductVM)forwardProductFragment.getViewModel()).fetchChannelList(false, new SalesChannelCallback(dialog, forwardProductFragment, 1));
                // Function0 needs an Object result, so Unit.INSTANCE stands for "no value".
                return Unit.INSTANCE;
            }
        }
    }
}
