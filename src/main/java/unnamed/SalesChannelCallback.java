/*
 * A callback that takes a list, with its behavior fixed by kind. Kinds 0 and 1 open an
 * AddSalesChannelDialog in ADD or DELETE mode, seeded with a copy of the list. Their confirm
 * action is wired to a new callback of kind 3 or 2. Kind 2 calls the fragment view model's
 * addOrRemoveBatch with false, and kind 3 or any other value calls it with true. As a result,
 * confirming ADD passes true and confirming DELETE passes false.
 */
package unnamed;

import android.os.Bundle;

import com.google.gson.Gson;
import com.eltator.product.ui.AddSalesChannelDialog;
import com.eltator.product.api.model.PublishedScope;
import com.eltator.product.ui.AddSalesChannelType;
import com.eltator.product.ui.ForwardProductFragment;
import com.eltator.product.ui.ProductMoreOptDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SalesChannelCallback implements Function1 {
    public final int kind;
    public final ProductMoreOptDialog dialog;
    public final ForwardProductFragment fragment;

    public SalesChannelCallback(ForwardProductFragment forwardProductFragment, ProductMoreOptDialog productMoreOptDialog, int i) {
        this.kind = i;
        this.fragment = forwardProductFragment;
        this.dialog = productMoreOptDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ProductMoreOptDialog productMoreOptDialog = this.dialog;
        ForwardProductFragment forwardProductFragment = this.fragment;
        // A non-List argument fails here with ClassCastException before any branch runs, while
        // null passes through the cast.
        List list = (List) obj;
        switch (i) {
            case 0:
                if (list != null) {
                    // A null or empty list opens no dialog, and the callback still returns Unit.INSTANCE.
                    List list2 = list.isEmpty() ? null : list;
                    if (list2 != null) {
                        AddSalesChannelType addSalesChannelType = AddSalesChannelType.ADD;
                        ArrayList publishedScopeList = new ArrayList(list2);
                        // Kind 3 falls into the default branch, so confirming this ADD dialog
                        // calls addOrRemoveBatch with true.
                        SalesChannelCallback salesChannelCallback = new SalesChannelCallback(forwardProductFragment, productMoreOptDialog, 3);
                        AddSalesChannelDialog addSalesChannelDialog = new AddSalesChannelDialog();
                        Bundle bundle = new Bundle();
                        Gson gson = GsonHolder.INSTANCE.getGson();
                        // deep copy of the list through JSON
                        Type type = new com.google.gson.reflect.TypeToken<ArrayList<PublishedScope>>() {}.getType();
                        bundle.putParcelableArrayList("PublishedScopeList", (ArrayList) gson.fromJson(gson.toJson(publishedScopeList), type));
                        bundle.putSerializable("type", addSalesChannelType);
                        bundle.putBoolean("is_fillter", false);
                        addSalesChannelDialog.setArguments(bundle);
                        addSalesChannelDialog.setOnConfirm(salesChannelCallback);
                        // requireContext throws if the fragment is detached, so the dialog is
                        // shown only from an attached fragment.
                        addSalesChannelDialog.showFromContext(forwardProductFragment.requireContext());
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (list != null) {
                    List list3 = list.isEmpty() ? null : list;
                    if (list3 != null) {
                        AddSalesChannelType addSalesChannelType2 = AddSalesChannelType.DELETE;
                        ArrayList publishedScopeList2 = new ArrayList(list3);
                        // Kind 2 makes confirming this DELETE dialog call addOrRemoveBatch with
                        // false.
                        SalesChannelCallback salesChannelCallback2 = new SalesChannelCallback(forwardProductFragment, productMoreOptDialog, 2);
                        AddSalesChannelDialog addSalesChannelDialog2 = new AddSalesChannelDialog();
                        Bundle bundle2 = new Bundle();
                        Gson gson2 = GsonHolder.INSTANCE.getGson();
                        Type type2 = new com.google.gson.reflect.TypeToken<ArrayList<PublishedScope>>() {}.getType();
                        bundle2.putParcelableArrayList("PublishedScopeList", (ArrayList) gson2.fromJson(gson2.toJson(publishedScopeList2), type2));
                        bundle2.putSerializable("type", addSalesChannelType2);
                        bundle2.putBoolean("is_fillter", false);
                        addSalesChannelDialog2.setArguments(bundle2);
                        addSalesChannelDialog2.setOnConfirm(salesChannelCallback2);
                        addSalesChannelDialog2.showFromContext(forwardProductFragment.requireContext());
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // The list is passed on exactly as the dialog hands it over, null included.
                forwardProductFragment.getViewModel().addOrRemoveBatch(list, false);
                productMoreOptDialog.getBinding();
                return Unit.INSTANCE;
            default:
                forwardProductFragment.getViewModel().addOrRemoveBatch(list, true);
                productMoreOptDialog.getBinding();
                return Unit.INSTANCE;
        }
    }

    /**
     * Dialog-first constructor that stores the same three fields as the fragment-first one above.
     */
    public SalesChannelCallback(ProductMoreOptDialog productMoreOptDialog, ForwardProductFragment forwardProductFragment, int i) {
        this.kind = i;
        this.dialog = productMoreOptDialog;
        this.fragment = forwardProductFragment;
    }
}
