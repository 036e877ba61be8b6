/*
 * Binds the giftcard_item layout, whose ShapeConstraintLayout root holds four text views and an
 * image used as a check box. inflate creates the item view and passes its root to bind, and bind
 * can also be called on an existing root. bind resolves the five IDs in a fixed order and builds
 * the instance only if all are present. Otherwise the first missing ID is reported in the failure
 * message.
 */
package com.eltator.product.databinding;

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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GiftcardItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView denominationTv;

  @NonNull
  public final TextView giftcardIdTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, and invoked only from bind after every lookup succeeded, so the five view fields are
   * never null.
   */
  private GiftcardItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView balanceTv,
      @NonNull ImageView checkBox, @NonNull TextView denominationTv, @NonNull TextView giftcardIdTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.checkBox = checkBox;
    this.denominationTv = denominationTv;
    this.giftcardIdTv = giftcardIdTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned rather than the parent; the root is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.giftcard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run balanceTv, checkBox, denominationTv, giftcardIdTv, statusTv, and id holds the
    // one last tried. If statusTv and balanceTv are both absent, balanceTv is reported because it
    // is checked first.
    missingId: {
      id = R.id.balanceTv;
      TextView balanceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // checkBox is looked up and cast as an ImageView, so the view under this ID must be an
      // ImageView or a subclass of it, not a CheckBox widget.
      ImageView checkBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.denominationTv;
      TextView denominationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (denominationTv == null) {
        break missingId;
      }

      id = R.id.giftcardIdTv;
      TextView giftcardIdTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftcardIdTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout; a different root type fails at this cast after
      // the lookups have passed.
      return new GiftcardItemBinding((ShapeConstraintLayout) rootView, balanceTv, checkBox,
          denominationTv, giftcardIdTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
