/*
 * Maps data-binding layout IDs to binding classes for two message-center layouts. The static
 * layoutIdMap turns a layout resource ID into a local index. getDataBinder switches on that index,
 * checks the root view's tag against one exact expected string and builds the matching binding.
 * collectDependencies gives the data-binding runtime one more mapper, from the androidx base
 * adapters library, to consult as well.
 */
package com.eltator.messagecenter2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltator.admin.R;
import com.eltator.messagecenter2.databinding.Mc2MessageFragmentNoticeSettingBindingImpl;
import com.eltator.messagecenter2.databinding.Mc2MessageLayoutGlobalReminderBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimensionUtils;
import unnamed.Preconditions;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 marks a
     * layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);
    static {
        layoutIdMap.put(R.layout.mc2_message_fragment_notice_setting, 1);
        layoutIdMap.put(R.layout.mc2_message_layout_global_reminder, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(1);
        deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return deps;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component,
                                               View view, int layoutId) {
        // For example, R.layout.mc2_message_layout_global_reminder gives 2 and reaches case 2. A
        // layout ID that is not in the map gives 0, matches no case and ends at the null return
        // below.
        switch (layoutIdMap.get(layoutId)) {
            case  1: {
                Object objTag = view.getTag();
                // If DimensionUtils.throwRuntime returns instead of throwing, the caller receives
                // null.
                if (objTag == null) {
                    DimensionUtils.throwRuntime("view must have a tag");
                    return null;
                }
                // Only this exact tag string is accepted. Any other non-null tag goes to the error
                // path below, and the received tag is put into the message.
                if ("layout/mc2_message_fragment_notice_setting_0".equals(objTag)) {
                    return new Mc2MessageFragmentNoticeSettingBindingImpl(component, view);
                }
                Preconditions.throwIllegalArgument(DimensionUtils.concat(objTag, "The tag for mc2_message_fragment_notice_setting is invalid. Received: "));
                return null;
            }
            case  2: {
                Object objTag = view.getTag();
                if (objTag == null) {
                    DimensionUtils.throwRuntime("view must have a tag");
                    return null;
                }
                if ("layout/mc2_message_layout_global_reminder_0".equals(objTag)) {
                    return new Mc2MessageLayoutGlobalReminderBindingImpl(component, view);
                }
                Preconditions.throwIllegalArgument(DimensionUtils.concat(objTag, "The tag for mc2_message_layout_global_reminder is invalid. Received: "));
                return null;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component,
                                               View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final  Object tag = views[0].getTag();
            if (tag == null) {
                DimensionUtils.throwRuntime("view must have a tag");
            }
        }
        return null;
    }

}
