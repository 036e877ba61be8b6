/*
 * Binds the discount_code_module layout, whose root is a ShapeLinearLayout, to a holder exposing
 * eleven child views: two EditTexts, six TextViews, one ImageView and two untyped Views. inflate
 * creates the layout unattached, optionally adds it to a parent, then calls bind. bind fetches
 * each child by id in a fixed order and builds the holder only when all of them are present. If a
 * lookup returns null, the search stops and the failure message names the first missing id.
 */
package com.eltator.discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountCodeModuleBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ShapeLinearLayout; bind casts the given root to that
   * type, so a root of any other type fails.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Stored as a plain View because bind uses it without a cast; only its presence is checked.
   */
  @NonNull
  public final View codeLine;

  /**
   * One of two EditText fields; discountTitleEdt is the other, and the constructor keeps them
   * apart only by argument position.
   */
  @NonNull
  public final EditText discountCodeEdt;

  @NonNull
  public final TextView discountCodeTipsTv;

  @NonNull
  public final TextView discountCodeTv;

  @NonNull
  public final EditText discountTitleEdt;

  @NonNull
  public final TextView discountTitleTipsTv;

  @NonNull
  public final ImageView discountTypeIv;

  @NonNull
  public final TextView discountTypeTv;

  @NonNull
  public final TextView generateDiscountCodeTv;

  @NonNull
  public final TextView tvGenTitle;

  /**
   * A second untyped View, also bound without a cast.
   */
  @NonNull
  public final View viewTitleLine;

  /**
   * Private, so instances exist only after bind has found every one of the eleven children.
   */
  private DiscountCodeModuleBinding(@NonNull ShapeLinearLayout rootView, @NonNull View codeLine,
      @NonNull EditText discountCodeEdt, @NonNull TextView discountCodeTipsTv,
      @NonNull TextView discountCodeTv, @NonNull EditText discountTitleEdt,
      @NonNull TextView discountTitleTipsTv, @NonNull ImageView discountTypeIv,
      @NonNull TextView discountTypeTv, @NonNull TextView generateDiscountCodeTv,
      @NonNull TextView tvGenTitle, @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.codeLine = codeLine;
    this.discountCodeEdt = discountCodeEdt;
    this.discountCodeTipsTv = discountCodeTipsTv;
    this.discountCodeTv = discountCodeTv;
    this.discountTitleEdt = discountTitleEdt;
    this.discountTitleTipsTv = discountTitleTipsTv;
    this.discountTypeIv = discountTypeIv;
    this.discountTypeTv = discountTypeTv;
    this.generateDiscountCodeTv = generateDiscountCodeTv;
    this.tvGenTitle = tvGenTitle;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCodeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCodeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params at inflate time; addView below attaches the
    // root, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.discount_code_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCodeModuleBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      // The order of these lookups fixes which id gets reported: if both discountCodeTv and
      // tv_gen_title are absent, id still holds R.id.discountCodeTv when the block exits.
      id = R.id.codeLine;
      // No cast here, so any view type under this id is accepted.
      View codeLine = ViewBindings.findChildViewById(rootView, R.id.codeLine);
      if (codeLine == null) {
        break missingId;
      }

      id = R.id.discountCodeEdt;
      // A view of another type under this id makes the cast throw a ClassCastException rather than
      // reach the missing-view report; the same applies to every cast lookup that follows.
      EditText discountCodeEdt = (EditText) ViewBindings.findChildViewById(rootView, R.id.discountCodeEdt);
      if (discountCodeEdt == null) {
        break missingId;
      }

      id = R.id.discountCodeTipsTv;
      TextView discountCodeTipsTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.discountCodeTipsTv);
      if (discountCodeTipsTv == null) {
        break missingId;
      }

      id = R.id.discountCodeTv;
      TextView discountCodeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.discountCodeTv);
      if (discountCodeTv == null) {
        break missingId;
      }

      id = R.id.discountTitleEdt;
      EditText discountTitleEdt = (EditText) ViewBindings.findChildViewById(rootView, R.id.discountTitleEdt);
      if (discountTitleEdt == null) {
        break missingId;
      }

      id = R.id.discountTitleTipsTv;
      TextView discountTitleTipsTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.discountTitleTipsTv);
      if (discountTitleTipsTv == null) {
        break missingId;
      }

      id = R.id.discountTypeIv;
      ImageView discountTypeIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.discountTypeIv);
      if (discountTypeIv == null) {
        break missingId;
      }

      id = R.id.discountTypeTv;
      TextView discountTypeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.discountTypeTv);
      if (discountTypeTv == null) {
        break missingId;
      }

      id = R.id.generateDiscountCodeTv;
      TextView generateDiscountCodeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.generateDiscountCodeTv);
      if (generateDiscountCodeTv == null) {
        break missingId;
      }

      // Ids mix camel case and underscores, so each field name maps to the exact resource id
      // written here, not to a pattern.
      id = R.id.tv_gen_title;
      TextView tvGenTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_gen_title);
      if (tvGenTitle == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = ViewBindings.findChildViewById(rootView, R.id.view_title_line);
      if (viewTitleLine == null) {
        break missingId;
      }

      // Argument order must match the constructor; six TextViews and two EditTexts share types, so
      // swapping two of them would compile yet bind the wrong views.
      return new DiscountCodeModuleBinding((ShapeLinearLayout) rootView, codeLine, discountCodeEdt,
          discountCodeTipsTv, discountCodeTv, discountTitleEdt, discountTitleTipsTv,
          discountTypeIv, discountTypeTv, generateDiscountCodeTv, tvGenTitle, viewTitleLine);
    }
    // Reached only after a break; the message ends with the full resource name of the id that was
    // not found.
    String missingId = "Missing required view with ID: ";
    Preconditions.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
