/*
 * Binds the live_create_activity_live_end_effect layout, a ConstraintLayout root holding a
 * LiveEffectFormView, a LiveRecordItemView, a CommonTitleBar and the tv_no_more_data text view.
 * Either inflate overload inflates the layout and passes its root to bind, which looks up the four
 * children in turn and stores them as final public fields. A holder exists only if all four
 * lookups succeed, so callers can use the fields without null checks.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.admin.live.create.ui.view.LiveEffectFormView;
import com.eltator.admin.live.create.ui.view.LiveRecordItemView;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateActivityLiveEndEffectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LiveEffectFormView effectView;
    @NonNull
    public final LiveRecordItemView recordView;
    @NonNull
    public final CommonTitleBar titlebar;
    @NonNull
    public final TextView tvNoMoreData;

    private LiveCreateActivityLiveEndEffectBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull LiveEffectFormView effectView, @NonNull LiveRecordItemView recordView,
                                                   @NonNull CommonTitleBar titlebar, @NonNull TextView tvNoMoreData) {
        this.rootView = rootView;
        this.effectView = effectView;
        this.recordView = recordView;
        this.titlebar = titlebar;
        this.tvNoMoreData = tvNoMoreData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveCreateActivityLiveEndEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The returned root is detached and has no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCreateActivityLiveEndEffectBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflate time so that root is the layout root. Attaching
        // happens only through addView when requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.live_create_activity_live_end_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * The order is effectView, recordView, titlebar, tv_no_more_data. For example, with recordView
     * absent, the block exits with id set to R.id.recordView, and the last two views are never
     * searched.
     */
    public static LiveCreateActivityLiveEndEffectBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported
        int id;
        missingId: {
            id = R.id.effectView;
            // The cast assumes the view under this id is a LiveEffectFormView; a view of another
            // type fails with ClassCastException rather than taking the missing-view path.
            LiveEffectFormView effectView = (LiveEffectFormView) ViewBindings.findChildViewById(rootView, id);
            if (effectView == null) {
                break missingId;
            }

            id = R.id.recordView;
            LiveRecordItemView recordView = (LiveRecordItemView) ViewBindings.findChildViewById(rootView, id);
            if (recordView == null) {
                break missingId;
            }

            id = R.id.titlebar;
            CommonTitleBar titlebar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_no_more_data;
            TextView tvNoMoreData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoMoreData == null) {
                break missingId;
            }

            return new LiveCreateActivityLiveEndEffectBinding((ConstraintLayout) rootView, effectView,
                    recordView, titlebar, tvNoMoreData);
        }
        // Builds the message from the resource name of the id left by the failed lookup.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
