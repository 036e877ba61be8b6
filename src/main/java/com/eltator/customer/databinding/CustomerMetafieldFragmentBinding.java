/*
 * Binds the customer_metafield_fragment layout: a LinearLayout root containing the eventsRcy
 * RecyclerView, a loading ProgressBar and a more TextView. The one-argument inflate delegates with
 * no parent, and the three-argument form inflates and optionally attaches. Both hand the root to
 * bind, the single place that checks all three children exist before building the instance.
 */
package com.eltator.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomerMetafieldFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the RecyclerView found under R.id.eventsRcy. bind casts the view to RecyclerView, so the
   * layout must use that class or a subclass.
   */
  @NonNull
  public final RecyclerView eventsRcy;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView more;

  private CustomerMetafieldFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView eventsRcy, @NonNull ProgressBar loading, @NonNull TextView more) {
    this.rootView = rootView;
    this.eventsRcy = eventsRcy;
    this.loading = loading;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMetafieldFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMetafieldFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters for the root, while
    // attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.customer_metafield_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMetafieldFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eventsRcy;
      RecyclerView eventsRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eventsRcy == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point, so each constructor argument is non-null
      // as the annotations require.
      return new CustomerMetafieldFragmentBinding((LinearLayout) rootView, eventsRcy, loading, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
