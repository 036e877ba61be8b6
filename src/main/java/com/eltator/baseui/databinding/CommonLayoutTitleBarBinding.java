/*
 * Binds the common_layout_title_bar layout, which is inflated straight into a caller's parent
 * instead of keeping a root of its own. A left icon, a right button container, right text and
 * title text are all looked up under that parent. bind resolves the four children in order and
 * names the first one that is missing.
 */
package com.eltator.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutTitleBarBinding implements ViewBinding {
    public final ImageView ivLeft;
    public final LinearLayout rightBtnContainer;
    /**
     * Typed as plain View because it is whatever view bind was given; after inflate it is the
     * parent group itself.
     */
    private final View rootView;
    public final TextView tvRight;
    public final TextView tvTitle;

    private CommonLayoutTitleBarBinding(View rootView2, ImageView ivLeft2, LinearLayout rightBtnContainer2, TextView tvRight2, TextView tvTitle2) {
        this.rootView = rootView2;
        this.ivLeft = ivLeft2;
        this.rightBtnContainer = rightBtnContainer2;
        this.tvRight = tvRight2;
        this.tvTitle = tvTitle2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * parent is required. Inflating into parent attaches the layout's views to it, so bind runs on
     * parent and getRoot returns parent. A null parent is reported under the name "parent".
     */
    public static CommonLayoutTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            inflater.inflate(R.layout.common_layout_title_bar, parent);
            return bind(parent);
        }
        Preconditions.throwNullPointer("parent");
        return null;
    }

    public static CommonLayoutTitleBarBinding bind(View rootView2) {
        // id moves forward before each lookup. If iv_left and rightBtnContainer are found but
        // tv_right is not, the message names tv_right.
        int id = R.id.iv_left;
        ImageView ivLeft2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_left);
        if (ivLeft2 != null) {
            id = R.id.rightBtnContainer;
            LinearLayout rightBtnContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.rightBtnContainer);
            if (rightBtnContainer2 != null) {
                id = R.id.tv_right;
                TextView tvRight2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_right);
                if (tvRight2 != null) {
                    id = R.id.tv_title;
                    TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_title);
                    if (tvTitle2 != null) {
                        return new CommonLayoutTitleBarBinding(rootView2, ivLeft2, rightBtnContainer2, tvRight2, tvTitle2);
                    }
                }
            }
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
        return null;
    }
}
