/*
 * Wraps the datacenter_item_ranking_container layout, which has a FrameLayout root, a
 * ShapeLinearLayout and a FragmentContainerView. inflate feeds the inflated root to bind. bind
 * finds both children by ID and builds the binding only if both are present; otherwise it reports
 * the first missing ID.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterItemRankingContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ShapeLinearLayout container;

  /**
   * Found through R.id.fragment_container, whose name differs from the field name, so renaming
   * that ID in the layout must be mirrored in bind.
   */
  public final FragmentContainerView fragmentContainer;

  private DatacenterItemRankingContainerBinding(FrameLayout rootView,
      ShapeLinearLayout container, FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DatacenterItemRankingContainerBinding bind(View rootView) {
    ShapeLinearLayout container;
    FragmentContainerView fragmentContainer;
    int id;
    // container is checked before fragmentContainer. If both are absent, the error names
    // container, because the block exits at the first failure.
    missingId: {
      id = R.id.container;
      container = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind was handed a root of any other
      // type.
      return new DatacenterItemRankingContainerBinding((FrameLayout) rootView, container, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static DatacenterItemRankingContainerBinding inflate(LayoutInflater layoutInflater) {
    // No parent is given, so the root receives no layout params from a parent and stays
    // unattached.
    return inflate(layoutInflater, null, false);
  }

  public static DatacenterItemRankingContainerBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.datacenter_item_ranking_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
