/*
 * Turns the mc2_fragment_manager_catalog_list layout into typed references to its views. inflate
 * builds the view tree and hands it to bind. bind resolves seven required children by id under the
 * ConstraintLayout root and stops at the first one that is absent. The private constructor runs
 * only after every lookup and cast has passed, so a returned binding always holds a view in each
 * field.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2FragmentManagerCatalogListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot exposes it so callers attach the same view that the child
   * fields were taken from.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCatelog;

  @NonNull
  public final SimpleStateLayout ssl;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppCompatTextView titleRl;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvCreate;

  /**
   * Only bind calls this, after each lookup has returned a view, so no field is ever left null.
   */
  private Mc2FragmentManagerCatalogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvCatelog, @NonNull SimpleStateLayout ssl,
      @NonNull RelativeLayout titleBar, @NonNull AppCompatTextView titleRl,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView tvCreate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvCatelog = rvCatelog;
    this.ssl = ssl;
    this.titleBar = titleBar;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2FragmentManagerCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2FragmentManagerCatalogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from that parent without adding it; the add happens explicitly below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.mc2_fragment_manager_catalog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2FragmentManagerCatalogListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing id. For
    // example, with both rv_catelog and ssl absent, the block exits after the rv_catelog check and
    // that id is the one named. If the root is not a ViewGroup, findChildViewById returns null for
    // every id, so iv_back is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_catelog;
      RecyclerView rvCatelog = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCatelog == null) {
        break missingId;
      }

      id = R.id.ssl;
      SimpleStateLayout ssl = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (ssl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_rl;
      AppCompatTextView titleRl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_create;
      AppCompatTextView tvCreate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise. A child
      // of an unexpected class fails the same way at its own lookup cast, not on the missing-id
      // path.
      return new Mc2FragmentManagerCatalogListBinding((ConstraintLayout) rootView, ivBack,
          rvCatelog, ssl, titleBar, titleRl, titleTv, tvCreate);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a number. The null return is reached only if throwNullPointer returns
    // normally.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
