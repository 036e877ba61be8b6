/*
 * Checks the address form before saving it. Child views of the binding's formLl pass through a
 * filter, a mapping and a second filter, all supplied by the fragment, and each remaining entry
 * becomes an EcAddrTmplInfoDTO.Prop. When no props are left, one of two coroutines is launched,
 * chosen by the fragment's saveToOrder flag, and each gets its own completion listener. Otherwise
 * the soft keyboard is hidden and a message about the first prop is shown. Unit is returned in
 * both cases without waiting for any launched work.
 */
package com.eltator.order.ui.dialog;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.eltator.common.model.EcAddrTmplInfoDTO;
import com.eltator.framework.common.ext.CommonExt;
import com.eltator.order.databinding.OrderDialogDraftAddressDetailBinding;

import java.util.List;

import unnamed.CompletionListener;
import unnamed.DelegatingFunction;
import unnamed.DetailFragmentFunction;
import unnamed.FilteredSequence;
import kotlin.jvm.functions.Function0;
import unnamed.Logger;
import unnamed.MappedSequence;
import unnamed.MessageUtils;
import unnamed.MultiActionFunction;
import unnamed.SequenceUtils;
import unnamed.UnitValue;
import unnamed.ViewChildSequence;

public final class DraftAddressSaveAction implements Function0 {
    public final DraftAddressDetailFragment fragment;

    public DraftAddressSaveAction(DraftAddressDetailFragment draftAddressDetailFragment) {
        this.fragment = draftAddressDetailFragment;
    }

    @Override
    public final Object invoke() {
        DraftAddressDetailFragment fragment = this.fragment;
        LinearLayout formLl = ((OrderDialogDraftAddressDetailBinding) fragment.getBinding()).formLl;
        // Walks the form's child views and collects the props of fields still missing input
        ViewChildSequence children = new ViewChildSequence(formLl, 4);
        MultiActionFunction firstFilter = new MultiActionFunction(fragment, 27);
        FilteredSequence filtered = new FilteredSequence<>(children, true, firstFilter);
        MultiActionFunction mapper = new MultiActionFunction(fragment, 28);
        DelegatingFunction mapping = new DelegatingFunction(mapper, 5);
        MappedSequence mapped = new MappedSequence<>(filtered, mapping);
        MultiActionFunction secondFilter = new MultiActionFunction(fragment, 29);
        FilteredSequence refiltered = new FilteredSequence<>(mapped, true, secondFilter);
        DetailFragmentFunction toProp = new DetailFragmentFunction(fragment, 0);
        // toList runs every stage of the pipeline, and an empty result is the only case that leads
        // to a save.
        List list = SequenceUtils.toList(new MappedSequence<>(refiltered, toProp));
        if (list.isEmpty()) {
            // saveToOrder picks the coroutine: saveOrderAddress when true, buildReq when false.
            // The listener given to invokeOnCompletion runs when the launched job finishes.
            if (fragment.saveToOrder) {
                CommonExt.launch(null,
                        new DraftAddressDetailFragment$saveOrderAddress$1(fragment, null), 3)
                        .invokeOnCompletion(new CompletionListener(fragment, 3));
            } else {
                CommonExt.launch(null, new DraftAddressDetailFragment$buildReq$1(fragment, null), 3)
                        .invokeOnCompletion(new CompletionListener(fragment, 5));
            }
        } else {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity.
            FragmentActivity activity = fragment.requireActivity();
            View currentFocus = activity.getCurrentFocus();
            Logger.Tree logger = Logger.TREE;
            logger.debug("currentFocus: " + currentFocus);
            // The keyboard is hidden only when some view holds focus, because
            // hideSoftInputFromWindow needs that view's window token.
            if (currentFocus != null) {
                logger.tag("ImeUtil");
                logger.debug("hideIME");
                Object systemService = activity.getSystemService("input_method");
                ((InputMethodManager) systemService).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            // list is non-empty in this branch, so first() cannot throw NoSuchElementException.
            String remindCopywriter = ((EcAddrTmplInfoDTO.Prop) kotlin.collections.CollectionsKt.first(list)).getRemindCopywriter();
            // The first prop's title fills the placeholder in Common_pleaseEnter.
            String s = fragment.getString(com.eltator.admin.R.string.Common_pleaseEnter,
                    ((EcAddrTmplInfoDTO.Prop) kotlin.collections.CollectionsKt.first(list)).getTitle());
            MessageUtils.showMessage(remindCopywriter, s);
        }
        return UnitValue.INSTANCE;
    }
}
