/*
 * Binds the common_fragment_no_privilege2 layout: a ConstraintLayout root with a title TextView, a
 * content TextView, an AppCompatImageView and a ShapeTextView named tvFresh. inflate creates the
 * tree, optionally adds it to the parent, and passes the root to bind. bind checks the four
 * children in a fixed order and builds the binding when all of them exist. Otherwise it sends the
 * first missing id's resource name to Preconditions.failNull.
 */
package com.eltator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CommonFragmentNoPrivilege2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView noAccessContent;

  public final AppCompatImageView noAccessIc;

  public final TextView noAccessTitle;

  public final ShapeTextView tvFresh;

  private CommonFragmentNoPrivilege2Binding(ConstraintLayout rootView,
      TextView noAccessContent, AppCompatImageView noAccessIc,
      TextView noAccessTitle, ShapeTextView tvFresh) {
    this.rootView = rootView;
    this.noAccessContent = noAccessContent;
    this.noAccessIc = noAccessIc;
    this.noAccessTitle = noAccessTitle;
    this.tvFresh = tvFresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonFragmentNoPrivilege2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonFragmentNoPrivilege2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_fragment_no_privilege2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's children and their subtrees, not the root itself, so
   * none of these four ids may sit on the root view.
   */
  public static CommonFragmentNoPrivilege2Binding bind(View rootView) {
    // Each lookup stores its id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.no_access_content;
      TextView noAccessContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noAccessContent == null) {
        break missingId;
      }

      id = R.id.no_access_ic;
      AppCompatImageView noAccessIc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (noAccessIc == null) {
        break missingId;
      }

      id = R.id.no_access_title;
      TextView noAccessTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noAccessTitle == null) {
        break missingId;
      }

      // Checked last: if tv_fresh and no_access_title were both missing, the message would name
      // no_access_title, because the first failed lookup breaks out.
      id = R.id.tv_fresh;
      ShapeTextView tvFresh = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFresh == null) {
        break missingId;
      }

      return new CommonFragmentNoPrivilege2Binding((ConstraintLayout) rootView, noAccessContent,
          noAccessIc, noAccessTitle, tvFresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.failNull("Missing required view with ID: ".concat(missingId));
    // Only reached if failNull returns; callers then get null instead of a binding.
    return null;
  }
}
