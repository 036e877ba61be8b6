/*
 * Gives typed access to the views of the item_datacenter_line_legend3 layout, whose LinearLayout
 * root is exposed twice, as rootView and as container. The inflate overloads inflate the layout
 * and then call bind, which first takes the root as the container. bind then requires an indicator
 * view and a name text and builds the holder only if both are found.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDatacenterLineLegend3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView name;

  private ItemDatacenterLineLegend3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View indicator, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatacenterLineLegend3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatacenterLineLegend3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_datacenter_line_legend3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatacenterLineLegend3Binding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    LinearLayout container = (LinearLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    // The container is taken before this block and never searched for, so only indicator and name
    // can end up in the failure message, with indicator reported first when both are missing.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new ItemDatacenterLineLegend3Binding((LinearLayout) rootView, container, indicator,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
