/*
 * Binds mc2_select_title_decor_toggle_layout, a ConstraintLayout root with one AppCompatImageView
 * toggle icon. inflate creates the tree and hands it to bind, which finds ivToggle by id and pairs
 * it with the cast root. If ivToggle is absent, bind reports its resource name instead of
 * returning a holder.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code mc2_select_title_decor_toggle_layout} layout.
 */
public final class Mc2SelectTitleDecorToggleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * toggle icon
   */
  @NonNull
  public final AppCompatImageView ivToggle;

  private Mc2SelectTitleDecorToggleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivToggle) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2SelectTitleDecorToggleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2SelectTitleDecorToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the new root is added to it with
    // addView.
    View root = inflater.inflate(R.layout.mc2_select_title_decor_toggle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2SelectTitleDecorToggleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivToggle;
      // findChildViewById searches below rootView. A null result means no such view and sends
      // control to the error path.
      AppCompatImageView ivToggle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      // The root is cast only after ivToggle is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new Mc2SelectTitleDecorToggleLayoutBinding((ConstraintLayout) rootView, ivToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
