/*
 * A click listener for LiveProductSelectEditFragment that forwards each tap to the fragment's view
 * model, with the int action choosing which call is made.
 */
package unnamed;

import android.view.View;

import com.eltator.admin.live.product.ui.LiveProductSelectEditFragment;
import com.eltator.admin.live.product.viewmodel.LiveProductSelectEditVM;

public final class LiveProductSelectClickListener implements View.OnClickListener {
    public final int action;
    public final LiveProductSelectEditFragment fragment;

    public LiveProductSelectClickListener(LiveProductSelectEditFragment liveProductSelectEditFragment, int action) {
        this.action = action;
        this.fragment = liveProductSelectEditFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 submits; any other value reloads through loadData.
        switch (this.action) {
            case 0:
                ((LiveProductSelectEditVM) this.fragment.getViewModel()).onClickSubmit();
                return;
            default:
                ((LiveProductSelectEditVM) this.fragment.getViewModel()).loadData();
                return;
        }
    }
}
