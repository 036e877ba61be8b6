/*
 * Click handler for a CustomSpinner's drop-down list. It logs the clicked position, stores it as
 * the spinner's selection, refreshes the wrapped adapter when it is a BaseAdapter, and finally
 * dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import com.eltator.framework.ui.spinner.CustomSpinner;

public final class SpinnerItemClickListener2 implements AdapterView.OnItemClickListener {
    public final CustomSpinner spinner;
    public final CustomSpinner.ListPopup listPopup;

    public SpinnerItemClickListener2(CustomSpinner customSpinner, CustomSpinner.ListPopup listPopup) {
        this.spinner = customSpinner;
        this.listPopup = listPopup;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        AppLogger.DEFAULT.log("onItemClick " + pos);
        this.spinner.setMSelection(pos);
        this.spinner.getOnItemClickListener();
        SpinnerAdapter mAdapter = this.spinner.getMAdapter();
        // Requires the spinner's adapter to be a DropDownAdapter; any other type throws a
        // ClassCastException here.
        SpinnerAdapter wrapped = ((CustomSpinner.DropDownAdapter) mAdapter).adapter;
        // Other adapter types are skipped, since notifyDataSetChanged is declared on BaseAdapter
        // and not on SpinnerAdapter.
        if (!(wrapped instanceof BaseAdapter)) {
            wrapped = null;
        }
        BaseAdapter baseAdapter = (BaseAdapter) wrapped;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
        this.listPopup.dismiss();
    }
}
