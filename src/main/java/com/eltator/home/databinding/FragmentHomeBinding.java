/*
 * Binds the fragment_home layout, which has a RelativeLayout root. Each inflate overload builds
 * the tree and hands its root to bind, which looks up sixteen required children in the same order
 * as the fields. The binding is constructed only after every lookup succeeds. Each child is kept
 * as a plain view reference, with no nested bindings. At the first missing id, the sequence stops,
 * later ids are not checked, and that id's resource name is passed to
 * Preconditions.throwNullPointer.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * A plain FrameLayout with no nested binding, so anything placed inside it has to be found or
   * added by callers themselves.
   */
  public final FrameLayout fragmentTopLink;

  public final ShapeConstraintLayout llInitSettingTodo;

  public final RecyclerView recyclerView;

  public final SimpleStateLayout stateLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvInitSettingContent;

  public final TextView tvInitSettingRead;

  public final TextView tvInitSettingTitle;

  public final ImageView ivGuideNewRegister;

  public final RelativeLayout rlGuider;

  public final LinearLayout llStep1;

  public final LinearLayout llStep2;

  public final LinearLayout llStep3;

  /**
   * Found by id below the root, so clRoot is a different view from rootView.
   */
  public final ConstraintLayout clRoot;

  public final LinearLayout llFirTime;

  public final FrameLayout rootRate;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentHomeBinding(RelativeLayout rootView,
      FrameLayout fragmentTopLink,
      ShapeConstraintLayout llInitSettingTodo, RecyclerView recyclerView,
      SimpleStateLayout stateLayout, SwipeRefreshLayout swipeRefresh,
      TextView tvInitSettingContent, TextView tvInitSettingRead,
      TextView tvInitSettingTitle, ImageView ivGuideNewRegister,
      RelativeLayout rlGuider, LinearLayout llStep1, LinearLayout llStep2,
      LinearLayout llStep3, ConstraintLayout clRoot, LinearLayout llFirTime,
      FrameLayout rootRate) {
    this.rootView = rootView;
    this.fragmentTopLink = fragmentTopLink;
    this.llInitSettingTodo = llInitSettingTodo;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvInitSettingContent = tvInitSettingContent;
    this.tvInitSettingRead = tvInitSettingRead;
    this.tvInitSettingTitle = tvInitSettingTitle;
    this.ivGuideNewRegister = ivGuideNewRegister;
    this.rlGuider = rlGuider;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.clRoot = clRoot;
    this.llFirTime = llFirTime;
    this.rootRate = rootRate;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root's layout attributes get no parent-derived parameters
   * and nothing is attached.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned for bind; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so when a break jumps out of the block it holds the id
      // that was not found.
      id = R.id.fragment_top_link;
      FrameLayout fragmentTopLink = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_top_link);
      if (fragmentTopLink == null) {
        break missingId;
      }

      id = R.id.ll_init_setting_todo;
      ShapeConstraintLayout llInitSettingTodo = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll_init_setting_todo);
      if (llInitSettingTodo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, R.id.state_layout);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_init_setting_content;
      TextView tvInitSettingContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_init_setting_content);
      if (tvInitSettingContent == null) {
        break missingId;
      }

      id = R.id.tv_init_setting_read;
      TextView tvInitSettingRead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_init_setting_read);
      if (tvInitSettingRead == null) {
        break missingId;
      }

      id = R.id.tv_init_setting_title;
      TextView tvInitSettingTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_init_setting_title);
      if (tvInitSettingTitle == null) {
        break missingId;
      }

      // The guide and step views come after the to-do card's texts in this order, so when several
      // views are absent, the message names the earliest one in the sequence.
      id = R.id.iv_guide_new_register;
      ImageView ivGuideNewRegister = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_guide_new_register);
      if (ivGuideNewRegister == null) {
        break missingId;
      }

      id = R.id.rl_guider;
      RelativeLayout rlGuider = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_guider);
      if (rlGuider == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_step1);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step2;
      LinearLayout llStep2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_step2);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step3;
      LinearLayout llStep3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_step3);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_root);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ll_fir_time;
      LinearLayout llFirTime = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_fir_time);
      if (llFirTime == null) {
        break missingId;
      }

      id = R.id.root_rate;
      FrameLayout rootRate = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.root_rate);
      if (rootRate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type (three
      // TextViews, four LinearLayouts, two FrameLayouts), so a swap would still compile but store
      // the wrong views in the fields.
      return new FragmentHomeBinding((RelativeLayout) rootView, fragmentTopLink,
          llInitSettingTodo, recyclerView, stateLayout, swipeRefresh, tvInitSettingContent,
          tvInitSettingRead, tvInitSettingTitle, ivGuideNewRegister, rlGuider, llStep1,
          llStep2, llStep3, clRoot, llFirTime, rootRate);
    }
    // Reached only through a break; getResourceName yields the full package:type/entry name of the
    // saved id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
