/*
 * View binding for mc2_activity_conversation. bind finds the conversation_container
 * FragmentContainerView inside the ConstraintLayout root and keeps both. inflate creates the tree
 * and then delegates to bind.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;

public final class Mc2ActivityConversationBinding implements ViewBinding {
    public final FragmentContainerView conversationContainer;
    private final ConstraintLayout rootView;

    private Mc2ActivityConversationBinding(ConstraintLayout rootView, FragmentContainerView conversationContainer) {
        this.rootView = rootView;
        this.conversationContainer = conversationContainer;
    }

    public static Mc2ActivityConversationBinding bind(View view) {
        // i carries the looked-up ID into the failure message, which names conversation_container
        // when that view is absent.
        int i = R.id.conversation_container;
        FragmentContainerView conversationContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.conversation_container);
        if (conversationContainer != null) {
            // The root is cast only after the child is found, so a wrong root type shows up as
            // ClassCastException rather than as the missing-view message.
            return new Mc2ActivityConversationBinding((ConstraintLayout) view, conversationContainer);
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static Mc2ActivityConversationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static Mc2ActivityConversationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. When attachToParent is
        // true, the root is added to viewGroup by hand, so viewGroup must then be non-null.
        View root = layoutInflater.inflate(R.layout.mc2_activity_conversation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
