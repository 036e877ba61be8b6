/*
 * Wraps the views of the common_checked_menu_popup resource: a MaxHeightFrameLayout root holding a
 * cancel TextView, a RecyclerView and a title TextView. The inflate overloads build the tree and
 * pass it to bind, which finds the children in order and returns the wrapper. If a child is
 * missing, bind passes a message naming that ID to a9.B.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.common.ui.MaxHeightFrameLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class CommonCheckedMenuPopupBinding implements ViewBinding {
  @NonNull
  private final MaxHeightFrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView menuRcy;

  @NonNull
  public final TextView titleTv;

  private CommonCheckedMenuPopupBinding(@NonNull MaxHeightFrameLayout rootView,
      @NonNull TextView cancel, @NonNull RecyclerView menuRcy, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.menuRcy = menuRcy;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCheckedMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCheckedMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. false makes inflate return the
    // MaxHeightFrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.common_checked_menu_popup, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCheckedMenuPopupBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run cancel, menuRcy, titleTv. Because id is updated before each one, a break
    // carries the failing ID out of the block.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.menuRcy;
      // The view under menuRcy must be a RecyclerView, or the cast throws a ClassCastException.
      RecyclerView menuRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuRcy == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a MaxHeightFrameLayout. This cast runs only after all three children are
      // found.
      return new CommonCheckedMenuPopupBinding((MaxHeightFrameLayout) rootView, cancel, menuRcy,
          titleTv);
    }
    // Only the first missing view is reported. For example, with menuRcy and titleTv both absent,
    // the message names menuRcy.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
