/*
 * Binds the home_item_trial_remain layout. Its ShapeLinearLayout root doubles as llTrialRemain,
 * and it also holds a ShapeTextView, tvChooseACombo, and a TextView, tvTrialRemain. The inflate
 * overloads hand the inflated view to bind. bind casts the root, looks up the two children in
 * order, and reports the first one missing by resource name.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemTrialRemainBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llTrialRemain;

  @NonNull
  public final ShapeTextView tvChooseACombo;

  @NonNull
  public final TextView tvTrialRemain;

  private HomeItemTrialRemainBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llTrialRemain, @NonNull ShapeTextView tvChooseACombo,
      @NonNull TextView tvTrialRemain) {
    this.rootView = rootView;
    this.llTrialRemain = llTrialRemain;
    this.tvChooseACombo = tvChooseACombo;
    this.tvTrialRemain = tvTrialRemain;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTrialRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTrialRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent contributes only layout params; when
    // attachToParent is true it is added below and parent must not be null.
    View root = inflater.inflate(R.layout.home_item_trial_remain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTrialRemainBinding bind(@NonNull View rootView) {
    // llTrialRemain is the root itself, so it is cast up front instead of looked up; a root of
    // another type throws ClassCastException before any search.
    ShapeLinearLayout llTrialRemain = (ShapeLinearLayout) rootView;

    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_choose_a_combo;
      // The cast assumes tv_choose_a_combo is declared as a ShapeTextView in the layout. A plain
      // TextView with that id would be found and then fail the cast.
      ShapeTextView tvChooseACombo = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_choose_a_combo);
      if (tvChooseACombo == null) {
        break missingId;
      }

      // Order matters for reporting. If tv_choose_a_combo exists but tv_trial_remain does not, id
      // is left as R.id.tv_trial_remain when the block is exited.
      id = R.id.tv_trial_remain;
      TextView tvTrialRemain = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_trial_remain);
      if (tvTrialRemain == null) {
        break missingId;
      }

      return new HomeItemTrialRemainBinding((ShapeLinearLayout) rootView, llTrialRemain,
          tvChooseACombo, tvTrialRemain);
    }
    // id holds the first id whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
