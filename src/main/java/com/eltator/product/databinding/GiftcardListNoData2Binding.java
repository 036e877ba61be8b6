/*
 * Gives typed access to the views of the giftcard_list_no_data2 layout. inflate builds the view
 * tree and hands its root to bind, which looks up the one required child and wraps it with the
 * root in an immutable holder. The root is a ConstraintLayout, exposed both as getRoot() and as
 * emptyRoot.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GiftcardListNoData2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyRoot;

  @NonNull
  public final ImageView ivImage;

  private GiftcardListNoData2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyRoot, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.emptyRoot = emptyRoot;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardListNoData2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardListNoData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.giftcard_list_no_data2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardListNoData2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // The root view itself serves as emptyRoot, so both fields point to one view. A root of any
      // other type fails this cast.
      ConstraintLayout emptyRoot = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage != null) {
        return new GiftcardListNoData2Binding((ConstraintLayout) rootView, emptyRoot, ivImage);
      }
      break missingId;
    }
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
