/*
 * Gives typed access to the views of the item_datacenter_promotion_discount layout: a FrameLayout
 * root with a container, a tab bar, a ViewPager2 pager and a nested stub layout. The inflate
 * overloads inflate the layout and then call bind. bind finds the views in a fixed order and wraps
 * the stub view in ItemDatacenterStubBinding through that class's bind. It builds the holder only
 * if every lookup succeeds.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDatacenterPromotionDiscountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout container;

  /**
   * A nested binding rather than a view; callers reach the stub's inner views through it.
   */
  @NonNull
  public final ItemDatacenterStubBinding stubContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ItemDatacenterPromotionDiscountBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout container, @NonNull ItemDatacenterStubBinding stubContainer,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.container = container;
    this.stubContainer = stubContainer;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatacenterPromotionDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatacenterPromotionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned and bound; attachToParent is
    // honoured afterwards with addView.
    View root = inflater.inflate(R.layout.item_datacenter_promotion_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatacenterPromotionDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run as container, stub_container, tabLayout, viewPager2; for example, with container
    // and the stub present but tabLayout missing, id holds R.id.tabLayout when the block is left.
    missingId: {
      id = R.id.container;
      ShapeLinearLayout container = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.stub_container;
      View stubContainer = ViewBindings.findChildViewById(rootView, id);
      if (stubContainer == null) {
        break missingId;
      }
      // The nested binding is built before tabLayout and viewPager2 are looked up, so its checks
      // come first.
      ItemDatacenterStubBinding binding_stubContainer = ItemDatacenterStubBinding.bind(stubContainer);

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

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemDatacenterPromotionDiscountBinding((FrameLayout) rootView, container,
          binding_stubContainer, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
