/*
 * Binds the views of R.layout.mc2_product_image_module to typed fields: five RadioHeightImageView
 * slots, an error text and a manage text. Unlike a standalone layout, inflate adds the layout's
 * views directly into a caller-given parent and then binds that parent, so the parent becomes the
 * root returned by getRoot. bind looks up the seven children in a fixed order and stops at the
 * first one missing.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltator.admin.R;
import com.eltator.messagecenter2.view.RadioHeightImageView;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class Mc2ProductImageModuleBinding implements ViewBinding {
    /**
     * Declared as View because it is the parent passed to inflate or the view given to bind; bind
     * applies no cast to it.
     */
    private final View rootView;

    public final TextView errorMsg;

    public final RadioHeightImageView fifthImg;

    public final RadioHeightImageView firstImg;

    public final RadioHeightImageView fourthImg;

    public final TextView manageImageTv;

    public final RadioHeightImageView secondImg;

    public final RadioHeightImageView thirdImg;

    private Mc2ProductImageModuleBinding(View rootView, TextView errorMsg,
                                         RadioHeightImageView fifthImg, RadioHeightImageView firstImg,
                                         RadioHeightImageView fourthImg, TextView manageImageTv,
                                         RadioHeightImageView secondImg, RadioHeightImageView thirdImg) {
        this.rootView = rootView;
        this.errorMsg = errorMsg;
        this.fifthImg = fifthImg;
        this.firstImg = firstImg;
        this.fourthImg = fourthImg;
        this.manageImageTv = manageImageTv;
        this.secondImg = secondImg;
        this.thirdImg = thirdImg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required: the layout is inflated into it, and it becomes the bound root.
     */
    public static Mc2ProductImageModuleBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent) {
        // A null parent is reported through throwNullPointer with the text "parent". null is
        // returned only if that call returns.
        if (parent == null) {
            Preconditions.throwNullPointer("parent");
            return null;
        }
        // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null root.
        // The views therefore end up inside parent, and parent, not a new view, is the root bound
        // next.
        inflater.inflate(R.layout.mc2_product_image_module, parent);
        return bind(parent);
    }

    /**
     * Checks run in the order error_msg, fifth_img, first_img, fourth_img, manage_image_tv,
     * second_img, third_img. That alphabetical order, not slot order, decides which missing id is
     * reported first.
     */
    public static Mc2ProductImageModuleBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.error_msg;
            TextView errorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            id = R.id.fifth_img;
            RadioHeightImageView fifthImg = (RadioHeightImageView) ViewBindings.findChildViewById(rootView, id);
            if (fifthImg == null) {
                break missingId;
            }

            id = R.id.first_img;
            RadioHeightImageView firstImg = (RadioHeightImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImg == null) {
                break missingId;
            }

            id = R.id.fourth_img;
            RadioHeightImageView fourthImg = (RadioHeightImageView) ViewBindings.findChildViewById(rootView, id);
            if (fourthImg == null) {
                break missingId;
            }

            id = R.id.manage_image_tv;
            TextView manageImageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (manageImageTv == null) {
                break missingId;
            }

            id = R.id.second_img;
            RadioHeightImageView secondImg = (RadioHeightImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImg == null) {
                break missingId;
            }

            id = R.id.third_img;
            RadioHeightImageView thirdImg = (RadioHeightImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdImg == null) {
                break missingId;
            }

            // rootView is stored as given. The image views are passed in the constructor's
            // parameter order, fifth before first, so argument positions must line up when
            // editing.
            return new Mc2ProductImageModuleBinding(rootView, errorMsg, fifthImg, firstImg, fourthImg,
                    manageImageTv, secondImg, thirdImg);
        }
        // The message carries the full resource name of the first missing id; null follows only if
        // throwNullPointer returns.
        String missingId = rootView.getResources().getResourceName(id);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
