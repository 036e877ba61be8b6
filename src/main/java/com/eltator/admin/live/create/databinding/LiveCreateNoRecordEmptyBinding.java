/*
 * Binds the live_create_no_record_empty layout, a RelativeLayout root holding a Banner and an
 * EmptyIndicateView. inflate builds the view tree, and bind looks up the banner first, then the
 * indicator. It returns a binding only when both exist, and otherwise reports the first missing
 * one by its resource name.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.admin.live.create.ui.view.EmptyIndicateView;
import com.eltator.framework.ui.banner.Banner;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateNoRecordEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EmptyIndicateView indicator;

  private LiveCreateNoRecordEmptyBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull EmptyIndicateView indicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCreateNoRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCreateNoRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the RelativeLayout root is returned and reaches bind. Attaching is
    // done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_create_no_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCreateNoRecordEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being sought: if banner is found but indicator is not, id is
      // R.id.indicator when control leaves the block.
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner != null) {
        id = R.id.indicator;
        EmptyIndicateView indicator = (EmptyIndicateView) ViewBindings.findChildViewById(rootView, R.id.indicator);
        if (indicator != null) {
          // The root must be a RelativeLayout, or this cast throws ClassCastException.
          return new LiveCreateNoRecordEmptyBinding((RelativeLayout) rootView, banner, indicator);
        }
      }
    }
    // The message carries the resource name, for example one ending in id/banner when the banner
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
