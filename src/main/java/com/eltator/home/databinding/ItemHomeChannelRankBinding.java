/*
 * Binds the channel ranking card on the home screen: a title, a time tag, a go-to arrow with its
 * holder view, an empty-state container and an inner RecyclerView for the rows. inflate creates
 * the tree from R.layout.item_home_channel_rank and calls bind. bind looks up the six children in
 * a fixed order and stops at the first one that is absent. Its IDs and view types are the same as
 * in ItemHomeHotSellRankBinding, but each layout resource must define all six on its own.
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
 * A view binding for {@link com.eltator.admin.R.layout item_home_channel_rank}.
 *
 */
public final class ItemHomeChannelRankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivGoto;

  public final LinearLayout llEmpty;

  /**
   * Holds the ranking rows. No adapter or layout manager is set here, so callers must supply both
   * before any row appears.
   */
  public final RecyclerView rvInner;

  /**
   * ShapeTextView comes from the framework shapeview package. The element with R.id.tv_time_tag
   * must be that class or a subclass, or the cast in bind fails.
   */
  public final ShapeTextView tvTimeTag;

  public final TextView tvTitle;

  /**
   * Bound as a plain View with no cast, so any widget carrying R.id.view_goto_holder satisfies
   * bind.
   */
  public final View viewGotoHolder;

  private ItemHomeChannelRankBinding(ConstraintLayout rootView,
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

  public static ItemHomeChannelRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides LayoutParams to the inflater. addView attaches the root, so parent must
   * be non-null when attachToParent is true.
   */
  public static ItemHomeChannelRankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_channel_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeChannelRankBinding bind(View rootView) {
    int id;
    // IDs are checked in field order. If both ll_empty and rv_inner are missing, only ll_empty is
    // reported, because the block exits at the first null.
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

      return new ItemHomeChannelRankBinding((ConstraintLayout) rootView, ivGoto, llEmpty, rvInner,
          tvTimeTag, tvTitle, viewGotoHolder);
    }
    // Reached only through a break, with id still holding the absent view's ID. Its resource name
    // goes into the message, and null follows if Preconditions.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
