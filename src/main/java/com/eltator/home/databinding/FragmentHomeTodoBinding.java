/*
 * Binds the fragment_home_todo layout to typed fields. Both inflate overloads build the view tree
 * and then hand its root to bind. bind looks up four required child views by id and stores them,
 * together with the root, in an immutable holder. If any of those ids is absent, the caller gets
 * null instead of a binding.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeTodoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llMessageUndelivered;

  public final LinearLayout llOrderUndelivered;

  public final LinearLayout llTodoTask;

  public final TextView tvMessageUndelivered;

  public final TextView tvOrderUndelivered;

  private FragmentHomeTodoBinding(LinearLayout rootView,
      LinearLayout llMessageUndelivered, LinearLayout llOrderUndelivered,
      LinearLayout llTodoTask, TextView tvMessageUndelivered,
      TextView tvOrderUndelivered) {
    this.rootView = rootView;
    this.llMessageUndelivered = llMessageUndelivered;
    this.llOrderUndelivered = llOrderUndelivered;
    this.llTodoTask = llTodoTask;
    this.tvMessageUndelivered = tvMessageUndelivered;
    this.tvOrderUndelivered = tvOrderUndelivered;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's root therefore gets no layout params from a container
   * and is not attached to any view.
   */
  public static FragmentHomeTodoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeTodoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does that. This way bind always receives the
    // layout's own root rather than the parent, which an attaching inflate would return. A true
    // attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_home_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeTodoBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_message_undelivered;
      LinearLayout llMessageUndelivered = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMessageUndelivered == null) {
        break missingId;
      }

      id = R.id.ll_order_undelivered;
      LinearLayout llOrderUndelivered = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderUndelivered == null) {
        break missingId;
      }

      LinearLayout llTodoTask = (LinearLayout) rootView;

      id = R.id.tv_message_undelivered;
      TextView tvMessageUndelivered = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUndelivered == null) {
        break missingId;
      }

      id = R.id.tv_order_undelivered;
      TextView tvOrderUndelivered = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUndelivered == null) {
        break missingId;
      }

      return new FragmentHomeTodoBinding((LinearLayout) rootView, llMessageUndelivered,
          llOrderUndelivered, llTodoTask, tvMessageUndelivered, tvOrderUndelivered);
    }
    // Reached only through a break. The id then holds the resource that was not found, and its
    // full resource name is put into the message passed to a9.B before null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
