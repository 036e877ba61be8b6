/*
 * Binds the customer_events_fragment layout: a RecyclerView eventsRcy, a ProgressBar loading and a
 * TextView more under a LinearLayout root. Both inflate overloads end in bind. bind resolves the
 * three ids in order and builds the binding only if each is present; otherwise it reports the
 * first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerEventsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding only holds the RecyclerView; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView eventsRcy;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView more;

    private CustomerEventsFragmentBinding(@NonNull LinearLayout rootView,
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
    public static CustomerEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView runs only when attachToParent is true and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.customer_events_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts each found view to its field type and rootView to LinearLayout; a type mismatch throws
     * ClassCastException.
     */
    @NonNull
    public static CustomerEventsFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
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

            return new CustomerEventsFragmentBinding((LinearLayout) rootView, eventsRcy, loading,
                    more);
        }
        // Example: if eventsRcy is found but loading is not, id holds R.id.loading and the check
        // for more is never made.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
