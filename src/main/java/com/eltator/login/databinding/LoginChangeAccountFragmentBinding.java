/*
 * Holds the three required views of the login_change_account_fragment layout: a RecyclerView list,
 * a decorative view and the shared CommonTitleBar. inflate builds the tree and passes its root to
 * bind, which must find each view before the private constructor runs. The root must be a
 * ConstraintLayout.
 */
package com.eltator.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginChangeAccountFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * 账户列表展示 {@link R#id recycler_view}
   */
  public final RecyclerView recyclerView;

  /**
   * 装饰背景  from {@link R#id shape}
   */
  public final View shape;

  /**
   * 标题栏 {@link R#id title_bar}
   */
  public final CommonTitleBar titleBar;

  private LoginChangeAccountFragmentBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      View shape, CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shape = shape;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; attaching, when
    // asked for, is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_change_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginChangeAccountFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shape;
      View shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new LoginChangeAccountFragmentBinding((ConstraintLayout) rootView, recyclerView, shape,
          titleBar);
    }
    // Reached only after a break; the failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java needs a value here; it is returned only if throwNullPointer returns.
    return null;
  }
}
