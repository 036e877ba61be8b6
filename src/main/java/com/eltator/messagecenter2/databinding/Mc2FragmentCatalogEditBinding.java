/*
 * Gives typed, final references to the views of the mc2_fragment_catalog_edit layout: the
 * ConstraintLayout root, the rv_catalog_edit RecyclerView, a SimpleStateLayout and three
 * AppCompatTextViews for title, save and close. inflate builds the view tree and always finishes
 * by calling bind. bind resolves the five children in order and is the only path to the private
 * constructor, so every binding has all five fields taken from one tree. getRoot returns the same
 * root view that bind received.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Mc2FragmentCatalogEditBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCatalogEdit;

    @NonNull
    public final SimpleStateLayout ssl;

    @NonNull
    public final AppCompatTextView tvClose;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView tvTitle;

    private Mc2FragmentCatalogEditBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final RecyclerView rvCatalogEdit, @NonNull final SimpleStateLayout ssl,
            @NonNull final AppCompatTextView tvClose, @NonNull final AppCompatTextView tvSave,
            @NonNull final AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvCatalogEdit = rvCatalogEdit;
        this.ssl = ssl;
        this.tvClose = tvClose;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static Mc2FragmentCatalogEditBinding bind(@NonNull final View view) {
        // id is updated before every lookup, so when a lookup returns null the message carries the
        // id that failed. For example, a layout lacking tv_save leaves id at R.id.tv_save, and
        // tv_title is not looked up.
        int id;
        id = R.id.rv_catalog_edit;
        final RecyclerView rvCatalogEdit = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_catalog_edit);
        if (rvCatalogEdit != null) {
            id = R.id.ssl;
            final SimpleStateLayout ssl = (SimpleStateLayout) ViewBindings.findChildViewById(view, R.id.ssl);
            if (ssl != null) {
                id = R.id.tv_close;
                final AppCompatTextView tvClose = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_close);
                if (tvClose != null) {
                    id = R.id.tv_save;
                    final AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_save);
                    if (tvSave != null) {
                        id = R.id.tv_title;
                        final AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            // This is reached only when all five lookups succeed. The root is cast
                            // to ConstraintLayout, so bind throws ClassCastException for any other
                            // root type.
                            return new Mc2FragmentCatalogEditBinding((ConstraintLayout) view,
                                    rvCatalogEdit, ssl,
                                    tvClose, tvSave, tvTitle);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static Mc2FragmentCatalogEditBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false applies parent's layout params without attaching the
        // view. addView then attaches it only on request, so attachToParent true with a null
        // parent fails at addView.
        final View view = inflater.inflate(R.layout.mc2_fragment_catalog_edit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attaching, so a layout missing a child is reported only after the
        // view has already been added to parent.
        return Mc2FragmentCatalogEditBinding.bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, no layout params come from a container and nothing is attached.
     */
    @NonNull
    public static Mc2FragmentCatalogEditBinding inflate(@NonNull final LayoutInflater inflater) {
        return Mc2FragmentCatalogEditBinding.inflate(inflater, null, false);
    }
}
