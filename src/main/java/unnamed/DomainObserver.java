package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eltator.admin.R;
import com.eltator.baseui.view.CommonTitleBar;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.shop.databinding.ShopDomainSettingBinding;
import com.eltator.shop.setting.ui.domain.DomainCheckClickListener;
import com.eltator.shop.setting.ui.domain.DomainManageFragment;
import com.eltator.shop.setting.ui.domain.DomainManageVm;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer for the domain management screen. The mode given at construction picks the branch. Mode
 * 0 gets the domain list and switches the state layout between error, empty and content. Mode 1
 * adds or removes the title bar's add button, and every other mode reloads the data when the value
 * is TRUE. Each branch returns k24.a.
 */
public final class DomainObserver implements e41 {
    public final int mode;
    public final DomainManageFragment fragment;

    public DomainObserver(final DomainManageFragment domainManageFragment, final int mode) {
        this.mode = mode;
        this.fragment = domainManageFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        final int mode = this.mode;
        final DomainManageFragment fragment = this.fragment;
        switch (mode) {
            default: {
                final Boolean p0 = (Boolean)p1;
                // Shows state 3 and asks the view model to reload, but only when the value matches
                // Boolean.TRUE. Modes other than 0, 1 and 2 land here.
                if (xl1.a(p0, Boolean.TRUE)) {
                    ((ShopDomainSettingBinding)fragment.getBinding()).stateLayout.setViewState(3);
                    ((DomainManageVm)fragment.getViewModel()).loadData();
                }
                return k24.a;
            }
            case 1: {
                final Boolean p02 = (Boolean)p1;
                // Unboxing needs a non-null value; null throws NullPointerException.
                final boolean booleanValue = p02;
                if (booleanValue) {
                    final CommonTitleBar titleBar = ((ShopDomainSettingBinding)fragment.getBinding()).titleBar;
                    final Context context = fragment.e0();
                    final ImageView imageView2 = new ImageView(context);
                    final Integer n = 44;
                    // Adding 0.5 before the int cast rounds a non-negative size to nearest, for
                    // example 87.6 becomes 88 and 87.4 becomes 87.
                    imageView2.setLayoutParams(new ViewGroup.LayoutParams((int)(CommonExt.dpToPxFloat(n) + 0.5f), (int)(CommonExt.dpToPxFloat(n) + 0.5f)));
                    // Ten units of padding on each side leave the icon centred inside the 44-unit
                    // square.
                    final int n2 = (int)(CommonExt.dpToPxFloat(10) + 0.5f);
                    imageView2.setPadding(n2, n2, n2, n2);
                    imageView2.setImageResource(R.drawable.common_ic_add);
                    ViewClickExt.setOnClick(imageView2, new DomainCheckClickListener(fragment, 1));
                    // The one-button list replaces whatever right buttons the bar had.
                    titleBar.setRightBtn(av.F(new ImageView[]{imageView2}));
                }
                else {
                    ((ShopDomainSettingBinding)fragment.getBinding()).titleBar.setRightBtn(new ArrayList<>());
                }
                return k24.a;
            }
            case 2: {
                final Boolean b2 = (Boolean)p1;
                // Same reload path as the default branch.
                if (xl1.a(b2, Boolean.TRUE)) {
                    ((ShopDomainSettingBinding)fragment.getBinding()).stateLayout.setViewState(3);
                    ((DomainManageVm)fragment.getViewModel()).loadData();
                }
                return k24.a;
            }
            case 0: {
                final List list = (List)p1;
                ((ShopDomainSettingBinding)fragment.getBinding()).refreshLayout.setRefreshing(false);
                final View tvLearnMore = ((ShopDomainSettingBinding)fragment.getBinding()).tvLearnMore;
                int visible;
                if (list != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE. The link shows for any non-null
                    // list, even an empty one.
                    visible = 0;
                }
                else {
                    visible = 8;
                }
                tvLearnMore.setVisibility(visible);
                // A null list means loading failed, so the screen shows state 1 with a visible
                // retry button.
                if (list == null) {
                    ((ShopDomainSettingBinding)fragment.getBinding()).stateLayout.setViewState(1);
                    final View viewById = ((ShopDomainSettingBinding)fragment.getBinding()).stateLayout.findViewById(R.id.btn_retry);
                    viewById.setVisibility(0);
                    ViewClickExt.setOnClick(viewById, new DateConfirmClickListener(fragment, 10));
                }
                else if (list.isEmpty()) {
                    ((ShopDomainSettingBinding)fragment.getBinding()).stateLayout.setViewState(2);
                    final View view = ((ShopDomainSettingBinding)fragment.getBinding()).stateLayout.findViewById(R.id.add_domain);
                    ViewClickExt.setOnClick(view, new DomainCheckClickListener(fragment, 0));
                    int visibility;
                    // The add button shows only when canAddCustomDomain is TRUE; false or null
                    // hides it.
                    if (xl1.a(((DomainManageVm)fragment.getViewModel()).canAddCustomDomain.getValue(), Boolean.TRUE)) {
                        visibility = 0;
                    }
                    else {
                        visibility = 8;
                    }
                    view.setVisibility(visibility);
                }
                else {
                    ((ShopDomainSettingBinding)fragment.getBinding()).stateLayout.setViewState(0);
                    // The whole list is replaced, so notifyDataSetChanged is needed for every row
                    // to bind again.
                    fragment.adapter.items = list;
                    fragment.adapter.notifyDataSetChanged();
                }
                return k24.a;
            }
        }
    }
}
