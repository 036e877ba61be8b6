/*
 * Binds layout shop_domain_connect, rooted in a ConstraintLayout, to six typed child views, among
 * them an EditText and a title bar. inflate creates the layout and passes the root to bind. bind
 * looks up et_input, title_bar, tv_desc1, tv_error, tv_next and tv_title1 in that order. It stops
 * at the first id not found below the root and names it in the failure message, so an instance
 * exists only when all six were found.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ShopDomainConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * This CommonTitleBar comes from com.eltator.baseui.view, not com.eltator.common.ui. The
   * layout's title_bar must be an instance of this class, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Stores each view as passed; all are non-null because bind reaches this call only after every
   * lookup succeeded.
   */
  private ShopDomainConnectBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvDesc1, @NonNull TextView tvError,
      @NonNull ShapeTextView tvNext, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.titleBar = titleBar;
    this.tvDesc1 = tvDesc1;
    this.tvError = tvError;
    this.tvNext = tvNext;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDomainConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDomainConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent just supplies layout params for the root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.shop_domain_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDomainConnectBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      // Lookup order sets the reported id: with et_input and tv_error both absent, only et_input
      // is named, because the break happens at the first check.
      id = R.id.et_input;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc1);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ShapeTextView tvNext = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      // A view with one of these ids but another class fails at its cast with ClassCastException
      // rather than at the null check.
      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ShopDomainConnectBinding((ConstraintLayout) rootView, etInput, titleBar, tvDesc1,
          tvError, tvNext, tvTitle1);
    }
    // Reached only through a break; id holds the first missing view's id, converted to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
