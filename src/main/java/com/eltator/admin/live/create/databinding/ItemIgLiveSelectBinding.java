/*
 * Binds the item_ig_live_select layout: a ConstraintLayout with an account name TextView, a
 * ShapeLinearLayout avatar container, an ImageView avatar, a checkBox view and a living
 * ShapeTextView. The inflate overloads create the tree and hand it to bind. bind fetches the five
 * children by id in a fixed order, returns a binding only if all are found, and otherwise reports
 * the first missing id.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIgLiveSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNameTv;

  /**
   * Found by its own id separately from avatarIv, so the binding holds both without checking how
   * they are nested.
   */
  @NonNull
  public final ShapeLinearLayout avatarContainer;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final View checkBox;

  @NonNull
  public final ShapeTextView livingTv;

  private ItemIgLiveSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNameTv, @NonNull ShapeLinearLayout avatarContainer,
      @NonNull ImageView avatarIv, @NonNull View checkBox, @NonNull ShapeTextView livingTv) {
    this.rootView = rootView;
    this.accountNameTv = accountNameTv;
    this.avatarContainer = avatarContainer;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.livingTv = livingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIgLiveSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIgLiveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but without attaching; with attachToParent true a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_ig_live_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIgLiveSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accountNameTv;
      TextView accountNameTv = (TextView) ViewBindings.findChildViewById(rootView,R.id.accountNameTv);
      if (accountNameTv == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      ShapeLinearLayout avatarContainer = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView,R.id.avatarContainer);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      // Typed as ImageView, so any ImageView subclass placed under this id in the layout passes
      // the cast.
      ImageView avatarIv = (ImageView) ViewBindings.findChildViewById(rootView,R.id.avatarIv);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      View checkBox = ViewBindings.findChildViewById(rootView,R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.livingTv;
      ShapeTextView livingTv = (ShapeTextView) ViewBindings.findChildViewById(rootView,R.id.livingTv);
      if (livingTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here, not the missing-view report.
      return new ItemIgLiveSelectBinding((ConstraintLayout) rootView, accountNameTv,
          avatarContainer, avatarIv, checkBox, livingTv);
    }
    // The resource name of the failing id is added to the message. If accountNameTv is present but
    // avatarContainer is not, the message ends in id/avatarContainer.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
