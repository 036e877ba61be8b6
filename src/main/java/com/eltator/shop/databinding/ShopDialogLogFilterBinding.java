/*
 * Binds the views of layout shop_dialog_log_filter to typed final fields, so callers reach them
 * without doing their own lookups. Both inflate overloads create the layout and hand its root to
 * bind. bind can also be called on a root that was inflated elsewhere. bind looks up 25 child ids
 * in a fixed order, stops at the first one not found and reports it by resource name. Only when
 * all 25 are found does it build an instance, whose fields are each set once in the private
 * constructor.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSearchBar;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class ShopDialogLogFilterBinding implements ViewBinding {
  /**
   * The top view of the layout, the same object bind received, and the value getRoot returns. It
   * is a different view from the public rootView field, which holds the child with id root_view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout bottomButton;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final Button filterBtnDone;

  @NonNull
  public final ShapeTextView filterBtnReset;

  @NonNull
  public final NestedScrollView filterLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout orderDialogOrderFilterLl;

  /**
   * The child found under id root_view, not the layout's top view. bind keeps it in a local named
   * rootView_ before passing it into this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonSearchBar searchContent;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title2Clear;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title3Clear;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final ShapeTextView tvEndTime;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ShapeTextView tvSearchEvent;

  @NonNull
  public final ShapeTextView tvSearchMenu;

  @NonNull
  public final ShapeTextView tvSearchType;

  @NonNull
  public final ShapeTextView tvStartTime;

  @NonNull
  public final TextView tvTimeError;

  @NonNull
  public final View viewBlank;

  /**
   * Takes the views in the same order as the field declarations and stores each one without
   * checks. The fields are non-null only because bind stops at a missing view before it reaches
   * this call.
   */
  private ShopDialogLogFilterBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout bottomButton, @NonNull Guideline centerLine,
      @NonNull Button filterBtnDone, @NonNull ShapeTextView filterBtnReset,
      @NonNull NestedScrollView filterLayout, @NonNull View line,
      @NonNull ConstraintLayout orderDialogOrderFilterLl, @NonNull ConstraintLayout rootView,
      @NonNull CommonSearchBar searchContent, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title2Clear, @NonNull TextView title3, @NonNull TextView title3Clear,
      @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView tvDivider,
      @NonNull ShapeTextView tvEndTime, @NonNull TextView tvFilter,
      @NonNull ShapeTextView tvSearchEvent, @NonNull ShapeTextView tvSearchMenu,
      @NonNull ShapeTextView tvSearchType, @NonNull ShapeTextView tvStartTime,
      @NonNull TextView tvTimeError, @NonNull View viewBlank) {
    this.rootView_ = rootView_;
    this.bottomButton = bottomButton;
    this.centerLine = centerLine;
    this.filterBtnDone = filterBtnDone;
    this.filterBtnReset = filterBtnReset;
    this.filterLayout = filterLayout;
    this.line = line;
    this.orderDialogOrderFilterLl = orderDialogOrderFilterLl;
    this.rootView = rootView;
    this.searchContent = searchContent;
    this.title1 = title1;
    this.title2 = title2;
    this.title2Clear = title2Clear;
    this.title3 = title3;
    this.title3Clear = title3Clear;
    this.title4 = title4;
    this.title5 = title5;
    this.tvDivider = tvDivider;
    this.tvEndTime = tvEndTime;
    this.tvFilter = tvFilter;
    this.tvSearchEvent = tvSearchEvent;
    this.tvSearchMenu = tvSearchMenu;
    this.tvSearchType = tvSearchType;
    this.tvStartTime = tvStartTime;
    this.tvTimeError = tvTimeError;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, already cast to ConstraintLayout there.
    return rootView_;
  }

  @NonNull
  public static ShopDialogLogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDialogLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params for the
    // root. Attaching is done on the next lines instead, and bind then runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.shop_dialog_log_filter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogLogFilterBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the error report below it.
    // The label and the later String share the name missingId, which Java allows because labels
    // and variables live in separate namespaces.
    missingId: {
      // The order of these lookups decides which id is named on failure. If title2 and title3 were
      // both absent, id would still hold R.id.title2 when the break runs, so only title2 is
      // reported.
      id = R.id.bottom_button;
      // findChildViewById searches the views below rootView, not rootView itself, so each id must
      // belong to a descendant. A view that has the id but is of another class makes the cast
      // throw ClassCastException before the null check is reached.
      ConstraintLayout bottomButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_button);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.center_line;
      Guideline centerLine = (Guideline) ViewBindings.findChildViewById(rootView, R.id.center_line);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.filter_btn_done;
      Button filterBtnDone = (Button) ViewBindings.findChildViewById(rootView, R.id.filter_btn_done);
      if (filterBtnDone == null) {
        break missingId;
      }

      id = R.id.filter_btn_reset;
      ShapeTextView filterBtnReset = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.filter_btn_reset);
      if (filterBtnReset == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      NestedScrollView filterLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.filterLayout);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_dialog_order_filter_ll;
      ConstraintLayout orderDialogOrderFilterLl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.order_dialog_order_filter_ll);
      if (orderDialogOrderFilterLl == null) {
        break missingId;
      }

      // The local named rootView_ is the child with id root_view and goes into the constructor's
      // rootView parameter. The method's own rootView becomes the constructor's rootView_, the
      // layout root. Swapping the two would make getRoot return this inner layout instead.
      id = R.id.root_view;
      ConstraintLayout rootView_ = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.search_content;
      CommonSearchBar searchContent = (CommonSearchBar) ViewBindings.findChildViewById(rootView, R.id.search_content);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title1);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title2_clear;
      TextView title2Clear = (TextView) ViewBindings.findChildViewById(rootView, R.id.title2_clear);
      if (title2Clear == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title3);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title3_clear;
      TextView title3Clear = (TextView) ViewBindings.findChildViewById(rootView, R.id.title3_clear);
      if (title3Clear == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title4);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title5);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_divider);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      ShapeTextView tvEndTime = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFilter);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_search_event;
      ShapeTextView tvSearchEvent = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_event);
      if (tvSearchEvent == null) {
        break missingId;
      }

      id = R.id.tv_search_menu;
      ShapeTextView tvSearchMenu = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_menu);
      if (tvSearchMenu == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      ShapeTextView tvSearchType = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_type);
      if (tvSearchType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      ShapeTextView tvStartTime = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_error;
      TextView tvTimeError = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time_error);
      if (tvTimeError == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, R.id.view_blank);
      if (viewBlank == null) {
        break missingId;
      }

      // Casting the method's rootView to ConstraintLayout throws ClassCastException if the
      // layout's top view is another class, even after every child was found.
      return new ShopDialogLogFilterBinding((ConstraintLayout) rootView, bottomButton, centerLine,
          filterBtnDone, filterBtnReset, filterLayout, line, orderDialogOrderFilterLl, rootView_,
          searchContent, title1, title2, title2Clear, title3, title3Clear, title4, title5, tvDivider,
          tvEndTime, tvFilter, tvSearchEvent, tvSearchMenu, tvSearchType, tvStartTime, tvTimeError,
          viewBlank);
    }
    // Reached only through a break, when id holds the first missing view's id. getResourceName
    // turns that id into the package:type/entry form, for example ending in id/title2, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Java requires a return statement on this path after the call to Preconditions.fail, so null
    // comes back only if that call returns normally.
    return null;
  }
}
