/*
 * Binds the product_layout_preview_media_menu layout, a ShapeLinearLayout root holding two
 * TextViews, tvDelete and tvEditAlt. The inflate overloads build the root and pass it to bind.
 * bind can also take a root that was inflated elsewhere, and it resolves both children by id
 * before building the instance.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ProductLayoutPreviewMediaMenuBinding implements ViewBinding {
  @NonNull private final ShapeLinearLayout rootView;

  @NonNull public final TextView tvDelete;

  @NonNull public final TextView tvEditAlt;

  private ProductLayoutPreviewMediaMenuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvEditAlt) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEditAlt = tvEditAlt;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLayoutPreviewMediaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives a detached root, and the layout_ attributes on it are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductLayoutPreviewMediaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards, so bind sees the menu's own
    // root; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.product_layout_preview_media_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductLayoutPreviewMediaMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // tv_delete is checked first and tv_edit_alt second; when both are missing, the error names
    // tv_delete.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit_alt;
      TextView tvEditAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAlt == null) {
        break missingId;
      }

      // The root cast requires a ShapeLinearLayout, and any other root type throws
      // ClassCastException.
      return new ProductLayoutPreviewMediaMenuBinding((ShapeLinearLayout) rootView, tvDelete, tvEditAlt);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
