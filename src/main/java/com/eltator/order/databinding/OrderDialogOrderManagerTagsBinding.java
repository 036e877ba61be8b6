/*
 * Wraps the order_dialog_order_manager_tags layout in an object whose public fields are typed
 * references to six of its child views. A caller either inflates the layout through an inflate
 * overload, which hands the new root to bind, or passes an already inflated tree straight to bind.
 * bind calls the private constructor only when every lookup succeeds, so each field is assigned
 * once and holds a view that was found. On the first failed lookup bind stops and reports that
 * id's resource name through Errors.fail.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.order.ui.view.OrderKeywordsEditView;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDialogOrderManagerTagsBinding implements ViewBinding {
  
  /**
   * Private and typed as ConstraintLayout; getRoot exposes it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  
  @NonNull
  public final android.view.View clickView;
  
  @NonNull
  public final OrderKeywordsEditView edtTags;
  
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;
  
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tagTitleTv;
  
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvComplete;
  
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLeft;
  
  /**
   * Private, so bind is the only path to an instance and no field can hold a view that was not
   * found.
   */
  private OrderDialogOrderManagerTagsBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.view.View clickView,
      @NonNull OrderKeywordsEditView edtTags, @NonNull androidx.recyclerview.widget.RecyclerView rvContent,
      @NonNull androidx.appcompat.widget.AppCompatTextView tagTitleTv,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvComplete,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.edtTags = edtTags;
    this.rvContent = rvContent;
    this.tagTitleTv = tagTitleTv;
    this.tvComplete = tvComplete;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogOrderManagerTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent to resolve its layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogOrderManagerTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent, which is
    // what bind needs; attaching is done by hand below. parent must not be null when
    // attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.order_dialog_order_manager_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogOrderManagerTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order and the first failure wins: if both edt_tags and tv_left are
      // absent, only edt_tags is reported.
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.edt_tags;
      OrderKeywordsEditView edtTags = (OrderKeywordsEditView) ViewBindings.findChildViewById(rootView, id);
      if (edtTags == null) {
        break missingId;
      }

      id = R.id.rv_content;
      androidx.recyclerview.widget.RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tag_title_tv;
      androidx.appcompat.widget.AppCompatTextView tagTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      androidx.appcompat.widget.AppCompatTextView tvComplete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_left;
      androidx.appcompat.widget.AppCompatTextView tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout or this cast throws ClassCastException, for
      // example when a view from another layout is passed to bind.
      return new OrderDialogOrderManagerTagsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clickView,
          edtTags, rvContent, tagTitleTv, tvComplete, tvLeft);
    }
    // getResourceName turns the int id into package:id/name form, so a missing tv_left gives a
    // message ending in id/tv_left.
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
