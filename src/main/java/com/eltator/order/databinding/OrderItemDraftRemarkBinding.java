/*
 * Binds the draft remark layout, whose ShapeConstraintLayout root holds an OrderKeywordsEditView,
 * a title TextView, and a no-content TextView and View. bind takes the root as the container field
 * without any lookup, then resolves the four children in order. Any missing child sends control to
 * the shared error path. The inflate overloads only create the tree and delegate to bind.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.order.ui.view.OrderKeywordsEditView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderItemDraftRemarkBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final OrderKeywordsEditView edtRemark;

  @NonNull
  public final TextView tagTitleTv;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final View vNoContent;

  private OrderItemDraftRemarkBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout container, @NonNull OrderKeywordsEditView edtRemark,
      @NonNull TextView tagTitleTv, @NonNull TextView tvNoContent, @NonNull View vNoContent) {
    this.rootView = rootView;
    this.container = container;
    this.edtRemark = edtRemark;
    this.tagTitleTv = tagTitleTv;
    this.tvNoContent = tvNoContent;
    this.vNoContent = vNoContent;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDraftRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDraftRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_draft_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDraftRemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, cast rather than searched for, because findChildViewById
      // never matches the root view. This cast runs before any lookup, so a root of another type
      // fails here first.
      ShapeConstraintLayout container = (ShapeConstraintLayout) rootView;

      id = R.id.edt_remark;
      OrderKeywordsEditView edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.tag_title_tv;
      TextView tagTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.v_no_content;
      View vNoContent = ViewBindings.findChildViewById(rootView, id);
      if (vNoContent == null) {
        break missingId;
      }

      // rootView and container refer to the same object, so changes made through either field
      // affect one view.
      return new OrderItemDraftRemarkBinding((ShapeConstraintLayout) rootView, container, edtRemark,
          tagTitleTv, tvNoContent, vNoContent);
    }
    // id still holds whichever of edt_remark, tag_title_tv, tv_no_content or v_no_content failed
    // first. Its resource name is appended to the message passed to throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
