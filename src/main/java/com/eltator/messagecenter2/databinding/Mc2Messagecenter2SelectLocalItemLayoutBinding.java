/*
 * Binds the local selection item layout: a ConstraintLayout root with one AppCompatTextView,
 * tvSelect. inflate creates the tree, optionally adds it to parent, and passes it to bind. bind
 * finds tvSelect by id and either wraps it together with the root or reports its absence through
 * Preconditions.fail, followed by a return of null.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2Messagecenter2SelectLocalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so code holding this binding can call AppCompatTextView methods on
   * it without a cast.
   */
  @NonNull
  public final AppCompatTextView tvSelect;

  private Mc2Messagecenter2SelectLocalItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2Messagecenter2SelectLocalItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the inflated root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2Messagecenter2SelectLocalItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_messagecenter2_select_local_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2Messagecenter2SelectLocalItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      AppCompatTextView tvSelect = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSelect);
      if (tvSelect == null) {
        id = R.id.tvSelect;
        break missingId;
      }

      return new Mc2Messagecenter2SelectLocalItemLayoutBinding((ConstraintLayout) rootView,
          tvSelect);
    }
    // Reached only when tvSelect is absent, so the message always names that id in its full
    // resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
