/*
 * Binds the layout_media_player layout, a FrameLayout root holding one ExoPlayer PlayerView with
 * ID playerView. inflate builds the tree and passes it to bind, which keeps both views.
 */
package com.eltator.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutMediaPlayerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final PlayerView playerView;

    private LayoutMediaPlayerBinding(FrameLayout frameLayout, PlayerView playerView) {
        this.rootView = frameLayout;
        this.playerView = playerView;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMediaPlayerBinding bind(View view) {
        // There is only one lookup, so the error path always names R.id.playerView. A view found
        // under that ID but of another type throws ClassCastException on the cast.
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.playerView);
        if (playerView != null) {
            return new LayoutMediaPlayerBinding((FrameLayout) view, playerView);
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.playerView)));
        return null;
    }

    public static LayoutMediaPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated detached and added to viewGroup only when z is true, so the
     * one-argument overload yields a root with no parent.
     */
    public static LayoutMediaPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.layout_media_player, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
