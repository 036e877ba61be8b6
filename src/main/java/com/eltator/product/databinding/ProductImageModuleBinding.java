/*
 * Binds the six views of the product_image_module layout, five RadioHeightImageView slots and the
 * manageImageTv text, to final fields. inflate adds the layout's views straight into the caller's
 * parent and binds that parent, so the binding's root is the parent itself rather than a separate
 * tree. bind fetches each view by id in field order; on the first absence, it reports that view's
 * resource name through Preconditions.fail and returns null.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.product.api.widget.RadioHeightImageView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductImageModuleBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container the views were inflated into or handed to bind.
   */
  private final View rootView;

  public final RadioHeightImageView fifthImg;

  public final RadioHeightImageView firstImg;

  public final RadioHeightImageView fourthImg;

  public final TextView manageImageTv;

  public final RadioHeightImageView secondImg;

  public final RadioHeightImageView thirdImg;

  private ProductImageModuleBinding(View rootView, RadioHeightImageView fifthImg,
      RadioHeightImageView firstImg, RadioHeightImageView fourthImg,
      TextView manageImageTv, RadioHeightImageView secondImg,
      RadioHeightImageView thirdImg) {
    this.rootView = rootView;
    this.fifthImg = fifthImg;
    this.firstImg = firstImg;
    this.fourthImg = fourthImg;
    this.manageImageTv = manageImageTv;
    this.secondImg = secondImg;
    this.thirdImg = thirdImg;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductImageModuleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A container is required to add the views into; with null, Preconditions.fail is called and
    // null is returned.
    if (parent == null) {
      Preconditions.fail("parent");
      return null;
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // parent's children and the returned view is not needed.
    inflater.inflate(R.layout.product_image_module, parent);
    // Binding parent means the lookups search all of parent's descendants, not just the views
    // added here.
    return bind(parent);
  }

  public static ProductImageModuleBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure path can name the first missing view; for
      // example, second_img if only that one is absent.
      id = R.id.fifth_img;
      RadioHeightImageView fifthImg = (RadioHeightImageView) ViewBindings.findChildViewById(rootView, id);
      if (fifthImg == null) {
        break missingId;
      }

      id = R.id.first_img;
      RadioHeightImageView firstImg = (RadioHeightImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.fourth_img;
      RadioHeightImageView fourthImg = (RadioHeightImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthImg == null) {
        break missingId;
      }

      id = R.id.manage_image_tv;
      TextView manageImageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manageImageTv == null) {
        break missingId;
      }

      id = R.id.second_img;
      RadioHeightImageView secondImg = (RadioHeightImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImg == null) {
        break missingId;
      }

      id = R.id.third_img;
      RadioHeightImageView thirdImg = (RadioHeightImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImg == null) {
        break missingId;
      }

      return new ProductImageModuleBinding(rootView, fifthImg, firstImg, fourthImg, manageImageTv,
          secondImg, thirdImg);
    }
    // Converts the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
