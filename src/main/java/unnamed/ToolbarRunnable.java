/*
 * Runnable bound to one Toolbar whose action depends on kind. Kind 0 calls collapseActionView on
 * the item held in presenter.b, if there is one, and every other kind calls toolbar.o().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.appcompat.view.menu.h expandedItem;
        int runKind = this.kind;
        Toolbar toolbar = this.toolbar;
        switch (runKind) {
            case 0:
                Toolbar.f presenter = toolbar.L;
                // The presenter or its item may be missing; in either case the run ends without
                // doing anything.
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.b;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    break;
                }
                break;
            default:
                toolbar.o();
                break;
        }
    }
}
