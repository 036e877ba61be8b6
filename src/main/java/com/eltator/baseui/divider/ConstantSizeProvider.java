/*
 * Reports one fixed divider size in pixels on every call; the value is not range checked.
 */
package com.eltator.baseui.divider;

public final class ConstantSizeProvider implements FlexibleDividerDecoration.SizeProvider {
    public final int size;

    public ConstantSizeProvider(int size) {
        this.size = size;
    }

    @Override
    public final int getSize() {
        return size;
    }
}
