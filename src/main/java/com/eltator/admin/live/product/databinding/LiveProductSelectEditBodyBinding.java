/*
 * Gives typed access to the six required views of live_product_select_edit_body: a KeywordsEdit, a
 * TagView, a warning text view, and the title row's layout, title and counter. inflate builds the
 * tree and forwards its root to bind, which resolves keyword_edit, tag_view, tagWarnTv,
 * titleLayout, tv_title and tv_title_counter in that order. The first id not found stops the
 * search and is reported by resource name. Only when all six exist is the private constructor
 * called, with the root cast to ConstraintLayout.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.admin.live.product.ui.widget.KeywordsEdit;
import com.eltator.baseui.tagview.TagView;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveProductSelectEditBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeywordsEdit keywordEdit;

  @NonNull
  public final TagView tagView;

  /**
   * Required like the other fields, so a layout without tagWarnTv fails bind.
   */
  @NonNull
  public final TextView tagWarnTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCounter;

  private LiveProductSelectEditBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeywordsEdit keywordEdit, @NonNull TagView tagView, @NonNull TextView tagWarnTv,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCounter) {
    this.rootView = rootView;
    this.keywordEdit = keywordEdit;
    this.tagView = tagView;
    this.tagWarnTv = tagWarnTv;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.tvTitleCounter = tvTitleCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveProductSelectEditBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProductSelectEditBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.live_product_select_edit_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProductSelectEditBodyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each null lookup leaves this block with id set to that view. With keyword_edit and tag_view
    // present but tagWarnTv absent, the message names tagWarnTv, and titleLayout onward are not
    // looked up.
    missingId: {
      id = R.id.keyword_edit;
      // A view with this id that is not a KeywordsEdit throws ClassCastException here instead of
      // taking the missing-id path.
      KeywordsEdit keywordEdit = (KeywordsEdit) ViewBindings.findChildViewById(rootView, R.id.keyword_edit);
      if (keywordEdit == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagView tagView = (TagView) ViewBindings.findChildViewById(rootView, R.id.tag_view);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tagWarnTv;
      TextView tagWarnTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tagWarnTv);
      if (tagWarnTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.titleLayout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_counter;
      TextView tvTitleCounter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_counter);
      if (tvTitleCounter == null) {
        break missingId;
      }

      return new LiveProductSelectEditBodyBinding((ConstraintLayout) rootView, keywordEdit, tagView,
          tagWarnTv, titleLayout, tvTitle, tvTitleCounter);
    }
    // Converts the id to its package:id/entry name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
