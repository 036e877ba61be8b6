/*
 * Binds the mc_message_layout_receive_video_item layout, a ConstraintLayout root with a video
 * area, a quote area and a quoteBg view. bind checks ll_video, quote and quoteBg in that order,
 * binds the first two through McMessageLayoutVideoItemBinding and Mc2QuoteLayoutBinding, and then
 * builds the instance. The root ends up in two fields: rootView_, which getRoot returns, and the
 * public rootView. Both hold the same ConstraintLayout.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.ThrowHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class McMessageLayoutReceiveVideoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final McMessageLayoutVideoItemBinding llVideo;

    @NonNull
    public final Mc2QuoteLayoutBinding quote;

    @NonNull
    public final View quoteBg;

    @NonNull
    public final ConstraintLayout rootView;

    private McMessageLayoutReceiveVideoItemBinding(@NonNull ConstraintLayout rootView_,
            @NonNull McMessageLayoutVideoItemBinding llVideo,
            @NonNull Mc2QuoteLayoutBinding quote, @NonNull View quoteBg,
            @NonNull ConstraintLayout rootView) {
        this.rootView_ = rootView_;
        this.llVideo = llVideo;
        this.quote = quote;
        this.quoteBg = quoteBg;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static McMessageLayoutReceiveVideoItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McMessageLayoutReceiveVideoItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only sets the root's layout params here. Attaching happens in the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.mc_message_layout_receive_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McMessageLayoutReceiveVideoItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.ll_video;
            View llVideo = ViewBindings.findChildViewById(rootView, R.id.ll_video);
            if (llVideo == null) {
                break missingId;
            }
            // The nested video binding is built before quote is checked, so any gap inside
            // ll_video is reported first, by that binding.
            McMessageLayoutVideoItemBinding binding_llVideo = McMessageLayoutVideoItemBinding.bind(llVideo);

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

            // findChildViewById looks only below the root, so the public rootView field is filled
            // by casting the root rather than by a checked lookup.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            return new McMessageLayoutReceiveVideoItemBinding((ConstraintLayout) rootView,
                    binding_llVideo, binding_quote, quoteBg, rootView1);
        }
        // If ll_video and quote are present but quoteBg is absent, id holds R.id.quoteBg and the
        // message names it.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
