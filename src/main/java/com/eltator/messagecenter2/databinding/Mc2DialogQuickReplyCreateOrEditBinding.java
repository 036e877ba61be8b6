/*
 * Binds the view tree of layout mc2_dialog_quick_reply_create_or_edit, with a LinearLayout root,
 * to one typed, non-null final field for each required view with an id. The inflate overloads
 * inflate the layout and hand the result to bind. bind looks up all thirteen ids in a fixed order
 * and either builds the instance or reports the first id it could not find. Callers therefore get
 * a binding whose every field is set, or no binding at all.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2DialogQuickReplyCreateOrEditBinding implements ViewBinding {
  /**
   * The tree passed to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView contentError;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  /**
   * lineContent and lineTitle are typed as plain View, so bind makes no cast for them and accepts
   * any view class under those ids.
   */
  @NonNull
  public final View lineContent;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final LinearLayout setTopContainer;

  @NonNull
  public final TextView titleError;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView topState;

  /**
   * Typed as AppCompatTextView, so the cast in bind requires the views under tvContentLength and
   * tvTitleLength to be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvContentLength;

  @NonNull
  public final AppCompatTextView tvTitleLength;

  /**
   * Private; bind is its only caller and passes values it has already null-checked.
   */
  private Mc2DialogQuickReplyCreateOrEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView back, @NonNull TextView contentError, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatEditText etTitle, @NonNull View lineContent, @NonNull View lineTitle,
      @NonNull TextView saveBtn, @NonNull LinearLayout setTopContainer,
      @NonNull TextView titleError, @NonNull TextView titleTxt, @NonNull ImageView topState,
      @NonNull AppCompatTextView tvContentLength, @NonNull AppCompatTextView tvTitleLength) {
    this.rootView = rootView;
    this.back = back;
    this.contentError = contentError;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.lineContent = lineContent;
    this.lineTitle = lineTitle;
    this.saveBtn = saveBtn;
    this.setTopContainer = setTopContainer;
    this.titleError = titleError;
    this.titleTxt = titleTxt;
    this.topState = topState;
    this.tvContentLength = tvContentLength;
    this.tvTitleLength = tvTitleLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container.
   */
  @NonNull
  public static Mc2DialogQuickReplyCreateOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2DialogQuickReplyCreateOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind gets the layout root rather than the parent, then
    // attaches by hand. With attachToParent true and a null parent, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mc2_dialog_quick_reply_create_or_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it. A view found under one
   * of the ids but of the wrong class throws ClassCastException at its cast instead of being
   * reported as missing.
   */
  @NonNull
  public static Mc2DialogQuickReplyCreateOrEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contentError;
      TextView contentError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentError == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.lineContent;
      // With no cast, only absence can make this step fail.
      View lineContent = ViewBindings.findChildViewById(rootView, id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.setTopContainer;
      LinearLayout setTopContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (setTopContainer == null) {
        break missingId;
      }

      id = R.id.titleError;
      TextView titleError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.topState;
      ImageView topState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topState == null) {
        break missingId;
      }

      id = R.id.tvContentLength;
      AppCompatTextView tvContentLength = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      // Example: if tvTitleLength is the only view missing, all twelve earlier lookups pass, and
      // the break leaves id at R.id.tvTitleLength.
      id = R.id.tvTitleLength;
      AppCompatTextView tvTitleLength = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLength == null) {
        break missingId;
      }

      return new Mc2DialogQuickReplyCreateOrEditBinding((LinearLayout) rootView, back, contentError,
          etContent, etTitle, lineContent, lineTitle, saveBtn, setTopContainer, titleError,
          titleTxt, topState, tvContentLength, tvTitleLength);
    }
    // Only a break reaches this line. id names the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Preconditions.fail returns normally.
    return null;
  }
}
