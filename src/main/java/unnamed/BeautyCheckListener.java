/*
 * Keeps the beauty and smoothing checkboxes mutually exclusive and mirrors their state into the
 * view model. Mode 0 handles the beauty box and every other mode handles the smoothing box.
 * Checking a box sets its editing flag, unchecks the other box and makes the checked box
 * unclickable, so the user can only leave it by checking the other one. Unchecking makes the box
 * clickable again and clears its flag. Each path ends by refreshing the view model's edit state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.eltator.admin.live.stream.databinding.LiveStreamBeautyControlDialogBinding;
import com.eltator.admin.live.stream.ui.component.BeautyControlComponent;
import com.eltator.admin.live.stream.ui.component.mvvm.BeautyControlVm;

public final class BeautyCheckListener  implements CompoundButton.OnCheckedChangeListener{
  public final int mode;
  public final BeautyControlComponent component;

  public BeautyCheckListener(BeautyControlComponent component, int mode) {
    this.mode = mode;
    this.component = component;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    int mode = this.mode;
    BeautyControlComponent component = this.component;
    switch (mode) {
      case 0:
        if (checked) {
          ((BeautyControlVm)component.getViewModel()).beautyEditing.setValue(true);
          ((LiveStreamBeautyControlDialogBinding)component.getBinding()).cbSmooth.setChecked(false);
          ((LiveStreamBeautyControlDialogBinding)component.getBinding()).cbBeauty.setClickable(false);
        } else {
          ((LiveStreamBeautyControlDialogBinding)component.getBinding()).cbBeauty.setClickable(true);
          ((BeautyControlVm)component.getViewModel()).beautyEditing.setValue(false);
        }
        // Runs after either flag change, so the combined edit state always reflects both current
        // flags.
        component.getViewModel().updateEditState();
        return;
      default:
        if (checked) {
          ((BeautyControlVm)component.getViewModel()).smoothEditing.setValue(true);
          ((LiveStreamBeautyControlDialogBinding)component.getBinding()).cbBeauty.setChecked(false);
          ((LiveStreamBeautyControlDialogBinding)component.getBinding()).cbSmooth.setClickable(false);
        } else {
          ((LiveStreamBeautyControlDialogBinding)component.getBinding()).cbSmooth.setClickable(true);
          ((BeautyControlVm)component.getViewModel()).smoothEditing.setValue(false);
        }
        component.getViewModel().updateEditState();
    }
  }
}
