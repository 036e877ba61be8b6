/*
 * Handles errors for a CustomerInfoVM: mode 0 moves pageNo back by one, any other mode resets
 * addressPageNo to 1, and both return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.eltator.customer.ui.vm.CustomerInfoVM;

public final class VmErrorHandler implements Function1 {
    public final int mode;
    public final CustomerInfoVM vm;


    public VmErrorHandler(CustomerInfoVM vm, int i) {
        this.mode = i;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object it) {
        switch(mode) {
            case 0:
                // The argument is cast to Throwable, so any other type throws ClassCastException.
                Throwable th = (Throwable) it;

                this.vm.pageNo--;
                return Unit.INSTANCE;

            default:
                Throwable th2 = (Throwable) it;

                this.vm.addressPageNo = 1;
                return Unit.INSTANCE;
        }
    }
}
