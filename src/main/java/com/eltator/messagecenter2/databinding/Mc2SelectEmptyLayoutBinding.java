/*
 * Wraps mc2_select_empty_layout, whose root is a single AppCompatTextView with no children to look
 * up. bind therefore only checks for null and casts the root, and getRoot returns it.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the {@code mc2_select_empty_layout} layout.
 */
public final class Mc2SelectEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private Mc2SelectEmptyLayoutBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2SelectEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2SelectEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_select_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2SelectEmptyLayoutBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind checks for. It passes the name rootView to
    // Preconditions.fail and then returns null.
    if (rootView == null) {
      Preconditions.fail("rootView");
      return null;
    }

    // A root of any other type throws ClassCastException here.
    return new Mc2SelectEmptyLayoutBinding((AppCompatTextView) rootView);
  }
}
