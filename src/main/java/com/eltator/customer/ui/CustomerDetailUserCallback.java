/*
 * Deferred action that opens editing for one customer. It keeps the activity and user info passed
 * to its constructor. When invoked, it runs the customer edit inside the activity's lifecycle
 * scope through launchWhenCreated, so the edit waits until the activity is at least created and is
 * cancelled with that scope.
 */
package com.eltator.customer.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.customer.http.model.UserInfoDTO;

import kotlin.jvm.functions.Function0;
import unnamed.UnitValue;

public final class CustomerDetailUserCallback implements Function0 {
    public final CustomerDetailActivity activity;
    public final UserInfoDTO userInfo;

    public CustomerDetailUserCallback(CustomerDetailActivity customerDetailActivity, UserInfoDTO userInfoDTO) {
        this.activity = customerDetailActivity;
        this.userInfo = userInfoDTO;
    }

    @Override
    public final Object invoke() {
        CustomerDetailActivity customerDetailActivity = this.activity;
        UserInfoDTO userInfoDTO = this.userInfo;
        LifecycleOwnerKt.getLifecycleScope(customerDetailActivity).launchWhenCreated(
                (scope, continuation) -> CustomerDetailEditKt.editCustomer(customerDetailActivity, userInfoDTO, continuation));
        return UnitValue.INSTANCE;
    }
}
