/*
 * Wraps the catalog empty-page layout by inflating it, or taking an already inflated root, and
 * holding its create button, image and message views in final fields. Both inflate overloads end
 * in bind, which checks that every required child exists before it builds the holder. The root is
 * also exposed as clRoot, so rootView and clRoot point at the same ConstraintLayout.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2LayoutPageCatalogEmptyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnCreate;

  public final ConstraintLayout clRoot;

  public final ImageView mcIvImage;

  public final TextView mcTvMsg;

  private Mc2LayoutPageCatalogEmptyBinding(ConstraintLayout rootView,
      Button btnCreate, ConstraintLayout clRoot, ImageView mcIvImage,
      TextView mcTvMsg) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.clRoot = clRoot;
    this.mcIvImage = mcIvImage;
    this.mcTvMsg = mcTvMsg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Mc2LayoutPageCatalogEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Mc2LayoutPageCatalogEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This inflates with attach set to false even when attachToParent is true, so the call returns
    // the new root rather than the parent. The parent still supplies layout params, and a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mc2_layout_page_catalog_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Mc2LayoutPageCatalogEmptyBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view. For example, a
    // layout without mc_iv_image stops there and never looks up mc_tv_msg.
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_create);
      if (btnCreate == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks below the
      // root. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.mc_iv_image;
      ImageView mcIvImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mc_iv_image);
      if (mcIvImage == null) {
        break missingId;
      }

      id = R.id.mc_tv_msg;
      TextView mcTvMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.mc_tv_msg);
      if (mcTvMsg == null) {
        break missingId;
      }

      return new Mc2LayoutPageCatalogEmptyBinding(clRoot, btnCreate, clRoot,
          mcIvImage, mcTvMsg);
    }
    Preconditions.throwNullPointer(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
