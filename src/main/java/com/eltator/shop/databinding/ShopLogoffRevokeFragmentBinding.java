/*
 * Binds the shop_logoff_revoke_fragment layout, a LinearLayout root holding four required
 * TextViews. inflate builds the tree and passes it to bind. bind looks up logoffAccount,
 * logoffTimeTv, logout and revoke in that order and creates the instance only when all are found;
 * otherwise it names the first missing id in a NullPointerException.
 */
package com.eltator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltator.admin.R;

public final class ShopLogoffRevokeFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView logoffAccount;

    @NonNull
    public final TextView logoffTimeTv;

    @NonNull
    public final TextView logout;

    @NonNull
    public final TextView revoke;

    /**
     * All four children are TextViews, so a swapped argument would compile and bind the wrong
     * view; the order must match bind.
     */
    private ShopLogoffRevokeFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView logoffAccount, @NonNull TextView logoffTimeTv,
            @NonNull TextView logout, @NonNull TextView revoke) {
        this.rootView = rootView;
        this.logoffAccount = logoffAccount;
        this.logoffTimeTv = logoffTimeTv;
        this.logout = logout;
        this.revoke = revoke;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopLogoffRevokeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopLogoffRevokeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the LinearLayout root that bind casts, while
        // parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.shop_logoff_revoke_fragment, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopLogoffRevokeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before the lookup. If logout and revoke are both absent, the break
        // happens at logout and the message names only logout.
        missingId: {
            id = R.id.logoffAccount;
            TextView logoffAccount = ViewBindings.findChildViewById(rootView, id);
            if (logoffAccount == null) {
                break missingId;
            }

            id = R.id.logoffTimeTv;
            TextView logoffTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (logoffTimeTv == null) {
                break missingId;
            }

            id = R.id.logout;
            TextView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.revoke;
            TextView revoke = ViewBindings.findChildViewById(rootView, id);
            if (revoke == null) {
                break missingId;
            }

            // The cast runs after every lookup succeeds; a non-LinearLayout root fails here with a
            // ClassCastException.
            return new ShopLogoffRevokeFragmentBinding((LinearLayout) rootView, logoffAccount,
              logoffTimeTv, logout, revoke);
        }
        // id still holds the failed lookup's value when control leaves the block by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
