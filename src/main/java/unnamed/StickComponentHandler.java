/*
 * Applies a value to whichever item is selected in the stick component's container, with the mode
 * choosing the property. Modes 0 to 3 take strings: font colour, background colour, width and
 * message text; any other mode takes an Integer font size. Each case reads the selection again on
 * every call and does nothing when no item is selected. The width case also resets the item's
 * position, and for two item kinds it recalculates the card style before setting the data back.
 */
package unnamed;


import com.eltator.admin.live.stream.ui.view.NoteItem;
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq;
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq;
import com.eltator.admin.live.stream.databinding.LiveStreamStickComponentBinding;
import com.eltator.admin.live.stream.ui.component.StickComponent;
import com.eltator.admin.live.stream.ui.view.BaseStickItem;
import com.eltator.admin.live.stream.ui.view.StickLayoutView;
import com.eltator.baseui.BaseFragment;

public final class StickComponentHandler implements UnaryFunction {
    public final int mode;
    public final StickComponent component;

    public StickComponentHandler(StickComponent stickComponent, int mode) {
        this.mode = mode;
        this.component = stickComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        // getBinding is reached through the BaseFragment type, so each case casts the result to
        // the stick component's binding.
        BaseFragment fragment = this.component;
        switch (this.mode) {
            case 0: {
                String it = (String) obj;
                BaseStickItem selectItem = ((LiveStreamStickComponentBinding) fragment.getBinding()).stickContainer.getSelectItem();
                if (selectItem != null) {
                    selectItem.setFontColor(it);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                String it2 = (String) obj;
                BaseStickItem selectItem2 = ((LiveStreamStickComponentBinding) fragment.getBinding()).stickContainer.getSelectItem();
                if (selectItem2 != null) {
                    selectItem2.setBgColor(it2);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                String it3 = (String) obj;
                BaseStickItem selectItem3 = ((LiveStreamStickComponentBinding) fragment.getBinding()).stickContainer.getSelectItem();
                if (selectItem3 != null) {
                    // Inform cards become enabled and movable, move to position ("0","0") and are
                    // restyled with caclulateStyle before setData.
                    if (selectItem3 instanceof InformCardItemPresenter) {
                        selectItem3.enabled = true;
                        selectItem3.movable = true;
                        InformCardItemPresenter informCardItemPresenter = (InformCardItemPresenter) selectItem3;
                        AppLiveEffectMarqueeReq data = informCardItemPresenter.getCurrentData();
                        data.setWidth(it3);
                        data.setPosition(ListHelpers.arrayListOf(new String[]{"0", "0"}));
                        ((AppLiveEffectProductCardReq) data).caclulateStyle();
                        informCardItemPresenter.setData(data);
                    } else if (selectItem3 instanceof NoteItem) {
                        NoteItem productCardItem = (NoteItem) selectItem3;
                        AppLiveEffectMarqueeReq data2 = productCardItem.getCurrentData();
                        data2.setWidth(it3);
                        data2.setPosition(ListHelpers.arrayListOf(new String[]{"0", "0"}));
                        ((AppLiveEffectProductCardReq) data2).caclulateStyle();
                        productCardItem.setData(data2);
                    } else {
                        // Other items keep their vertical offset: only x is reset, so a position
                        // ["120","300"] becomes ["0","300"]; the position list needs at least two
                        // entries.
                        selectItem3.enabled = true;
                        AppLiveEffectMarqueeReq data22 = selectItem3.getCurrentData();
                        data22.setWidth(it3);
                        Object[] position = new String[2];
                        position[0] = "0";
                        position[1] = data22.getPosition().get(1);
                        data22.setPosition(ListHelpers.arrayListOf(position));
                        selectItem3.setData(data22);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                String it4 = (String) obj;
                // Unlike the other cases, this one checks the container for null before asking for
                // the selection.
                StickLayoutView stickLayoutView = ((LiveStreamStickComponentBinding) fragment.getBinding()).stickContainer;
                if (stickLayoutView != null) {
                    BaseStickItem selectItem4 = stickLayoutView.getSelectItem();
                    if (selectItem4 != null) {
                        selectItem4.setMessage(it4);
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Every mode above 3 lands here and casts the argument to Integer, so callers must
                // pass a boxed int.
                Integer it5 = (Integer) obj;
                BaseStickItem selectItem5 = ((LiveStreamStickComponentBinding) fragment.getBinding()).stickContainer.getSelectItem();
                if (selectItem5 != null) {
                    selectItem5.setFontSize(it5);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
