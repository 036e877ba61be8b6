package com.eltator.common;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltator.baseui.BaseActivity;

import unnamed.ActivityUtils;
import unnamed.CoroutineLauncher;
import unnamed.StartupExempt;
import unnamed.SystemBarUtils;
import unnamed.TwoArgFunction;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

/**
 * Startup step run for each activity. Only the first argument is read, as an Activity; the second
 * is ignored.
 */
public final class ActivityStartupHandler implements TwoArgFunction<Activity, android.os.Bundle, Object> {

    @Override
    public final Object invoke(
            final Activity p0,
            final android.os.Bundle p1) {

        Activity activity = p0;

        // StartupExempt activities skip bar styling, the content lookup and the coroutine. They
        // return the same Unit.INSTANCE value as the normal path.
        if (activity instanceof StartupExempt) {
            return Unit.INSTANCE;
        }

        // System bars are made transparent and light only below API 35. From API 35 on, this step
        // leaves the window as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            Window window = activity.getWindow();

            SystemBarUtils.makeSystemBarsTransparent(window);

            Window window1 = activity.getWindow();

            if (window1 != null) {
                SystemBarUtils.setLightSystemBars(window1, true);
            }
        }

        // not in the source: StartupBaseUI$startup$3$1, the coroutine that this step launches with
        // the activity and its content view; the content lookup below only feeds it, so both
        // stay as comments (BaseActivity's binding field is private to Kotlin, too).
        // // Prefer the binding's root view, falling back to the content view.
        // View content;
        // // Content is the binding root when a BaseActivity has one, otherwise the
        // // android.R.id.content view, which may itself be null.
        // if (activity instanceof BaseActivity) {
        //     BaseActivity baseActivity = (BaseActivity) activity;
        //
        //     // The field is read before getBinding is called, so an unset binding falls back to the
        //     // content view without going through the getter.
        //     ViewBinding binding =
        //             baseActivity.binding != null
        //                     ? baseActivity.getBinding()
        //                     : null;
        //
        //     if (binding != null) {
        //         View root = binding.getRoot();
        //         if (root == null) {
        //             root = baseActivity.findViewById(android.R.id.content);
        //         }
        //         content = root;
        //     } else {
        //         content = baseActivity.findViewById(android.R.id.content);
        //     }
        // } else {
        //     content = activity.findViewById(android.R.id.content);
        // }
        //
        // FragmentActivity fragmentActivity = ActivityUtils.asFragmentActivity(activity);
        //
        // // The coroutine starts only when ActivityUtils yields a FragmentActivity. It runs in that
        // // activity's lifecycle scope, so it is cancelled when the activity is destroyed.
        // if (fragmentActivity != null) {
        //     LifecycleCoroutineScope scope =
        //             LifecycleOwnerKt.getLifecycleScope(fragmentActivity);
        //
        //     if (scope != null) {
        //         CoroutineLauncher.launch(
        //                 scope,
        //                 null,
        //                 null,
        //                 new StartupBaseUI$startup$3$1(activity, content, null),
        //                 3);
        //     }
        // }

        return Unit.INSTANCE;
    }
}
