/*
 * Binds the layout_exo_player_controller layout: duration and position TextViews, play, pause and
 * fullscreen ImageViews, an ExoPlayer DefaultTimeBar and a LinearLayout. inflate creates the view
 * tree and always ends in bind. bind looks up the seven children under the root and keeps them,
 * with the root FrameLayout, in final fields. A binding is built only when all seven are found.
 */
package com.eltator.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutExoPlayerControllerBinding implements ViewBinding {
    public final TextView exoDuration;
    public final ImageView exoFullscreen;
    public final ImageView exoPause;
    public final ImageView exoPlay;
    public final TextView exoPosition;
    public final DefaultTimeBar exoProgress;
    public final LinearLayout layoutControl;
    private final FrameLayout rootView;

    private LayoutExoPlayerControllerBinding(FrameLayout frameLayout, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView2, DefaultTimeBar defaultTimeBar, LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.exoDuration = textView;
        this.exoFullscreen = imageView;
        this.exoPause = imageView2;
        this.exoPlay = imageView3;
        this.exoPosition = textView2;
        this.exoProgress = defaultTimeBar;
        this.layoutControl = linearLayout;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookups are nested in a fixed order, and i is updated before each one, so on failure i
     * is the ID of the first missing view. If exo_pause is missing, i is R.id.exo_pause, and
     * exo_play, exo_position, exo_progress and layoutControl are not looked up.
     */
    public static LayoutExoPlayerControllerBinding bind(View view) {
        int i = R.id.exo_duration;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.exo_duration);
        if (textView != null) {
            i = R.id.exo_fullscreen;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.exo_fullscreen);
            if (imageView != null) {
                i = R.id.exo_pause;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.exo_pause);
                if (imageView2 != null) {
                    i = R.id.exo_play;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.exo_play);
                    if (imageView3 != null) {
                        i = R.id.exo_position;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.exo_position);
                        if (textView2 != null) {
                            i = R.id.exo_progress;
                            DefaultTimeBar defaultTimeBar = (DefaultTimeBar) ViewBindings.findChildViewById(view, R.id.exo_progress);
                            if (defaultTimeBar != null) {
                                i = R.id.layoutControl;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutControl);
                                if (linearLayout != null) {
                                    // The layout's top view must be a FrameLayout, or this cast
                                    // throws ClassCastException.
                                    return new LayoutExoPlayerControllerBinding((FrameLayout) view, textView, imageView, imageView2, imageView3, textView2, defaultTimeBar, linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The error text joins the fixed prefix with the full resource name of i. bind returns
        // null only if throwNullPointer returns.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static LayoutExoPlayerControllerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutExoPlayerControllerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // inflate never attaches the view here, so the returned binding's root is always the
        // layout root; a non-null viewGroup only supplies its layout params.
        View viewInflate = layoutInflater.inflate(R.layout.layout_exo_player_controller, viewGroup, false);
        // When z is true, viewGroup must be non-null; the one-argument overload passes null
        // together with false.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
