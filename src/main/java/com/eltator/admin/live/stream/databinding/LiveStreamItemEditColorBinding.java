/*
 * Inflates the live_stream_item_edit_color layout, or wraps an existing view of it, and exposes
 * the single EditColorItemView inside its LinearLayout root. bind finds that child by the
 * colorItem id and hands the id's name to Preconditions.fail when it is absent.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.admin.live.stream.ui.view.EditColorItemView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveStreamItemEditColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditColorItemView colorItem;

  private LiveStreamItemEditColorBinding(@NonNull LinearLayout rootView,
      @NonNull EditColorItemView colorItem) {
    this.rootView = rootView;
    this.colorItem = colorItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamItemEditColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamItemEditColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only on request, so the view passed to
    // bind is always the layout root, never parent.
    View root = inflater.inflate(R.layout.live_stream_item_edit_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamItemEditColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorItem;
      EditColorItemView colorItem = (EditColorItemView) ViewBindings.findChildViewById(rootView, id);
      if (colorItem == null) {
        break missingId;
      }

      // The cast runs after the child lookup succeeds, so a root of the wrong type surfaces as
      // ClassCastException rather than as a missing-id failure.
      return new LiveStreamItemEditColorBinding((LinearLayout) rootView, colorItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
