/*
 * Routes clicks on a view to one of two callbacks held by a CatalogEmptyDelegate, chosen by the
 * action code given at construction.
 */
package unnamed;

import android.view.View;

public final class CatalogEmptyClickListener implements View.OnClickListener {
    public final int action;
    public final CatalogEmptyDelegate target;

    public CatalogEmptyClickListener(CatalogEmptyDelegate catalogEmptyDelegate, int i) {
        this.action = i;
        this.target = catalogEmptyDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        CatalogEmptyDelegate catalogEmptyDelegate = this.target;
        // Action 0 runs selectCallback; any other value runs customCallback.
        switch (i) {
            case 0:
                catalogEmptyDelegate.selectCallback.invoke();
                return;
            default:
                catalogEmptyDelegate.customCallback.invoke();
                return;
        }
    }
}
