/*
 * Binds the product_layout_page_loading layout, a ConstraintLayout that wraps one ProgressBar.
 * Inflating creates the root and hands it to bind. bind checks the single child id and returns an
 * instance that holds the root and the progressBar reference.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ProductLayoutPageLoadingBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ProgressBar progressBar;

  private ProductLayoutPageLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLayoutPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent and no attachment returns a detached root without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductLayoutPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind gets the layout's own root; it is added to parent only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.product_layout_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductLayoutPageLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // progress_bar is the only required child, so it is the only id this error can ever name.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProductLayoutPageLoadingBinding((ConstraintLayout) rootView, progressBar);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
