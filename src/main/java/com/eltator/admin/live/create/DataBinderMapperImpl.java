/*
 * Supplies the live-create module's data-binding mapper, which depends only on the base adapters
 * mapper and binds none of its own layouts. Every getDataBinder path returns null.
 */
package com.eltator.admin.live.create;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.DimensionUtils;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds tag values keyed by layout id. It is built empty with capacity zero.
     */
    public static final SparseIntArray layoutIdTags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIdTags = sparseIntArray;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An absent key reads as 0 from SparseIntArray, so the tag check is skipped and null is
        // returned.
        int localizedLayoutId = layoutIdTags.get(layoutId);
        if (localizedLayoutId > 0 && view.getTag() == null) {
            DimensionUtils.fail("view must have a tag");
            return null;
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With no views there is nothing to check, so null is returned at once.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdTags.get(layoutId);
        if (localizedLayoutId > 0) {
            View view = views[0];
            if (view.getTag() == null) {
                DimensionUtils.fail("view must have a tag");
            }
        }
        return null;
    }
}
