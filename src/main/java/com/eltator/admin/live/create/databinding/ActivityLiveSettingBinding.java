/*
 * Holds direct references to the activity_live_setting layout's views: a back icon, a container, a
 * SwipeRefreshLayout, a SimpleStateLayout and a title under a ConstraintLayout root. inflate
 * creates the layout and bind resolves each child by id. The holder is built only when every child
 * is found, and callers then use the public fields and getRoot.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiveSettingBinding implements ViewBinding {
    public final AppCompatImageView backIv;
    public final FrameLayout createLiveContainer;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Private, so callers reach the root only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final SimpleStateLayout ssl;
    public final AppCompatTextView titleTv;

    private ActivityLiveSettingBinding(ConstraintLayout rootView, AppCompatImageView backIv, FrameLayout createLiveContainer, SwipeRefreshLayout refreshLayout, SimpleStateLayout ssl, AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.createLiveContainer = createLiveContainer;
        this.refreshLayout = refreshLayout;
        this.ssl = ssl;
        this.titleTv = titleTv;
    }

    public static ActivityLiveSettingBinding bind(View rootView) {
        // id is updated before each lookup, so after a failure it names the first missing child in
        // the order backIv, createLiveContainer, refreshLayout, ssl, titleTv. For example, a
        // missing refreshLayout stops the chain there and the message reports refreshLayout's
        // resource name.
        int id = R.id.backIv;
        AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.backIv);
        if (backIv != null) {
            id = R.id.createLiveContainer;
            FrameLayout createLiveContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.createLiveContainer);
            if (createLiveContainer != null) {
                id = R.id.refreshLayout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                if (refreshLayout != null) {
                    id = R.id.ssl;
                    SimpleStateLayout ssl = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.ssl);
                    if (ssl != null) {
                        id = R.id.titleTv;
                        AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleTv);
                        if (titleTv != null) {
                            // Each child and the root are cast to their declared types, so a view
                            // of another type under a matching id raises ClassCastException.
                            return new ActivityLiveSettingBinding((ConstraintLayout) rootView, backIv, createLiveContainer, refreshLayout, ssl, titleTv);
                        }
                    }
                }
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static ActivityLiveSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // The view is attached by hand after inflating, so bind receives the inflated layout
        // itself rather than root. root must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_live_setting, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);    }

    public static ActivityLiveSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);    }

    @Override // unnamed.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;    }
}
