/*
 * Binds the product_item_tag layout, whose root is a ShapeLinearLayout holding an ImageView
 * tagDeleteIv and a TextView tagTv. Either inflate overload builds a root and passes it to bind.
 * bind resolves the two children by id and wraps them, together with the cast root, in a new
 * instance.
 */
package com.eltator.product.databinding;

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

@SuppressWarnings("all")
public final class ProductItemTagBinding implements ViewBinding {
  @NonNull private final ShapeLinearLayout rootView;

  @NonNull public final ImageView tagDeleteIv;

  @NonNull public final TextView tagTv;

  private ProductItemTagBinding(@NonNull ShapeLinearLayout rootView,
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
  public static ProductItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached, and its layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind sees the layout's own top
    // view; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // tag_delete_iv is looked up before tag_tv, so it is the id reported if both are absent.
    missingId: {
      id = R.id.tag_delete_iv;
      ImageView tagDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (tagDeleteIv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout throws ClassCastException here.
      return new ProductItemTagBinding((ShapeLinearLayout) rootView, tagDeleteIv, tagTv);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
