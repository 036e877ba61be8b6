/*
 * Gives typed access to the views of the item_datacenter_funnel_legend layout. A caller either
 * inflates the layout through one of the two inflate overloads, which end in bind, or hands an
 * already inflated root straight to bind. bind finds each required child by id in a fixed order
 * and casts it to its declared type. Only when all eight are found does it build the holder, whose
 * fields are final and never change afterwards; otherwise it reports the first id it could not
 * find, by resource name.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.textview.TextViewWithoutPadding;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDatacenterFunnelLegendBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowNumber;

  @NonNull
  public final ImageView arrowPercent;

  /**
   * Declared as a plain View, so bind applies no cast to it and accepts any view type that carries
   * this id.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final TextViewWithoutPadding numberPercent;

  @NonNull
  public final TextViewWithoutPadding percent;

  @NonNull
  public final TextViewWithoutPadding percentPercent;

  @NonNull
  public final AppCompatTextView title;

  private ItemDatacenterFunnelLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowNumber, @NonNull ImageView arrowPercent, @NonNull View indicator,
      @NonNull AppCompatTextView number, @NonNull TextViewWithoutPadding numberPercent,
      @NonNull TextViewWithoutPadding percent, @NonNull TextViewWithoutPadding percentPercent,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrowNumber = arrowNumber;
    this.arrowPercent = arrowPercent;
    this.indicator = indicator;
    this.number = number;
    this.numberPercent = numberPercent;
    this.percent = percent;
    this.percentPercent = percentPercent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatacenterFunnelLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout
    // attributes of the root that need a parent are not applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatacenterFunnelLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachToRoot
    // is always false here: with true the inflater would return the parent instead of the layout
    // root, and bind must receive the root.
    View root = inflater.inflate(R.layout.item_datacenter_funnel_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatacenterFunnelLegendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so a break leaves id naming exactly the view that was
    // missing; for example, if arrowNumber and arrowPercent are found but indicator is not, id
    // holds R.id.indicator when the block is left.
    missingId: {
      id = R.id.arrowNumber;
      ImageView arrowNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowNumber == null) {
        break missingId;
      }

      id = R.id.arrowPercent;
      ImageView arrowPercent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowPercent == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberPercent;
      TextViewWithoutPadding numberPercent =
          (TextViewWithoutPadding) ViewBindings.findChildViewById(rootView, id);
      if (numberPercent == null) {
        break missingId;
      }

      id = R.id.percent;
      TextViewWithoutPadding percent =
          (TextViewWithoutPadding) ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percentPercent;
      TextViewWithoutPadding percentPercent =
          (TextViewWithoutPadding) ViewBindings.findChildViewById(rootView, id);
      if (percentPercent == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root of the layout is not a ConstraintLayout.
      return new ItemDatacenterFunnelLegendBinding((ConstraintLayout) rootView, arrowNumber,
          arrowPercent, indicator, number, numberPercent, percent, percentPercent, title);
    }
    // Turns the numeric id into its resource name so the failure message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
