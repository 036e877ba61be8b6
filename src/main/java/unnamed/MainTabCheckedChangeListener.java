/*
 * Maps the checked radio button of the main fragment to a tab index and writes it to the tab view
 * model's currentItem LiveData: home is 0, order 1, product 2 and store 3.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import com.eltator.admin.R;
import com.eltator.home.ui.MainFragment;
import com.eltator.home.viewmodel.MainFragmentTabVM;
import com.eltator.home.viewmodel.MainFragmentVM;

public final class MainTabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final MainFragment fragment;

    public MainTabCheckedChangeListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        MainFragmentTabVM tabVM = ((MainFragmentVM)fragment.getViewModel()).getTabVM();
        MutableLiveData<Integer> currentItem = tabVM.getCurrentItem();
        // Any unrecognised id falls back to index 0, the home tab; setValue must run on the main
        // thread, as RadioGroup callbacks do.
        currentItem.setValue(checkedId == R.id.rb_home ? 0 :
                checkedId == R.id.rb_order ? 1 :
                    checkedId == R.id.rb_product ? 2 :
                        checkedId == R.id.rb_store ? 3 : 0);
    }
}
