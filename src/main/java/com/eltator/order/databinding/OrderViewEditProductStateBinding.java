/*
 * Binds three state views, a failure text, a loading image and a success text, that are inflated
 * straight into a caller's container. The layout is added to parent, and bind then searches parent
 * itself. The binding's root is therefore the container rather than a view of its own.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderViewEditProductStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView stateFail;

  @NonNull
  public final ImageView stateLoading;

  @NonNull
  public final TextView stateSuccess;

  private OrderViewEditProductStateBinding(@NonNull View rootView, @NonNull TextView stateFail,
      @NonNull ImageView stateLoading, @NonNull TextView stateSuccess) {
    this.rootView = rootView;
    this.stateFail = stateFail;
    this.stateLoading = stateLoading;
    this.stateSuccess = stateSuccess;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewEditProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check backs the @NonNull annotation at run time: without a parent there is no
    // container to inflate into, and a null parent is reported by name before any inflation.
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated content to parent, which is why the next line
    // binds parent rather than a separate root.
    inflater.inflate(R.layout.order_view_edit_product_state, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderViewEditProductStateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Stops at the first child that cannot be found; id then holds that child's id for the message
    // below.
    missingId: {
      id = R.id.stateFail;
      TextView stateFail = (TextView) ViewBindings.findChildViewById(rootView, R.id.stateFail);
      if (stateFail == null) {
        break missingId;
      }

      id = R.id.stateLoading;
      ImageView stateLoading = (ImageView) ViewBindings.findChildViewById(rootView, R.id.stateLoading);
      if (stateLoading == null) {
        break missingId;
      }

      id = R.id.stateSuccess;
      TextView stateSuccess = (TextView) ViewBindings.findChildViewById(rootView, R.id.stateSuccess);
      if (stateSuccess == null) {
        break missingId;
      }

      return new OrderViewEditProductStateBinding(rootView, stateFail, stateLoading, stateSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
