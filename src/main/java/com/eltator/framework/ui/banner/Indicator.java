/*
 * Contract for a page indicator: it supplies its view and RelativeLayout params, takes a page
 * count, and receives page scroll events.
 */
package com.eltator.framework.ui.banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    RelativeLayout.LayoutParams getParams();

    View getView();

    void initIndicatorCount(int i);

    void onPageScrollStateChanged(int i);

    void onPageScrolled(int i, float f, int i2);

    void onPageSelected(int i);
}
