/*
 * Holds the title text of mc2_search_item_title_layout. inflate creates the views, and bind finds
 * tvTitle under the ConstraintLayout root and wraps both. A missing tvTitle sends bind to the
 * error path with that id's resource name.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code mc2_search_item_title_layout} layout.
 */
public final class Mc2SearchItemTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * title
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private Mc2SearchItemTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2SearchItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2SearchItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it receives the new root
    // through addView.
    View root = inflater.inflate(R.layout.mc2_search_item_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2SearchItemTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so breaking out of the block always means tvTitle was not found,
    // and id still holds R.id.tvTitle for the message.
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after tvTitle is found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new Mc2SearchItemTitleLayoutBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
