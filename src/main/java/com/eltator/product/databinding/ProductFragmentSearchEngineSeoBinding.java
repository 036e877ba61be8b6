/*
 * Gives typed access to the views of the search-engine SEO form layout, whose input, preview and
 * tip views are all held as non-null final fields. The inflate overloads create the layout and
 * delegate to bind. bind looks up thirteen children in alphabetical order of their field names and
 * only then calls the private constructor, so a binding never exists with a field unset. That
 * order also decides which missing child is reported first.
 */
package com.eltator.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonTitleBar;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductFragmentSearchEngineSeoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * cbLink is a platform CheckBox, unlike the MaterialCheckBox on the list screen, so the view
     * under cb_link must be a CheckBox or a subclass.
     */
    @NonNull
    public final CheckBox cbLink;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final EditText etLink;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final TextView tvDangerLink;

    @NonNull
    public final TextView tvLinkPrefix;

    @NonNull
    public final TextView tvPreviewDesc;

    @NonNull
    public final TextView tvPreviewLink;

    @NonNull
    public final TextView tvPreviewTitle;

    @NonNull
    public final TextView tvTipsDesc;

    @NonNull
    public final TextView tvTipsLink;

    @NonNull
    public final TextView tvTipsTitle;

    private ProductFragmentSearchEngineSeoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbLink, @NonNull EditText etDesc, @NonNull EditText etLink,
            @NonNull EditText etTitle, @NonNull CommonTitleBar titleBar,
            @NonNull TextView tvDangerLink, @NonNull TextView tvLinkPrefix,
            @NonNull TextView tvPreviewDesc, @NonNull TextView tvPreviewLink,
            @NonNull TextView tvPreviewTitle, @NonNull TextView tvTipsDesc,
            @NonNull TextView tvTipsLink, @NonNull TextView tvTipsTitle) {
        this.rootView = rootView;
        this.cbLink = cbLink;
        this.etDesc = etDesc;
        this.etLink = etLink;
        this.etTitle = etTitle;
        this.titleBar = titleBar;
        this.tvDangerLink = tvDangerLink;
        this.tvLinkPrefix = tvLinkPrefix;
        this.tvPreviewDesc = tvPreviewDesc;
        this.tvPreviewLink = tvPreviewLink;
        this.tvPreviewTitle = tvPreviewTitle;
        this.tvTipsDesc = tvTipsDesc;
        this.tvTipsLink = tvTipsLink;
        this.tvTipsTitle = tvTipsTitle;
    }

    /**
     * Returns the same object bind received, now typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means no container's layout parameters are applied while inflating.
     */
    @NonNull
    public static ProductFragmentSearchEngineSeoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; the explicit addView makes attaching a separate
     * step, so attachToParent set to true with a null parent throws at parent.addView.
     */
    @NonNull
    public static ProductFragmentSearchEngineSeoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_fragment_search_engine_seo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductFragmentSearchEngineSeoBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first one missing is reported by name.
        int id;
        // When every lookup succeeds, the block ends in the return; otherwise a break carries the
        // failing ID in id to the code after the block.
        missingId: {
            id = R.id.cb_link;
            CheckBox cbLink = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbLink == null) {
                break missingId;
            }

            id = R.id.et_desc;
            EditText etDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.et_link;
            EditText etLink = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etLink == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText etTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            // This title bar is found under R.id.titleBar, while the media and tags layouts use
            // R.id.title_bar; the two spellings are different IDs, so this layout must declare
            // titleBar.
            id = R.id.titleBar;
            CommonTitleBar titleBar = (CommonTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_danger_link;
            TextView tvDangerLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDangerLink == null) {
                break missingId;
            }

            id = R.id.tv_link_prefix;
            TextView tvLinkPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLinkPrefix == null) {
                break missingId;
            }

            id = R.id.tv_preview_desc;
            TextView tvPreviewDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewDesc == null) {
                break missingId;
            }

            id = R.id.tv_preview_link;
            TextView tvPreviewLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewLink == null) {
                break missingId;
            }

            id = R.id.tv_preview_title;
            TextView tvPreviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewTitle == null) {
                break missingId;
            }

            id = R.id.tv_tips_desc;
            TextView tvTipsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTipsDesc == null) {
                break missingId;
            }

            id = R.id.tv_tips_link;
            TextView tvTipsLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTipsLink == null) {
                break missingId;
            }

            id = R.id.tv_tips_title;
            TextView tvTipsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTipsTitle == null) {
                break missingId;
            }

            // All thirteen lookups have passed at this point; the cast of the root to
            // ConstraintLayout is the last check and throws ClassCastException for any other root
            // type.
            return new ProductFragmentSearchEngineSeoBinding((ConstraintLayout) rootView, cbLink,
                    etDesc, etLink, etTitle, titleBar, tvDangerLink, tvLinkPrefix, tvPreviewDesc,
                    tvPreviewLink, tvPreviewTitle, tvTipsDesc, tvTipsLink, tvTipsTitle);
        }
        // Example: with tv_preview_link absent, eight lookups succeed first, id equals
        // R.id.tv_preview_link at the break, and getResourceName turns it into the full name used
        // in the message.
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Runs only when the call above returns normally.
        return null;
    }
}
