/*
 * Serves several views of SelectShopFragment through one listener class, choosing the action from
 * the dispatch code fixed at construction. Codes 0 and 5 flip the adapter's toggle state and
 * redraw it, 1 opens the status dialog, 2 goes back, 3 opens the more dialog and 4 confirms. Any
 * other code refreshes the view model with mode 3. Every branch except 2 and the default also
 * sends a tracking event.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.eltator.etrack.api.interfaces.ETrackModule;
import com.eltator.shopmanage.ui.SelectShopFragment;
import com.eltator.shopmanage.ui.SelectShopVm;
import com.eltator.shopmanage.ui.dialog.SelectShopMoreDialog;
import com.eltator.shopmanage.ui.dialog.SelectShopStatusDialog;

public final class SelectShopClickListener implements View.OnClickListener {
   public final SelectShopFragment fragment;
   /**
    * Fixed per instance; 0 to 5 have branches, and any other value falls to the default refresh.
    */
   public final int dispatch;

   public SelectShopClickListener(SelectShopFragment fragment, int dispatch) {
      this.fragment = fragment;
      this.dispatch = dispatch;
   }

   @Override
   public final void onClick(View view) {
      SelectShopVm viewModel;
      switch (this.dispatch) {
         case 0: {
            ShopListAdapter adapter = ((SelectShopVm) this.fragment.getViewModel()).shopAdapter;
            MutableLiveData<Boolean> state = adapter.toggleState;
            // Expects toggleState to hold a value already, because the negation unboxes it.
            state.setValue(!state.getValue());
            // Redraws the list so its rows reflect the new toggle state.
            adapter.notifyDataSetChanged();
            // Cases 0 and 5 differ only in the two tracking ids passed here.
            ETrackModule.track("", "6153", "103", "-999", "007", "102", kotlin.collections.MapsKt.emptyMap());
            return;
         }
         case 1: {
            // Tracked before the activity check, so the event is sent even when no dialog is
            // shown.
            ETrackModule.track("", "6149", "103", "-999", "003", "102", kotlin.collections.MapsKt.emptyMap());
            FragmentActivity activity = this.fragment.getActivity();
            // getActivity is null when the fragment is not attached, and then no dialog is shown.
            if (activity != null) {
               viewModel = (SelectShopVm) this.fragment.getViewModel();
               SelectShopStatusDialog dialog = new SelectShopStatusDialog();
               // The dialog gets the same view model instance the fragment uses.
               dialog.viewModel = viewModel;
               dialog.show(activity.getSupportFragmentManager(), "");
            }
            return;
         }
         case 2:
            this.fragment.onBackClick();
            return;
         case 3: {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
               new SelectShopMoreDialog().show(activity.getSupportFragmentManager(), "");
            }
            // Tracked after the activity check but regardless of its result.
            ETrackModule.track("", "6151", "103", "-999", "005", "102", kotlin.collections.MapsKt.emptyMap());
            return;
         }
         case 4:
            this.fragment.onConfirmClick();
            // Unlike the other branches, the fourth tracking argument here is "102" rather than
            // "-999".
            ETrackModule.track("", "6147", "103", "102", "001", "102", kotlin.collections.MapsKt.emptyMap());
            return;
         case 5: {
            ShopListAdapter adapter = ((SelectShopVm) this.fragment.getViewModel()).shopAdapter;
            MutableLiveData<Boolean> state = adapter.toggleState;
            state.setValue(!state.getValue());
            adapter.notifyDataSetChanged();
            ETrackModule.track("", "6150", "103", "-999", "004", "102", kotlin.collections.MapsKt.emptyMap());
            return;
         }
         default:
            viewModel = (SelectShopVm) this.fragment.getViewModel();
            SelectShopVm.refreshWithMode(viewModel, 3);
      }
   }
}
