/*
 * Binds the live_create_dialog_live_setting layout: a ShapeConstraintLayout root with a back
 * image, a title text and a FragmentContainerView named settingLiveContainer. Both inflate
 * overloads funnel into bind, which resolves the three children by id and returns a holder only
 * when all are present. The holder keeps final references, so it stays tied to the view tree it
 * was bound against.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateDialogLiveSettingBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backIv;
    @NonNull
    public final FragmentContainerView settingLiveContainer;
    @NonNull
    public final AppCompatTextView titleTv;

    private LiveCreateDialogLiveSettingBinding(@NonNull ShapeConstraintLayout rootView,
                                               @NonNull AppCompatImageView backIv,
                                               @NonNull FragmentContainerView settingLiveContainer, @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.settingLiveContainer = settingLiveContainer;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveCreateDialogLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCreateDialogLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView after inflation so that bind always sees the
        // layout root. A true value needs a non-null parent.
        View root = inflater.inflate(R.layout.live_create_dialog_live_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    /**
     * Lookups go backIv, settingLiveContainer, titleTv. With settingLiveContainer absent, id is
     * left at R.id.settingLiveContainer and titleTv is never searched.
     */
    public static LiveCreateDialogLiveSettingBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported
        int id;
        missingId: {
            id = R.id.backIv;
            AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.settingLiveContainer;
            // Only the container view is held; which fragment goes into it is left to the caller.
            FragmentContainerView settingLiveContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (settingLiveContainer == null) {
                break missingId;
            }

            id = R.id.titleTv;
            AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new LiveCreateDialogLiveSettingBinding((ShapeConstraintLayout) rootView, backIv,
                    settingLiveContainer, titleTv);
        }
        // The message uses the resource name of the id from the failed lookup.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
