/*
 * Shared base for popup menus built on the appcompat menu classes. It supplies a static helper
 * that measures the widest row of a list adapter, fixes the interface methods g, h and l as final
 * no-ops, and forwards list item clicks to the menu adapter's field a through q, passing this
 * popup along. Subclasses supply anchor, gravity, offsets, menu, title, icon and dismiss handling
 * through the abstract setters.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class BaseMenuPopup implements PopupWindow2, androidx.appcompat.view.menu.j, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    @Override
    public final int getId() {
        // Always 0, and final, so subclasses cannot report distinct ids.
        return 0;
    }

    /**
     * Measures each item and returns the largest width, capped at maxWidth; an empty adapter
     * returns 0. Example: widths 120, 300 and 180 with maxWidth 250 return 250 as soon as the
     * second item is measured, and the third is never measured.
     */
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxWidth) {
        // makeMeasureSpec(0, 0) means size 0 in UNSPECIFIED mode, so each row reports its natural
        // width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        View view = null;
        FrameLayout frameLayout = null;
        int count = listAdapter.getCount();
        int position = 0;
        int widest = 0;
        int viewType = 0;
        while (position < count) {
            int itemViewType = listAdapter.getItemViewType(position);
            // A view can only be reused for items of the same view type
            if (itemViewType != viewType) {
                view = null;
                viewType = itemViewType;
            }
            if (frameLayout == null) {
                // One parent is created lazily and reused, giving getView a ViewGroup to inflate
                // rows against.
                frameLayout = new FrameLayout(context);
            }
            View itemView = listAdapter.getView(position, view, frameLayout);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > widest) {
                widest = measuredWidth;
            }
            position++;
            // The measured view is passed back as convertView for the next item, so recycling
            // adapters can avoid inflating a new row each time.
            view = itemView;
        }
        return widest;
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(androidx.appcompat.view.menu.f menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    /**
     * Returns false for every item; being final, subclasses cannot change it.
     */
    @Override // androidx.appcompat.view.menu.j
    public final boolean g(androidx.appcompat.view.menu.h item) {
        return false;
    }

    @Override // androidx.appcompat.view.menu.j
    public final void h(Context context, androidx.appcompat.view.menu.f menu) {
    }

    @Override // androidx.appcompat.view.menu.j
    public final boolean l(androidx.appcompat.view.menu.h item) {
        return false;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A list with header or footer views wraps the menu adapter in a HeaderViewListAdapter, so
        // it is unwrapped to reach field a. The item itself comes from the outer adapter, whose
        // positions include the headers. The last argument is 4 when this popup is also an
        // androidx.appcompat.view.menu.b, otherwise 0.
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        (listAdapter instanceof HeaderViewListAdapter ? (androidx.appcompat.view.menu.e) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (androidx.appcompat.view.menu.e) listAdapter).a.q((MenuItem) listAdapter.getItem(position), this, !(this instanceof androidx.appcompat.view.menu.b) ? 0 : 4);
    }
}
