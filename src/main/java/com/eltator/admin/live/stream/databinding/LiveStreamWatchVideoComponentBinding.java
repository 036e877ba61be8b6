package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.eltator.admin.R;

import unnamed.Errors;
import unnamed.ViewLookup;
import androidx.viewbinding.ViewBinding;

/** The type Live stream watch video component binding */
public final class LiveStreamWatchVideoComponentBinding implements ViewBinding {
    /** The Root view */
    private final ConstraintLayout rootView;

    /** The Line */
    public final Guideline line;

    /** The Pb loading */
    public final ConstraintLayout pbLoading;

    /** The Tv disconnect */
    public final TextView tvDisconnect;

    /** The Tv reconnect */
    public final TextView tvReconnect;

    /** The Video */
    public final FrameLayout video;

    /**
     * Instantiates a new Live stream watch video component binding
     *
     * @param rootView the root view
     * @param line the line
     * @param pbLoading the pb loading
     * @param tvDisconnect the tv disconnect
     * @param tvReconnect the tv reconnect
     * @param video the video
     */
    private LiveStreamWatchVideoComponentBinding(
            ConstraintLayout rootView,
            Guideline line,
            ConstraintLayout pbLoading,
            TextView tvDisconnect,
            TextView tvReconnect,
            FrameLayout video) {
        this.rootView = rootView;
        this.line = line;
        this.pbLoading = pbLoading;
        this.tvDisconnect = tvDisconnect;
        this.tvReconnect = tvReconnect;
        this.video = video;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate live stream watch video component binding
     *
     * @param inflater the inflater
     * @return the live stream watch video component binding
     */
    public static LiveStreamWatchVideoComponentBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater does not apply the layout params declared on the root
        // element of the XML.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate live stream watch video component binding
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the live stream watch video component binding
     */
    public static LiveStreamWatchVideoComponentBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToParent false and added to parent by hand
        // afterwards, so it is attached at most once. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.live_stream_watch_video_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind live stream watch video component binding
     *
     * @param rootView the root view
     * @return the live stream watch video component binding
     */
    public static LiveStreamWatchVideoComponentBinding bind(View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id naming the first
        // missing view. The order of the checks therefore decides which ID is reported when
        // several views are missing.
        missingId:
        {
            id = R.id.line;
            Guideline line = (Guideline) ViewLookup.findChildViewById(id, rootView);
            if (line == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ConstraintLayout pbLoading = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_disconnect;
            TextView tvDisconnect = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (tvDisconnect == null) {
                break missingId;
            }

            id = R.id.tv_reconnect;
            TextView tvReconnect = (TextView) ViewLookup.findChildViewById(id, rootView);
            if (tvReconnect == null) {
                break missingId;
            }

            id = R.id.video;
            FrameLayout video = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
            if (video == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; a root of any other type throws a
            // ClassCastException here.
            return new LiveStreamWatchVideoComponentBinding(
                    (ConstraintLayout) rootView, line, pbLoading, tvDisconnect, tvReconnect, video);
        }
        // This is reached only after a break, so id always holds a resource ID from R.
        String missingName = rootView.getResources().getResourceName(id);
        Errors.throwNullPointer("Missing required view with ID: ".concat(missingName));
        return null;
    }
}
