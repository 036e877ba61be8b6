/*
 * Binds two ImageViews, errorStatus and sendStatus, from the mc2_view_wa_message_sate layout into
 * a parent the caller supplies. inflate has no detached form: the layout's views go straight into
 * parent, and bind then runs on parent itself. The binding's root is therefore that parent, held
 * as a plain View.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.eltator.admin.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2ViewWaMessageSateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView errorStatus;

    @NonNull
    public final ImageView sendStatus;

    private Mc2ViewWaMessageSateBinding(@NonNull View rootView, @NonNull ImageView errorStatus,
            @NonNull ImageView sendStatus) {
        this.rootView = rootView;
        this.errorStatus = errorStatus;
        this.sendStatus = sendStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2ViewWaMessageSateBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is reported through ThrowHelper before any inflation, since there would be
        // no container to attach into or search.
        if (parent == null) {
            ThrowHelper.throwNullPointer("parent");
            return null;
        }
        // The two-argument inflate attaches the layout to parent, so its views become descendants
        // of parent, which is where bind looks for them.
        inflater.inflate(R.layout.mc2_view_wa_message_sate, parent);
        return bind(parent);
    }

    @NonNull
    public static Mc2ViewWaMessageSateBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // errorStatus is checked before sendStatus, so if both are absent the message names
            // errorStatus.
            id = R.id.errorStatus;
            ImageView errorStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.errorStatus);
            if (errorStatus == null) {
                break missingId;
            }

            id = R.id.sendStatus;
            ImageView sendStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sendStatus);
            if (sendStatus == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View that contains both ids can be bound,
            // and getRoot returns it as is.
            return new Mc2ViewWaMessageSateBinding(rootView, errorStatus, sendStatus);
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
