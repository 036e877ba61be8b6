/*
 * Binds the dialog_choose_media layout, a ShapeLinearLayout root holding three text views for
 * cancel, image and video choices. Callers get an instance either from inflate, which builds the
 * tree and then calls bind, or from bind on an already-inflated root. bind resolves the three IDs
 * in order and creates the binding only when all are present. Otherwise the first missing ID is
 * named in the failure message.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogChooseMediaBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvVideo;

  private DialogChooseMediaBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvImage, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvImage = tvImage;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflated root, not the parent, is returned; if
    // attachToParent is set it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.dialog_choose_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that a break from this block reports exactly the view
    // that could not be found; tv_cancel is checked first and tv_video last.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout for this cast to succeed; a layout with a different
      // root element fails here instead of in the lookups.
      return new DialogChooseMediaBinding((ShapeLinearLayout) rootView, tvCancel, tvImage, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
