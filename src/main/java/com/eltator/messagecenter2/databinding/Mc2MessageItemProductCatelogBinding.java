/*
 * Binds the product catalog item layout: a ShapeConstraintLayout root holding a shapeable icon, a
 * description and a title. Callers inflate through the two inflate methods or hand an existing
 * root to bind. bind checks the icon, description and title in that order and constructs the
 * binding only when all three exist. Otherwise the first absent ID is reported by name through
 * Preconditions.throwNullPointer.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the ShapeConstraintLayout subtype, so callers can use its shape features without
 * casting.
 */
public final class Mc2MessageItemProductCatelogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private Mc2MessageItemProductCatelogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessageItemProductCatelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageItemProductCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; passing true
    // for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mc2_message_item_product_catelog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageItemProductCatelogBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The view under iv_icon must be a ShapeableImageView; a plainer ImageView under the same ID
      // would fail this cast.
      ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, not just a ConstraintLayout, or this cast fails.
      return new Mc2MessageItemProductCatelogBinding((ShapeConstraintLayout) rootView, ivIcon,
          tvDesc, tvTitle);
    }
    // If only tv_title is absent, id equals R.id.tv_title here, because the earlier lookups
    // succeeded and moved on.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
