/*
 * Binds messagecenter_select_item_layout: bind finds one AutoAlignTextView below a
 * ConstraintLayout root, and inflate inflates the layout and hands its root to bind.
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

public final class MessagecenterSelectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoAlignTextView tvSelect;

  private MessagecenterSelectItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static MessagecenterSelectItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagecenterSelectItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only, and addView attaches when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.messagecenter_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagecenterSelectItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the child view not found.
    int id;
    missingId: {
      // With one lookup, any failure in this block reports tvSelect. The search covers every
      // child's subtree but not the root, so a root carrying this id is not matched.
      id = R.id.tvSelect;
      AutoAlignTextView tvSelect = (AutoAlignTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root cast comes after the lookup and throws ClassCastException for a root that is not
      // a ConstraintLayout.
      return new MessagecenterSelectItemLayoutBinding((ConstraintLayout) rootView, tvSelect);
    }
    // Converts R.id.tvSelect into its package:id/tvSelect resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
