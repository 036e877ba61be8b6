/*
 * Binds the giftcard_item_card_info layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally attaches it to a parent, and passes the root to bind. bind looks up
 * ten required children by ID and hands them to the private constructor. An instance only exists
 * when every child was found, so the public final fields are all non-null and never change.
 */
package com.eltator.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.common.view.PriceEditView;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftcardItemCardInfoBinding implements ViewBinding {
  /**
   * Layout root, private and exposed through getRoot. bind casts it to ShapeConstraintLayout, so
   * the layout's top element must be that type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View codeDivider;

  /**
   * bind casts this view to PriceEditView, so a different widget under et_money fails with
   * ClassCastException instead of reaching the missing-ID report.
   */
  @NonNull
  public final PriceEditView etMoney;

  @NonNull
  public final TextView tvCardInfoTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGiftcardCode;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvValueExplain;

  @NonNull
  public final View viewDivider;

  private GiftcardItemCardInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View codeDivider, @NonNull PriceEditView etMoney,
      @NonNull TextView tvCardInfoTitle, @NonNull TextView tvError,
      @NonNull TextView tvGiftcardCode, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitle2,
      @NonNull TextView tvValueExplain, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.codeDivider = codeDivider;
    this.etMoney = etMoney;
    this.tvCardInfoTitle = tvCardInfoTitle;
    this.tvError = tvError;
    this.tvGiftcardCode = tvGiftcardCode;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvValueExplain = tvValueExplain;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardItemCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardItemCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.giftcard_item_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardItemCardInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a null result breaks out with id holding the first missing
    // view's ID. Lookups run in a fixed order: if both et_money and tv_error are absent, only
    // et_money is reported, because it is checked second and tv_error fourth.
    int id;
    missingId: {
      id = R.id.code_divider;
      View codeDivider = ViewBindings.findChildViewById(rootView, id);
      if (codeDivider == null) {
        break missingId;
      }

      id = R.id.et_money;
      PriceEditView etMoney = (PriceEditView) ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tv_card_info_title;
      TextView tvCardInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_giftcard_code;
      TextView tvGiftcardCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftcardCode == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      TextView tvSubTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_value_explain;
      TextView tvValueExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValueExplain == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new GiftcardItemCardInfoBinding((ShapeConstraintLayout) rootView, codeDivider, etMoney,
          tvCardInfoTitle, tvError, tvGiftcardCode, tvMoneyUnit, tvSubTitle, tvSubTitle2,
          tvValueExplain, viewDivider);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message, and the null return is reached only if Preconditions.fail returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
