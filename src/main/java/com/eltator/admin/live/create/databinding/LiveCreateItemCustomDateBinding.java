/*
 * Builds a typed holder for the live_create_item_custom_date layout, whose root is a
 * ConstraintLayout holding a date text, an icon and a name text. Both inflate overloads end in
 * bind, which looks up the three children by id. It returns a binding holding them, or reports the
 * first one it could not find. The root also serves as the container field, so container and
 * getRoot() refer to the same view.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LiveCreateItemCustomDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private LiveCreateItemCustomDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView date, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static LiveCreateItemCustomDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCreateItemCustomDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because LayoutInflater returns the parent rather than the new
    // root when it attaches. Adding the view afterwards keeps the new root for bind while still
    // using the parent's layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.live_create_item_custom_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCreateItemCustomDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup fall out to the error path with id still set to
    // the view that was being sought.
    missingId: {
      // The root itself is the container, so no lookup is made for it; a root of any type other
      // than ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // id is set before each lookup. For example, if date is found but icon is not, id holds
      // R.id.icon when control leaves the block.
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, R.id.date);
      if (date != null) {
        id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
          id = R.id.name;
          TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
          if (name != null) {
            return new LiveCreateItemCustomDateBinding((ConstraintLayout) rootView, container, date,
                icon, name);
          }
        }
      }
    }
    // getResourceName gives the full resource name, so a missing icon yields a message ending in
    // id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns without throwing.
    return null;
  }
}
