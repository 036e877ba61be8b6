/*
 * Handles a click in a dropdown text view's popup list: it fills the text from the chosen item,
 * forwards the click to the view's own item listener, then closes the popup. A negative position
 * falls back to the popup list's current selection, which is read only while the popup is showing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownAutoCompleteTextView spinner;

    public DropDownItemClickListener(DropdownAutoCompleteTextView dropdownAutoCompleteTextView) {
        this.spinner = dropdownAutoCompleteTextView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        DropdownAutoCompleteTextView dropdownAutoCompleteTextView = this.spinner;
        DropDownPopup dropDownPopup = dropdownAutoCompleteTextView.popup;
        DropdownAutoCompleteTextView.setTextFromSelection(dropdownAutoCompleteTextView, i < 0 ? !dropDownPopup.popupWindow.isShowing() ? null : dropDownPopup.listView.getSelectedItem() : dropdownAutoCompleteTextView.getAdapter().getItem(i));
        AdapterView.OnItemClickListener onItemClickListener = dropdownAutoCompleteTextView.getOnItemClickListener();
        if (onItemClickListener != null) {
            // When the click carries no view or no position, the listener gets the list's
            // selection instead, or null, -1 and Long.MIN_VALUE once the popup has closed.
            if (view == null || i < 0) {
                view = !dropDownPopup.popupWindow.isShowing() ? null : dropDownPopup.listView.getSelectedView();
                i = !dropDownPopup.popupWindow.isShowing() ? -1 : dropDownPopup.listView.getSelectedItemPosition();
                j = !dropDownPopup.popupWindow.isShowing() ? Long.MIN_VALUE : dropDownPopup.listView.getSelectedItemId();
            }
            onItemClickListener.onItemClick(dropDownPopup.listView, view, i, j);
        }
        dropDownPopup.dismiss();
    }
}
