/*
 * Binds the fragment_data_overview layout, whose LinearLayout root holds a page indicator, a
 * TabLayout and a ViewPager2. bind looks them up in the order indicator_view, tabLayout, vp_data
 * and returns a binding only if all three exist. The first absent view is named in the message
 * given to Preconditions.throwNullPointer. FragmentFakeMainBinding also calls bind on one of its
 * own included views, so it reuses this binding for that part of its screen.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eltator.admin.R;
import com.zhpan.indicator.IndicatorView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDataOverviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final IndicatorView indicatorView;

  public final TabLayout tabLayout;

  public final ViewPager2 vpData;

  private FragmentDataOverviewBinding(LinearLayout rootView,
      IndicatorView indicatorView, TabLayout tabLayout,
      ViewPager2 vpData) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.tabLayout = tabLayout;
    this.vpData = vpData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDataOverviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDataOverviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflated root the result, so bind receives the
    // layout's own root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_data_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the three ids, so it works both on a freshly inflated
   * root and on an include root found by another binding.
   */
  public static FragmentDataOverviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_view;
      IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(rootView, R.id.indicator_view);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_data;
      ViewPager2 vpData = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vp_data);
      if (vpData == null) {
        break missingId;
      }

      return new FragmentDataOverviewBinding((LinearLayout) rootView, indicatorView, tabLayout,
          vpData);
    }
    // getResourceName turns the saved int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
