/*
 * Binds the group-detail filter dialog layout, a ConstraintLayout root holding a title, a done
 * button, seven selectable text options, a select indicator image, ascending and descending sort
 * labels, a sort container, a height-limited scroll view, a guideline and six dividers. Both
 * inflate overloads inflate the layout and route its root into bind. bind resolves all twenty-one
 * children by id in one fixed sequence and stores them in final fields through the private
 * constructor. It stops at the first id it cannot find and reports that id's resource name, so a
 * binding is returned only when every child exists.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;
import com.eltator.customer.ui.view.MaxHeightScrollView;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class CustomerGroupDetailFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six dividers are held as plain View, so bind performs no cast for them and any view class
   * in the layout satisfies these ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  /**
   * Guideline is a ConstraintLayout helper; it is bound like any other child and must appear under
   * R.id.guideline or binding fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as the project's MaxHeightScrollView, so the layout must use that class or a subclass
   * under R.id.ns_root for the cast in bind to succeed.
   */
  @NonNull
  public final MaxHeightScrollView nsRoot;

  /**
   * Typed as ShapeConstraintLayout from the framework UI package; the same exact-type requirement
   * applies for R.id.sc_sort.
   */
  @NonNull
  public final ShapeConstraintLayout scSort;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDone;

  /**
   * tvSelect1 through tvSelect7 are seven separate required TextViews; bind checks them in
   * ascending order, so with several missing the lowest-numbered one is reported.
   */
  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView tvSelect3;

  @NonNull
  public final TextView tvSelect4;

  @NonNull
  public final TextView tvSelect5;

  @NonNull
  public final TextView tvSelect6;

  @NonNull
  public final TextView tvSelect7;

  /**
   * The ascending and descending sort labels are the last two lookups in bind, so they are
   * reported only after every earlier view has been found.
   */
  @NonNull
  public final TextView tvSortByAsc;

  @NonNull
  public final TextView tvSortByDesc;

  /**
   * Private so every instance goes through bind, which has already null-checked each argument; the
   * parameter order here is what bind's final call must follow.
   */
  private CustomerGroupDetailFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull Guideline guideline, @NonNull ImageView ivSelect,
      @NonNull MaxHeightScrollView nsRoot, @NonNull ShapeConstraintLayout scSort,
      @NonNull TextView title, @NonNull TextView tvDone, @NonNull TextView tvSelect1,
      @NonNull TextView tvSelect2, @NonNull TextView tvSelect3, @NonNull TextView tvSelect4,
      @NonNull TextView tvSelect5, @NonNull TextView tvSelect6, @NonNull TextView tvSelect7,
      @NonNull TextView tvSortByAsc, @NonNull TextView tvSortByDesc) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.guideline = guideline;
    this.ivSelect = ivSelect;
    this.nsRoot = nsRoot;
    this.scSort = scSort;
    this.title = title;
    this.tvDone = tvDone;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvSelect3 = tvSelect3;
    this.tvSelect4 = tvSelect4;
    this.tvSelect5 = tvSelect5;
    this.tvSelect6 = tvSelect6;
    this.tvSelect7 = tvSelect7;
    this.tvSortByAsc = tvSortByAsc;
    this.tvSortByDesc = tvSortByDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerGroupDetailFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerGroupDetailFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a supplied parent contributes only layout parameters; the explicit
    // addView below is the only attach step and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.customer_group_detail_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerGroupDetailFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so after a break id names the view that was absent; e.g.
    // if the six dividers and the guideline exist but R.id.iv_select does not, the error reports
    // iv_select.
    missingId: {
      id = R.id.divider1;
      // Untyped lookup, so a null result is the only way this step can fail; typed lookups further
      // down can also throw ClassCastException on a view of the wrong class.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ns_root;
      // A view under R.id.ns_root that is not a MaxHeightScrollView throws ClassCastException here
      // rather than reaching the missing-id message.
      MaxHeightScrollView nsRoot = (MaxHeightScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsRoot == null) {
        break missingId;
      }

      id = R.id.sc_sort;
      ShapeConstraintLayout scSort = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scSort == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_select1;
      TextView tvSelect1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select2;
      TextView tvSelect2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_select3;
      TextView tvSelect3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect3 == null) {
        break missingId;
      }

      id = R.id.tv_select4;
      TextView tvSelect4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect4 == null) {
        break missingId;
      }

      id = R.id.tv_select5;
      TextView tvSelect5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect5 == null) {
        break missingId;
      }

      id = R.id.tv_select6;
      TextView tvSelect6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect6 == null) {
        break missingId;
      }

      id = R.id.tv_select7;
      TextView tvSelect7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect7 == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_asc;
      TextView tvSortByAsc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortByAsc == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_desc;
      TextView tvSortByDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortByDesc == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so the dialog layout's top-level element must
      // be a ConstraintLayout or a subclass.
      return new CustomerGroupDetailFilterDialogBinding((ConstraintLayout) rootView, divider1,
          divider2, divider3, divider4, divider5, divider6, guideline, ivSelect, nsRoot, scSort,
          title, tvDone, tvSelect1, tvSelect2, tvSelect3, tvSelect4, tvSelect5, tvSelect6, tvSelect7,
          tvSortByAsc, tvSortByDesc);
    }
    // Reached only by a break from the block above; the text is a fixed prefix joined with the
    // resource name of the id held in id.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
