/*
 * Typed holder for the search_item_history_view layout: a LinearLayoutCompat root holding a
 * divider line and a title text view. inflate builds the layout and passes it to bind, which
 * resolves both children by id before creating the holder.
 */
package com.eltator.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltator.admin.R;
import com.eltator.common.ui.CommonDividerView;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class SearchItemHistoryViewBinding implements ViewBinding {
    public final CommonDividerView line;
    private final LinearLayoutCompat rootView;
    public final AppCompatTextView tvTitle;

    private SearchItemHistoryViewBinding(LinearLayoutCompat linearLayoutCompat, CommonDividerView commonDividerView, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayoutCompat;
        this.line = commonDividerView;
        this.tvTitle = appCompatTextView;
    }

    public static SearchItemHistoryViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and adds the view to viewGroup only when z is true, so z true requires a
     * non-null viewGroup.
     */
    public static SearchItemHistoryViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.search_item_history_view, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Looks up line and then tv_title, keeping id on the view being sought; if line is present but
     * tv_title is not, the error names tv_title.
     */
    public static SearchItemHistoryViewBinding bind(View view) {
        int id = R.id.line;
        CommonDividerView commonDividerView = (CommonDividerView) ViewBindings.findChildViewById(view, R.id.line);
        if (commonDividerView != null) {
            id = R.id.tv_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (appCompatTextView != null) {
                // The root is cast to LinearLayoutCompat only after both children are found.
                return new SearchItemHistoryViewBinding((LinearLayoutCompat) view, commonDividerView, appCompatTextView);
            }
        }
        // bind returns null if this call returns normally.
        a9.B("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
