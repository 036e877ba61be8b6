/*
 * ViewPager2 page transformer whose variant is chosen at construction; neither the variant nor the
 * offset changes how a page is drawn.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class NoopPageTransformer implements ViewPager2.PageTransformer {

    public final int variant;

    public NoopPageTransformer(int i) {
        this.variant = i;
    }

    // Every variant leaves the page untouched.
    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View page, float fl) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }
}
