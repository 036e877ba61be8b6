/*
 * Binds mc2_select_head_layout, a ConstraintLayout holding a toggle icon and a title. bind finds
 * ivToggle and tvTitle by id and casts the root. It returns a holder whose private root and public
 * rootView point at the same layout, and a missing child leads to an error naming its id.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code mc2_select_head_layout} layout.
 */
public final class Mc2SelectHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * toggle icon
   */
  @NonNull
  public final AppCompatImageView ivToggle;

  /**
   * The root layout itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * title
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private Mc2SelectHeadLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivToggle, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.ivToggle = ivToggle;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Mc2SelectHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2SelectHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root joins it through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mc2_select_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2SelectHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ivToggle is looked up before tvTitle, so if both are absent the message names R.id.ivToggle.
    missingId: {
      id = R.id.ivToggle;
      AppCompatImageView ivToggle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of the wrong type throws
      // ClassCastException only after ivToggle was found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Mc2SelectHeadLayoutBinding(rootView_, ivToggle, rootView_,
          tvTitle);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
