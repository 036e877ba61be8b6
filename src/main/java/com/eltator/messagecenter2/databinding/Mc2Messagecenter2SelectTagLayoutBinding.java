/*
 * Binds the tag selection layout, a ConstraintLayout root with one AutoAlignTextView, tvSelect.
 * inflate turns the layout resource into views and forwards the root to bind. bind requires
 * tvSelect to be present and of type AutoAlignTextView, and then returns a binding holding it and
 * the root. Otherwise it reports the missing id through Preconditions.fail, followed by a return
 * of null.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.messagecenter2.view.AutoAlignTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2Messagecenter2SelectTagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoAlignTextView tvSelect;

  private Mc2Messagecenter2SelectTagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoAlignTextView tvSelect) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2Messagecenter2SelectTagLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2Messagecenter2SelectTagLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc2_messagecenter2_select_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2Messagecenter2SelectTagLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      AutoAlignTextView tvSelect = (AutoAlignTextView) ViewBindings.findChildViewById(rootView, R.id.tvSelect);
      if (tvSelect == null) {
        id = R.id.tvSelect;
        break missingId;
      }

      // Reached only after tvSelect is found. The root cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new Mc2Messagecenter2SelectTagLayoutBinding((ConstraintLayout) rootView, tvSelect);
    }
    // The int id is turned into its resource name so the failure text names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
