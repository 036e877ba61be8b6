/*
 * Binds the fragment_media_player layout. inflate builds the view tree, and bind looks up seven
 * required child views by ID and keeps them, with the root FrameLayout, in final fields. Both
 * inflate overloads end in bind, so a binding is built only when every child is found. The
 * one-argument inflate gives the root no parent.
 */
package com.eltator.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.eltator.admin.R;
import com.eltator.mediaplayer.MediaPlayerView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentMediaPlayerBinding implements ViewBinding {
    public final ImageView ivClose;
    public final ImageView ivMore;
    public final ImageView ivPlay;
    public final ImageView ivThumb;
    public final LinearLayout netError;
    public final ProgressBar pbLoading;
    private final FrameLayout rootView;
    public final MediaPlayerView playerView;

    private FragmentMediaPlayerBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, ProgressBar progressBar, MediaPlayerView mediaPlayerView) {
        this.rootView = frameLayout;
        this.ivClose = imageView;
        this.ivMore = imageView2;
        this.ivPlay = imageView3;
        this.ivThumb = imageView4;
        this.netError = linearLayout;
        this.pbLoading = progressBar;
        this.playerView = mediaPlayerView;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if the previous one succeeded, and i is set to the ID just before its
     * lookup, so i always names the first missing view. For example, if netError is absent, i
     * holds R.id.netError, and pbLoading and playerView are never looked up.
     */
    public static FragmentMediaPlayerBinding bind(View view) {
        int i = R.id.ivClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
        if (imageView != null) {
            i = R.id.ivMore;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMore);
            if (imageView2 != null) {
                i = R.id.ivPlay;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPlay);
                if (imageView3 != null) {
                    i = R.id.ivThumb;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivThumb);
                    if (imageView4 != null) {
                        i = R.id.netError;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.netError);
                        if (linearLayout != null) {
                            i = R.id.pbLoading;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbLoading);
                            if (progressBar != null) {
                                i = R.id.playerView;
                                MediaPlayerView mediaPlayerView = (MediaPlayerView) ViewBindings.findChildViewById(view, R.id.playerView);
                                if (mediaPlayerView != null) {
                                    // The root is cast to FrameLayout, so the layout's top view
                                    // must be a FrameLayout; any other type throws
                                    // ClassCastException.
                                    return new FragmentMediaPlayerBinding((FrameLayout) view, imageView, imageView2, imageView3, imageView4, linearLayout, progressBar, mediaPlayerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null. The message uses the resource
        // name of i, and bind returns null if throwNullPointer returns.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static FragmentMediaPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentMediaPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent.
        // A parent, when given, still supplies layout params for that root.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_media_player, viewGroup, false);
        // When z is true the root is added to viewGroup here, so viewGroup must then be non-null.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
