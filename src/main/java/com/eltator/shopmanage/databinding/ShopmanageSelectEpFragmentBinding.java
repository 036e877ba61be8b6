/*
 * Wraps the inflated shop-selection fragment layout and holds direct references to its root and
 * ten child views, so callers avoid repeated ID lookups. It is built in one of two ways: an
 * inflate overload creates the view tree and passes its root to bind, or bind is called on a view
 * tree that already exists. bind resolves each child by resource ID in a fixed order and creates
 * the binding only when every lookup succeeds. Otherwise it reports the first ID it could not
 * find.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeImageView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopmanageSelectEpFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives callers the root typed as
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final View bottomDivider;

  public final ConstraintLayout clNoEpShop;

  public final ConstraintLayout inScrollLayout;

  public final ImageView ivArrow;

  public final ShapeImageView ivHead;

  public final NestedScrollView nestedScroll;

  public final RecyclerView recyclerView;

  public final TextView tvEp;

  public final TextView tvName;

  public final TextView tvOtherShop;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all ten
   * lookups have returned non-null views.
   */
  private ShopmanageSelectEpFragmentBinding(ConstraintLayout rootView,
      View bottomDivider, ConstraintLayout clNoEpShop,
      ConstraintLayout inScrollLayout, ImageView ivArrow,
      ShapeImageView ivHead, NestedScrollView nestedScroll,
      RecyclerView recyclerView, TextView tvEp, TextView tvName,
      TextView tvOtherShop) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.clNoEpShop = clNoEpShop;
    this.inScrollLayout = inScrollLayout;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.tvEp = tvEp;
    this.tvName = tvName;
    this.tvOtherShop = tvOtherShop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  public static ShopmanageSelectEpFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopmanageSelectEpFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so the parent still supplies layout
    // params but the inflater never attaches the root itself. Attaching is done on the next lines.
    View root = inflater.inflate(R.layout.shopmanage_select_ep_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopmanageSelectEpFragmentBinding bind(View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. The first null
    // result ends the search, so IDs later in the order are never checked.
    missingId: {
      // The lookup order decides which ID is reported. If both iv_arrow and tv_name are absent,
      // iv_arrow is checked first, so its name appears in the message.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cl_no_ep_shop;
      ConstraintLayout clNoEpShop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNoEpShop == null) {
        break missingId;
      }

      id = R.id.in_scroll_layout;
      ConstraintLayout inScrollLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inScrollLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeImageView ivHead = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ep;
      TextView tvEp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_shop;
      TextView tvOtherShop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherShop == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so bind throws ClassCastException for a root of any
      // other type.
      return new ShopmanageSelectEpFragmentBinding((ConstraintLayout) rootView, bottomDivider,
          clNoEpShop, inScrollLayout, ivArrow, ivHead, nestedScroll, recyclerView, tvEp, tvName,
          tvOtherShop);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing tv_ep is reported
    // as "<package>:id/tv_ep".
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
