/*
 * Binds the home_item_shop_rest layout: a ConstraintLayout root holding one ImageView, icWarn.
 * Both inflate overloads funnel into bind, which looks up icWarn under the root. If the lookup
 * fails, bind reports the missing id by its resource name. Otherwise it returns a holder whose
 * fields stay fixed for its lifetime.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemShopRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icWarn;

  private HomeItemShopRestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icWarn) {
    this.rootView = rootView;
    this.icWarn = icWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemShopRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemShopRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params, then added by hand
    // if attachToParent is set; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.home_item_shop_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemShopRestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ic_warn;
      // findChildViewById searches the views beneath the root, not the root itself, and the cast
      // assumes ic_warn is declared as an ImageView.
      ImageView icWarn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_warn);
      if (icWarn == null) {
        break missingId;
      }

      return new HomeItemShopRestBinding((ConstraintLayout) rootView, icWarn);
    }
    // Only the break reaches this point, so id still holds R.id.ic_warn. getResourceName turns
    // that integer into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // This line runs only if Preconditions.fail returns normally.
    return null;
  }
}
