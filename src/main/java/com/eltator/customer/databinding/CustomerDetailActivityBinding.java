/*
 * Binds customer_detail_activity, a LinearLayout screen with a title bar, a state layout, a scroll
 * view, name, source and last-login text views, a FlowLayout of status tags, and two LinearLayout
 * containers. inflate delegates to bind, which resolves nine child ids in a fixed order and builds
 * the binding only if each one exists. Otherwise the resource name of the first missing id goes to
 * Preconditions.fail. The private constructor only stores views that bind has already found.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.common.view.FlowLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoContent;

  @NonNull
  public final TextView lastLoginTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sourceTv;

  /**
   * Cast to SimpleStateLayout in bind, so the stateLayout id must resolve to that type or a
   * subclass.
   */
  @NonNull
  public final SimpleStateLayout stateLayout;

  /**
   * Cast to FlowLayout in bind, so the statusTags id must resolve to that type or a subclass.
   */
  @NonNull
  public final FlowLayout statusTags;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Declared last and looked up last, after the title bar.
   */
  @NonNull
  public final LinearLayout customerTag;

  /**
   * infoContent and customerTag are both LinearLayouts, so the argument order in bind's call must
   * follow this signature for each field to get the intended view.
   */
  private CustomerDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoContent, @NonNull TextView lastLoginTv, @NonNull TextView nameTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView sourceTv,
      @NonNull SimpleStateLayout stateLayout, @NonNull FlowLayout statusTags,
      @NonNull CommonTitleBar titleBar, @NonNull LinearLayout customerTag) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.lastLoginTv = lastLoginTv;
    this.nameTv = nameTv;
    this.scrollView = scrollView;
    this.sourceTv = sourceTv;
    this.stateLayout = stateLayout;
    this.statusTags = statusTags;
    this.titleBar = titleBar;
    this.customerTag = customerTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.customer_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    // Example: if stateLayout is absent, id is R.id.stateLayout at the break, that name is
    // reported, and the statusTags, title_bar and customerTag lookups never run.
    missingId: {
      id = R.id.infoContent;
      LinearLayout infoContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.lastLoginTv;
      TextView lastLoginTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastLoginTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sourceTv;
      TextView sourceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.statusTags;
      FlowLayout statusTags = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusTags == null) {
        break missingId;
      }

      // This layout uses the id title_bar for the view stored in the titleBar field.
      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.customerTag;
      LinearLayout customerTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customerTag == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all nine lookups have succeeded.
      return new CustomerDetailActivityBinding((LinearLayout) rootView, infoContent, lastLoginTv,
          nameTv, scrollView, sourceTv, stateLayout, statusTags, titleBar, customerTag);
    }
    // Converts the failing id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
