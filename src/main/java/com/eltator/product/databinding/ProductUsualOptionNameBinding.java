/*
 * Binds the product_usual_option_name layout, a ShapeFrameLayout root with one required TextView,
 * optionUsualNameTv. inflate delegates to bind. bind looks that one ID up and either builds the
 * binding or sends the ID's resource name to Preconditions.fail.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeFrameLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 常用商品规格名称
 */
public final class ProductUsualOptionNameBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final TextView optionUsualNameTv;

  private ProductUsualOptionNameBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull TextView optionUsualNameTv) {
    this.rootView = rootView;
    this.optionUsualNameTv = optionUsualNameTv;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductUsualOptionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductUsualOptionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_usual_option_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductUsualOptionNameBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labelled block still provides the shared failure path, and id can only
    // be R.id.option_usual_name_tv when that path is reached.
    missingId: {
      id = R.id.option_usual_name_tv;
      TextView optionUsualNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionUsualNameTv == null) {
        break missingId;
      }

      // The cast requires the XML root to be a ShapeFrameLayout; any other root type throws
      // ClassCastException here.
      return new ProductUsualOptionNameBinding((ShapeFrameLayout) rootView, optionUsualNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
