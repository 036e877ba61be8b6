/*
 * Gives typed access to the live_create_item_recently_record layout: a LinearLayout root
 * containing one LiveRecordItemView found by the id itemRecord. Inflation ends in bind, which
 * returns a binding when that child exists and otherwise builds an error naming the id.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.admin.live.create.ui.view.LiveRecordItemView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateItemRecentlyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveRecordItemView itemRecord;

  private LiveCreateItemRecentlyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LiveRecordItemView itemRecord) {
    this.rootView = rootView;
    this.itemRecord = itemRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCreateItemRecentlyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCreateItemRecentlyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the LinearLayout as the returned view, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.live_create_item_recently_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCreateItemRecentlyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants. A view with this id that is not a
      // LiveRecordItemView fails the cast instead of taking the missing-id path.
      LiveRecordItemView itemRecord = (LiveRecordItemView) ViewBindings.findChildViewById(rootView, R.id.itemRecord);
      if (itemRecord != null) {
        return new LiveCreateItemRecentlyRecordBinding((LinearLayout) rootView, itemRecord);
      }
      // With only one required child, id is assigned after the failed lookup rather than before
      // it; the error path sees the same value either way.
      id = R.id.itemRecord;
    }
    // The message names the missing view by its full resource name, ending in id/itemRecord.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
