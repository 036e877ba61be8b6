/*
 * A callback for a ProductEditPageVm that picks its work by mode. Mode 0 turns a failure into a
 * default request error and an ERROR ui state. Mode 1 recomputes whether saving is enabled from a
 * Boolean. Other modes turn a save failure into a message shown through ParcelWriter.show.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.eltator.baseui.UiState;
import com.eltator.common.base.BaseBizVM;
import com.eltator.common.http.model.ApiException;
import com.eltator.product.utils.ProductSaveException;
import com.eltator.product.viewmodel.ProductEditPageVm;
import com.eltator.product.viewmodel.bean.ProductEditError;

public final class ProductEditResultHandler implements Function1 {
    public final int mode;
    public final ProductEditPageVm vm;

    public ProductEditResultHandler(ProductEditPageVm vm, int mode) {
        this.mode = mode;
        this.vm = vm;
    }

    @Override public final Object invoke(Object obj) {
        int mode = this.mode;
        boolean z = false;
        ProductEditPageVm vm = this.vm;
        switch (mode) {
            case 0:
                // getClass() only null-checks the throwable; its type and message do not affect
                // what is posted.
                Throwable th = (Throwable) obj;
                th.getClass();
                // postValue lets this branch run from any thread.
                vm.errorState.postValue(ProductEditError.REQUEST_DEFAULT_ERROR);
                vm.uiState.postValue(UiState.ERROR);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                // On the main looper setValue updates at once; on other threads postValue is used,
                // since LiveData allows setValue only on the main thread.
                if (ObjectUtils.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                    MutableLiveData<Boolean> mutableLiveData = vm.isSaveEnabled;
                    Boolean value = vm.hasChanges.getValue();
                    // Save is enabled when hasChanges or the new flag is true, and a null
                    // hasChanges counts as false. Example: hasChanges null with bool true gives
                    // true; hasChanges false with bool false gives false.
                    mutableLiveData.setValue(Boolean.valueOf((value != null ? value.booleanValue() : false) || bool.booleanValue() ? true : z));
                } else {
                    MutableLiveData<Boolean> mutableLiveData2 = vm.isSaveEnabled;
                    Boolean value2 = vm.hasChanges.getValue();
                    mutableLiveData2.postValue(Boolean.valueOf((value2 != null ? value2.booleanValue() : false) || bool.booleanValue() ? true : z));
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                // A business error message comes first. After that, an ApiException with code
                // UPLOAD_ERR gets the network-error string, a ProductSaveException goes to
                // showSaveException, and anything else gets the save-failure string.
                String bizErrorMessage = BaseBizVM.getBizErrorMessage(th2);
                if (bizErrorMessage != null) {
                    ParcelWriter.show(bizErrorMessage);
                } else if ((th2 instanceof ApiException) && ObjectUtils.areEqual(((ApiException) th2).getCode(), "UPLOAD_ERR")) {
                    ParcelWriter.show(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.Common_NetworkError1));
                } else if (th2 instanceof ProductSaveException) {
                    // z is never set to true in this method, so this path always passes false.
                    ProductEditPageVm.showSaveException((ProductSaveException) th2, z);
                } else {
                    ParcelWriter.show(AppContextHolder.getAppContext().getString(com.eltator.admin.R.string.location_savefail));
                }
                return Unit.INSTANCE;
        }
    }
}
