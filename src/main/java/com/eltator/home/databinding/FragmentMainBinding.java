/*
 * Binds the fragment_main layout, which holds four radio buttons, the radio group around them and
 * a ViewPager2. inflate builds the tree and defers to bind. bind resolves each view by id in a
 * fixed order, then wraps them with the ConstraintLayout root. The first id that is not found ends
 * the lookup and yields null.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class FragmentMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RadioButton rbHome;

  public final RadioButton rbOrder;

  public final RadioButton rbProduct;

  public final RadioButton rbStore;

  public final RadioGroup rgBottom;

  public final ViewPager2 viewPager;

  private FragmentMainBinding(ConstraintLayout rootView, RadioButton rbHome,
      RadioButton rbOrder, RadioButton rbProduct, RadioButton rbStore,
      RadioGroup rgBottom, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rbHome = rbHome;
    this.rbOrder = rbOrder;
    this.rbProduct = rbProduct;
    this.rbStore = rbStore;
    this.rgBottom = rgBottom;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root keeps no container layout params and stays
   * detached.
   */
  public static FragmentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView, so bind is always given the inflated root and
    // never the parent. Passing true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup is checked before the next id is assigned. If both rb_home and view_pager are
      // absent, the break happens while id still holds rb_home, so only that name is reported.
      id = R.id.rb_home;
      RadioButton rbHome = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_order;
      RadioButton rbOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOrder == null) {
        break missingId;
      }

      id = R.id.rb_product;
      RadioButton rbProduct = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbProduct == null) {
        break missingId;
      }

      id = R.id.rb_store;
      RadioButton rbStore = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbStore == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException rather than return null.
      return new FragmentMainBinding((ConstraintLayout) rootView, rbHome, rbOrder, rbProduct,
          rbStore, rgBottom, viewPager);
    }
    // The message carries the full resource name of the id left by the break; after it is passed
    // to a9.B, the method returns null.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
