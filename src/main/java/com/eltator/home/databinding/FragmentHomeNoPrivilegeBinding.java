/*
 * Binds fragment_home_no_privilege, a ConstraintLayout screen with a FrameLayout for a store title
 * and an included no-privilege section. bind first requires fragment_store_title. It then finds
 * the no_privilege include root and builds a CommonFragmentNoPrivilege2Binding from it, so that
 * class's required views must also be present. Only when both steps succeed does bind construct
 * this binding.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.databinding.CommonFragmentNoPrivilege2Binding;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeNoPrivilegeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout fragmentStoreTitle;

  /**
   * Nested binding for the included section; that section's views are reached through it, not as
   * fields of this class.
   */
  public final CommonFragmentNoPrivilege2Binding noPrivilege;

  private FragmentHomeNoPrivilegeBinding(ConstraintLayout rootView,
      FrameLayout fragmentStoreTitle,
      CommonFragmentNoPrivilege2Binding noPrivilege) {
    this.rootView = rootView;
    this.fragmentStoreTitle = fragmentStoreTitle;
    this.noPrivilege = noPrivilege;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeNoPrivilegeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeNoPrivilegeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's own root; attachToParent true then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_home_no_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeNoPrivilegeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_store_title;
      FrameLayout fragmentStoreTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_store_title);
      if (fragmentStoreTitle == null) {
        break missingId;
      }

      id = R.id.no_privilege;
      // Kept as a plain View because only its subtree matters; it is handed straight to
      // CommonFragmentNoPrivilege2Binding.bind.
      View noPrivilege = ViewBindings.findChildViewById(rootView, R.id.no_privilege);
      if (noPrivilege == null) {
        break missingId;
      }
      CommonFragmentNoPrivilege2Binding binding_noPrivilege = CommonFragmentNoPrivilege2Binding.bind(noPrivilege);

      return new FragmentHomeNoPrivilegeBinding((ConstraintLayout) rootView, fragmentStoreTitle,
          binding_noPrivilege);
    }
    // id still holds whichever of the two ids was assigned last before the break, so the message
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
