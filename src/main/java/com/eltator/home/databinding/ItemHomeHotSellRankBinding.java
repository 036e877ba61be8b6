/*
 * Binds the hot-sell ranking card: a title, a time tag, a go-to arrow with its holder view, an
 * empty-state container and an inner RecyclerView. inflate builds the tree from
 * R.layout.item_home_hot_sell_rank and calls bind, which finds six children in a fixed order. The
 * ID names and view types match ItemHomeChannelRankBinding, but this class inflates its own layout
 * resource, so a change to one layout is not checked against the other.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link com.eltator.admin.R.layout item_home_hot_sell_rank}.
 *
 */
public final class ItemHomeHotSellRankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivGoto;

  public final LinearLayout llEmpty;

  /**
   * Rows are not wired here. An adapter and a layout manager must be set by the caller before
   * anything is shown.
   */
  public final RecyclerView rvInner;

  public final ShapeTextView tvTimeTag;

  public final TextView tvTitle;

  /**
   * Looked up without a cast, so any view type with R.id.view_goto_holder is accepted.
   */
  public final View viewGotoHolder;

  private ItemHomeHotSellRankBinding(ConstraintLayout rootView,
      ImageView ivGoto, LinearLayout llEmpty, RecyclerView rvInner,
      ShapeTextView tvTimeTag, TextView tvTitle, View viewGotoHolder) {
    this.rootView = rootView;
    this.ivGoto = ivGoto;
    this.llEmpty = llEmpty;
    this.rvInner = rvInner;
    this.tvTimeTag = tvTimeTag;
    this.tvTitle = tvTitle;
    this.viewGotoHolder = viewGotoHolder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeHotSellRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed for LayoutParams while the inflater's attach stays false. parent must be
   * non-null if attachToParent is true, since addView is called on it.
   */
  public static ItemHomeHotSellRankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hot_sell_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeHotSellRankBinding bind(View rootView) {
    int id;
    // Lookups run iv_goto, ll_empty, rv_inner, tv_time_tag, tv_title, view_goto_holder. For
    // example, a layout lacking only tv_title passes four checks and then exits with id equal to
    // R.id.tv_title.
    missingId: {
      id = R.id.iv_goto;
      ImageView ivGoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_inner;
      RecyclerView rvInner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvInner == null) {
        break missingId;
      }

      id = R.id.tv_time_tag;
      ShapeTextView tvTimeTag = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_goto_holder;
      View viewGotoHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewGotoHolder == null) {
        break missingId;
      }

      return new ItemHomeHotSellRankBinding((ConstraintLayout) rootView, ivGoto, llEmpty, rvInner,
          tvTimeTag, tvTitle, viewGotoHolder);
    }
    // Reached only through a break. The name of the missing resource builds the message, and null
    // is returned if Preconditions.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
