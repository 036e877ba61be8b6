/*
 * Holds typed references to the done text, right-side frame, selection container, spacer and title
 * of the common_title_select_dialog layout. inflate creates the view tree, attached only on
 * request, and then bind resolves all five children. bind fails as a whole if any child is absent,
 * so a returned holder has every field set.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonTitleSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final FrameLayout selectContainer;

  @NonNull
  public final View space;

  @NonNull
  public final TextView titleTv;

  private CommonTitleSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView doneTv,
      @NonNull FrameLayout flRight, @NonNull FrameLayout selectContainer, @NonNull View space,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.doneTv = doneTv;
    this.flRight = flRight;
    this.selectContainer = selectContainer;
    this.space = space;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, since
    // LayoutInflater needs a parent to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_title_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleSelectDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Five lookups run in a fixed order; a missing fl_right, for instance, stops at the second
    // step, so later ids such as titleTv are never searched.
    missingId: {
      id = R.id.doneTv;
      TextView doneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.selectContainer;
      FrameLayout selectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.space;
      // space is kept as a plain View, so no cast is made and a widget of any type with that id is
      // accepted.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type fails
      // here with ClassCastException.
      return new CommonTitleSelectDialogBinding((LinearLayout) rootView, doneTv, flRight,
          selectContainer, space, titleTv);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
