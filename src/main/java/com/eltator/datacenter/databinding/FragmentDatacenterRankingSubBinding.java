/*
 * Binds a LinearLayout root holding a material TabLayout and a ViewPager2. bind resolves tabLayout
 * and then viewPager2, and builds the binding only when both exist; otherwise it names the first
 * missing id through Preconditions.fail.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDatacenterRankingSubBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * TabLayout found under R.id.tabLayout; the cast in bind requires this class.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentDatacenterRankingSubBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDatacenterRankingSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDatacenterRankingSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; addView below attaches it only on request and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_datacenter_ranking_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDatacenterRankingSubBinding bind(@NonNull View rootView) {
        int id;
        // If tabLayout is absent, id stays R.id.tabLayout and viewPager2 is never searched; if
        // only viewPager2 is absent, id is R.id.viewPager2.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Both views were found; the root must be a LinearLayout, or the cast throws
            // ClassCastException.
            return new FragmentDatacenterRankingSubBinding((LinearLayout) rootView, tabLayout,
                    viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
