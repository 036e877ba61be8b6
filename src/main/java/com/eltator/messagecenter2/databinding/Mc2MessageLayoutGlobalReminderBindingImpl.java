/*
 * Supplies the concrete binding for the global reminder layout. The public constructor has
 * mapBindings fill an eight-slot array from the view tree, using sViewsWithIds to place each id in
 * its slot. The private constructor hands those slots to the superclass fields and marks
 * everything dirty. The layout has no variables or observed fields, so executeBindings only clears
 * the dirty flags that invalidateAll sets.
 */
package com.eltator.messagecenter2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltator.admin.R;

import androidx.databinding.DataBindingComponent;

public class Mc2MessageLayoutGlobalReminderBindingImpl extends Mc2MessageLayoutGlobalReminderBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reminder_bg, 1);
        sViewsWithIds.put(R.id.reminder_icon, 2);
        sViewsWithIds.put(R.id.reminder_text_field, 3);
        sViewsWithIds.put(R.id.reminder_title, 4);
        sViewsWithIds.put(R.id.reminder_content, 5);
        sViewsWithIds.put(R.id.reminder_button, 6);
        sViewsWithIds.put(R.id.input_mask, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Mc2MessageLayoutGlobalReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root in slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private Mc2MessageLayoutGlobalReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds: input_mask is slot 7 and becomes inputMask, and
        // reminder_bg is slot 1 and becomes reminderBg; 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are read and written under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero local field count passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so clearing the flags makes hasPendingBindings report
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
