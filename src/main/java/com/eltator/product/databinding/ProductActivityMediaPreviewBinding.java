/*
 * Binds the product_activity_media_preview screen. inflate creates the ConstraintLayout tree, and
 * bind looks up ten required children by id, wrapping the layout_menu include in a
 * ProductLayoutPreviewMediaMenuBinding. The lookups run in a fixed order, and id is updated before
 * each one, so the first view found missing is the one named in the error. Once built, the object
 * only holds references and looks nothing up again.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonConfirmLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * This is not a view but a nested binding over the layout_menu include, giving typed access to
   * the menu's own children.
   */
  @NonNull
  public final ProductLayoutPreviewMediaMenuBinding layoutMenu;

  @NonNull
  public final CommonConfirmLayout llSave;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final View stub;

  /**
   * This is a ConstraintLayout Group, so changing its visibility affects every view it references,
   * not just one view.
   */
  @NonNull
  public final Group titleGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ProductActivityMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgTitle, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull ProductLayoutPreviewMediaMenuBinding layoutMenu,
      @NonNull CommonConfirmLayout llSave, @NonNull FrameLayout menuContainer,
      @NonNull View stub, @NonNull Group titleGroup, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutMenu = layoutMenu;
    this.llSave = llSave;
    this.menuContainer = menuContainer;
    this.stub = stub;
    this.titleGroup = titleGroup;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here because of the false argument. addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductActivityMediaPreviewBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id holding exactly the view that
      // failed. For example, if iv_back and stub are both absent, the break at iv_back fires first
      // and the message names iv_back.
      id = R.id.bg_title;
      View bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The cast trusts the layout: a view with this id of another type throws ClassCastException
      // instead of reaching the missing-view path.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      View layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include's root is known to exist. It is built
      // even if a later lookup then breaks out.
      ProductLayoutPreviewMediaMenuBinding binding_layoutMenu = ProductLayoutPreviewMediaMenuBinding.bind(layoutMenu);

      id = R.id.ll_save;
      CommonConfirmLayout llSave = (CommonConfirmLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.menu_container;
      FrameLayout menuContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.stub;
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.title_group;
      Group titleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed, and the root must be a
      // ConstraintLayout for the cast to pass.
      return new ProductActivityMediaPreviewBinding((ConstraintLayout) rootView, bgTitle, ivBack,
          ivMenu, binding_layoutMenu, llSave, menuContainer, stub, titleGroup, tvTitle, viewPager);
    }
    // getResourceName gives the full package:id/name of the failing id, such as the tv_title
    // entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
