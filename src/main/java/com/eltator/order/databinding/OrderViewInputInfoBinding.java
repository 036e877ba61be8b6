/*
 * Binds an input block with an EditText, two text labels and a plain underline view, inflated
 * directly into a caller's container. Only one inflate form exists: it adds the layout to parent
 * and binds parent. getRoot therefore returns the container, and each child is searched under it.
 */
package com.eltator.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderViewInputInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView editTipText;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final View underLine;

  private OrderViewInputInfoBinding(@NonNull View rootView, @NonNull EditText editInput,
      @NonNull TextView editTipText, @NonNull TextView errorTip, @NonNull View underLine) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.editTipText = editTipText;
    this.errorTip = errorTip;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderViewInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported before inflating, since bind needs parent as the root to search.
    if (parent == null) {
      Preconditions.throwNullPointer("parent");
      return null;
    }
    // Passing parent attaches the content and makes inflate return parent itself, so binding
    // parent directly is equivalent.
    inflater.inflate(R.layout.order_view_input_info, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderViewInputInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that child; for example, a layout lacking
    // errorTip and underLine reports errorTip.
    missingId: {
      id = R.id.editInput;
      EditText editInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.editInput);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.editTipText;
      TextView editTipText = (TextView) ViewBindings.findChildViewById(rootView, R.id.editTipText);
      if (editTipText == null) {
        break missingId;
      }

      id = R.id.errorTip;
      TextView errorTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorTip);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.underLine;
      // underLine is kept as a plain View with no cast, so any view type with this id satisfies
      // bind.
      View underLine = ViewBindings.findChildViewById(rootView, R.id.underLine);
      if (underLine == null) {
        break missingId;
      }

      return new OrderViewInputInfoBinding(rootView, editInput, editTipText, errorTip, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
