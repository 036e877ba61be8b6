/*
 * Binds the marquee dialog layout: a FrameLayout placeholder, a plain View placeholderNavi and the
 * root ConstraintLayout. inflate builds the layout and hands its root to bind. bind looks up the
 * two children in order and stops at the first absent one, reporting its resource name through
 * Errors.fail.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveStreamMarqueenDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView_;

  public final FrameLayout placeholder;

  /**
   * Typed as plain View, so bind does no cast and accepts any view class under this ID.
   */
  public final View placeholderNavi;

  public final ConstraintLayout rootView;

  private LiveStreamMarqueenDialogBinding(ConstraintLayout rootView_,
      FrameLayout placeholder, View placeholderNavi,
      ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.placeholder = placeholder;
    this.placeholderNavi = placeholderNavi;
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  public static LiveStreamMarqueenDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveStreamMarqueenDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_stream_marqueen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveStreamMarqueenDialogBinding bind(View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports the first missing one of the two
    // children.
    missingId: {
      id = R.id.placeholder;
      FrameLayout placeholder = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.placeholder);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder_navi;
      View placeholderNavi = ViewBindings.findChildViewById(rootView, R.id.placeholder_navi);
      if (placeholderNavi == null) {
        break missingId;
      }

      // The root is cast, not searched for, and is stored both as rootView_ and as the public
      // rootView.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new LiveStreamMarqueenDialogBinding(rootView_, placeholder,
          placeholderNavi, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Errors.fail returns, in which case the caller gets null.
    return null;
  }
}
