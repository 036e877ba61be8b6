/*
 * Binds the list-item layout used for entries on the selection screen: a divider, an arrow image,
 * and three text views under a ConstraintLayout root. Instances come from inflate, which calls
 * bind, or from bind applied directly to an existing item view, for example inside a list adapter.
 * bind checks the five IDs in declaration order and reports the first one that is absent.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopmanageSelectEpItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final ImageView ivArrow;

  public final TextView ivHead;

  public final TextView tvData;

  public final TextView tvName;

  /**
   * Private. bind calls it only after all five lookups have succeeded, so no field of a returned
   * binding is null.
   */
  private ShopmanageSelectEpItemBinding(ConstraintLayout rootView, View divider,
      ImageView ivArrow, TextView ivHead, TextView tvData,
      TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopmanageSelectEpItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopmanageSelectEpItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. If attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.shopmanage_select_ep_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up divider, iv_arrow, iv_head, tv_data and tv_name in that order. If iv_head and tv_data
   * are both missing, only iv_head is reported.
   */
  public static ShopmanageSelectEpItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The cast fixes the expected widget type. If the view with this ID is not a TextView, bind
      // throws ClassCastException instead of reporting a missing ID.
      TextView ivHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ShopmanageSelectEpItemBinding((ConstraintLayout) rootView, divider, ivArrow, ivHead,
          tvData, tvName);
    }
    // id still holds the ID of the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
