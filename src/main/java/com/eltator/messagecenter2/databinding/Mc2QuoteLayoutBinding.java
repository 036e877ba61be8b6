/*
 * Binds R.layout.mc2_quote_layout, a LinearLayout with a quote name, message text, audio duration,
 * image, play icon, media container and two ShapeView parts, plus an embedded quote-file block.
 * inflate builds the tree and passes its root to bind, which looks up each child by id in a fixed
 * order. For the quoteFile view, bind does not keep the raw view; it calls
 * Mc2QuoteFileLayoutBinding.bind on it, so the block's icon and name are reached through that
 * nested binding.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2QuoteLayoutBinding implements ViewBinding {
    /**
     * Top LinearLayout of the tree and the value returned by getRoot. bind casts its argument to
     * this type.
     */
    private final LinearLayout rootView;

    public final TextView quoteAudioDuration;

    /**
     * Nested binding for the view with id quoteFile; its getRoot returns that same view typed as
     * ShapeLinearLayout.
     */
    public final Mc2QuoteFileLayoutBinding quoteFile;

    public final ShapeableImageView quoteImage;

    public final ConstraintLayout quoteMedia;

    public final LinearLayout quoteMessageLayout;

    public final TextView quoteMsg;

    public final TextView quoteName;

    public final ImageView quotePlay;

    public final ShapeView vQuote;

    public final ShapeView vQuote2;

    private Mc2QuoteLayoutBinding(LinearLayout rootView, TextView quoteAudioDuration,
                                  Mc2QuoteFileLayoutBinding quoteFile,
                                  ShapeableImageView quoteImage, ConstraintLayout quoteMedia,
                                  LinearLayout quoteMessageLayout, TextView quoteMsg,
                                  TextView quoteName, ImageView quotePlay, ShapeView vQuote,
                                  ShapeView vQuote2) {
        this.rootView = rootView;
        this.quoteAudioDuration = quoteAudioDuration;
        this.quoteFile = quoteFile;
        this.quoteImage = quoteImage;
        this.quoteMedia = quoteMedia;
        this.quoteMessageLayout = quoteMessageLayout;
        this.quoteMsg = quoteMsg;
        this.quoteName = quoteName;
        this.quotePlay = quotePlay;
        this.vQuote = vQuote;
        this.vQuote2 = vQuote2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Mc2QuoteLayoutBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    public static Mc2QuoteLayoutBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root comes back for bind; addView then attaches
        // it and needs a non-null parent.
        View root = inflater.inflate(R.layout.mc2_quote_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ten lookups run in the order quoteAudioDuration, quoteFile, quoteImage, quoteMedia,
     * quoteMessageLayout, quoteMsg, quoteName, quotePlay, v_quote, v_quote2. id tracks the current
     * one for the failure path below.
     */
    public static Mc2QuoteLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.quoteAudioDuration;
            TextView quoteAudioDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quoteAudioDuration == null) {
                break missingId;
            }

            id = R.id.quoteFile;
            // Fetched as a plain View because its typed form comes from the nested bind just
            // after.
            View quoteFile = ViewBindings.findChildViewById(rootView, id);
            if (quoteFile == null) {
                break missingId;
            }
            // Runs before the later lookups. A missing quoteFileIcon or quoteFileName inside this
            // block is therefore reported by the nested bind, with its own id, even if outer views
            // such as quoteMsg are also missing.
            Mc2QuoteFileLayoutBinding binding_quoteFile = Mc2QuoteFileLayoutBinding.bind(quoteFile);

            id = R.id.quoteImage;
            // The cast requires the layout to use ShapeableImageView at this id; a plain ImageView
            // would throw ClassCastException.
            ShapeableImageView quoteImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (quoteImage == null) {
                break missingId;
            }

            id = R.id.quoteMedia;
            ConstraintLayout quoteMedia = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (quoteMedia == null) {
                break missingId;
            }

            id = R.id.quoteMessageLayout;
            LinearLayout quoteMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (quoteMessageLayout == null) {
                break missingId;
            }

            id = R.id.quoteMsg;
            TextView quoteMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quoteMsg == null) {
                break missingId;
            }

            id = R.id.quoteName;
            TextView quoteName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quoteName == null) {
                break missingId;
            }

            id = R.id.quotePlay;
            ImageView quotePlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (quotePlay == null) {
                break missingId;
            }

            // The ids use underscores (v_quote, v_quote2) while the fields are vQuote and vQuote2,
            // so renaming either side needs both edited.
            id = R.id.v_quote;
            ShapeView vQuote = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (vQuote == null) {
                break missingId;
            }

            id = R.id.v_quote2;
            ShapeView vQuote2 = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (vQuote2 == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all ten lookups and the nested bind
            // succeed.
            return new Mc2QuoteLayoutBinding((LinearLayout) rootView, quoteAudioDuration, binding_quoteFile,
                    quoteImage, quoteMedia, quoteMessageLayout, quoteMsg, quoteName, quotePlay, vQuote, vQuote2);
        }
        // The message carries the full resource name of the first missing outer id; null follows
        // only if throwNullPointer returns.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
