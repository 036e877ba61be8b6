/*
 * A no-argument callback that starts a camera permission check for the search screen. It launches
 * the check in the fragment's lifecycle scope and hands it an action built from the fragment and
 * its search bar.
 */
package com.eltator.search;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.common.ui.CommonSearchBar;

import unnamed.PermissionGrantedAction;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PermissionCheckTask implements Function0 {
    public final SearchFragment fragment;
    public final CommonSearchBar searchBar;

    public PermissionCheckTask(SearchFragment searchFragment, CommonSearchBar commonSearchBar) {
        this.fragment = searchFragment;
        this.searchBar = commonSearchBar;
    }

    @Override
    public final Object invoke() {
        SearchFragment fragment = this.fragment;
        PermissionGrantedAction onGranted = new PermissionGrantedAction(fragment, this.searchBar);
        FragmentActivity activity = fragment.getActivity();
        // When getActivity gives null, nothing is launched and Unit.INSTANCE is still returned.
        if (activity != null) {
            // Runs in the fragment's lifecycle scope, so the check is cancelled when that
            // lifecycle is destroyed; the activity captured here is passed to the check together
            // with the action.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> CameraPermissionCheckKt.checkCameraPermission(fragment, onGranted, activity, continuation));
        }
        return Unit.INSTANCE;
    }
}
