package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

/**
 * Holds the views of mc2_item_manager_catalog_list, whose root is a ShapeConstraintLayout. bind
 * constructs it only after all six ids resolve.
 */
public final class Mc2ItemManagerCatalogListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mcCatalogIvIcon;

  @NonNull
  public final View mcCatalogLine;

  @NonNull
  public final AppCompatTextView mcCatalogTvDelete;

  @NonNull
  public final AppCompatTextView mcCatalogTvDesc;

  @NonNull
  public final AppCompatTextView mcCatalogTvEdit;

  @NonNull
  public final AppCompatTextView mcCatalogTvTitle;

  private Mc2ItemManagerCatalogListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeableImageView mcCatalogIvIcon, @NonNull View mcCatalogLine,
      @NonNull AppCompatTextView mcCatalogTvDelete, @NonNull AppCompatTextView mcCatalogTvDesc,
      @NonNull AppCompatTextView mcCatalogTvEdit, @NonNull AppCompatTextView mcCatalogTvTitle) {
    this.rootView = rootView;
    this.mcCatalogIvIcon = mcCatalogIvIcon;
    this.mcCatalogLine = mcCatalogLine;
    this.mcCatalogTvDelete = mcCatalogTvDelete;
    this.mcCatalogTvDesc = mcCatalogTvDesc;
    this.mcCatalogTvEdit = mcCatalogTvEdit;
    this.mcCatalogTvTitle = mcCatalogTvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2ItemManagerCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2ItemManagerCatalogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added with addView instead,
    // which needs a non-null parent when the flag is true.
    View view = inflater.inflate(R.layout.mc2_item_manager_catalog_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static Mc2ItemManagerCatalogListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups run top to bottom in field order. id keeps the first one that found nothing, so the
    // error names that view.
    missingId: {
      id = R.id.mc_catalog_iv_icon;
      ShapeableImageView mcCatalogIvIcon = (ShapeableImageView) ViewFinder.findView(id, rootView);
      if (mcCatalogIvIcon == null) {
        break missingId;
      }

      id = R.id.mc_catalog_line;
      // No cast here, so the line may be any View subclass in the layout.
      View mcCatalogLine = ViewFinder.findView(id, rootView);
      if (mcCatalogLine == null) {
        break missingId;
      }

      id = R.id.mc_catalog_tv_delete;
      // Delete, desc, edit and title share AppCompatTextView, so an id swapped between them binds
      // silently; only absence is checked.
      AppCompatTextView mcCatalogTvDelete = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (mcCatalogTvDelete == null) {
        break missingId;
      }

      id = R.id.mc_catalog_tv_desc;
      AppCompatTextView mcCatalogTvDesc = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (mcCatalogTvDesc == null) {
        break missingId;
      }

      id = R.id.mc_catalog_tv_edit;
      AppCompatTextView mcCatalogTvEdit = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (mcCatalogTvEdit == null) {
        break missingId;
      }

      id = R.id.mc_catalog_tv_title;
      AppCompatTextView mcCatalogTvTitle = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (mcCatalogTvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout root; a plain ConstraintLayout or any other
      // view throws ClassCastException.
      return new Mc2ItemManagerCatalogListBinding((ShapeConstraintLayout) rootView, mcCatalogIvIcon,
          mcCatalogLine, mcCatalogTvDelete, mcCatalogTvDesc, mcCatalogTvEdit, mcCatalogTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
