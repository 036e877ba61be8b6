/*
 * Wraps the views of the common_dialog_confirm resource: a ShapeConstraintLayout root with a
 * divider and three TextViews for confirm, content and title. The inflate overloads build the tree
 * and pass it to bind, which finds each child and returns the wrapper. If a child is missing, bind
 * passes a message naming that ID to a9.B.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class CommonDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CommonDialogConfirmBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, and bind relies on that for its
    // cast. parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.common_dialog_confirm, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all four lookups one shared exit. id is always updated before a
    // search, so it names the failed lookup on exit.
    missingId: {
      id = R.id.divider;
      // findChildViewById does not check rootView itself, only the views beneath it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // Each TextView cast needs the view under that ID to be a TextView or a subclass.
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children are non-null here. The cast requires a ShapeConstraintLayout root.
      return new CommonDialogConfirmBinding((ShapeConstraintLayout) rootView, divider, tvConfirm,
          tvContent, tvTitle);
    }
    // For example, a missing tv_content and tv_title yield a message naming only tv_content, since
    // the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
