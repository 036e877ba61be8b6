/*
 * Binds the fragment_store_title layout: five image views, a store-name label and the
 * ConstraintLayout root. inflate creates the tree and calls bind. bind resolves the children by id
 * in declaration order and returns them in one immutable holder. The same root object is exposed
 * twice, through getRoot and through the public root field. A missing child stops the lookup and
 * produces null.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class FragmentStoreTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconToNotice;

  public final ImageView ivArrowDown;

  public final ShapeableImageView ivRedDot;

  public final AppCompatImageView ivSearch;

  public final ShapeableImageView ivStoreLogo;

  /**
   * Holds the same ConstraintLayout instance that getRoot returns. It is filled from the cast in
   * bind, not from a separate lookup.
   */
  public final ConstraintLayout root;

  public final TextView tvStoreName;

  private FragmentStoreTitleBinding(ConstraintLayout rootView,
      ImageView iconToNotice, ImageView ivArrowDown,
      ShapeableImageView ivRedDot, AppCompatImageView ivSearch,
      ShapeableImageView ivStoreLogo, ConstraintLayout root,
      TextView tvStoreName) {
    this.rootView = rootView;
    this.iconToNotice = iconToNotice;
    this.ivArrowDown = ivArrowDown;
    this.ivRedDot = ivRedDot;
    this.ivSearch = ivSearch;
    this.ivStoreLogo = ivStoreLogo;
    this.root = root;
    this.tvStoreName = tvStoreName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no container layout params and is not
   * attached.
   */
  public static FragmentStoreTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStoreTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the value handed to bind is the layout's own root. A
    // true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_store_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStoreTitleBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon_to_notice;
      ImageView iconToNotice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconToNotice == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      // The found views are cast to their declared types. A view with this id that is not a
      // ShapeableImageView throws ClassCastException instead of counting as missing.
      ShapeableImageView ivRedDot = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_store_logo;
      ShapeableImageView ivStoreLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // only beneath the view it receives and would never match the root's own id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new FragmentStoreTitleBinding((ConstraintLayout) rootView, iconToNotice, ivArrowDown,
          ivRedDot, ivSearch, ivStoreLogo, root, tvStoreName);
    }
    // Only a break reaches here. The full resource name of the id that was not found is put into
    // the message for a9.B, and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
