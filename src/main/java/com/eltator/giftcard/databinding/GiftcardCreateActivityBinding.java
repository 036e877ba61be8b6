/*
 * Binds the giftcard_create_activity layout, whose only exposed view is its FrameLayout root, so
 * bind does no ID lookups.
 */
package com.eltator.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class GiftcardCreateActivityBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  private GiftcardCreateActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.giftcard_create_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardCreateActivityBinding bind(@NonNull View rootView) {
    // A null root goes to a9.throwNullPointer with the parameter name instead of being
    // dereferenced.
    if (rootView == null) {
      a9.throwNullPointer("rootView");
      return null;
    }

    // rootContainer is the root itself, cast rather than searched for, because findChildViewById
    // never returns the view it starts from. Both fields therefore hold one object, and a root of
    // another type throws ClassCastException.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new GiftcardCreateActivityBinding((FrameLayout) rootView, rootContainer);
  }
}
