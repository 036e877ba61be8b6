/*
 * Binds the select item layout: a ConstraintLayout root with a check image and a FrameLayout item
 * container. inflate creates the views and calls bind. bind finds both children and returns a
 * binding only when both exist; otherwise it reports the missing id.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final FrameLayout itemContainer;

  private CommonSelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkImg,
      @NonNull FrameLayout itemContainer) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // checkImg is searched before itemContainer, so if both are absent the message names checkImg.
    missingId: {
      id = R.id.checkImg;
      ImageView checkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      FrameLayout itemContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      return new CommonSelectItemBinding((ConstraintLayout) rootView, checkImg, itemContainer);
    }
    // getResourceName resolves the failing id to its full package:id/name form for the message.
    // The return null after the call is needed only because the method must return on every path.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
