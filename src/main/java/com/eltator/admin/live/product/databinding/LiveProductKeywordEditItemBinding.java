/*
 * Binds the five required children of live_product_keyword_edit_item, including a KeywordsEdit and
 * a TagView, to final typed fields. inflate creates the tree and forwards its root to bind. bind
 * looks up keyword_edit, tag_view, titleLayout, tv_title and tv_title_counter in that order, stops
 * at the first absent one and reports it through Errors.fail. Only a fully resolved tree reaches
 * the private constructor, so every field of an instance holds a view found under that root.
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

public final class LiveProductKeywordEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeywordsEdit keywordEdit;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCounter;

  private LiveProductKeywordEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeywordsEdit keywordEdit, @NonNull TagView tagView,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCounter) {
    this.rootView = rootView;
    this.keywordEdit = keywordEdit;
    this.tagView = tagView;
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
  public static LiveProductKeywordEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProductKeywordEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Adding the root afterwards keeps the
    // returned view the layout root, so bind can cast it.
    View root = inflater.inflate(R.layout.live_product_keyword_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProductKeywordEditItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // id is updated before each lookup, so after a break it holds the first view not found. If
    // keyword_edit and tag_view exist but titleLayout does not, the error names titleLayout, and
    // the last two ids are never looked up.
    missingId: {
      id = R.id.keyword_edit;
      KeywordsEdit keywordEdit = (KeywordsEdit) ViewBindings.findChildViewById(rootView, R.id.keyword_edit);
      if (keywordEdit == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagView tagView = (TagView) ViewBindings.findChildViewById(rootView, R.id.tag_view);
      if (tagView == null) {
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

      // The root is cast to ConstraintLayout here, after all five children are found.
      return new LiveProductKeywordEditItemBinding((ConstraintLayout) rootView, keywordEdit,
          tagView, titleLayout, tvTitle, tvTitleCounter);
    }
    // getResourceName turns the int id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
