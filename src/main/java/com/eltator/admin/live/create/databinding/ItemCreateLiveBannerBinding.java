/*
 * Binds the item_create_live_banner layout into one object with a field per view: a LinearLayout
 * root holding a ShapeTextView, an ImageView and a TextView. inflate creates the tree and
 * delegates to bind. bind resolves the three ids in order and constructs the binding only when
 * none is null; otherwise it passes the first absent id's name to Preconditions.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCreateLiveBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView posText;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView tipString;

  private ItemCreateLiveBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView posText, @NonNull ImageView tipImage,
      @NonNull TextView tipString) {
    this.rootView = rootView;
    this.posText = posText;
    this.tipImage = tipImage;
    this.tipString = tipString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateLiveBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so at the break it names the view that failed. If
      // posText is found but tipImage is not, id still holds R.id.tipImage and the message names
      // tipImage, even if tipString is missing too.
      id = R.id.posText;
      ShapeTextView posText = (ShapeTextView) ViewBindings.findChildViewById(rootView,R.id.posText);
      if (posText == null) {
        break missingId;
      }

      id = R.id.tipImage;
      ImageView tipImage = (ImageView) ViewBindings.findChildViewById(rootView,R.id.tipImage);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tipString;
      TextView tipString = (TextView) ViewBindings.findChildViewById(rootView,R.id.tipString);
      if (tipString == null) {
        break missingId;
      }

      return new ItemCreateLiveBannerBinding((LinearLayout) rootView, posText, tipImage, tipString);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/tipImage, which is appended to the fixed prefix.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
