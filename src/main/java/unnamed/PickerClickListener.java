/*
 * Click listener that opens the fragment's date picker, passing true to showDatePicker when
 * position is 0 and false for any other position.
 */
package unnamed;

import android.view.View;

import com.eltator.datacenter.timepicker.dialog.CustomPickerFragment;

public final class PickerClickListener implements View.OnClickListener {

    public final int position;

    public final CustomPickerFragment fragment;

    public PickerClickListener(CustomPickerFragment fragment,int position){
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if(position == 0){
            fragment.showDatePicker(true);
        }else {
            fragment.showDatePicker(false);
        }
    }
}
