/*
 * Wraps the inflated common_tag_item layout so callers reach its delete icon and tag text as typed
 * fields rather than through repeated lookups. Both inflate overloads inflate the layout and pass
 * the root to bind. bind finds each child by id and builds the holder once, and the final fields
 * never change after that.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonTagItemBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView tagDeleteIv;

  @NonNull
  public final TextView tagTv;

  private CommonTagItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView tagDeleteIv, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagDeleteIv = tagDeleteIv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params; the view is added by hand
    // below, so passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTagItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so id holds the first absent child when the block is left; if
    // only the delete icon exists, for example, the message names tag_tv.
    missingId: {
      id = R.id.tag_delete_iv;
      ImageView tagDeleteIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagDeleteIv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      return new CommonTagItemBinding((ShapeLinearLayout) rootView, tagDeleteIv, tagTv);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
