/*
 * Wraps the item_fans_page layout, a ConstraintLayout holding an avatar ShapeImageView, a checkBox
 * view and a name TextView. Callers either inflate a fresh tree or pass an existing one to bind.
 * In both cases bind locates the three children by id and returns a binding whose fields point
 * straight at them.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeImageView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFansPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView avatarIv;

  /**
   * Typed as plain View, so whatever widget the layout uses for checkBox is accepted without a
   * cast.
   */
  @NonNull
  public final View checkBox;

  @NonNull
  public final TextView nameTv;

  private ItemFansPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView avatarIv, @NonNull View checkBox, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fans_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatarIv;
      // findChildViewById looks only below the root, calling findViewById on each direct child in
      // turn, so the root itself never matches. It returns null when rootView is not a ViewGroup,
      // and with duplicate ids the first match in child order wins.
      ShapeImageView avatarIv = (ShapeImageView) ViewBindings.findChildViewById(rootView,R.id.avatarIv);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      View checkBox = ViewBindings.findChildViewById(rootView,R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView,R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemFansPageBinding((ConstraintLayout) rootView, avatarIv, checkBox, nameTv);
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
