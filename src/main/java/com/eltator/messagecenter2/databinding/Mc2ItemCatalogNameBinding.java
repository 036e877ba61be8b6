/*
 * Turns the mc2_item_catalog_name layout into a binding over a ShapeConstraintLayout root that
 * holds an EditText and three text views. inflate creates the tree, optionally adds it to a
 * parent, and calls bind. bind finds the four children by id and stops at the first missing one,
 * reporting its resource name. A binding is built only after all four are found and cast.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2ItemCatalogNameBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot returns that class, and a root of any other class
   * fails the cast in bind.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final EditText itemCatalogNameEt;

  @NonNull
  public final AppCompatTextView itemCatalogNameTip;

  @NonNull
  public final AppCompatTextView itemCatalogNameTitle;

  @NonNull
  public final TextView itemCatalogNameWarnTv;

  private Mc2ItemCatalogNameBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull EditText itemCatalogNameEt, @NonNull AppCompatTextView itemCatalogNameTip,
      @NonNull AppCompatTextView itemCatalogNameTitle, @NonNull TextView itemCatalogNameWarnTv) {
    this.rootView = rootView;
    this.itemCatalogNameEt = itemCatalogNameEt;
    this.itemCatalogNameTip = itemCatalogNameTip;
    this.itemCatalogNameTitle = itemCatalogNameTitle;
    this.itemCatalogNameWarnTv = itemCatalogNameWarnTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2ItemCatalogNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2ItemCatalogNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; a true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.mc2_item_catalog_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2ItemCatalogNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order et, tip, title, warn_tv, and id is set before each one. For
    // example, with item_catalog_name_tip missing, the EditText lookup passes, the tip lookup
    // breaks, and id still holds item_catalog_name_tip for the message.
    missingId: {
      id = R.id.item_catalog_name_et;
      EditText itemCatalogNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogNameEt == null) {
        break missingId;
      }

      id = R.id.item_catalog_name_tip;
      // A view with this id that is not an AppCompatTextView makes the cast throw
      // ClassCastException, instead of being treated as missing.
      AppCompatTextView itemCatalogNameTip =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogNameTip == null) {
        break missingId;
      }

      id = R.id.item_catalog_name_title;
      AppCompatTextView itemCatalogNameTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogNameTitle == null) {
        break missingId;
      }

      id = R.id.item_catalog_name_warn_tv;
      TextView itemCatalogNameWarnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCatalogNameWarnTv == null) {
        break missingId;
      }

      // Reached only after all four children were found, so every public field is non-null.
      return new Mc2ItemCatalogNameBinding((ShapeConstraintLayout) rootView, itemCatalogNameEt,
          itemCatalogNameTip, itemCatalogNameTitle, itemCatalogNameWarnTv);
    }
    // The numeric id becomes its resource name in the failure message. The null return runs only
    // if throwNullPointer returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
