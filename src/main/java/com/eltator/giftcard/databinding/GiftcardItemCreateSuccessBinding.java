/*
 * Binds the giftcard_item_create_success layout. inflate creates the view tree and passes its root
 * to bind, which requires the four children iv_checked, tv_copy, tv_sub_title and tv_title and
 * wraps them with the root in a binding whose fields never change. Callers read the views through
 * getRoot and the public fields.
 */
package com.eltator.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftcardItemCreateSuccessBinding implements ViewBinding {
  /**
   * bind casts the root to ShapeConstraintLayout, so binding a tree whose root is another type
   * throws ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private GiftcardItemCreateSuccessBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvCopy, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvCopy = tvCopy;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardItemCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardItemCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; passing parent only lets it apply layout params
    // from that parent. addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.giftcard_item_create_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardItemCreateSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, and a null result breaks out with id naming that view. A
    // layout lacking both tv_copy and tv_title reports tv_copy, since tv_copy is checked first.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GiftcardItemCreateSuccessBinding((ShapeConstraintLayout) rootView, ivChecked,
          tvCopy, tvSubTitle, tvTitle);
    }
    // Runs only after a break. The null return is reached only if Preconditions.fail returns
    // normally.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
