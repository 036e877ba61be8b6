/*
 * Routes one Kotlin Function1 result into an AutoDiscountEditFragment, and mode picks the handler.
 * Mode 0 takes a DiscountDetailInfo and calls reset, loadDetail and initModules in that order,
 * using the fragment's EditDiscountFormVm for the first two. Any other mode takes a
 * CreateAutoDiscountResult that may be null. A non-blank activity seq counts as success and ends
 * the screen after a toast, while a non-empty conflict map mounts an error fragment instead. A
 * result with neither does nothing, and both paths return Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Activity;
import android.os.Bundle;

import com.eltator.discount.api.model.DiscountCategoryType;
import com.eltator.discount.http.model.CreateAutoDiscountResult;
import com.eltator.discount.http.model.DiscountDetailInfo;
import com.eltator.discount.ui.edit.auto.AutoDiscountEditFragment;
import com.eltator.discount.ui.edit.auto.AutoDiscountErrorFragment;
import com.eltator.discount.ui.edit.auto.event.UpdateDiscountSuccess;
import com.eltator.discount.ui.edit.vm.EditDiscountFormVm;

/**
 * Two-case callback for AutoDiscountEditFragment.
 * case=0: loads the discount detail into the form and initializes the modules.
 * other:  handles the save result; shows a success toast and leaves, or shows the conflict fragment.
 */
public final class AutoDiscountCallback implements Function1 {
    /**
     * Zero selects the detail-loading path; every other value selects the save-result path.
     */
    public final int mode;
    public final AutoDiscountEditFragment fragment;

    public AutoDiscountCallback(AutoDiscountEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                DiscountDetailInfo discountDetailInfo = (DiscountDetailInfo) obj;
                ((EditDiscountFormVm) this.fragment.getViewModel()).reset();
                EditDiscountFormVm vm = (EditDiscountFormVm) this.fragment.getViewModel();
                // Throws NullPointerException when the detail is null, before loadDetail is
                // reached.
                discountDetailInfo.getClass();
                vm.loadDetail(discountDetailInfo, true);
                this.fragment.initModules();
                return Unit.INSTANCE;
            }
            default: {
                CreateAutoDiscountResult createAutoDiscountResult = (CreateAutoDiscountResult) obj;
                // A null result is allowed: activitySeq stays null, which skips the success
                // branch, and the null check below then skips the conflict branch too.
                String activitySeq = createAutoDiscountResult != null ? createAutoDiscountResult.getActivitySeq() : null;
                AutoDiscountEditFragment autoDiscountEditFragment = this.fragment;
                if (activitySeq != null && !Preconditions2.isBlank(activitySeq)) {
                    // isEditMode picks the update or the create success toast; the toast appears
                    // even when no activity is attached.
                    if (((EditDiscountFormVm) autoDiscountEditFragment.getViewModel()).isEditMode) {
                        SingleToastUtil.showPlainToastRes(com.eltator.admin.R.string.Common_UpdateSuccessful);
                    } else {
                        SingleToastUtil.showPlainToastRes(com.eltator.admin.R.string.discount_create_success);
                    }
                    Activity activity = autoDiscountEditFragment.getActivity();
                    // Without an attached activity nothing is posted, no navigation happens and
                    // the screen is not finished.
                    if (activity != null) {
                        String discountId = autoDiscountEditFragment.discountId;
                        // When the fragment holds a non-blank discountId, an UpdateDiscountSuccess
                        // event carrying that id is posted; otherwise the detail route opens with
                        // the returned activity seq and the AUTO_DISCOUNT category.
                        if (discountId != null && !Preconditions2.isBlank(discountId)) {
                            EventBus eventBus = EventBus.INSTANCE;
                            UpdateDiscountSuccess updateDiscountSuccess = new UpdateDiscountSuccess(autoDiscountEditFragment.discountId);
                            eventBus.getClass();
                            EventBus.get(UpdateDiscountSuccess.class).post(updateDiscountSuccess);
                        } else {
                            RouteBuilder3 route = new RouteBuilder3(activity, "/activity/discount/detail");
                            // Null check only; the result cannot be null here because activitySeq
                            // was read from it.
                            createAutoDiscountResult.getClass();
                            route.withString("discount_id", createAutoDiscountResult.getActivitySeq());
                            route.withSerializable("discount_category", DiscountCategoryType.AUTO_DISCOUNT);
                            route.navigate();
                        }
                        // Runs after either the event or the navigation, so the edit screen closes
                        // in both cases.
                        activity.finish();
                    }
                } else if ((createAutoDiscountResult != null ? createAutoDiscountResult.getConflicMap() : null) != null
                        && !createAutoDiscountResult.getConflicMap().isEmpty()) {
                    AutoDiscountErrorFragment autoDiscountErrorFragment = new AutoDiscountErrorFragment();
                    Bundle bundle = new Bundle();
                    // The whole result, not only its conflict map, goes into the arguments under
                    // the key CONFLIC_INFO.
                    bundle.putSerializable("CONFLIC_INFO", createAutoDiscountResult);
                    autoDiscountErrorFragment.setArguments(bundle);
                    // The error fragment replaces whatever the request_error container currently
                    // holds.
                    autoDiscountEditFragment.replaceFragment(com.eltator.admin.R.id.request_error, autoDiscountErrorFragment);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
