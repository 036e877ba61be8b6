/*
 * Inflates the reply cancel dialog layout, whose root is a single AppCompatTextView, and wraps it.
 * No child lookup takes place: bind checks only for a null root and casts it, and both the root
 * field and tvCancle hold that same view.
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

public final class Mc2MessagecenterReplyCancelDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvCancle;

    private Mc2MessagecenterReplyCancelDialogLayoutBinding(@NonNull AppCompatTextView rootView,
                                                           @NonNull AppCompatTextView tvCancle) {
        this.rootView = rootView;
        this.tvCancle = tvCancle;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2MessagecenterReplyCancelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2MessagecenterReplyCancelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent,
                                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.mc2_messagecenter_reply_cancel_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2MessagecenterReplyCancelDialogLayoutBinding bind(@NonNull View rootView) {
        // This is the only failure path here; a non-null root of another class instead throws
        // ClassCastException at the casts below.
        if (rootView == null) {
            Preconditions.fail("rootView");
            return null;
        }

        // The view is used as the text view directly because it is the whole layout, so no id
        // lookup is needed.
        AppCompatTextView tvCancle = (AppCompatTextView) rootView;

        return new Mc2MessagecenterReplyCancelDialogLayoutBinding((AppCompatTextView) rootView, tvCancle);
    }
}
