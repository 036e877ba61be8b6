/*
 * Item click handler for a spinner's choice list. The clicked index becomes the spinner's
 * selection, and the dialog is dismissed on every click.
 */
package unnamed;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

import com.eltator.framework.ui.spinner.CustomSpinner;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final CustomSpinner spinner;
    public final ListView listView;
    public final com.google.android.material.bottomsheet.b dialog;

    public SpinnerItemClickListener(CustomSpinner spinner, ListView listView, com.google.android.material.bottomsheet.b dialog) {
        this.spinner = spinner;
        this.listView = listView;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapter, View view, int index, long id) {
        this.spinner.setMSelection(index);
        ListView list = this.listView;
        // The accessibility click event (type 1) is sent only when the list has its own item click
        // listener and a row view was passed.
        if (list.getOnItemClickListener() != null) {
            Adapter listAdapter = list.getAdapter();
            if (listAdapter != null) {
                listAdapter.getItemId(index);
            }

            if (view != null) {
                view.sendAccessibilityEvent(1);
            }
        }

        this.dialog.dismiss();
    }
}
