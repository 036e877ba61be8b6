/*
 * Holds the live_create_item_fans_head_more layout, a lone ImageView root with no children to
 * find. inflate builds the view and optionally adds it to a parent. bind null-checks the root and
 * casts it, so getRoot() returns that ImageView.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateItemFansHeadMoreBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LiveCreateItemFansHeadMoreBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCreateItemFansHeadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCreateItemFansHeadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater hands back the ImageView itself. Attaching, when
    // requested, is done by the addView call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_create_item_fans_head_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCreateItemFansHeadMoreBinding bind(@NonNull View rootView) {
    // The null check guards the single required view. A view that is not an ImageView passes it
    // but fails the cast with ClassCastException.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    return new LiveCreateItemFansHeadMoreBinding((ImageView) rootView);
  }
}
