/*
 * Binds the draft tag layout, a ShapeConstraintLayout root holding an OrderKeywordsEditView, a
 * Space, a title TextView, a ConstraintLayout Flow helper and a no-content TextView. bind uses the
 * root itself as container and looks up the five children by id in order. The first missing child
 * diverts to the error path, and no binding is built. The inflate overloads create the tree and
 * hand it to bind.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.order.ui.view.OrderKeywordsEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemDraftTagBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final OrderKeywordsEditView edtTags;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tagTitleTv;

  @NonNull
  public final Flow tagsLayout;

  @NonNull
  public final TextView tvNoContent;

  private OrderItemDraftTagBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout container, @NonNull OrderKeywordsEditView edtTags,
      @NonNull Space space, @NonNull TextView tagTitleTv, @NonNull Flow tagsLayout,
      @NonNull TextView tvNoContent) {
    this.rootView = rootView;
    this.container = container;
    this.edtTags = edtTags;
    this.space = space;
    this.tagTitleTv = tagTitleTv;
    this.tagsLayout = tagsLayout;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDraftTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDraftTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the layout params, while the returned view stays the inflated root
    // that bind expects.
    View root = inflater.inflate(R.layout.order_item_draft_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDraftTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container and rootView end up as the same object. Taking container from the root avoids a
      // lookup that findChildViewById could not satisfy, since that method only searches children.
      ShapeConstraintLayout container = (ShapeConstraintLayout) rootView;

      id = R.id.edt_tags;
      OrderKeywordsEditView edtTags = ViewBindings.findChildViewById(rootView, id);
      if (edtTags == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tag_title_tv;
      TextView tagTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTitleTv == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      // Flow is a ConstraintLayout helper, but it is still a View with an id in the hierarchy, so
      // it is found the same way as the other children.
      Flow tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      return new OrderItemDraftTagBinding((ShapeConstraintLayout) rootView, container, edtTags,
          space, tagTitleTv, tagsLayout, tvNoContent);
    }
    // Example: with edt_tags and space present but tag_title_tv missing, id is R.id.tag_title_tv
    // here, and tags_layout and tv_no_content were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
