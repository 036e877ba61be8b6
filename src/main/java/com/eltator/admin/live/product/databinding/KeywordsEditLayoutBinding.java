/*
 * Binds the six child views of keywords_edit_layout and exposes them as public fields. Unlike a
 * separately inflated view, inflate puts the layout's content straight into the given parent and
 * binds the parent itself, so getRoot returns that parent.
 */
package com.eltator.admin.live.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeywordsEditLayoutBinding implements ViewBinding {

  private final View rootView;

  public final ConstraintLayout clWarnContent;

  public final EditText edt;

  public final View line;

  public final TextView tvAdd;

  public final TextView tvCounter;

  public final TextView warnTv;

  private KeywordsEditLayoutBinding(final View rootView,
      final ConstraintLayout clWarnContent, final EditText edt, final View line,
      final TextView tvAdd, final TextView tvCounter, final TextView warnTv) {
    this.rootView = rootView;
    this.clWarnContent = clWarnContent;
    this.edt = edt;
    this.line = line;
    this.tvAdd = tvAdd;
    this.tvCounter = tvCounter;
    this.warnTv = warnTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KeywordsEditLayoutBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // A parent is required because the layout is inflated into it. With null, Preconditions.fail
    // is called, and null is returned if that call comes back.
    if (parent == null) {
      Preconditions.fail("parent");
      return null;
    }
    // The two-argument inflate attaches the content to parent, so the lookups in bind run over
    // parent.
    inflater.inflate(R.layout.keywords_edit_layout, parent);
    return bind(parent);
  }

  public static KeywordsEditLayoutBinding bind(final View rootView) {
    int id;
    // Lookups run cl_warn_content, edt, line, tv_add, tv_counter, warnTv. The first null exits the
    // block with id naming the missing view, which is turned into its resource name for the
    // failure message.
    missingId: {
      id = R.id.cl_warn_content;
      ConstraintLayout clWarnContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWarnContent == null) {
        break missingId;
      }

      id = R.id.edt;
      EditText edt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.warnTv;
      TextView warnTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warnTv == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any view type can serve as root here.
      return new KeywordsEditLayoutBinding(rootView, clWarnContent, edt, line, tvAdd, tvCounter,
          warnTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
