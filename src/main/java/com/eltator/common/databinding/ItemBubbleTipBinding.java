/*
 * Wraps the item_bubble_tip layout, whose root is itself the only bound view, a TextView. With no
 * children to look up, bind only checks rootView for null and then casts it.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class ItemBubbleTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemBubbleTipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBubbleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBubbleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bubble_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBubbleTipBinding bind(@NonNull View rootView) {
    // This single null check stands in for the per-id search the other bindings use; a null root
    // is reported under the name rootView.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // The cast fails with ClassCastException if the layout root is not a TextView.
    return new ItemBubbleTipBinding((TextView) rootView);
  }
}
