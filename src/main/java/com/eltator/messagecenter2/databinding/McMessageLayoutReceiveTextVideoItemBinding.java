/*
 * Binds the mc_message_layout_receive_text_video_item layout, a ConstraintLayout root holding a
 * text view, a quote area and a video area. bind checks ll_video, msg_text, quote and quoteBg in
 * that order. The ll_video and quote views are handed to McMessageLayoutVideoItemBinding.bind and
 * Mc2QuoteLayoutBinding.bind, so the result nests those two bindings. The root appears twice: as
 * the value getRoot returns and as msgRoot.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class McMessageLayoutReceiveTextVideoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final McMessageLayoutVideoItemBinding llVideo;

    @NonNull
    public final ConstraintLayout msgRoot;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final Mc2QuoteLayoutBinding quote;

    @NonNull
    public final View quoteBg;

    private McMessageLayoutReceiveTextVideoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull McMessageLayoutVideoItemBinding llVideo,
            @NonNull ConstraintLayout msgRoot, @NonNull TextView msgText,
            @NonNull Mc2QuoteLayoutBinding quote, @NonNull View quoteBg) {
        this.rootView = rootView;
        this.llVideo = llVideo;
        this.msgRoot = msgRoot;
        this.msgText = msgText;
        this.quote = quote;
        this.quoteBg = quoteBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static McMessageLayoutReceiveTextVideoItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McMessageLayoutReceiveTextVideoItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. Attaching is done by addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mc_message_layout_receive_text_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McMessageLayoutReceiveTextVideoItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.ll_video;
            View llVideo = ViewBindings.findChildViewById(rootView, R.id.ll_video);
            if (llVideo == null) {
                break missingId;
            }
            // The nested bind runs at once, so a gap inside the video subtree is reported by that
            // binding before msg_text is even looked up.
            McMessageLayoutVideoItemBinding binding_llVideo = McMessageLayoutVideoItemBinding.bind(llVideo);

            // msgRoot is the root itself, taken by cast. findChildViewById searches only below the
            // root, so no lookup or missing-view check applies to it.
            ConstraintLayout msgRoot = (ConstraintLayout) rootView;

            id = R.id.msg_text;
            TextView msgText = (TextView) ViewBindings.findChildViewById(rootView, R.id.msg_text);
            if (msgText == null) {
                break missingId;
            }

            id = R.id.quote;
            View quote = ViewBindings.findChildViewById(rootView, R.id.quote);
            if (quote == null) {
                break missingId;
            }
            Mc2QuoteLayoutBinding binding_quote = Mc2QuoteLayoutBinding.bind(quote);

            id = R.id.quoteBg;
            View quoteBg = ViewBindings.findChildViewById(rootView, R.id.quoteBg);
            if (quoteBg == null) {
                break missingId;
            }

            // The root is cast again here for getRoot, giving the same object as msgRoot.
            return new McMessageLayoutReceiveTextVideoItemBinding((ConstraintLayout) rootView,
                    binding_llVideo, msgRoot, msgText, binding_quote, quoteBg);
        }
        // id names the last lookup tried. For example, if ll_video and msg_text were found but
        // quote was not, the message names quote.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
