/*
 * Binds the views of the mc2_smart_reply_advice_layout layout, whose root is a ShapeLinearLayout,
 * to typed fields. Inflating goes through bind, which checks sixteen child ids in order and stops
 * at the first one that is absent. Three of those views, firstReply, secondReply and thirdReply,
 * are handed to Mc2SmartReplyContentLayoutBinding.bind. The result therefore holds three nested
 * bindings, each with its own title and content text views. After construction the object only
 * holds final references.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeLinearLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds sixteen child references plus the root. The three reply fields are bindings rather than
 * views, and their views are reached through each binding's getRoot.
 */
public final class Mc2SmartReplyAdviceLayoutBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView changeContent;

    @NonNull
    public final ShapeTextView changeRecommend;

    @NonNull
    public final TextView changeReply;

    @NonNull
    public final TextView changeReplyBottom;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final Mc2SmartReplyContentLayoutBinding firstReply;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ShapeTextView refresh;

    @NonNull
    public final LinearLayout replyContent;

    @NonNull
    public final ImageView replyIcon;

    @NonNull
    public final TextView replyTitle;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final Mc2SmartReplyContentLayoutBinding secondReply;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final Mc2SmartReplyContentLayoutBinding thirdReply;

    @NonNull
    public final TextView tips;

    private Mc2SmartReplyAdviceLayoutBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull TextView changeContent, @NonNull ShapeTextView changeRecommend,
            @NonNull TextView changeReply, @NonNull TextView changeReplyBottom,
            @NonNull View firstDivider,
            @NonNull Mc2SmartReplyContentLayoutBinding firstReply, @NonNull ProgressBar loading,
            @NonNull ShapeTextView refresh, @NonNull LinearLayout replyContent,
            @NonNull ImageView replyIcon, @NonNull TextView replyTitle, @NonNull View secondDivider,
            @NonNull Mc2SmartReplyContentLayoutBinding secondReply, @NonNull View thirdDivider,
            @NonNull Mc2SmartReplyContentLayoutBinding thirdReply, @NonNull TextView tips) {
        this.rootView = rootView;
        this.changeContent = changeContent;
        this.changeRecommend = changeRecommend;
        this.changeReply = changeReply;
        this.changeReplyBottom = changeReplyBottom;
        this.firstDivider = firstDivider;
        this.firstReply = firstReply;
        this.loading = loading;
        this.refresh = refresh;
        this.replyContent = replyContent;
        this.replyIcon = replyIcon;
        this.replyTitle = replyTitle;
        this.secondDivider = secondDivider;
        this.secondReply = secondReply;
        this.thirdDivider = thirdDivider;
        this.thirdReply = thirdReply;
        this.tips = tips;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mc2SmartReplyAdviceLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to build layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mc2SmartReplyAdviceLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params. Attaching is done by the addView
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mc2_smart_reply_advice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mc2SmartReplyAdviceLayoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // Each id is stored before its lookup so the error path can name it. The lookup order
            // decides which view is reported when several are absent: with both changeReply and
            // tips absent, changeReply is named.
            id = R.id.changeContent;
            TextView changeContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.changeContent);
            if (changeContent == null) {
                break missingId;
            }

            id = R.id.changeRecommend;
            ShapeTextView changeRecommend = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.changeRecommend);
            if (changeRecommend == null) {
                break missingId;
            }

            id = R.id.changeReply;
            TextView changeReply = (TextView) ViewBindings.findChildViewById(rootView, R.id.changeReply);
            if (changeReply == null) {
                break missingId;
            }

            id = R.id.changeReplyBottom;
            TextView changeReplyBottom = (TextView) ViewBindings.findChildViewById(rootView, R.id.changeReplyBottom);
            if (changeReplyBottom == null) {
                break missingId;
            }

            id = R.id.firstDivider;
            View firstDivider = ViewBindings.findChildViewById(rootView, R.id.firstDivider);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.firstReply;
            View firstReply = ViewBindings.findChildViewById(rootView, R.id.firstReply);
            if (firstReply == null) {
                break missingId;
            }
            // The nested bind runs the same kind of checks inside the firstReply subtree. A
            // missing replyContent or replyTitle there is reported by that bind with its own id,
            // not through this method's id.
            Mc2SmartReplyContentLayoutBinding binding_firstReply = Mc2SmartReplyContentLayoutBinding.bind(firstReply);

            id = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
            if (loading == null) {
                break missingId;
            }

            id = R.id.refresh;
            ShapeTextView refresh = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.refresh);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.replyContent;
            // R.id.replyContent also names the TextView inside each nested reply.
            // findChildViewById returns the first match in child order, and this cast requires
            // that match to be a LinearLayout.
            LinearLayout replyContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.replyContent);
            if (replyContent == null) {
                break missingId;
            }

            id = R.id.replyIcon;
            ImageView replyIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.replyIcon);
            if (replyIcon == null) {
                break missingId;
            }

            id = R.id.replyTitle;
            TextView replyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.replyTitle);
            if (replyTitle == null) {
                break missingId;
            }

            id = R.id.secondDivider;
            View secondDivider = ViewBindings.findChildViewById(rootView, R.id.secondDivider);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.secondReply;
            View secondReply = ViewBindings.findChildViewById(rootView, R.id.secondReply);
            if (secondReply == null) {
                break missingId;
            }
            // This is the same nested binding as firstReply, applied to the secondReply subtree.
            Mc2SmartReplyContentLayoutBinding binding_secondReply = Mc2SmartReplyContentLayoutBinding.bind(secondReply);

            id = R.id.thirdDivider;
            View thirdDivider = ViewBindings.findChildViewById(rootView, R.id.thirdDivider);
            if (thirdDivider == null) {
                break missingId;
            }

            id = R.id.thirdReply;
            View thirdReply = ViewBindings.findChildViewById(rootView, R.id.thirdReply);
            if (thirdReply == null) {
                break missingId;
            }
            Mc2SmartReplyContentLayoutBinding binding_thirdReply = Mc2SmartReplyContentLayoutBinding.bind(thirdReply);

            id = R.id.tips;
            TextView tips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tips);
            if (tips == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups and the three nested binds have finished. The
            // root cast requires a ShapeLinearLayout.
            return new Mc2SmartReplyAdviceLayoutBinding((ShapeLinearLayout) rootView, changeContent,
                    changeRecommend, changeReply, changeReplyBottom, firstDivider,
                    binding_firstReply, loading, refresh, replyContent, replyIcon, replyTitle,
                    secondDivider, binding_secondReply, thirdDivider, binding_thirdReply, tips);
        }
        // The message carries the resource name of whichever id was assigned last, which is the
        // first one whose lookup returned null.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
