/*
 * Binds a layout whose root element is itself an AppCompatTextView, so there are no children to
 * search for. inflate builds the view from R.layout.mc2_conversation_tag_layout and passes it to
 * bind. bind casts the root and stores that same object as both rootView and tvTag.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;

public final class Mc2ConversationTagLayoutBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvTag;

    private Mc2ConversationTagLayoutBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2ConversationTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2ConversationTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the text view itself; this is what allows
        // bind to cast it directly.
        View root = inflater.inflate(R.layout.mc2_conversation_tag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2ConversationTagLayoutBinding bind(@NonNull View rootView) {
        // A null rootView is checked explicitly here, because there is no lookup later in this
        // method to catch it.
        if (rootView == null) {
            Preconditions.throwNullPointer("rootView");
            return null;
        }

        // No ID lookup takes place; the root must be an AppCompatTextView, or this cast fails.
        AppCompatTextView tvTag = (AppCompatTextView) rootView;

        // Both arguments are the same object, so rootView and tvTag refer to one view.
        return new Mc2ConversationTagLayoutBinding((AppCompatTextView) rootView, tvTag);
    }
}
