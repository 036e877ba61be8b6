/*
 * Binds the fragment_test layout, whose ScrollView root holds thirteen views of framework and
 * Material widget types. Both inflate overloads produce the tree and end in bind. bind looks up
 * every view through ViewFinder.findChildViewById, id first, in a fixed order. A null result for
 * any id stops the lookup, names that id and returns null. Otherwise all thirteen views are stored
 * in final public fields.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.eltator.admin.R;
import com.eltator.framework.ui.banner.Banner;
import com.eltator.framework.ui.picker.dataPicker.DatePickerView;
import com.eltator.framework.ui.picker.statePicker.StatePickerView;
import com.eltator.framework.ui.richeditor.view.RichEditView;
import com.eltator.framework.ui.shapeview.ShapeTextView;
import com.eltator.framework.ui.shapeview.compat.ShapeMaterialTextView;
import com.eltator.framework.ui.spinner.CustomSpinner;
import com.eltator.framework.ui.tint.TintTextView;

import unnamed.ViewFinder;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class FragmentTestBinding implements ViewBinding {
  private final ScrollView rootView;

  public final Banner banner;

  public final CustomSpinner customSpinner;

  public final DatePickerView dataPickView;

  public final MaterialTextView mTextView;

  public final MaterialButton materialOutlinedButton;

  public final RichEditView richEditView;

  public final ShapeMaterialTextView shapeMT;

  public final ShapeTextView shapeTextView;

  /**
   * Typed as ShapeableImageView despite the field name, so callers get image-view methods here,
   * not text-view ones.
   */
  public final ShapeableImageView shapeableTextView;

  public final TextView showRichEdit;

  public final TextView spannableTextView;

  public final StatePickerView statePickView;

  public final TintTextView tinttextView;

  private FragmentTestBinding(ScrollView rootView, Banner banner,
      CustomSpinner customSpinner, DatePickerView dataPickView,
      MaterialTextView mTextView, MaterialButton materialOutlinedButton,
      RichEditView richEditView, ShapeMaterialTextView shapeMT,
      ShapeTextView shapeTextView, ShapeableImageView shapeableTextView,
      TextView showRichEdit, TextView spannableTextView,
      StatePickerView statePickView, TintTextView tinttextView) {
    this.rootView = rootView;
    this.banner = banner;
    this.customSpinner = customSpinner;
    this.dataPickView = dataPickView;
    this.mTextView = mTextView;
    this.materialOutlinedButton = materialOutlinedButton;
    this.richEditView = richEditView;
    this.shapeMT = shapeMT;
    this.shapeTextView = shapeTextView;
    this.shapeableTextView = shapeableTextView;
    this.showRichEdit = showRichEdit;
    this.spannableTextView = spannableTextView;
    this.statePickView = statePickView;
    this.tinttextView = tinttextView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left detached.
   */
  public static FragmentTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attachment is a separate addView. That keeps bind
    // working on the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTestBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      // Lookups here go through ViewFinder.findChildViewById with the id first, unlike the other
      // bindings. Only its null result is treated as a missing view. A non-null view of another
      // type makes the cast throw.
      Banner banner = (Banner) ViewFinder.findChildViewById(id, rootView);
      if (banner == null) {
        break missingId;
      }

      // Ids are tried strictly in this order. If customSpinner and tinttextView are both absent,
      // the break happens with id still set to customSpinner, and only that name reaches the
      // message.
      id = R.id.customSpinner;
      CustomSpinner customSpinner = (CustomSpinner) ViewFinder.findChildViewById(id, rootView);
      if (customSpinner == null) {
        break missingId;
      }

      id = R.id.dataPickView;
      DatePickerView dataPickView = (DatePickerView) ViewFinder.findChildViewById(id, rootView);
      if (dataPickView == null) {
        break missingId;
      }

      id = R.id.mTextView;
      MaterialTextView mTextView = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (mTextView == null) {
        break missingId;
      }

      id = R.id.material_outlined_button;
      MaterialButton materialOutlinedButton = (MaterialButton) ViewFinder.findChildViewById(id, rootView);
      if (materialOutlinedButton == null) {
        break missingId;
      }

      id = R.id.richEditView;
      RichEditView richEditView = (RichEditView) ViewFinder.findChildViewById(id, rootView);
      if (richEditView == null) {
        break missingId;
      }

      id = R.id.shapeMT;
      ShapeMaterialTextView shapeMT = (ShapeMaterialTextView) ViewFinder.findChildViewById(id, rootView);
      if (shapeMT == null) {
        break missingId;
      }

      id = R.id.shapeTextView;
      ShapeTextView shapeTextView = (ShapeTextView) ViewFinder.findChildViewById(id, rootView);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.shapeableTextView;
      // The view registered under shapeableTextView must be a ShapeableImageView, or this cast
      // throws.
      ShapeableImageView shapeableTextView = (ShapeableImageView) ViewFinder.findChildViewById(id, rootView);
      if (shapeableTextView == null) {
        break missingId;
      }

      id = R.id.show_rich_edit;
      TextView showRichEdit = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (showRichEdit == null) {
        break missingId;
      }

      id = R.id.spannableTextView;
      TextView spannableTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (spannableTextView == null) {
        break missingId;
      }

      id = R.id.statePickView;
      StatePickerView statePickView = (StatePickerView) ViewFinder.findChildViewById(id, rootView);
      if (statePickView == null) {
        break missingId;
      }

      id = R.id.tinttextView;
      TintTextView tinttextView = (TintTextView) ViewFinder.findChildViewById(id, rootView);
      if (tinttextView == null) {
        break missingId;
      }

      // Thirteen lookups must all succeed before the ScrollView cast and construction run. A root
      // of another type throws ClassCastException here, after every child was already found.
      return new FragmentTestBinding((ScrollView) rootView, banner, customSpinner, dataPickView,
          mTextView, materialOutlinedButton, richEditView, shapeMT, shapeTextView, shapeableTextView,
          showRichEdit, spannableTextView, statePickView, tinttextView);
    }
    // The id left by the break is turned into its full resource name for the message handed to
    // a9.B, and then null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
