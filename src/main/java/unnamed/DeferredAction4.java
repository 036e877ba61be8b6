/*
 * Deferred action whose kind selects one of four tasks, run when invoke is called. Kind 0 builds a
 * timeout message that lists a Room connection pool's writer and reader pools, then throws it as
 * an SQLException with code 5. Kind 1 validates the address form of a CustomerAddressEditActivity,
 * then creates or updates the address depending on flag. Kind 2 reports a tracking event for a
 * third-party login channel, and any other kind saves a product with a status chosen by flag.
 * Every branch that does not throw returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.database.SQLException;

import com.eltator.common.ui.address.CommonAddressFragment;
import com.eltator.customer.ui.CustomerAddressEditActivity;
import com.eltator.customer.ui.vm.CustomerAddressEditVM;
import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.login.api.model.ThirdLoginParam;
import com.eltator.login.ui.LoginActivity;
import com.eltator.product.api.model.request.QueryProductList2;
import com.eltator.product.ui.ProductEditFragment;

public final class DeferredAction4 implements Function0 {

    /**
     * Cast in invoke to the type each kind expects: a Room connection pool, the address edit
     * activity, a channel name String, or a ProductEditFragment. A mismatch throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Its meaning depends on kind: reader or writer pool, create or update, which event codes are
     * sent, or which product status is saved.
     */
    public final boolean flag;

    public final int kind;

    public DeferredAction4(Object target, boolean flag, int i) {
        this.kind = i;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                androidx.room.coroutines.c connectionPool = (androidx.room.coroutines.c) target;
                // Example: flag true gives "Timed out attempting to acquire a reader connection."
                // and false gives the writer form.
                String msg = "Timed out attempting to acquire a " + (flag ? "reader" : "writer") + " connection.";
                StringBuilder sb = new StringBuilder();
                sb.append(msg);
                sb.append("\n\nWriter pool:\n");
                // Each header is appended before that pool's d call, so the text reads: message,
                // then the writer pool section, then the reader pool section.
                connectionPool.b_3.d(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                connectionPool.a_4.d(sb);
                String message = sb.toString();
                // The SQLException with code 5 is printed and rethrown, so the timeout
                // propagates. throw null runs only if throwSqlException returns.
                try {
                    ActivityUtil.throwSqlException(5, message);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw e;
                }
            case 1:
                CustomerAddressEditActivity activity = (CustomerAddressEditActivity) this.target;
                CommonAddressFragment addressFragment = activity.addressFragment;
                // A null addressFragment is reported through throwUninitialized with the property
                // name, before any validation runs.
                if (addressFragment == null) {
                    ObjectUtils.throwUninitialized("addressFragment");
                    throw null;
                }
                // When validation fails, nothing is sent and the action still returns Unit.
                if (addressFragment.validateRequiredFields(true)) {
                    // flag true creates a new address for customerId with AddressCallback kind 1.
                    // false updates the address identified by addressSeq with kind 2.
                    if (flag) {
                        CustomerAddressEditVM editVm = activity.getEditVm();
                        String customerId = activity.customerId;
                        CommonAddressFragment addressFragment2 = activity.addressFragment;
                        if (addressFragment2 != null) {
                            editVm.createAddress(customerId, addressFragment2.buildAddressInfo(), new AddressCallback(activity, 1));
                        } else {
                            ObjectUtils.throwUninitialized("addressFragment");
                            throw null;
                        }
                    } else {
                        CustomerAddressEditVM editVm2 = activity.getEditVm();
                        String customerId2 = activity.customerId;
                        String addressId = activity.addressSeq;
                        CommonAddressFragment addressFragment3 = activity.addressFragment;
                        if (addressFragment3 != null) {
                            editVm2.updateAddress(customerId2, addressId, addressFragment3.buildAddressInfo(), new AddressCallback(activity, 2));
                        } else {
                            ObjectUtils.throwUninitialized("addressFragment");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                String channel = (String) this.target;
                int companion = LoginActivity.Companion;
                // Channels are compared with the displayName of the google and facebook constants,
                // and any other channel reports nothing. flag picks one of two code sets per
                // channel; for example, google with flag true sends 7530, 011, 018, 001.
                if (ObjectUtils.areEqual(channel, ThirdLoginParam.Channel.google.displayName())) {
                    if (flag) {
                        ETrackProvider tracker = ETrackProvider.INSTANCE;
                        tracker.getClass();
                        ETrackModule.reportSimpleEvent(tracker, "7530", "011", "018", "001");
                    } else {
                        ETrackProvider tracker2 = ETrackProvider.INSTANCE;
                        tracker2.getClass();
                        ETrackModule.reportSimpleEvent(tracker2, "7528", "011", "017", "001");
                    }
                } else if (ObjectUtils.areEqual(channel, ThirdLoginParam.Channel.facebook.displayName())) {
                    if (flag) {
                        ETrackProvider tracker3 = ETrackProvider.INSTANCE;
                        tracker3.getClass();
                        ETrackModule.reportSimpleEvent(tracker3, "7518", "011", "016", "001");
                    } else {
                        ETrackProvider tracker4 = ETrackProvider.INSTANCE;
                        tracker4.getClass();
                        ETrackModule.reportSimpleEvent(tracker4, "7516", "011", "015", "001");
                    }
                }
                return Unit.INSTANCE;
            // Any kind other than 0 to 2 treats target as a ProductEditFragment. flag true saves
            // with the SAVED status and false with NOT_SHELVES.
            default:
                ((ProductEditFragment) target).getProductEditVm()
                        .saveWithStatus(flag ?
                        QueryProductList2.ProductStatus.SAVED.getStatus()
                        : QueryProductList2.ProductStatus.NOT_SHELVES.getStatus());
                return Unit.INSTANCE;
        }
    }
}
