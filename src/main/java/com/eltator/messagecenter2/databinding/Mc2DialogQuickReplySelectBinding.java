/*
 * Binds the view tree of layout mc2_dialog_quick_reply_select, with a LinearLayout root, to one
 * typed, non-null final field for each of its twelve required views with an id. The inflate
 * overloads inflate the layout and pass it to bind. bind looks each id up in a fixed order and
 * stops at the first one missing, so an instance exists only when every view was found. Because
 * the fields are final, they keep the views found at bind time for the life of the binding.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2DialogQuickReplySelectBinding implements ViewBinding {
  /**
   * The tree given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView closeAndExit;

  @NonNull
  public final ShapeTextView createReply;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView quickReplyManage;

  @NonNull
  public final RecyclerView replayList;

  @NonNull
  public final SimpleStateLayout replayState;

  /**
   * rootContainer is found by id beneath rootView, so it is a separate view from the one getRoot
   * returns, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Private; bind is its only caller and passes only views it has null-checked.
   */
  private Mc2DialogQuickReplySelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClear, @NonNull TextView closeAndExit,
      @NonNull ShapeTextView createReply, @NonNull EditText edtSearch,
      @NonNull RelativeLayout emptyContainer, @NonNull ImageView ivIcon,
      @NonNull TextView quickReplyManage, @NonNull RecyclerView replayList,
      @NonNull SimpleStateLayout replayState, @NonNull LinearLayout rootContainer,
      @NonNull LinearLayout searchContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.closeAndExit = closeAndExit;
    this.createReply = createReply;
    this.edtSearch = edtSearch;
    this.emptyContainer = emptyContainer;
    this.ivIcon = ivIcon;
    this.quickReplyManage = quickReplyManage;
    this.replayList = replayList;
    this.replayState = replayState;
    this.rootContainer = rootContainer;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container.
   */
  @NonNull
  public static Mc2DialogQuickReplySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2DialogQuickReplySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout's own root instead of the
    // parent, then adds it by hand. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mc2_dialog_quick_reply_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because of the final cast. Each found view must also match the
   * class its cast names: for example, a view under btn_clear must be an ImageView, or a
   * ClassCastException is thrown rather than a missing-view report.
   */
  @NonNull
  public static Mc2DialogQuickReplySelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.closeAndExit;
      TextView closeAndExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeAndExit == null) {
        break missingId;
      }

      id = R.id.createReply;
      ShapeTextView createReply = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (createReply == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // In this layout, emptyContainer must be a RelativeLayout. The same id name is cast to a
      // different class in other bindings, and each binding checks only its own tree.
      id = R.id.emptyContainer;
      RelativeLayout emptyContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.quickReplyManage;
      TextView quickReplyManage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quickReplyManage == null) {
        break missingId;
      }

      id = R.id.replayList;
      RecyclerView replayList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (replayList == null) {
        break missingId;
      }

      id = R.id.replayState;
      SimpleStateLayout replayState = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (replayState == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      LinearLayout rootContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // Example: if searchContainer is the only view missing, all eleven earlier lookups pass, and
      // id is left at R.id.searchContainer when the block exits.
      id = R.id.searchContainer;
      LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Any view class error would already have
      // been thrown by its cast.
      return new Mc2DialogQuickReplySelectBinding((LinearLayout) rootView, btnCancel, btnClear,
          closeAndExit, createReply, edtSearch, emptyContainer, ivIcon, quickReplyManage, replayList,
          replayState, rootContainer, searchContainer);
    }
    // Reached only through a break. id is the first failed lookup, turned here into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
