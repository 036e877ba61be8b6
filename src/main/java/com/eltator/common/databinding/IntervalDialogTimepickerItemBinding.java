/*
 * Holds the single display TextView of the interval_dialog_timepicker_item layout under a
 * LinearLayout root. Calling the three-argument inflate with a parent and attachToParent false
 * lets that parent turn the root's XML layout attributes into params, while the view is left for
 * whoever owns the parent to add.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntervalDialogTimepickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView display;

  private IntervalDialogTimepickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView display) {
    this.rootView = rootView;
    this.display = display;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntervalDialogTimepickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntervalDialogTimepickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here: attaching, when asked, is done through addView so that bind gets the
    // item root and not the parent.
    View root = inflater.inflate(R.layout.interval_dialog_timepicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntervalDialogTimepickerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With one child the labeled block has a single exit, so a missing display always yields a
    // message naming display.
    missingId: {
      id = R.id.display;
      TextView display = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the item's top element is not a LinearLayout.
      return new IntervalDialogTimepickerItemBinding((LinearLayout) rootView, display);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
