/*
 * Binds mc2_select_title_decor_layout, whose ConstraintLayout root also serves as the title
 * container. bind casts the root to ConstraintLayout and finds tvTitle among its children. It
 * stores the root both as the private rootView that getRoot returns and as the public
 * layoutListTitle. A missing tvTitle leads to an error naming its id.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code mc2_select_title_decor_layout} layout.
 */
public final class Mc2SelectTitleDecorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * title container, which is also the root view
   */
  @NonNull
  public final ConstraintLayout layoutListTitle;

  /**
   * title
   */
  @NonNull
  public final TextView tvTitle;

  private Mc2SelectTitleDecorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutListTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutListTitle = layoutListTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2SelectTitleDecorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2SelectTitleDecorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_select_title_decor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2SelectTitleDecorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before any id is assigned. A root of the wrong type therefore throws
      // ClassCastException rather than reaching the error path, which can only be entered once id
      // is set.
      ConstraintLayout layoutListTitle = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      // tvTitle is declared as a plain TextView, so any TextView subclass with this id passes the
      // cast.
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Mc2SelectTitleDecorLayoutBinding(layoutListTitle, layoutListTitle,
          tvTitle);
    }
    // Only tvTitle can be missing, so id here is always R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
