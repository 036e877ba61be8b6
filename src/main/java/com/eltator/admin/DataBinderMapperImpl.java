/*
 * Supplies the app module's data-binding mapper. It names four other mappers to consult and
 * answers null for its own layouts. Tag lookups go through layoutIdTags, which starts empty.
 */
package com.eltator.admin;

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
     * Maps a layout id to a positive tag value. It is created with capacity zero and gets no
     * entries here.
     */
    public static final SparseIntArray layoutIdTags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIdTags = sparseIntArray;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, in a fixed order: the base adapters mapper first, then
        // the live-create, message-center and shop mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.eltator.admin.live.create.DataBinderMapperImpl());
        result.add(new com.eltator.messagecenter2.DataBinderMapperImpl());
        result.add(new com.eltator.shop.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so any id without an entry skips the tag
        // check and ends with null.
        int localizedLayoutId = layoutIdTags.get(layoutId);
        if (localizedLayoutId > 0 && view.getTag() == null) {
            DimensionUtils.fail("view must have a tag");
            return null;
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the map is read.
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
