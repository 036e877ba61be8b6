/*
 * Binds the item_live_key_setting layout, a ConstraintLayout holding an AppCompatEditText and two
 * AppCompatTextViews. The layout ids are snake_case, such as et_title, while the fields use
 * camelCase, such as etTitle. bind maps one to the other and requires all three views before it
 * builds the binding.
 */
package com.eltator.admin.live.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveKeySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the looked-up views as they are. Nothing is copied or configured, so text and
   * visibility stay as the layout set them.
   */
  private ItemLiveKeySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etTitle, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveKeySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveKeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below is the only attaching step, and it
    // runs only on request.
    View root = inflater.inflate(R.layout.item_live_key_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveKeySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup uses R.id.et_title, not a camelCase id, so renaming the id in the layout
      // requires changing both this constant and the one assigned to id just before it.
      id = R.id.et_title;
      AppCompatEditText etTitle = (AppCompatEditText) ViewBindings.findChildViewById(rootView,R.id.et_title);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      // tvError is required like the others, so a layout that drops the error text view makes bind
      // fail even if the view is never shown.
      AppCompatTextView tvError = (AppCompatTextView) ViewBindings.findChildViewById(rootView,R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView,R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLiveKeySettingBinding((ConstraintLayout) rootView, etTitle, tvError, tvTitle);
    }
    // Only reached by a break, with id naming the first of et_title, tv_error and tv_title that
    // was not found.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
