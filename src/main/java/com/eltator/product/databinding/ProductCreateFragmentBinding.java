/*
 * Binds product_create_fragment, a LinearLayout screen with back, more and share icons, cancel,
 * confirm and title texts, a title bar, a floating shelves row with a switch, a RecyclerView, a
 * SimpleStateLayout and two includes. bind resolves the eleven plain views first, then the ll_spu
 * and ll_sku includes, wrapping each include in its own ProductInfoViewBinding. It stops at the
 * first absent id. Because both includes share one binding class, callers can tell them apart only
 * by the field, llSpu or llSku.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonSwitch;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductCreateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout floatShelvesLayout;

  @NonNull
  public final CommonSwitch floatShelvesSwitch;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final AppCompatImageView shareIv;

  @NonNull
  public final SimpleStateLayout stateLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleTv;

  /** The product's info panel (an include of product_info_view). */
  @NonNull
  public final ProductInfoViewBinding llSpu;

  /** The single SKU's info panel (an include of product_info_view). */
  @NonNull
  public final ProductInfoViewBinding llSku;

  /**
   * The parameters come in lookup order with the two include bindings last. The order of
   * assignments inside does not matter, since each field is set exactly once.
   */
  private ProductCreateFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull LinearLayout floatShelvesLayout, @NonNull CommonSwitch floatShelvesSwitch,
      @NonNull ImageView moreIv, @NonNull RecyclerView rcy, @NonNull AppCompatImageView shareIv,
      @NonNull SimpleStateLayout stateLayout, @NonNull ConstraintLayout titleBar,
      @NonNull TextView titleTv, @NonNull ProductInfoViewBinding llSpu,
      @NonNull ProductInfoViewBinding llSku) {
    this.llSpu = llSpu;
    this.llSku = llSku;
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.floatShelvesLayout = floatShelvesLayout;
    this.floatShelvesSwitch = floatShelvesSwitch;
    this.moreIv = moreIv;
    this.rcy = rcy;
    this.shareIv = shareIv;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and attached by addView only when requested, so it is
    // never added twice.
    View root = inflater.inflate(R.layout.product_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCreateFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it naming the first missing view.
      // For example, it names cancel_tv if back_iv exists but cancel_tv does not.
      id = R.id.back_iv;
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.float_shelves_layout;
      LinearLayout floatShelvesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatShelvesLayout == null) {
        break missingId;
      }

      id = R.id.float_shelves_switch;
      CommonSwitch floatShelvesSwitch = (CommonSwitch) ViewBindings.findChildViewById(rootView, id);
      if (floatShelvesSwitch == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.share_iv;
      // This is an AppCompatImageView, while back_iv and more_iv are plain ImageView. Each cast
      // must match the view class the layout declares, or it throws ClassCastException.
      AppCompatImageView shareIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      SimpleStateLayout stateLayout = (SimpleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Setting id here matters even though the lookup names R.id.ll_spu directly, because only id
      // feeds the error message on a break.
      id = R.id.ll_spu;
      View llSpuView = ViewBindings.findChildViewById(rootView, R.id.ll_spu);
      if (llSpuView == null) {
        break missingId;
      }
      // Two separate ProductInfoViewBinding instances are built, one per include root, so each
      // panel's child ids are resolved within that panel alone.
      ProductInfoViewBinding llSpu = ProductInfoViewBinding.bind(llSpuView);

      id = R.id.ll_sku;
      View llSkuView = ViewBindings.findChildViewById(rootView, R.id.ll_sku);
      if (llSkuView == null) {
        break missingId;
      }
      ProductInfoViewBinding llSku = ProductInfoViewBinding.bind(llSkuView);

      // This line is reached only when all thirteen lookups succeed, and the root must be a
      // LinearLayout for the cast to pass.
      return new ProductCreateFragmentBinding((LinearLayout) rootView, backIv, cancelTv, confirmTv,
          floatShelvesLayout, floatShelvesSwitch, moreIv, rcy, shareIv, stateLayout, titleBar,
          titleTv, llSpu, llSku);
    }
    // If only the second include is absent, id is R.id.ll_sku here and the message names ll_sku,
    // even though llSpu was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
