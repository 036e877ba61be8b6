/*
 * Wraps customer_remark_fragment: a LinearLayout root with an add-note text, an empty-state text,
 * a notes container, a more link and a notes RecyclerView. The inflate overloads produce the root,
 * which bind resolves into five typed fields. bind checks addNoteTv, emptyNoteTv, notesContainer,
 * notesMore and notesRcy in that order. It returns a holder only if all five are present, and
 * otherwise reports the first one missing.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerRemarkFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView addNoteTv;

  public final TextView emptyNoteTv;

  public final LinearLayout notesContainer;

  public final TextView notesMore;

  /**
   * RecyclerView field; bind's cast requires the view under notesRcy to be a RecyclerView or a
   * subclass.
   */
  public final RecyclerView notesRcy;

  private CustomerRemarkFragmentBinding(LinearLayout rootView, TextView addNoteTv,
      TextView emptyNoteTv, LinearLayout notesContainer, TextView notesMore, RecyclerView notesRcy) {
    this.rootView = rootView;
    this.addNoteTv = addNoteTv;
    this.emptyNoteTv = emptyNoteTv;
    this.notesContainer = notesContainer;
    this.notesMore = notesMore;
    this.notesRcy = notesRcy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomerRemarkFragmentBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the fragment's caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static CustomerRemarkFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent gives the root its layout params here; adding it is left to the
    // attachToParent check, which calls addView on parent.
    View root = inflater.inflate(R.layout.customer_remark_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerRemarkFragmentBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.addNoteTv;
      TextView addNoteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addNoteTv == null) {
        break missingId;
      }

      id = R.id.emptyNoteTv;
      TextView emptyNoteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyNoteTv == null) {
        break missingId;
      }

      // notesContainer must be a LinearLayout; a different class under this id raises
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.notesContainer;
      LinearLayout notesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.notesMore;
      TextView notesMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesMore == null) {
        break missingId;
      }

      // Last lookup; if it is the only miss, the message names notesRcy and the four views found
      // before it are discarded.
      id = R.id.notesRcy;
      RecyclerView notesRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (notesRcy == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout must succeed for getRoot's return type to hold.
      return new CustomerRemarkFragmentBinding((LinearLayout) rootView, addNoteTv, emptyNoteTv,
          notesContainer, notesMore, notesRcy);
    }
    // Builds the message from id, which at this point always holds the id that returned null.
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
