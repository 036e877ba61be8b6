/*
 * Binds R.layout.datacenter_download_map to its ShapeConstraintLayout root and six child views: a
 * ConstraintLayout, an ImageView, a ProgressBar, two TextViews and a ShapeTextView. Both inflate
 * overloads inflate the layout, attach it only if asked, and pass the root to bind. bind searches
 * for each child by ID in a fixed order, stops at the first one missing, and otherwise builds the
 * immutable binding through the private constructor. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package com.eltator.datacenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeConstraintLayout;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatacenterDownloadMapBinding implements ViewBinding {
    /**
     * Typed as ShapeConstraintLayout rather than a plain layout, so getRoot can return that
     * subtype; bind's cast requires the layout root to be of this class.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final ImageView icWarn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final ShapeTextView tvReDownload;

    /**
     * Parameter order must match the argument order in bind's return statement; the two TextView
     * parameters, tvDownload and tvPercent, could be swapped without any compile error.
     */
    private DatacenterDownloadMapBinding(@NonNull ShapeConstraintLayout rootView,
                                         @NonNull ConstraintLayout errorLayout,
                                         @NonNull ImageView icWarn,
                                         @NonNull ProgressBar progressBar,
                                         @NonNull TextView tvDownload,
                                         @NonNull TextView tvPercent,
                                         @NonNull ShapeTextView tvReDownload) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.icWarn = icWarn;
        this.progressBar = progressBar;
        this.tvDownload = tvDownload;
        this.tvPercent = tvPercent;
        this.tvReDownload = tvReDownload;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatacenterDownloadMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatacenterDownloadMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters even though the inflater never attaches; attachment
        // happens only on the next line, and only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.datacenter_download_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatacenterDownloadMapBinding bind(@NonNull View rootView) {
        int id;
        // The search order is error_layout, ic_warn, progress_bar, tv_download, tv_percent,
        // tv_re_download. Suppose the first four resolve and tv_percent is absent: the break
        // leaves id at R.id.tv_percent, tv_re_download is never searched, and the error path
        // reports tv_percent. Each cast also needs the found view to be of the declared class, for
        // example ShapeTextView for tv_re_download.
        missingId: {
            id = R.id.error_layout;
            ConstraintLayout errorLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.ic_warn;
            ImageView icWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icWarn == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tv_re_download;
            ShapeTextView tvReDownload = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReDownload == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views; the root is cast to
            // ShapeConstraintLayout here and not checked earlier.
            return new DatacenterDownloadMapBinding((ShapeConstraintLayout) rootView, errorLayout, icWarn,
                    progressBar, tvDownload, tvPercent, tvReDownload);
        }
        // The resource name of id, such as package:id/tv_percent in the example above, is added to
        // the message; the method returns null only if throwNullPointer returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
