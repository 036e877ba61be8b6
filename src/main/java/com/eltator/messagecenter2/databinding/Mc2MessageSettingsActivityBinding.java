/*
 * Binds the message settings screen, whose root is a LinearLayout that holds an enable TextView,
 * an item ShapeLinearLayout and a SimpleStateLayout. The inflate overloads create the view tree
 * and hand it to bind. bind looks up the three children in a fixed order and builds the binding
 * only when all of them are found. Otherwise it passes the first absent id to Preconditions.fail,
 * followed by a return of null.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2MessageSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enable;

  @NonNull
  public final ShapeLinearLayout item;

  @NonNull
  public final SimpleStateLayout stateLayout;

  private Mc2MessageSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enable, @NonNull ShapeLinearLayout item,
      @NonNull SimpleStateLayout stateLayout) {
    this.rootView = rootView;
    this.enable = enable;
    this.item = item;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2MessageSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2MessageSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to shape the root's layout parameters. Because attach is
    // false, the inflater returns the new root rather than parent.
    View root = inflater.inflate(R.layout.mc2_message_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2MessageSettingsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups run in the order enable, item, state_layout, and the first null one is reported. For
    // example, if enable is present and both item and state_layout are absent, id becomes
    // R.id.item and state_layout is never searched.
    missingId: {
      TextView enable = (TextView) ViewBindings.findChildViewById(rootView, R.id.enable);
      if (enable == null) {
        id = R.id.enable;
        break missingId;
      }

      ShapeLinearLayout item = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.item);
      if (item == null) {
        id = R.id.item;
        break missingId;
      }

      SimpleStateLayout stateLayout =
          (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.state_layout);
      if (stateLayout == null) {
        id = R.id.state_layout;
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new Mc2MessageSettingsActivityBinding((LinearLayout) rootView, enable, item,
          stateLayout);
    }
    // getResourceName turns the int id into its full resource name, so the failure text names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
