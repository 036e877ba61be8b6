/*
 * Binds the views of the mc2_smart_reply_advice_activity layout to typed final fields, so callers
 * can reach them without doing their own lookups. Both inflate overloads end in bind. bind looks
 * up each of the nine required child views by id in a fixed order and builds the instance only
 * after all of them are found. The root must be a LinearLayout because bind casts it. Every field
 * is final, so once built the object holds only fixed references and nothing in it changes.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonSwitch;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind, and every public field has already
 * passed its null check.
 */
public final class Mc2SmartReplyAdviceActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeConstraintLayout gpt;

    @NonNull
    public final CommonSwitch gptSwitch;

    @NonNull
    public final ShapeConstraintLayout lib;

    @NonNull
    public final TextView libSource;

    @NonNull
    public final CommonSwitch libSwitch;

    @NonNull
    public final CommonSwitch replySwitch;

    @NonNull
    public final ShapeConstraintLayout smartReply;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tvGptDesc;

    private Mc2SmartReplyAdviceActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeConstraintLayout gpt, @NonNull CommonSwitch gptSwitch,
            @NonNull ShapeConstraintLayout lib, @NonNull TextView libSource,
            @NonNull CommonSwitch libSwitch, @NonNull CommonSwitch replySwitch,
            @NonNull ShapeConstraintLayout smartReply, @NonNull CommonTitleBar titleBar,
            @NonNull TextView tvGptDesc) {
        this.rootView = rootView;
        this.gpt = gpt;
        this.gptSwitch = gptSwitch;
        this.lib = lib;
        this.libSource = libSource;
        this.libSwitch = libSwitch;
        this.replySwitch = replySwitch;
        this.smartReply = smartReply;
        this.titleBar = titleBar;
        this.tvGptDesc = tvGptDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2SmartReplyAdviceActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params against, so
        // the root has none until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2SmartReplyAdviceActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root get layout params that match that parent, but attaching is
        // left false and done by hand below. When attachToParent is true, parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.mc2_smart_reply_advice_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached, so the same lookups and
        // checks apply in both cases.
        return bind(root);
    }

    @NonNull
    public static Mc2SmartReplyAdviceActivityBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // id is set before each lookup so the error can name exactly the view that was absent.
            // For example, if gpt and gptSwitch are found but lib is not, id holds R.id.lib when
            // the block is left.
            id = R.id.gpt;
            ShapeConstraintLayout gpt = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.gpt);
            if (gpt == null) {
                break missingId;
            }

            id = R.id.gptSwitch;
            CommonSwitch gptSwitch = (CommonSwitch) ViewBindings.findChildViewById(rootView, R.id.gptSwitch);
            if (gptSwitch == null) {
                break missingId;
            }

            id = R.id.lib;
            ShapeConstraintLayout lib = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.lib);
            if (lib == null) {
                break missingId;
            }

            id = R.id.libSource;
            TextView libSource = (TextView) ViewBindings.findChildViewById(rootView, R.id.libSource);
            if (libSource == null) {
                break missingId;
            }

            id = R.id.libSwitch;
            CommonSwitch libSwitch = (CommonSwitch) ViewBindings.findChildViewById(rootView, R.id.libSwitch);
            if (libSwitch == null) {
                break missingId;
            }

            id = R.id.replySwitch;
            CommonSwitch replySwitch = (CommonSwitch) ViewBindings.findChildViewById(rootView, R.id.replySwitch);
            if (replySwitch == null) {
                break missingId;
            }

            id = R.id.smart_reply;
            ShapeConstraintLayout smartReply = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.smart_reply);
            if (smartReply == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, R.id.titleBar);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_gpt_desc;
            TextView tvGptDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_gpt_desc);
            if (tvGptDesc == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast fails with ClassCastException
            // if the layout's root is some other type than LinearLayout.
            return new Mc2SmartReplyAdviceActivityBinding((LinearLayout) rootView, gpt, gptSwitch,
                    lib, libSource, libSwitch, replySwitch, smartReply, titleBar, tvGptDesc);
        }
        // getResourceName turns the failed id into its full resource name, so the message names
        // the view rather than giving a bare integer.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
