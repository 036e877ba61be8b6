/*
 * An item decoration for RecyclerView tied to a MaterialCalendar. Its f override acts only when
 * the list uses a DecoratedAdapter together with a GridLayoutManager, and then walks the
 * collection returned by calendar.h0.k().
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Iterator;

public final class CalendarDecoration extends RecyclerView.n {
    public final MaterialCalendar calendar;

    public CalendarDecoration(MaterialCalendar calendar) {
        this.calendar = calendar;
        UtcCalendars.calendarOf(null);
        UtcCalendars.calendarOf(null);
    }

    @Override
    public final void f(Canvas canvas, RecyclerView parent, RecyclerView.a0 state) {
        // Both instanceof checks guard the casts below. With any other adapter or layout manager,
        // the method returns without doing anything.
        if (parent.getAdapter() instanceof DecoratedAdapter && parent.getLayoutManager() instanceof GridLayoutManager) {
            DecoratedAdapter decoratedAdapter = (DecoratedAdapter) parent.getAdapter();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            for (Iterator iterator = this.calendar.h0.k().iterator(); iterator.hasNext();) {
                // Each element is cast to DecorationItem, so the collection must hold only that
                // type or a ClassCastException is thrown.
                DecorationItem item = (DecorationItem) iterator.next();
            }
        }
    }
}
