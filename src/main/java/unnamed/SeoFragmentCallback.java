/*
 * Supplies no-argument callbacks to a SearchEngineSEOFragment, and caseIndex picks the action.
 * Cases 0 and 1 behave the same, case 2 returns a String rather than Unit, and any other index
 * closes the fragment through ActivityUtils.close.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.eltator.product.ui.SearchEngineSEOFragment;

import java.util.List;

/**
 * Function0 callbacks for SearchEngineSEOFragment, selected by caseIndex.
 * Cases 0 and 1 call confirmExit. Case 2 returns the first SEO unique key when
 * present, else the SEO title.
 */
public final class SeoFragmentCallback implements Function0 {
    public final int caseIndex;
    public final SearchEngineSEOFragment fragment;

    public SeoFragmentCallback(SearchEngineSEOFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                this.fragment.confirmExit();
                return Unit.INSTANCE;
            case 1:
                this.fragment.confirmExit();
                return Unit.INSTANCE;
            case 2:
                // The SEO cache comes from the product data held by the fragment's product view
                // model, and it may be null.
                SearchEngineSEOFragment.SEO seoCache = this.fragment.getProductVm().getProductData().getSeoCache();
                String str = null;
                if (seoCache != null) {
                    List<String> uniqueKeys = seoCache.getUniqueKeys();
                    if (uniqueKeys != null) {
                        // firstOrNull gives null for an empty list, so a null cache, a null key
                        // list, an empty list or a null first key all fall back to getSeoTitle.
                        str = kotlin.collections.CollectionsKt.firstOrNull(uniqueKeys);
                    }
                }
                if (str != null) {
                    return str;
                }
                return this.fragment.getSeoTitle();
            // Any caseIndex other than 0, 1 and 2 lands here.
            default:
                ActivityUtils.close(this.fragment);
                return Unit.INSTANCE;
        }
    }
}
