/*
 * Binds the shop_feedback_fragment layout. inflate builds the view tree from that layout, and bind
 * resolves twelve views by id, in a fixed order, into final fields, then resolves et_contact into
 * the separate etContact field. The views include a radio group with three radio buttons, two
 * shaped containers, the text input and several text views, the title bar and the confirm button.
 * The constructor takes only the twelve views, so etContact is filled by bind after construction.
 * A binding returned by inflate or bind has etContact set, since a failed et_contact lookup never
 * returns that object.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopFeedbackFragmentBinding implements ViewBinding {
    /** Bound by id et_contact. */
    public EditText etContact;
  /**
   * Returned by getRoot; bind casts the passed root to ConstraintLayout only after all twelve
   * constructor lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ShapeConstraintLayout layoutOther;

  @NonNull
  public final ShapeConstraintLayout layoutType;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

  @NonNull
  public final RadioButton rbType3;

  /**
   * The three RadioButton fields are looked up on their own, not through this group, and bind does
   * not check that they sit inside it.
   */
  @NonNull
  public final RadioGroup rgQuestionType;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvOtherQuestion;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvWordCount;

  private ShopFeedbackFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ShapeConstraintLayout layoutOther, @NonNull ShapeConstraintLayout layoutType,
      @NonNull RadioButton rbType1, @NonNull RadioButton rbType2, @NonNull RadioButton rbType3,
      @NonNull RadioGroup rgQuestionType, @NonNull CommonTitleBar titleBar,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvOtherQuestion,
      @NonNull TextView tvQuestionType, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.layoutOther = layoutOther;
    this.layoutType = layoutType;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rbType3 = rbType3;
    this.rgQuestionType = rgQuestionType;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvOtherQuestion = tvOtherQuestion;
    this.tvQuestionType = tvQuestionType;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a null parent reaches parent.addView and throws
    // NullPointerException; with false a null parent is allowed and the root gets no parent layout
    // params.
    View root = inflater.inflate(R.layout.shop_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFeedbackFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so for a layout lacking both
      // et_input and tv_confirm the message names et_input.
      id = R.id.et_input;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.layout_other;
      ShapeConstraintLayout layoutOther = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_type;
      ShapeConstraintLayout layoutType = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.rb_type1;
      RadioButton rbType1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbType1 == null) {
        break missingId;
      }

      id = R.id.rb_type2;
      RadioButton rbType2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbType2 == null) {
        break missingId;
      }

      id = R.id.rb_type3;
      RadioButton rbType3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbType3 == null) {
        break missingId;
      }

      id = R.id.rg_question_type;
      RadioGroup rgQuestionType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgQuestionType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // tv_confirm must be a ShapeTextView, not just any TextView, or this cast throws
      // ClassCastException.
      ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_other_question;
      TextView tvOtherQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // Construction happens before et_contact is checked, so a binding with all twelve views
      // exists even when et_contact is missing; in that case this object is not returned.
      ShopFeedbackFragmentBinding binding = new ShopFeedbackFragmentBinding((ConstraintLayout) rootView, etInput, layoutOther,
          layoutType, rbType1, rbType2, rbType3, rgQuestionType, titleBar, tvConfirm,
          tvOtherQuestion, tvQuestionType, tvWordCount);
      // Uses the id constant directly rather than id, so a miss here is reported inline and never
      // reaches the message code after the block.
      View found_etContact = ViewBindings.findChildViewById(rootView, R.id.et_contact);
      if (found_etContact == null) {
          Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_contact)));
          return null;
      }
      binding.etContact = (EditText) found_etContact;
      return binding;
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
