/*
 * Data binding mapper for this module. It hands dependency lookups to the base adapters mapper,
 * and for a single view or a view array it checks a per-layout flag table before requiring the
 * root view to carry a tag.
 */
package com.eltator.shop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimensionUtils;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout id. SparseIntArray.get yields 0 for absent keys, so an unrecorded layout
     * takes the early null return in both getDataBinder overloads.
     */
    public static final SparseIntArray viewTagFlags = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new one-element list is built on each call, so callers may change it without affecting
        // later calls.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // The tag check runs only when the layout is flagged positive, and a flagged layout whose
        // view already has a tag also returns null.
        if (viewTagFlags.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        DimensionUtils.fail("view must have a tag");
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // An empty array returns before any indexing, and of the views only the first one's tag is
        // checked.
        if (views.length == 0 || viewTagFlags.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() != null) {
            return null;
        }
        DimensionUtils.fail("view must have a tag");
        return null;
    }
}
