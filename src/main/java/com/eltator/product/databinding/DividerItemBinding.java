/*
 * Binds the divider_item layout: a FrameLayout root exposed both through getRoot() and as flRoot,
 * plus a single line view. inflate creates the tree and calls bind. bind checks only the line ID,
 * because the root is taken directly rather than searched for.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DividerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final View line;

  private DividerItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull View line) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.line = line;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached only by the
    // explicit addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flRoot comes from the root itself because findChildViewById looks only below the root's
      // children and would never return the root; flRoot and getRoot() are the same object.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.line;
      // line is the only lookup, so it is the only ID this bind can report as missing.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new DividerItemBinding((FrameLayout) rootView, flRoot, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
