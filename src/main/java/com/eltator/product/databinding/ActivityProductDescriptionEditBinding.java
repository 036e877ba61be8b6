/*
 * Gives typed access to the activity_product_description_edit layout: a rich text editor, a title
 * bar and a top view under a ConstraintLayout root. Both inflate overloads create the tree and
 * delegate to bind. bind checks the three IDs in a fixed order and constructs the binding only
 * after all are found. Otherwise it stops at the first absent one and builds the failure message
 * from that ID's resource name.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.richeditor.view.RichEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityProductDescriptionEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichEditView richEditView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final View viewTop;

  private ActivityProductDescriptionEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichEditView richEditView, @NonNull CommonTitleBar titleBar,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.richEditView = richEditView;
    this.titleBar = titleBar;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDescriptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDescriptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correctly typed layout params but
    // returns the layout root itself; the optional addView below is the only place the root joins
    // the parent.
    View root = inflater.inflate(R.layout.activity_product_description_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDescriptionEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: a break skips the constructor
    // call and falls through to the error path with id still set to the ID just searched.
    missingId: {
      id = R.id.rich_edit_view;
      RichEditView richEditView = (RichEditView) ViewBindings.findChildViewById(rootView, id);
      if (richEditView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_top;
      // view_top is kept as a plain View, so any widget class declared under that ID passes this
      // lookup without a cast.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityProductDescriptionEditBinding((ConstraintLayout) rootView, richEditView,
          titleBar, viewTop);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
