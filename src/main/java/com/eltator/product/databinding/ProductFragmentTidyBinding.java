/*
 * Holds final references to the 24 id-bearing child views of the product_fragment_tidy layout,
 * such as the title bar, input bars, tag views and the sortation and type rows, so callers need no
 * lookups of their own. Both inflate overloads build the tree from that layout and pass its root
 * to bind. bind finds each required child by id and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. If a child is absent, bind stops at the first one,
 * reports its resource name through Preconditions.fail and returns null.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.eltator.admin.R;
import com.eltator.baseui.tagview.TagView;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.common.view.CommonInputBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductFragmentTidyBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is exposed through getRoot with its
   * ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final ShapeConstraintLayout clProductSortations;

  public final ShapeConstraintLayout containerType;

  public final CommonInputBar iBarBrand;

  public final CommonInputBar iBarTag;

  public final CommonInputBar iBarType;

  public final CommonInputBar inputSpuNo;

  public final ImageView ivProductSortations;

  public final ImageView ivProductType;

  public final AppCompatImageView ivProductTypeClear;

  public final ShapeConstraintLayout layoutSpu;

  public final View line;

  /**
   * A ConstraintLayout Group is not a container: it only carries visibility and elevation over to
   * the views it references in the layout, so hiding it hides those views while they stay children
   * of the root.
   */
  public final Group moreLayout;

  public final View sortationsLine;

  public final Group sortationsMoreLayout;

  public final TagView sortationsTagView;

  public final Space space;

  public final TagView tagView;

  public final CommonTitleBar titleBar;

  public final ShapeTextView tvAllTag;

  public final AppCompatTextView tvMore;

  public final TextView tvProductSortations;

  public final TextView tvProductType;

  public final TextView tvProductTypeTitle;

  public final AppCompatTextView tvSortationsMore;

  /**
   * Only bind calls this, and bind has already checked every argument for null; the constructor
   * itself checks nothing.
   */
  private ProductFragmentTidyBinding(ConstraintLayout rootView,
      ShapeConstraintLayout clProductSortations,
      ShapeConstraintLayout containerType, CommonInputBar iBarBrand,
      CommonInputBar iBarTag, CommonInputBar iBarType,
      CommonInputBar inputSpuNo, ImageView ivProductSortations,
      ImageView ivProductType, AppCompatImageView ivProductTypeClear,
      ShapeConstraintLayout layoutSpu, View line, Group moreLayout,
      View sortationsLine, Group sortationsMoreLayout,
      TagView sortationsTagView, Space space, TagView tagView,
      CommonTitleBar titleBar, ShapeTextView tvAllTag,
      AppCompatTextView tvMore, TextView tvProductSortations,
      TextView tvProductType, TextView tvProductTypeTitle,
      AppCompatTextView tvSortationsMore) {
    this.rootView = rootView;
    this.clProductSortations = clProductSortations;
    this.containerType = containerType;
    this.iBarBrand = iBarBrand;
    this.iBarTag = iBarTag;
    this.iBarType = iBarType;
    this.inputSpuNo = inputSpuNo;
    this.ivProductSortations = ivProductSortations;
    this.ivProductType = ivProductType;
    this.ivProductTypeClear = ivProductTypeClear;
    this.layoutSpu = layoutSpu;
    this.line = line;
    this.moreLayout = moreLayout;
    this.sortationsLine = sortationsLine;
    this.sortationsMoreLayout = sortationsMoreLayout;
    this.sortationsTagView = sortationsTagView;
    this.space = space;
    this.tagView = tagView;
    this.titleBar = titleBar;
    this.tvAllTag = tvAllTag;
    this.tvMore = tvMore;
    this.tvProductSortations = tvProductSortations;
    this.tvProductType = tvProductType;
    this.tvProductTypeTitle = tvProductTypeTitle;
    this.tvSortationsMore = tvSortationsMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone tree: with no parent, the root gets no LayoutParams from a container
   * and is left unattached.
   */
  public static ProductFragmentTidyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it.
   */
  public static ProductFragmentTidyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, so bind
    // receives the ConstraintLayout it casts; a non-null parent still supplies LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.product_fragment_tidy, parent, false);
    // Adding the root afterwards gives the same tree as inflating attached, while root keeps
    // pointing at the layout's root instead of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; the cast at construction throws
   * ClassCastException for any other type, and only after every child has been found.
   */
  public static ProductFragmentTidyBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // naming the missing view. Lookups run in field order and only the first absence is reported:
    // if tv_more and tv_sortations_more are both missing, the message names tv_more.
    missingId: {
      id = R.id.cl_product_sortations;
      // findChildViewById searches the descendants of rootView, not rootView itself; the cast
      // throws ClassCastException if the view with this id is not a ShapeConstraintLayout.
      ShapeConstraintLayout clProductSortations = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProductSortations == null) {
        break missingId;
      }

      id = R.id.container_type;
      ShapeConstraintLayout containerType = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerType == null) {
        break missingId;
      }

      id = R.id.iBar_brand;
      CommonInputBar iBarBrand = (CommonInputBar) ViewBindings.findChildViewById(rootView, id);
      if (iBarBrand == null) {
        break missingId;
      }

      id = R.id.iBar_tag;
      CommonInputBar iBarTag = (CommonInputBar) ViewBindings.findChildViewById(rootView, id);
      if (iBarTag == null) {
        break missingId;
      }

      id = R.id.iBar_type;
      CommonInputBar iBarType = (CommonInputBar) ViewBindings.findChildViewById(rootView, id);
      if (iBarType == null) {
        break missingId;
      }

      id = R.id.input_spu_no;
      CommonInputBar inputSpuNo = (CommonInputBar) ViewBindings.findChildViewById(rootView, id);
      if (inputSpuNo == null) {
        break missingId;
      }

      id = R.id.iv_product_sortations;
      ImageView ivProductSortations = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductSortations == null) {
        break missingId;
      }

      id = R.id.iv_product_type;
      ImageView ivProductType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductType == null) {
        break missingId;
      }

      id = R.id.iv_product_type_clear;
      AppCompatImageView ivProductTypeClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductTypeClear == null) {
        break missingId;
      }

      id = R.id.layout_spu;
      ShapeConstraintLayout layoutSpu = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSpu == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here because the field is typed as plain View, so any view with this id is
      // accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more_layout;
      Group moreLayout = (Group) ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.sortations_line;
      View sortationsLine = ViewBindings.findChildViewById(rootView, id);
      if (sortationsLine == null) {
        break missingId;
      }

      id = R.id.sortations_more_layout;
      Group sortationsMoreLayout = (Group) ViewBindings.findChildViewById(rootView, id);
      if (sortationsMoreLayout == null) {
        break missingId;
      }

      id = R.id.sortations_tag_view;
      TagView sortationsTagView = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (sortationsTagView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagView tagView = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_tag;
      ShapeTextView tvAllTag = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllTag == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_product_sortations;
      TextView tvProductSortations = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductSortations == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_product_type_title;
      TextView tvProductTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sortations_more;
      AppCompatTextView tvSortationsMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortationsMore == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null, so every public field of the new
      // binding is set.
      return new ProductFragmentTidyBinding((ConstraintLayout) rootView, clProductSortations,
          containerType, iBarBrand, iBarTag, iBarType, inputSpuNo, ivProductSortations,
          ivProductType, ivProductTypeClear, layoutSpu, line, moreLayout, sortationsLine,
          sortationsMoreLayout, sortationsTagView, space, tagView, titleBar, tvAllTag, tvMore,
          tvProductSortations, tvProductType, tvProductTypeTitle, tvSortationsMore);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // null is returned if Preconditions.fail returns, so callers get no binding when a required
    // view is missing.
    return null;
  }
}
