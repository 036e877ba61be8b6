/*
 * Binds the live_product_check_item_body layout: a ConstraintLayout root with a TagView, two
 * TextViews and two plain Views, all required. inflate builds the tree and hands it to bind, which
 * checks each child in turn and either builds the binding or reports the first missing id by
 * resource name.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.tagview.TagView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveProductCheckItemBodyBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TagView tagView;

  public final TextView tvDesc;

  public final TextView tvProductName;

  public final View viewMask;

  public final View viewSpacing;

  private LiveProductCheckItemBodyBinding(final ConstraintLayout rootView, final TagView tagView,
      final TextView tvDesc, final TextView tvProductName, final View viewMask,
      final View viewSpacing) {
    this.rootView = rootView;
    this.tagView = tagView;
    this.tvDesc = tvDesc;
    this.tvProductName = tvProductName;
    this.viewMask = viewMask;
    this.viewSpacing = viewSpacing;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LiveProductCheckItemBodyBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveProductCheckItemBodyBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root. parent is only consulted
    // for layout params unless attachToParent asks for addView.
    final View root = inflater.inflate(R.layout.live_product_check_item_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveProductCheckItemBodyBinding bind(final View rootView) {
    int id;
    // Checked in the order tag_view, tv_desc, tv_product_name, view_mask, view_spacing. Because id
    // is reassigned before each lookup, the failure message always names the view whose lookup
    // returned null.
    missingId: {
      id = R.id.tag_view;
      TagView tagView = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // view_mask and view_spacing are held as plain Views, so no cast can fail for them.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_spacing;
      View viewSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacing == null) {
        break missingId;
      }

      return new LiveProductCheckItemBodyBinding((ConstraintLayout) rootView, tagView, tvDesc,
          tvProductName, viewMask, viewSpacing);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
