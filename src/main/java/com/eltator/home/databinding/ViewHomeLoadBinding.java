/*
 * Binds the view_home_load layout, whose views are inflated straight into a caller-supplied
 * parent, so the binding's root is that parent rather than a view the layout creates. inflate adds
 * the layout's views to parent and then calls bind on parent. bind looks up the ten required views
 * by ID and wraps the included layout_top_link in its own FragmentTopLinkBinding. If any lookup
 * fails, the first missing ID is reported instead of producing a binding.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewHomeLoadBinding implements ViewBinding {
  /**
   * A plain View because it is simply the view bind was given; after inflate that is the parent
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ShapeableImageView ivStoreLogo;

  /**
   * A nested binding over the included top-link layout, not a single view.
   */
  @NonNull
  public final FragmentTopLinkBinding layoutTopLink;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final RadioButton rbProduct;

  @NonNull
  public final RadioButton rbStore;

  @NonNull
  public final RadioGroup rgBottom;

  /**
   * A child whose ID is root; it is distinct from getRoot, which returns rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewHomeLoadBinding(@NonNull View rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView ivArrowDown, @NonNull ShapeableImageView ivStoreLogo,
      @NonNull FragmentTopLinkBinding layoutTopLink, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbOrder, @NonNull RadioButton rbProduct, @NonNull RadioButton rbStore,
      @NonNull RadioGroup rgBottom, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.content = content;
    this.ivArrowDown = ivArrowDown;
    this.ivStoreLogo = ivStoreLogo;
    this.layoutTopLink = layoutTopLink;
    this.rbHome = rbHome;
    this.rbOrder = rbOrder;
    this.rbProduct = rbProduct;
    this.rbStore = rbStore;
    this.rgBottom = rgBottom;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag: parent is mandatory because the layout's views are always
   * added to it.
   */
  public static ViewHomeLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is reported through Preconditions.fail; null is returned only if that call
    // returns.
    if (parent == null) {
      Preconditions.fail("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null;
    // its return value is unused since bind searches from parent.
    inflater.inflate(R.layout.view_home_load, parent);
    return bind(parent);
  }

  public static ViewHomeLoadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break carries the first missing ID to the message
    // below; checks run from content through root in declaration order.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_store_logo;
      ShapeableImageView ivStoreLogo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.layout_top_link;
      // Found as a plain View and handed to FragmentTopLinkBinding.bind only after the null check,
      // so the nested binding is built from the included view.
      View layoutTopLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLink == null) {
        break missingId;
      }
      FragmentTopLinkBinding binding_layoutTopLink = FragmentTopLinkBinding.bind(layoutTopLink);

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

      id = R.id.root;
      ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // rootView is passed uncast, so any view type can serve as the root here.
      return new ViewHomeLoadBinding(rootView, content, ivArrowDown, ivStoreLogo,
          binding_layoutTopLink, rbHome, rbOrder, rbProduct, rbStore, rgBottom, root);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
