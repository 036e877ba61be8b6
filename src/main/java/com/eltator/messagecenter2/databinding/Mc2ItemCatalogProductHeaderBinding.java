/*
 * Turns the mc2_item_catalog_product_header layout into a binding. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind finds three AppCompatTextView
 * children by id under the ConstraintLayout root and fails on the first one missing. A binding is
 * returned only when all three were found and cast.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2ItemCatalogProductHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemHeaderAdd;

  @NonNull
  public final AppCompatTextView itemHeaderTip;

  @NonNull
  public final AppCompatTextView itemHeaderTitle;

  private Mc2ItemCatalogProductHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemHeaderAdd, @NonNull AppCompatTextView itemHeaderTip,
      @NonNull AppCompatTextView itemHeaderTitle) {
    this.rootView = rootView;
    this.itemHeaderAdd = itemHeaderAdd;
    this.itemHeaderTip = itemHeaderTip;
    this.itemHeaderTitle = itemHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mc2ItemCatalogProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mc2ItemCatalogProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.mc2_item_catalog_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mc2ItemCatalogProductHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run add, tip, title. If item_header_add is absent, the first break fires with id
    // still set to it, and neither tip nor title is checked.
    missingId: {
      id = R.id.item_header_add;
      AppCompatTextView itemHeaderAdd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderAdd == null) {
        break missingId;
      }

      id = R.id.item_header_tip;
      AppCompatTextView itemHeaderTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTip == null) {
        break missingId;
      }

      id = R.id.item_header_title;
      AppCompatTextView itemHeaderTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The root must be a ConstraintLayout for
      // this cast.
      return new Mc2ItemCatalogProductHeaderBinding((ConstraintLayout) rootView, itemHeaderAdd,
          itemHeaderTip, itemHeaderTitle);
    }
    // getResourceName turns the first missing id into its full name for the message. The null
    // return is reached only if throwNullPointer returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
