/*
 * Binds the fragment_top_link layout: a copy button, an open-browser icon and a link text view
 * inside a LinearLayout root. inflate creates the tree and defers to bind. bind resolves the three
 * children by id and returns them with the root. A missing child id produces null instead of a
 * binding.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeButton;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class FragmentTopLinkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeButton btnCopy;

  public final ImageView iconOpenBrowser;

  public final LinearLayout topLink;

  public final ShapeTextView tvLink;

  private FragmentTopLinkBinding(LinearLayout rootView, ShapeButton btnCopy,
      ImageView iconOpenBrowser, LinearLayout topLink,
      ShapeTextView tvLink) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.iconOpenBrowser = iconOpenBrowser;
    this.topLink = topLink;
    this.tvLink = tvLink;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and remains detached.
   */
  public static FragmentTopLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTopLinkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating. This way bind sees the LinearLayout root, while a true
    // attachToParent adds it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTopLinkBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_copy;
      ShapeButton btnCopy = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.icon_open_browser;
      ImageView iconOpenBrowser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOpenBrowser == null) {
        break missingId;
      }

      // topLink is the root itself. ViewBindings.findChildViewById searches only below the given
      // view, so the root is obtained by casting.
      LinearLayout topLink = (LinearLayout) rootView;

      id = R.id.tv_link;
      ShapeTextView tvLink = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new FragmentTopLinkBinding((LinearLayout) rootView, btnCopy, iconOpenBrowser, topLink,
          tvLink);
    }
    // Reached only after a break. The id not found becomes a full resource name in the message for
    // a9.B, and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
