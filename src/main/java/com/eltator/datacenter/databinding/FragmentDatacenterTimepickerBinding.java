/*
 * Wraps the fragment_datacenter_timepicker layout in a holder whose root is a LinearLayout and
 * whose children are a ShapeConstraintLayout, a RecyclerView, a CommonTitleBar and two TextViews.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up every child by
 * id in a fixed order and stores the results in public final fields. getRoot gives back the root,
 * so a caller can hand it to a fragment or dialog.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.a9;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDatacenterTimepickerBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, whose return type narrows ViewBinding's View to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final ShapeConstraintLayout compareSettingContainer;

    public final RecyclerView recyclerView;

    public final TextView settingDesc;

    public final CommonTitleBar titlebar;

    public final TextView tvCompareSettingTitle;

    private FragmentDatacenterTimepickerBinding(LinearLayout linearLayout,
            ShapeConstraintLayout shapeConstraintLayout, RecyclerView recyclerView, TextView textView,
            CommonTitleBar commonTitleBar, TextView textView2) {
        this.rootView = linearLayout;
        this.compareSettingContainer = shapeConstraintLayout;
        this.recyclerView = recyclerView;
        this.settingDesc = textView;
        this.titlebar = commonTitleBar;
        this.tvCompareSettingTitle = textView2;
    }

    public static FragmentDatacenterTimepickerBinding bind(View view) {
        // i always holds the id being looked up at that moment, so a failed lookup reports that
        // id. If both recyclerView and titlebar were missing, the message would name recyclerView,
        // because it is checked first.
        int i = R.id.compare_setting_container;
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.compare_setting_container);
        if (shapeConstraintLayout != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.setting_desc;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.setting_desc);
                if (textView != null) {
                    i = R.id.titlebar;
                    CommonTitleBar commonTitleBar = (CommonTitleBar) ViewBindings.findChildViewById(view, R.id.titlebar);
                    if (commonTitleBar != null) {
                        i = R.id.tv_compare_setting_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_compare_setting_title);
                        if (textView2 != null) {
                            // The root is cast only after all five children are found. A layout
                            // whose top element is not a LinearLayout would throw
                            // ClassCastException here.
                            return new FragmentDatacenterTimepickerBinding((LinearLayout) view, shapeConstraintLayout, recyclerView, textView, commonTitleBar, textView2);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id in i into its full resource name for the message.
        // If this call returns, bind yields null and so do both inflate overloads.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static FragmentDatacenterTimepickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout parameters and the view is not
        // yet added to it.
        View inflate = layoutInflater.inflate(R.layout.fragment_datacenter_timepicker, viewGroup, false);
        if (z) {
            // With z true, viewGroup must not be null, or addView throws NullPointerException. The
            // view is added before bind runs, so a failed bind still leaves it in the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDatacenterTimepickerBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so layout parameters declared on the XML root are not applied.
        return inflate(layoutInflater, null, false);
    }
}
