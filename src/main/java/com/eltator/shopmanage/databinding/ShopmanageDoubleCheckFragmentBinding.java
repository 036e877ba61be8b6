/*
 * Holds typed references to the views of the shopmanage_double_check_fragment layout. inflate
 * builds the layout without attaching it, adds it to the parent if asked, and passes it to bind,
 * which looks up thirteen child views in a fixed order and builds the binding only when all are
 * found. Each lookup sets id before searching, so a failure can be reported by the id that was not
 * found. The root is the inflated view cast to ConstraintLayout and is what getRoot returns.
 */
package com.eltator.shopmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;
import com.eltator.framework.ui.shapeview.ShapeTextView;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class ShopmanageDoubleCheckFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatEditText etVerificationCode;
    public final ConstraintLayout errorContent;
    public final AppCompatImageView ivLogo;
    /**
     * lineAccount2 is held as a plain View, so any view type with that id is accepted.
     */
    public final View lineAccount2;
    public final TextView tvBackToLogin;
    /**
     * tv_confirm must be a ShapeTextView in the layout or bind's cast fails.
     */
    public final ShapeTextView tvConfirm;
    public final TextView tvGetCodeError;
    public final TextView tvNotGetCode;
    public final TextView tvSendContainer;
    public final TextView tvSendVerifyCodeMsg;
    public final TextView tvTitle;
    /** The account input that the screen's send button reads (R.id.et_account1). */
    public final AppCompatEditText etAccount1;
    /** The picked item text that the screen's send button reads (R.id.pick_item). */
    public final TextView pickItem;

    /**
     * Parameter order differs from field order, errorContent before etVerificationCode and the two
     * account views last, so callers must follow this signature rather than the field list.
     */
    private ShopmanageDoubleCheckFragmentBinding(ConstraintLayout rootView, ConstraintLayout errorContent,
            AppCompatEditText etVerificationCode, AppCompatImageView ivLogo, View lineAccount2, TextView tvBackToLogin,
            ShapeTextView tvConfirm, TextView tvGetCodeError, TextView tvNotGetCode, TextView tvSendContainer,
            TextView tvSendVerifyCodeMsg, TextView tvTitle, AppCompatEditText etAccount1, TextView pickItem) {
        this.rootView = rootView;
        this.etAccount1 = etAccount1;
        this.pickItem = pickItem;
        this.errorContent = errorContent;
        this.etVerificationCode = etVerificationCode;
        this.ivLogo = ivLogo;
        this.lineAccount2 = lineAccount2;
        this.tvBackToLogin = tvBackToLogin;
        this.tvConfirm = tvConfirm;
        this.tvGetCodeError = tvGetCodeError;
        this.tvNotGetCode = tvNotGetCode;
        this.tvSendContainer = tvSendContainer;
        this.tvSendVerifyCodeMsg = tvSendVerifyCodeMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only after the previous one succeeded, so searching stops at the first
     * miss; the order is error_content, et_verification_code, ivLogo, lineAccount2,
     * tv_back_to_login, tv_confirm, tv_get_code_error, tv_not_get_code, tvSendContainer,
     * tv_send_verify_code_msg, tv_title, et_account1, pick_item.
     */
    public static ShopmanageDoubleCheckFragmentBinding bind(View view) {
        int id = R.id.error_content;
        // findChildViewById returns null when no matching child exists; a match of a different
        // class throws ClassCastException at the cast instead of reaching the error path.
        ConstraintLayout errorContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (errorContent != null) {
            id = R.id.et_verification_code;
            AppCompatEditText etVerificationCode = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (etVerificationCode != null) {
                id = R.id.ivLogo;
                AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivLogo != null) {
                    id = R.id.lineAccount2;
                    View lineAccount2 = ViewBindings.findChildViewById(view, id);
                    if (lineAccount2 != null) {
                        id = R.id.tv_back_to_login;
                        TextView tvBackToLogin = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvBackToLogin != null) {
                            id = R.id.tv_confirm;
                            ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                            if (tvConfirm != null) {
                                id = R.id.tv_get_code_error;
                                TextView tvGetCodeError = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvGetCodeError != null) {
                                    id = R.id.tv_not_get_code;
                                    TextView tvNotGetCode = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvNotGetCode != null) {
                                        id = R.id.tvSendContainer;
                                        TextView tvSendContainer = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvSendContainer != null) {
                                            id = R.id.tv_send_verify_code_msg;
                                            TextView tvSendVerifyCodeMsg = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvSendVerifyCodeMsg != null) {
                                                id = R.id.tv_title;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                // The last three lookups are flattened instead of
                                                // nested: a null here makes every later check fail,
                                                // so the flow still reaches the error with id set to
                                                // the first missing view.
                                                AppCompatEditText etAccount1 = null;
                                                TextView pickItem = null;
                                                // Trace: if tv_title is missing, etAccount1 and
                                                // pickItem stay null and id is still R.id.tv_title;
                                                // if only pick_item is missing, id is R.id.pick_item
                                                // when the error is raised.
                                                if (tvTitle != null) {
                                                    id = R.id.et_account1;
                                                    etAccount1 = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                                                }
                                                if (etAccount1 != null) {
                                                    id = R.id.pick_item;
                                                    pickItem = (TextView) ViewBindings.findChildViewById(view, id);
                                                }
                                                if (pickItem != null) {
                                                    // Only reached when all thirteen views were found,
                                                    // so every field of the binding is non-null.
                                                    return new ShopmanageDoubleCheckFragmentBinding((ConstraintLayout) view, errorContent, etVerificationCode, ivLogo, lineAccount2, tvBackToLogin, tvConfirm, tvGetCodeError, tvNotGetCode, tvSendContainer, tvSendVerifyCodeMsg, tvTitle, etAccount1, pickItem);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by any miss; if a9.B returns, the caller receives null rather than a binding.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static ShopmanageDoubleCheckFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root, which bind needs as its
        // view; attaching is done separately below.
        View view = inflater.inflate(R.layout.shopmanage_double_check_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ShopmanageDoubleCheckFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
