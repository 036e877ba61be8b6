/*
 * Binds ten on/off switches on a notice settings screen to ten Boolean ObservableFields of a
 * NoticeSettingVM, in both directions. Setting the view model, or a change in one of its fields,
 * raises bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, re-reads the fields the bits select, re-registers listeners on them and pushes their
 * values into the switches. In the other direction, each switch has an InverseBindingListener that
 * copies its checked state back into the matching field of the current view model. The state these
 * paths share is mDirtyFlags, guarded by synchronizing on this, and mNoticeSettingVM.
 */
package com.eltator.messagecenter2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.eltator.admin.R;
import com.eltator.baseui.view.SimpleStateLayout;
import com.eltator.common.ui.CommonTitleBar;
import com.eltator.framework.ui.switches.CustomSizeSwitch;
import com.eltator.messagecenter2.noticecenter.vm.NoticeSettingVM;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The bindings array used here has 32 slots: slot 0 holds the root layout, slots 1 to 10 hold the
 * ten switches, and slots 11 to 31 hold views that are only looked up by id and never written to.
 */
public class Mc2MessageFragmentNoticeSettingBindingImpl extends Mc2MessageFragmentNoticeSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table to pass to mapBindings.
        sIncludes = null;
        // Maps each view id to the bindings slot that mapBindings should fill for it, from 11 to
        // 31. Slots 0 to 10 are the root and the ten switches, the views whose tags are cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.state_layout, 12);
        sViewsWithIds.put(R.id.layout_system_setting, 13);
        sViewsWithIds.put(R.id.shop_setting, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
        sViewsWithIds.put(R.id.message_channel_title, 16);
        sViewsWithIds.put(R.id.message_channel_container, 17);
        sViewsWithIds.put(R.id.message_shop, 18);
        sViewsWithIds.put(R.id.message_facebook, 19);
        sViewsWithIds.put(R.id.message_instagram, 20);
        sViewsWithIds.put(R.id.message_whatsapp, 21);
        sViewsWithIds.put(R.id.message_telegram, 22);
        sViewsWithIds.put(R.id.order_notice_title, 23);
        sViewsWithIds.put(R.id.order_notice_container, 24);
        sViewsWithIds.put(R.id.new_order, 25);
        sViewsWithIds.put(R.id.paid_order, 26);
        sViewsWithIds.put(R.id.canceled_order, 27);
        sViewsWithIds.put(R.id.shipped_order, 28);
        sViewsWithIds.put(R.id.commodity_notice_title, 29);
        sViewsWithIds.put(R.id.commodity_notice_container, 30);
        sViewsWithIds.put(R.id.no_stock_commodity_dimen_size, 31);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept only so that its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Mc2MessageFragmentNoticeSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes 32 as the array size because the highest slot used is 31. A new view placed at
        // slot 32 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private Mc2MessageFragmentNoticeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields, which matches localFieldIds 0 to 9 in
        // onFieldChange and updateRegistration. Each cast argument must sit at the position the
        // superclass constructor expects for that view, or a wrong type fails with
        // ClassCastException. For example, slot 27 is a TextView and slot 8 is its switch.
        super(bindingComponent, root, 10
            , (TextView) bindings[27]
            , (CustomSizeSwitch) bindings[8]
            , (ConstraintLayout) bindings[30]
            , (TextView) bindings[29]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (CustomSizeSwitch) bindings[2]
            , (TextView) bindings[20]
            , (CustomSizeSwitch) bindings[3]
            , (TextView) bindings[18]
            , (CustomSizeSwitch) bindings[1]
            , (TextView) bindings[22]
            , (CustomSizeSwitch) bindings[5]
            , (TextView) bindings[21]
            , (CustomSizeSwitch) bindings[4]
            , (TextView) bindings[25]
            , (CustomSizeSwitch) bindings[6]
            , (TextView) bindings[31]
            , (CustomSizeSwitch) bindings[10]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (CustomSizeSwitch) bindings[7]
            , (TextView) bindings[28]
            , (CustomSizeSwitch) bindings[9]
            , (TextView) bindings[14]
            , (SimpleStateLayout) bindings[12]
            , (CommonTitleBar) bindings[11]
            );
        // mapBindings found these bound views through their tags. Clearing each tag after lookup
        // leaves the tag free for other code.
        this.canceledOrderSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageFacebookSwitch.setTag(null);
        this.messageInstagramSwitch.setTag(null);
        this.messageShopSwitch.setTag(null);
        this.messageTelegramSwitch.setTag(null);
        this.messageWhatsappSwitch.setTag(null);
        this.newOrderSwitch.setTag(null);
        this.noStockCommoditySizeSwitch.setTag(null);
        this.paidOrderSwitch.setTag(null);
        this.shippedOrderSwitch.setTag(null);
        // Links the root view to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Sets bit 0x800 so the first pass runs every block. That pass attaches the ten inverse
        // listeners and, with no view model yet, leaves every switch unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags always happen inside synchronized(this), because field changes and
        // the binding pass can race.
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending bits. This is harmless
                // because 0x800 is part of every mask that executeBindings tests, so the next pass
                // re-reads all ten fields anyway.
                mDirtyFlags = 0x800L;
        }
        // Schedules a run of executeBindings instead of binding here, so several invalidations
        // close together collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single field bit such as 0x20, means the views still lag
            // behind the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown id so the caller can tell that this layout has no such
        // variable. A value of the wrong type for id 1 fails the cast with ClassCastException.
        boolean variableSet = true;
        // variable id 1 is noticeSettingVM
        if (1 == variableId) {
            setNoticeSettingVM((com.eltator.messagecenter2.noticecenter.vm.NoticeSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeSettingVM(com.eltator.messagecenter2.noticecenter.vm.NoticeSettingVM NoticeSettingVM) {
        // Stores the model before raising the flag, so a pass triggered by the flag already sees
        // the new model.
        this.mNoticeSettingVM = NoticeSettingVM;
        synchronized(this) {
            // 0x400 is in every field mask (0xc01 to 0xe00). Replacing the model therefore
            // re-reads all ten fields and moves each registration to the new model's fields. It
            // leaves out 0x800, so the listeners stay attached; they read mNoticeSettingVM each
            // time they fire.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that variable 1 has changed, separate from the rebind
        // requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so case n must
     * stay paired with the field registered at index n. Unknown ids return false, and no rebind
     * follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeSettingVMOrderDeliveryOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNoticeSettingVMOrderCancelOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNoticeSettingVMOrderPaidOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNoticeSettingVMMessageFacebookOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNoticeSettingVMProductSpuNoStockOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNoticeSettingVMTelegramAppOf((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeNoticeSettingVMOrderNewOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeNoticeSettingVMMessageInstagramOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeNoticeSettingVMWhatsAppOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeNoticeSettingVMMessageShopOF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
     * Other ids return false and trigger nothing. Returning true makes the base class request a
     * rebind. The 0x1 bit then selects only the 0xc01 block, which re-reads orderDeliverySwitch
     * and updates shippedOrderSwitch.
     */
    private boolean onChangeNoticeSettingVMOrderDeliveryOF(androidx.databinding.ObservableField<java.lang.Boolean> NoticeSettingVMOrderDeliveryOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already pending from other fields, so several changes before
                    // one pass are all applied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0xc02 block, which updates canceledOrderSwitch from orderCancelSwitch.
     */
    private boolean onChangeNoticeSettingVMOrderCancelOF(androidx.databinding.ObservableField<java.lang.Boolean> NoticeSettingVMOrderCancelOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0xc04 block, which drives paidOrderSwitch.
     */
    private boolean onChangeNoticeSettingVMOrderPaidOF(androidx.databinding.ObservableField<java.lang.Boolean> NoticeSettingVMOrderPaidOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0xc08 block, which drives messageFacebookSwitch.
     */
    private boolean onChangeNoticeSettingVMMessageFacebookOF(androidx.databinding.ObservableField<java.lang.Boolean> NoticeSettingVMMessageFacebookOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0xc10 block, which drives noStockCommoditySizeSwitch from
     * productNoStockSwitch.
     */
    private boolean onChangeNoticeSettingVMProductSpuNoStockOF(androidx.databinding.ObservableField<java.lang.Boolean> NoticeSettingVMProductSpuNoStockOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0xc20 block. For example, telegramSwitch.set(true) gives localFieldId 5
     * and fieldId 0, so the flags become 0x20. Only messageTelegramSwitch is then re-read and set.
     */
    private boolean onChangeNoticeSettingVMTelegramAppOf(androidx.databinding.ObservableField<java.lang.Boolean> NoticeSettingVMTelegramAppOf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the 0xc40 block, which drives newOrderSwitch.
     */
    private boolean onChangeNoticeSettingVMOrderNewOF(androidx.databinding.ObservableField<java.lang.Boolean> NoticeSettingVMOrderNewOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the 0xc80 block, which drives messageInstagramSwitch.
     */
    private boolean onChangeNoticeSettingVMMessageInstagramOF(androidx.databinding.ObservableField<java.lang.Boolean> NoticeSettingVMMessageInstagramOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects the 0xd00 block, which drives messageWhatsappSwitch.
     */
    private boolean onChangeNoticeSettingVMWhatsAppOF(androidx.databinding.ObservableField<java.lang.Boolean> NoticeSettingVMWhatsAppOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects the 0xe00 block, which drives messageShopSwitch.
     */
    private boolean onChangeNoticeSettingVMMessageShopOF(androidx.databinding.ObservableField<java.lang.Boolean> NoticeSettingVMMessageShopOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It copies the dirty bits, reads the selected fields, then applies the
     * values to the switches. Reading and writing use the same masks, so a switch is written only
     * when its value was just read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them under the lock. A field change that arrives while this
        // pass runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value defaults to false. A null model, a null field or a null Boolean all leave the
        // switch unchecked.
        boolean noticeSettingVMOrderDeliveryOFGet = false;
        boolean noticeSettingVMOrderCancelOFGet = false;
        boolean noticeSettingVMOrderPaidOFGet = false;
        boolean noticeSettingVMMessageFacebookOFGet = false;
        boolean noticeSettingVMProductSpuNoStockOFGet = false;
        boolean noticeSettingVMTelegramAppOfGet = false;
        boolean noticeSettingVMOrderNewOFGet = false;
        boolean noticeSettingVMMessageInstagramOFGet = false;
        boolean noticeSettingVMWhatsAppOFGet = false;
        boolean noticeSettingVMMessageShopOFGet = false;
        // Reads the model once, so every block in this pass uses the same instance even if
        // setNoticeSettingVM runs meanwhile.
        com.eltator.messagecenter2.noticecenter.vm.NoticeSettingVM noticeSettingVM = mNoticeSettingVM;

        // 0xfff covers all twelve bits in use. With none set, no field is read, and no write block
        // below matches either.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x800, 0x400 and 0x1 combined. The block runs on full invalidation, on a
            // model change, or on a change in orderDeliverySwitch alone. For example, flags 0x4
            // skip it, and flags 0x400 run it.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<Boolean> noticeSettingVMOrderDeliveryOF = null;
                if (noticeSettingVM != null) {
                    // read noticeSettingVM.orderDeliverySwitch
                    noticeSettingVMOrderDeliveryOF = noticeSettingVM.getOrderDeliverySwitch();
                }
                // Registers the listener for local field 0 on this field, replacing any earlier
                // field. Passing null removes the old registration, so a field from a previous
                // model stops causing rebinds. safeUnbox then turns a null Boolean into false.
                updateRegistration(0, noticeSettingVMOrderDeliveryOF);
                // read noticeSettingVM.orderDeliverySwitch.get()
                noticeSettingVMOrderDeliveryOFGet = ViewDataBinding.safeUnbox(noticeSettingVMOrderDeliveryOF != null ? noticeSettingVMOrderDeliveryOF.get() : null);
            }
            // 0xc02 is 0x800, 0x400 and orderCancelSwitch's bit 0x2.
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<Boolean> noticeSettingVMOrderCancelOF = null;
                if (noticeSettingVM != null) {
                    // read noticeSettingVM.orderCancelSwitch
                    noticeSettingVMOrderCancelOF = noticeSettingVM.getOrderCancelSwitch();
                }
                // Index 1 must match case 1 of onFieldChange, or changes to this field would set
                // the wrong bit.
                updateRegistration(1, noticeSettingVMOrderCancelOF);
                // read noticeSettingVM.orderCancelSwitch.get()
                noticeSettingVMOrderCancelOFGet = ViewDataBinding.safeUnbox(noticeSettingVMOrderCancelOF != null ? noticeSettingVMOrderCancelOF.get() : null);
            }
            // 0xc04 is 0x800, 0x400 and orderPaidSwitch's bit 0x4.
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<Boolean> noticeSettingVMOrderPaidOF = null;
                if (noticeSettingVM != null) {
                    // read noticeSettingVM.orderPaidSwitch
                    noticeSettingVMOrderPaidOF = noticeSettingVM.getOrderPaidSwitch();
                }
                updateRegistration(2, noticeSettingVMOrderPaidOF);
                // read noticeSettingVM.orderPaidSwitch.get()
                noticeSettingVMOrderPaidOFGet = ViewDataBinding.safeUnbox(noticeSettingVMOrderPaidOF != null ? noticeSettingVMOrderPaidOF.get() : null);
            }
            // 0xc08 is 0x800, 0x400 and facebookMessageSwitch's bit 0x8.
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<Boolean> noticeSettingVMMessageFacebookOF = null;
                if (noticeSettingVM != null) {
                    // read noticeSettingVM.facebookMessageSwitch
                    noticeSettingVMMessageFacebookOF = noticeSettingVM.getFacebookMessageSwitch();
                }
                updateRegistration(3, noticeSettingVMMessageFacebookOF);
                // read noticeSettingVM.facebookMessageSwitch.get()
                noticeSettingVMMessageFacebookOFGet = ViewDataBinding.safeUnbox(noticeSettingVMMessageFacebookOF != null ? noticeSettingVMMessageFacebookOF.get() : null);
            }
            // 0xc10 is 0x800, 0x400 and productNoStockSwitch's bit 0x10.
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<Boolean> noticeSettingVMProductSpuNoStockOF = null;
                if (noticeSettingVM != null) {
                    // read noticeSettingVM.productNoStockSwitch
                    noticeSettingVMProductSpuNoStockOF = noticeSettingVM.getProductNoStockSwitch();
                }
                updateRegistration(4, noticeSettingVMProductSpuNoStockOF);
                // read noticeSettingVM.productNoStockSwitch.get()
                noticeSettingVMProductSpuNoStockOFGet = ViewDataBinding.safeUnbox(noticeSettingVMProductSpuNoStockOF != null ? noticeSettingVMProductSpuNoStockOF.get() : null);
            }
            // 0xc20 is 0x800, 0x400 and telegramSwitch's bit 0x20.
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<Boolean> noticeSettingVMTelegramAppOf = null;
                if (noticeSettingVM != null) {
                    // read noticeSettingVM.telegramSwitch
                    noticeSettingVMTelegramAppOf = noticeSettingVM.getTelegramSwitch();
                }
                updateRegistration(5, noticeSettingVMTelegramAppOf);
                // read noticeSettingVM.telegramSwitch.get()
                noticeSettingVMTelegramAppOfGet = ViewDataBinding.safeUnbox(noticeSettingVMTelegramAppOf != null ? noticeSettingVMTelegramAppOf.get() : null);
            }
            // 0xc40 is 0x800, 0x400 and orderNewSwitch's bit 0x40.
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<Boolean> noticeSettingVMOrderNewOF = null;
                if (noticeSettingVM != null) {
                    // read noticeSettingVM.orderNewSwitch
                    noticeSettingVMOrderNewOF = noticeSettingVM.getOrderNewSwitch();
                }
                updateRegistration(6, noticeSettingVMOrderNewOF);
                // read noticeSettingVM.orderNewSwitch.get()
                noticeSettingVMOrderNewOFGet = ViewDataBinding.safeUnbox(noticeSettingVMOrderNewOF != null ? noticeSettingVMOrderNewOF.get() : null);
            }
            // 0xc80 is 0x800, 0x400 and instagramMessageSwitch's bit 0x80.
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<Boolean> noticeSettingVMMessageInstagramOF = null;
                if (noticeSettingVM != null) {
                    // read noticeSettingVM.instagramMessageSwitch
                    noticeSettingVMMessageInstagramOF = noticeSettingVM.getInstagramMessageSwitch();
                }
                updateRegistration(7, noticeSettingVMMessageInstagramOF);
                // read noticeSettingVM.instagramMessageSwitch.get()
                noticeSettingVMMessageInstagramOFGet = ViewDataBinding.safeUnbox(noticeSettingVMMessageInstagramOF != null ? noticeSettingVMMessageInstagramOF.get() : null);
            }
            // 0xd00 is 0x800, 0x400 and whatsappSwitch's bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<Boolean> noticeSettingVMWhatsAppOF = null;
                if (noticeSettingVM != null) {
                    // read noticeSettingVM.whatsappSwitch
                    noticeSettingVMWhatsAppOF = noticeSettingVM.getWhatsappSwitch();
                }
                updateRegistration(8, noticeSettingVMWhatsAppOF);
                // read noticeSettingVM.whatsappSwitch.get()
                noticeSettingVMWhatsAppOFGet = ViewDataBinding.safeUnbox(noticeSettingVMWhatsAppOF != null ? noticeSettingVMWhatsAppOF.get() : null);
            }
            // 0xe00 is 0x800, 0x400 and shopMessageSwitch's bit 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<Boolean> noticeSettingVMMessageShopOF = null;
                if (noticeSettingVM != null) {
                    // read noticeSettingVM.shopMessageSwitch
                    noticeSettingVMMessageShopOF = noticeSettingVM.getShopMessageSwitch();
                }
                updateRegistration(9, noticeSettingVMMessageShopOF);
                // read noticeSettingVM.shopMessageSwitch.get()
                noticeSettingVMMessageShopOFGet = ViewDataBinding.safeUnbox(noticeSettingVMMessageShopOF != null ? noticeSettingVMMessageShopOF.get() : null);
            }
        }
        // CompoundButtonBindingAdapter.setChecked changes the view only when its checked state
        // differs. Because of this, a value that came from the switch's own inverse listener does
        // not fire that listener again.
        if ((dirtyFlags & 0xc02L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.canceledOrderSwitch, noticeSettingVMOrderCancelOFGet);
        }
        // Only a full invalidation (0x800) attaches the inverse listeners. They are attached once,
        // in the first pass, and a model change does not attach them again.
        if ((dirtyFlags & 0x800L) != 0) {
            CompoundButtonBindingAdapter.setCheckedAttrChanged(this.canceledOrderSwitch, canceledOrderSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setCheckedAttrChanged(this.messageFacebookSwitch, messageFacebookSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setCheckedAttrChanged(this.messageInstagramSwitch, messageInstagramSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setCheckedAttrChanged(this.messageShopSwitch, messageShopSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setCheckedAttrChanged(this.messageTelegramSwitch, messageTelegramSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setCheckedAttrChanged(this.messageWhatsappSwitch, messageWhatsappSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setCheckedAttrChanged(this.newOrderSwitch, newOrderSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setCheckedAttrChanged(this.noStockCommoditySizeSwitch, noStockCommoditySizeSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setCheckedAttrChanged(this.paidOrderSwitch, paidOrderSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setCheckedAttrChanged(this.shippedOrderSwitch, shippedOrderSwitchandroidCheckedAttrChanged);
        }
        // Uses the value read under mask 0xc08. When that bit is clear, the default false is never
        // applied.
        if ((dirtyFlags & 0xc08L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.messageFacebookSwitch, noticeSettingVMMessageFacebookOFGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.messageInstagramSwitch, noticeSettingVMMessageInstagramOFGet);
        }
        // messageShopSwitch follows shopMessageSwitch, flag 9.
        if ((dirtyFlags & 0xe00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.messageShopSwitch, noticeSettingVMMessageShopOFGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.messageTelegramSwitch, noticeSettingVMTelegramAppOfGet);
        }
        // messageWhatsappSwitch follows whatsappSwitch, flag 8.
        if ((dirtyFlags & 0xd00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.messageWhatsappSwitch, noticeSettingVMWhatsAppOFGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.newOrderSwitch, noticeSettingVMOrderNewOFGet);
        }
        // noStockCommoditySizeSwitch follows productNoStockSwitch, flag 4.
        if ((dirtyFlags & 0xc10L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.noStockCommoditySizeSwitch, noticeSettingVMProductSpuNoStockOFGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.paidOrderSwitch, noticeSettingVMOrderPaidOFGet);
        }
        // shippedOrderSwitch follows orderDeliverySwitch, flag 0, which is the same field its
        // inverse listener writes to.
        if ((dirtyFlags & 0xc01L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.shippedOrderSwitch, noticeSettingVMOrderDeliveryOFGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeSettingVM.getOrderDeliverySwitch()
        flag 1 (0x2L): noticeSettingVM.getOrderCancelSwitch()
        flag 2 (0x4L): noticeSettingVM.getOrderPaidSwitch()
        flag 3 (0x8L): noticeSettingVM.getFacebookMessageSwitch()
        flag 4 (0x10L): noticeSettingVM.getProductNoStockSwitch()
        flag 5 (0x20L): noticeSettingVM.getTelegramSwitch()
        flag 6 (0x40L): noticeSettingVM.getOrderNewSwitch()
        flag 7 (0x80L): noticeSettingVM.getInstagramMessageSwitch()
        flag 8 (0x100L): noticeSettingVM.getWhatsappSwitch()
        flag 9 (0x200L): noticeSettingVM.getShopMessageSwitch()
        flag 10 (0x400L): noticeSettingVM
        flag 11 (0x800L): null
    flag mapping end*/
    private InverseBindingListener canceledOrderSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when canceledOrderSwitch's checked state changes. It writes the new state into
        // orderCancelSwitch, which leads to bit 0x2, a rebind, and a setChecked that does nothing
        // because the value already matches. With no model or no field, the user's change is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of noticeSettingVM.orderCancelSwitch.get()
            boolean checked = canceledOrderSwitch.isChecked();
            // localize variables for thread safety
            NoticeSettingVM noticeSettingVM = mNoticeSettingVM;
            // With a null model the switch keeps the state the user gave it until a pass writes it
            // again.
            if (noticeSettingVM != null) {
                ObservableField<Boolean> noticeSettingVMOrderCancelOF = noticeSettingVM.getOrderCancelSwitch();
                if (noticeSettingVMOrderCancelOF != null) {
                    noticeSettingVMOrderCancelOF.set(checked);
                }
            }
        }
    };
    /**
     * Copies messageFacebookSwitch's state into facebookMessageSwitch and so sets bit 0x8.
     */
    private InverseBindingListener messageFacebookSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of noticeSettingVM.facebookMessageSwitch.get()
            boolean checked = messageFacebookSwitch.isChecked();
            // localize variables for thread safety
            NoticeSettingVM noticeSettingVM = mNoticeSettingVM;
            // The model is fetched again on each change, so the listener follows a model swapped
            // in later without being re-attached.
            if (noticeSettingVM != null) {
                ObservableField<Boolean> noticeSettingVMMessageFacebookOF = noticeSettingVM.getFacebookMessageSwitch();
                if (noticeSettingVMMessageFacebookOF != null) {
                    noticeSettingVMMessageFacebookOF.set(checked);
                }
            }
        }
    };
    /**
     * Copies messageInstagramSwitch's state into instagramMessageSwitch, raising bit 0x80.
     */
    private InverseBindingListener messageInstagramSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of noticeSettingVM.instagramMessageSwitch.get()
            boolean checked = messageInstagramSwitch.isChecked();
            // localize variables for thread safety
            NoticeSettingVM noticeSettingVM = mNoticeSettingVM;
            if (noticeSettingVM != null) {
                ObservableField<Boolean> noticeSettingVMMessageInstagramOF = noticeSettingVM.getInstagramMessageSwitch();
                if (noticeSettingVMMessageInstagramOF != null) {
                    noticeSettingVMMessageInstagramOF.set(checked);
                }
            }
        }
    };
    /**
     * Copies messageShopSwitch's state into shopMessageSwitch, raising bit 0x200.
     */
    private InverseBindingListener messageShopSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of noticeSettingVM.shopMessageSwitch.get()
            boolean checked = messageShopSwitch.isChecked();
            // localize variables for thread safety
            NoticeSettingVM noticeSettingVM = mNoticeSettingVM;
            if (noticeSettingVM != null) {
                ObservableField<Boolean> noticeSettingVMMessageShopOF = noticeSettingVM.getShopMessageSwitch();
                if (noticeSettingVMMessageShopOF != null) {
                    noticeSettingVMMessageShopOF.set(checked);
                }
            }
        }
    };
    /**
     * Copies messageTelegramSwitch's state into telegramSwitch, raising bit 0x20.
     */
    private InverseBindingListener messageTelegramSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of noticeSettingVM.telegramSwitch.get()
            boolean checked = messageTelegramSwitch.isChecked();
            // localize variables for thread safety
            NoticeSettingVM noticeSettingVM = mNoticeSettingVM;
            if (noticeSettingVM != null) {
                ObservableField<Boolean> noticeSettingVMTelegramAppOf = noticeSettingVM.getTelegramSwitch();
                // A null field is skipped instead of being created, so the model decides which
                // settings can be stored.
                if (noticeSettingVMTelegramAppOf != null) {
                    noticeSettingVMTelegramAppOf.set(checked);
                }
            }
        }
    };
    /**
     * Copies messageWhatsappSwitch's state into whatsappSwitch, raising bit 0x100.
     */
    private InverseBindingListener messageWhatsappSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of noticeSettingVM.whatsappSwitch.get()
            boolean checked = messageWhatsappSwitch.isChecked();
            // localize variables for thread safety
            NoticeSettingVM noticeSettingVM = mNoticeSettingVM;
            if (noticeSettingVM != null) {
                ObservableField<Boolean> noticeSettingVMWhatsAppOF = noticeSettingVM.getWhatsappSwitch();
                if (noticeSettingVMWhatsAppOF != null) {
                    noticeSettingVMWhatsAppOF.set(checked);
                }
            }
        }
    };
    /**
     * Copies newOrderSwitch's state into orderNewSwitch, raising bit 0x40.
     */
    private InverseBindingListener newOrderSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of noticeSettingVM.orderNewSwitch.get()
            boolean checked = newOrderSwitch.isChecked();
            // localize variables for thread safety
            NoticeSettingVM noticeSettingVM = mNoticeSettingVM;
            if (noticeSettingVM != null) {
                ObservableField<Boolean> noticeSettingVMOrderNewOF = noticeSettingVM.getOrderNewSwitch();
                if (noticeSettingVMOrderNewOF != null) {
                    noticeSettingVMOrderNewOF.set(checked);
                }
            }
        }
    };
    /**
     * Copies noStockCommoditySizeSwitch's state into productNoStockSwitch, raising bit 0x10.
     */
    private InverseBindingListener noStockCommoditySizeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of noticeSettingVM.productNoStockSwitch.get()
            boolean checked = noStockCommoditySizeSwitch.isChecked();
            // localize variables for thread safety
            NoticeSettingVM noticeSettingVM = mNoticeSettingVM;
            if (noticeSettingVM != null) {
                ObservableField<Boolean> noticeSettingVMProductSpuNoStockOF = noticeSettingVM.getProductNoStockSwitch();
                if (noticeSettingVMProductSpuNoStockOF != null) {
                    noticeSettingVMProductSpuNoStockOF.set(checked);
                }
            }
        }
    };
    /**
     * Copies paidOrderSwitch's state into orderPaidSwitch, raising bit 0x4.
     */
    private InverseBindingListener paidOrderSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of noticeSettingVM.orderPaidSwitch.get()
            boolean checked = paidOrderSwitch.isChecked();
            // localize variables for thread safety
            NoticeSettingVM noticeSettingVM = mNoticeSettingVM;
            if (noticeSettingVM != null) {
                ObservableField<Boolean> noticeSettingVMOrderPaidOF = noticeSettingVM.getOrderPaidSwitch();
                if (noticeSettingVMOrderPaidOF != null) {
                    noticeSettingVMOrderPaidOF.set(checked);
                }
            }
        }
    };
    /**
     * Copies shippedOrderSwitch's state into orderDeliverySwitch, the same field executeBindings
     * reads for this switch, raising bit 0x1.
     */
    private InverseBindingListener shippedOrderSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of noticeSettingVM.orderDeliverySwitch.get()
            boolean checked = shippedOrderSwitch.isChecked();
            // localize variables for thread safety
            NoticeSettingVM noticeSettingVM = mNoticeSettingVM;
            if (noticeSettingVM != null) {
                ObservableField<Boolean> noticeSettingVMOrderDeliveryOF = noticeSettingVM.getOrderDeliverySwitch();
                if (noticeSettingVMOrderDeliveryOF != null) {
                    // The set notifies with fieldId 0, so onFieldChange case 0 raises 0x1. The
                    // next pass then writes back the same value, and the switch does not change.
                    noticeSettingVMOrderDeliveryOF.set(checked);
                }
            }
        }
    };
}
