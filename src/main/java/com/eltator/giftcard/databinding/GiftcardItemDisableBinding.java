/*
 * Wraps the giftcard_item_disable layout. Its binding holds only the root ConstraintLayout and no
 * child views, so bind does no ID lookups.
 */
package com.eltator.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class GiftcardItemDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GiftcardItemDisableBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardItemDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardItemDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added through
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.giftcard_item_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardItemDisableBinding bind(@NonNull View rootView) {
    // Checks for a null root despite the @NonNull annotation; the null return is reached only if
    // Preconditions.fail returns. A non-null root that is not a ConstraintLayout fails at the cast
    // below.
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    return new GiftcardItemDisableBinding((ConstraintLayout) rootView);
  }
}
