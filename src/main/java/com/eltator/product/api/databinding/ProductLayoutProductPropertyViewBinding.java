/*
 * Binds product_layout_product_property_view, which is inflated straight into a parent supplied by
 * the caller rather than into a root of its own. That parent then serves as the binding's root.
 * bind finds the eight child views under it by ID in a fixed order and reports the resource name
 * of the first one missing. The root is kept as a plain View, as are select_content and
 * view_underline.
 */
package com.eltator.product.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductLayoutProductPropertyViewBinding implements ViewBinding {
    public final EditText etContent;
    public final ImageView ivContent;
    /**
     * Holds the parent passed to inflate, or whatever view was handed to bind, rather than a view
     * created from the layout.
     */
    private final View rootView;
    public final View selectContent;
    public final ImageView tvQuestionBtn;
    public final TextView tvSymbol;
    public final TextView tvTitle;
    public final TextView tvUnit;
    public final View viewUnderline;

    private ProductLayoutProductPropertyViewBinding(View rootView2, EditText etContent2, ImageView ivContent2, View selectContent2, ImageView tvQuestionBtn2, TextView tvSymbol2, TextView tvTitle2, TextView tvUnit2, View viewUnderline2) {
        this.rootView = rootView2;
        this.etContent = etContent2;
        this.ivContent = ivContent2;
        this.selectContent = selectContent2;
        this.tvQuestionBtn = tvQuestionBtn2;
        this.tvSymbol = tvSymbol2;
        this.tvTitle = tvTitle2;
        this.tvUnit = tvUnit2;
        this.viewUnderline = viewUnderline2;
    }

    /**
     * There is no detached variant. The two-argument inflate attaches the layout's views to
     * parent, and the binding is then built on parent itself.
     */
    public static ProductLayoutProductPropertyViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.product_layout_product_property_view, parent);
            return bind(parent);
        }
        // A null parent reaches Preconditions.fail with the message parent; if that call returns,
        // the caller gets null.
        Preconditions.fail("parent");
        return null;
    }

    /**
     * Any view holding these children can serve as root, because no cast is applied to it. id
     * follows each lookup, so with et_content and iv_content found but select_content missing, the
     * message names select_content.
     */
    public static ProductLayoutProductPropertyViewBinding bind(View rootView2) {
        int id = R.id.et_content;
        EditText etContent2 = (EditText) ViewBindings.findChildViewById(rootView2, R.id.et_content);
        if (etContent2 != null) {
            id = R.id.iv_content;
            ImageView ivContent2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_content);
            if (ivContent2 != null) {
                id = R.id.select_content;
                // select_content is taken as a plain View, so any view type with this ID passes.
                View selectContent2 = ViewBindings.findChildViewById(rootView2, R.id.select_content);
                if (selectContent2 != null) {
                    id = R.id.tv_question_btn;
                    ImageView tvQuestionBtn2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.tv_question_btn);
                    if (tvQuestionBtn2 != null) {
                        id = R.id.tv_symbol;
                        TextView tvSymbol2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_symbol);
                        if (tvSymbol2 != null) {
                            id = R.id.tv_title;
                            TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_title);
                            if (tvTitle2 != null) {
                                id = R.id.tv_unit;
                                TextView tvUnit2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_unit);
                                if (tvUnit2 != null) {
                                    id = R.id.view_underline;
                                    View viewUnderline2 = ViewBindings.findChildViewById(rootView2, R.id.view_underline);
                                    if (viewUnderline2 != null) {
                                        return new ProductLayoutProductPropertyViewBinding(rootView2, etContent2, ivContent2, selectContent2, tvQuestionBtn2, tvSymbol2, tvTitle2, tvUnit2, viewUnderline2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Preconditions.fail("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
