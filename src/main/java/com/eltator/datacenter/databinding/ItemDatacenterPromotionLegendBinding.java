/*
 * Gives typed access to the views of the item_datacenter_promotion_legend layout: a LinearLayout
 * root holding a compare container, an icon, an indicator and three texts. The inflate overloads
 * inflate the layout and then call bind. bind looks up all six children in a fixed order, casting
 * each to its declared type. It builds the holder only when every one is found, and otherwise
 * reports the first id missing by resource name.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDatacenterPromotionLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by its own id, unlike the root, which is reached only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout compareContainer;

  @NonNull
  public final ImageView icon;

  /**
   * Held as a plain View, so any view type carrying this id is accepted without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView title;

  private ItemDatacenterPromotionLegendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout compareContainer, @NonNull ImageView icon, @NonNull View indicator,
      @NonNull TextView number, @NonNull TextView percent, @NonNull TextView title) {
    this.rootView = rootView;
    this.compareContainer = compareContainer;
    this.icon = icon;
    this.indicator = indicator;
    this.number = number;
    this.percent = percent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatacenterPromotionLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatacenterPromotionLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attaching to the
    // parent, when requested, follows with addView.
    View root = inflater.inflate(R.layout.item_datacenter_promotion_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatacenterPromotionLegendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is compare_container, icon, indicator, number, percent, title; a break leaves id
    // naming the first of these that is missing, e.g. R.id.percent when the first four are found
    // and percent is not.
    missingId: {
      id = R.id.compare_container;
      LinearLayout compareContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (compareContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemDatacenterPromotionLegendBinding((LinearLayout) rootView, compareContainer,
          icon, indicator, number, percent, title);
    }
    // Turns the numeric id into its resource name so the failure message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
