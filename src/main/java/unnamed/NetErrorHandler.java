/*
 * Error callback for the gift-card creation view model that marks the page as a network error
 * whatever throwable it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.common.ui.select.PageState;
import com.eltator.giftcard.create.vm.CreateGiftCardVm;

public final class NetErrorHandler implements Function1 {
    public final int variant;
    public final CreateGiftCardVm viewModel;

    public NetErrorHandler(CreateGiftCardVm createGiftCardVm, int i) {
        this.variant = i;
        this.viewModel = createGiftCardVm;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        CreateGiftCardVm createGiftCardVm = this.viewModel;
        // Both variants behave the same. The getClass call throws NullPointerException on a null
        // throwable before any state changes; otherwise the page state becomes NET_ERROR and Unit
        // is returned.
        switch (i) {
            case 0:
                ((Throwable) obj).getClass();
                createGiftCardVm.getPageState().setValue(PageState.NET_ERROR);
                return Unit.INSTANCE;
            default:
                ((Throwable) obj).getClass();
                createGiftCardVm.getPageState().setValue(PageState.NET_ERROR);
                return Unit.INSTANCE;
        }
    }
}
