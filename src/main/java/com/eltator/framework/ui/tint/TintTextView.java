/*
 * A TextView subclass that tints its background and compound drawables by drawable state and keeps
 * a pressed alpha, storing all of this in one TintHelper. The constructor first fills the helper
 * with defaults: no tint lists, MULTIPLY modes and 0.6 alpha. It then replaces the lists and alpha
 * with values from XML attributes. On each drawable-state change it re-tints the mutated
 * background with the background list and mode, and hands the compound drawables to the helper.
 * The setters store a value in the helper, and most of them apply it at once.
 */
package com.eltator.framework.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.eltator.framework.ui.shapeview.ShapeTextView;

import com.eltator.admin.R;
import unnamed.TintHelper;

/**
 * 可设置 色调、透明效果的 背景点击效果的TextView
 */
public class TintTextView extends ShapeTextView {

    /**
     * Holds the tint state shared by the constructor, drawableStateChanged and the setters. Its
     * tintView points back at this view, whose drawable state and edit mode decide how and whether
     * tinting happens.
     */
    public final TintHelper tintHelper;

    public TintTextView(Context context, AttributeSet attrs) {
        // buttonStyle is the default style attribute, so the view starts from the theme's button
        // style. The same attribute is passed to obtainStyledAttributes below.
        super(context, attrs, android.R.attr.buttonStyle);
        TintHelper helper = new TintHelper();
        helper.imgTintList = null;
        helper.bgTintList = null;
        helper.bgTintMode = helper.imgTintMode = PorterDuff.Mode.MULTIPLY;
        helper.pressedAlpha = 0.6F;
        helper.tintView = this;
        tintHelper = helper;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.TintTextView, android.R.attr.buttonStyle, 0);
            // Values are read by index into R.styleable.TintTextView: the image tint list, the
            // background tint list, the pressed alpha. A missing attribute leaves the tint
            // list null and the alpha at 0.6.
            tintHelper.imgTintList = a.getColorStateList(R.styleable.TintTextView_imgTintList);
            tintHelper.bgTintList = a.getColorStateList(R.styleable.TintTextView_bgTintList);
            tintHelper.pressedAlpha = a.getFloat(R.styleable.TintTextView_imgPressedAlpha, 0.6F);

            // Returns the TypedArray to the framework for reuse; it must not be read after this.
            a.recycle();
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // tintHelper is assigned only after super(...) returns. A state change raised while the
        // parent constructor runs therefore sees it still null.
        if (tintHelper == null) {
            return;
        }

        Drawable background = getBackground();
        if (null != background && !tintHelper.tintView.isInEditMode()) {
            // mutate() gives this view its own drawable state, so tinting does not change other
            // views that share the same background resource.
            background = background.mutate();
            TintHelper.applyTint(background, tintHelper.tintView.getDrawableState(),
                    tintHelper.bgTintList, tintHelper.bgTintMode);
        }
        tintHelper.applyTintToDrawables(getCompoundDrawables());
    }

    //region tint 色调相关方法

    /**
     * 设置背景颜色着色
     * @param color 背景色调
     */
    public void setBgTintList(ColorStateList color) {
        // Tints the current background straight away with the new list. Later state changes apply
        // it again through drawableStateChanged.
        tintHelper.bgTintList = color;
        Drawable background = getBackground();
        if (null != background && !tintHelper.tintView.isInEditMode()) {
            background = background.mutate();
            TintHelper.applyTint(background, tintHelper.tintView.getDrawableState(),
                    tintHelper.bgTintList, tintHelper.bgTintMode);
        }
    }

    public ColorStateList getBgTintList(){
        return tintHelper.bgTintList;
    }

    public void setBgTintMode(PorterDuff.Mode tintMode) {
        // Only stored here. It takes effect the next time the background is tinted, such as on the
        // next drawable-state change or setBgTintList call.
        tintHelper.bgTintMode = tintMode;
    }

    public PorterDuff.Mode getBgTintMode() {
        return tintHelper.bgTintMode;
    }

    /**
     * 设置icon颜色着色
     */
    public void setImgTintList(ColorStateList color) {
        tintHelper.imgTintList = color;
        tintHelper.applyTintToDrawables(getCompoundDrawables());
    }

    public ColorStateList getImgTintList(){
        return tintHelper.imgTintList;
    }

    public void setImgTintMode(PorterDuff.Mode tintMode) {
        tintHelper.imgTintMode = tintMode;
        tintHelper.applyTintToDrawables(getCompoundDrawables());
    }

    public PorterDuff.Mode getImgTintMode() {
        return tintHelper.imgTintMode;
    }

    public void setDrawableTintList(ColorStateList color) {
        // Unlike the other setters, this sets the tint directly on both the absolute and the
        // relative compound drawables, skipping empty slots, instead of storing it in tintHelper.
        Drawable[] drawable = getCompoundDrawables();
        Drawable[] drawableRelative = getCompoundDrawablesRelative();
        if (drawable != null) {
            for (Drawable item : drawable) {
                if (item != null) {
                    item.setTintList(color);
                }
            }
            for (Drawable item : drawableRelative) {
                if (item != null) {
                    item.setTintList(color);
                }
            }
        }
    }

    public float getImgPressedAlpha(){
        return tintHelper.pressedAlpha;
    }

    public void setImgPressedAlpha(float pressedAlpha) {
        tintHelper.pressedAlpha = pressedAlpha;
        tintHelper.applyTintToDrawables(getCompoundDrawables());
    }
    //endregion
}
