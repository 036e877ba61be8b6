/*
 * Binds an ImageView, icon, and a TextView, text, which the inflate method places into a parent
 * the caller supplies. The layout is inflated straight into parent, and bind then searches
 * parent's descendants, so the binding's root is the parent, held as a plain View. Only the
 * parent-taking inflate exists, and it stops on a null parent before inflating.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eltator.admin.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2ViewWhatsAppCountDownBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    private Mc2ViewWhatsAppCountDownBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2ViewWhatsAppCountDownBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent stops here, before inflation, because the views need a container to be
        // attached to and searched.
        if (parent == null) {
            ThrowHelper.throwNullPointer("parent");
            return null;
        }
        // Attaching during inflation makes icon and text descendants of parent, which is where
        // bind looks for them.
        inflater.inflate(R.layout.mc2_view_whats_app_count_down, parent);
        return bind(parent);
    }

    @NonNull
    public static Mc2ViewWhatsAppCountDownBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // icon is looked up before text, so if both are absent the message names icon.
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
            if (text == null) {
                break missingId;
            }

            // The root is kept uncast, so getRoot returns the caller's parent exactly as it was
            // passed.
            return new Mc2ViewWhatsAppCountDownBinding(rootView, icon, text);
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
