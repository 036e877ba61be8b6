/*
 * Hands out one fixed divider drawable, the same instance on every call, so bounds set by one
 * caller carry over to the next.
 */
package com.eltator.baseui.divider;

import android.graphics.drawable.Drawable;

public final class ConstantDrawableProvider implements FlexibleDividerDecoration.DrawableProvider {
    public final Drawable drawable;

    public ConstantDrawableProvider(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }
}
