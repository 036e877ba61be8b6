/*
 * Binds the activity_add_video layout to typed fields for a URL edit text and a title bar. inflate
 * builds the view tree and passes its root to bind. bind looks up each ID and builds the instance
 * only when both views are found. The constructor is private and called only from bind after those
 * checks, so an instance never holds a null view.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAddVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVideoUrl;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityAddVideoBinding(@NonNull LinearLayout rootView, @NonNull EditText etVideoUrl,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.etVideoUrl = etVideoUrl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while still returning the layout's own root; attaching is then done by hand, so the value
    // given to bind is always the inflated root.
    View root = inflater.inflate(R.layout.activity_add_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. For example, a layout without title_bar reports
    // title_bar, not et_video_url.
    missingId: {
      id = R.id.et_video_url;
      EditText etVideoUrl = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVideoUrl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityAddVideoBinding((LinearLayout) rootView, etVideoUrl, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
