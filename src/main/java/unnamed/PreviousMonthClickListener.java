/*
 * On click, moves a material date picker one page back from the last visible month in the
 * calendar's list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;

public final class PreviousMonthClickListener implements View.OnClickListener {
    public final MaterialCalendar calendar;
    public final com.google.android.material.datepicker.f adapter;

    public PreviousMonthClickListener(MaterialCalendar materialCalendar, com.google.android.material.datepicker.f pagerAdapter) {
        this.calendar = materialCalendar;
        this.adapter = pagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        // This is the last visible position minus one. On the first page it is negative, so the
        // click does nothing.
        int findLastVisibleItemPosition = ((LinearLayoutManager) this.calendar.n0.getLayoutManager()).findLastVisibleItemPosition() - 1;
        if (findLastVisibleItemPosition >= 0) {
            // Counts that many months forward from the time reached through the adapter; field 2
            // is Calendar.MONTH. Position 2 from a January start gives March.
            Calendar calendar = UtcCalendarUtil.forTime(this.adapter.b.a.a);
            calendar.add(2, findLastVisibleItemPosition);
            this.calendar.Y0(new CalendarMonth(calendar));
        }
    }
}
