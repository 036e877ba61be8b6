/*
 * Binds the auto_discount_detail_edit_error_item layout, whose root is a FragmentContainerView
 * with no other bound children. bind only checks that the root is non-null and stores that one
 * view in both fields.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class AutoDiscountDetailEditErrorItemBinding implements ViewBinding {

  private final FragmentContainerView rootView;


  /**
   * The same object as rootView, so errorContent == getRoot() always holds.
   */
  public final FragmentContainerView errorContent;

  private AutoDiscountDetailEditErrorItemBinding(

  FragmentContainerView rootView,

  FragmentContainerView errorContent

  ) {
    this.rootView = rootView;


    this.errorContent = errorContent;

  }


  public static AutoDiscountDetailEditErrorItemBinding bind(View rootView) {
    // A null root is reported through Preconditions.throwNullPointer with the name "rootView"
    // instead of reaching the cast. If that call returns, bind returns null.
    if (rootView == null) {
      Preconditions.throwNullPointer("rootView");
      return null;
    }

    // Both casts throw ClassCastException if the root is not a FragmentContainerView.
    return new AutoDiscountDetailEditErrorItemBinding((FragmentContainerView) rootView,

    (FragmentContainerView)rootView

    );
  }


  public static AutoDiscountDetailEditErrorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_discount_detail_edit_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static AutoDiscountDetailEditErrorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }


}
