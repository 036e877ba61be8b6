/*
 * Observes live-room data for the stick component, with type choosing the role. Type 0 reacts to a
 * dialog-show event by backing up the currently selected stick item. Any other type rebuilds the
 * stick overlay from an AppLiveDetailVO: product cards, marquees and notices become stick items,
 * are sorted, and their server ids are copied onto the items already shown. Only while the
 * container is in NORMAL edit state are the shown items replaced, and only when the new list
 * differs. The shown items live in the StickLayoutView's stickItems list, which this code both
 * reads and clears.
 */
package unnamed;


import com.eltator.admin.live.stream.ui.view.NoteItem;
import androidx.lifecycle.Observer;

import com.eltator.admin.live.api.http.model.AppLiveDetailVO;
import com.eltator.admin.live.api.http.model.AppLiveEffectMarqueeReq;
import com.eltator.admin.live.api.http.model.AppLiveEffectNoticeRequestVO;
import com.eltator.admin.live.api.http.model.AppLiveEffectProductCardReq;
import com.eltator.admin.live.stream.databinding.LiveStreamStickComponentBinding;
import com.eltator.admin.live.stream.ui.component.StickComponent;
import com.eltator.admin.live.stream.ui.component.model.StickEditState;
import com.eltator.admin.live.stream.ui.view.BaseStickItem;
import com.eltator.admin.live.stream.ui.view.MarqueeStickItem;
import com.eltator.admin.live.stream.ui.view.StickLayoutView;

import java.util.Iterator;
import java.util.LinkedList;

public final class LiveDetailObserver implements Observer {
    public final int type;
    public final StickComponent component;

    public LiveDetailObserver(StickComponent componentv2, int type) {
        this.type = type;
        this.component = componentv2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                ((DialogShowEvent) obj).getClass();
                // Only the selected item is backed up, so with no selection the event has no
                // effect.
                BaseStickItem selectedItem = ((LiveStreamStickComponentBinding) component.getBinding()).stickContainer.selectedItem;
                if (selectedItem != null) {
                    selectedItem.backup();
                    return;
                }
                return;
            default:
                AppLiveDetailVO appLiveDetailVO = (AppLiveDetailVO) obj;
                // A null detail yields three null sources and therefore an empty new list. Below,
                // that clears every shown item when the state is NORMAL.
                Iterable<AppLiveEffectNoticeRequestVO> liveEffectNotices = appLiveDetailVO != null ? appLiveDetailVO.getLiveEffectNotices() : null;
                Iterable<AppLiveEffectMarqueeReq> liveEffectMarquees = appLiveDetailVO != null ? appLiveDetailVO.getLiveEffectMarquees() : null;
                Iterable<AppLiveEffectProductCardReq> liveEffectProductCards = appLiveDetailVO != null ? appLiveDetailVO.getLiveEffectProductCards() : null;
                StickComponent stickComponent = component;
                // Items are collected cards first, then marquees, then notices. Only lists of two
                // or more items are sorted with SortComparator, and that order is what the
                // item-by-item comparison below uses.
                LinkedList<BaseStickItem> linkedList = new LinkedList<>();
                if (liveEffectProductCards != null) {
                    Iterator<AppLiveEffectProductCardReq> it = liveEffectProductCards.iterator();
                    while (it.hasNext()) {
                        linkedList.add(new InformCardItemPresenter(it.next()));
                    }
                }
                if (liveEffectMarquees != null) {
                    Iterator<AppLiveEffectMarqueeReq> it2 = liveEffectMarquees.iterator();
                    while (it2.hasNext()) {
                        linkedList.add(new MarqueeStickItem(it2.next()));
                    }
                }
                if (liveEffectNotices != null) {
                    Iterator<AppLiveEffectNoticeRequestVO> it3 = liveEffectNotices.iterator();
                    while (it3.hasNext()) {
                        linkedList.add(new NoteItem(it3.next()));
                    }
                }
                if (linkedList.size() > 1) {
                    CollectionsHelper.sortWith(linkedList, new SortComparator(17));
                }
                StickLayoutView stickLayoutView = ((LiveStreamStickComponentBinding) stickComponent.getBinding()).stickContainer;
                LinkedList<BaseStickItem> linkedList2 = stickLayoutView.stickItems;
                String str = stickLayoutView.tag;
                // Carry the ids from the server over to the items already shown
                for (BaseStickItem baseStickItem : linkedList) {
                    // A marquee id goes to the container's current marquee item (getMarqueeData)
                    // and its backup without any matching. When getMarqueeData() is null, nothing
                    // is set or logged.
                    if (baseStickItem instanceof MarqueeStickItem) {
                        MarqueeStickItem marqueeData = stickLayoutView.getMarqueeData();
                        if (marqueeData != null) {
                            AppLiveEffectMarqueeReq appLiveEffectMarqueeReq = marqueeData.data;
                            if (appLiveEffectMarqueeReq != null) {
                                appLiveEffectMarqueeReq.setId(((MarqueeStickItem) baseStickItem).data.getId());
                            }
                            if (marqueeData.backupData != null) {
                                marqueeData.backupData.setId(((MarqueeStickItem) baseStickItem).data.getId());
                            }
                            AppLogger.ConsoleLogger consoleLogger3 = AppLogger.logger;
                            consoleLogger3.tag(str);
                            consoleLogger3.log(LogFormatter.prefixed(stickLayoutView.getId(), "setMarqueenId:"));
                        }
                    } else if (baseStickItem instanceof InformCardItemPresenter) {
                        // A card matches the first shown card whose spuId is equal under
                        // Objects2.equal, and that card's request and backup take the new id. With
                        // no match nothing changes.
                        InformCardItemPresenter informCardItemPresenter2 = (InformCardItemPresenter) baseStickItem;
                        String spuId = informCardItemPresenter2.request.getSpuId();
                        String id = informCardItemPresenter2.request.getId();
                        InformCardItemPresenter informCardItemPresenter = null;
                        for (BaseStickItem next : linkedList2) {
                            if ((next instanceof InformCardItemPresenter) && Objects2.equal(((InformCardItemPresenter) next).request.getSpuId(), spuId)) {
                                informCardItemPresenter = (InformCardItemPresenter) next;
                                break;
                            }
                        }
                        if (informCardItemPresenter != null) {
                            informCardItemPresenter.request.setId(id);
                            if (informCardItemPresenter.backupData != null) {
                                informCardItemPresenter.backupData.setId(id);
                            }
                            AppLogger.ConsoleLogger consoleLogger4 = AppLogger.logger;
                            consoleLogger4.log(LogMessages.tagged(consoleLogger4, str, "setInformationCardId: ", id, " ").append(spuId).toString());
                        }
                    } else if (baseStickItem instanceof NoteItem) {
                        // A notice takes the first shown NoteItem regardless of content. With
                        // several incoming notices, each id is written to that same shown item in
                        // turn and the last one remains.
                        String id2 = ((NoteItem) baseStickItem).data.getId();
                        NoteItem productCardItem = null;
                        for (BaseStickItem next2 : linkedList2) {
                            if (next2 instanceof NoteItem) {
                                productCardItem = (NoteItem) next2;
                                break;
                            }
                        }
                        if (productCardItem != null) {
                            productCardItem.data.setId(id2);
                            if (productCardItem.backupData != null) {
                                productCardItem.backupData.setId(id2);
                            }
                            AppLogger.ConsoleLogger consoleLogger5 = AppLogger.logger;
                            consoleLogger5.tag(str);
                            consoleLogger5.log("setNormalInformCardItem: " + id2);
                        }
                    }
                }
                // In any state other than NORMAL, the shown items keep the ids updated above but
                // are not replaced.
                if (((LiveStreamStickComponentBinding) stickComponent.getBinding()).stickContainer.getCurrentState() == StickEditState.NORMAL) {
                    StickLayoutView stickLayoutView2 = ((LiveStreamStickComponentBinding) stickComponent.getBinding()).stickContainer;
                    stickLayoutView2.getClass();
                    LinkedList<BaseStickItem> oldItems = stickLayoutView2.stickItems;
                    AppLogger.ConsoleLogger consoleLogger = AppLogger.logger;
                    String tag = stickLayoutView2.tag;
                    consoleLogger.tag(tag);
                    consoleLogger.log("restAllDataSource");
                    oldItems.getClass();
                    boolean isEmpty = oldItems.isEmpty();
                    boolean isEmpty2 = linkedList.isEmpty();
                    // Rebuild the views only when the incoming items differ from the shown ones
                    boolean sameData = true;
                    // Two empty lists count as the same, and lists of different sizes differ.
                    // Equal sizes are compared position by position with isSameData, where a type
                    // mismatch counts as different. For example, shown [card A, marquee M] against
                    // new [card A, note N] differs at index 1.
                    if (!isEmpty || !isEmpty2) {
                        if (oldItems.size() != linkedList.size()) {
                            sameData = false;
                        } else {
                            int size = oldItems.size();
                            for (int i = 0; i < size; i++) {
                                BaseStickItem oldItem = oldItems.get(i);
                                BaseStickItem newItem = linkedList.get(i);
                                boolean same;
                                if (oldItem instanceof InformCardItemPresenter && newItem instanceof InformCardItemPresenter) {
                                    same = ((InformCardItemPresenter) oldItem).request.isSameData(((InformCardItemPresenter) newItem).request);
                                } else if (oldItem instanceof MarqueeStickItem && newItem instanceof MarqueeStickItem) {
                                    same = ((MarqueeStickItem) oldItem).data.isSameData(((MarqueeStickItem) newItem).data);
                                } else {
                                    same = (oldItem instanceof NoteItem) && (newItem instanceof NoteItem) && ((NoteItem) oldItem).data.isSameData(((NoteItem) newItem).data);
                                }
                                if (!same) {
                                    sameData = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (!sameData) {
                        // Views are removed, the editJob is passed to c(null) when set, and the
                        // item list and selection are reset before the new items are attached.
                        // oldItems is the same list object as stickItems, so it is already empty
                        // when handed to attachTo.
                        stickLayoutView2.removeAllViews();
                        kotlinx.coroutines.j jVar = stickLayoutView2.editJob;
                        if (jVar != null) {
                            jVar.c(null);
                        }
                        stickLayoutView2.stickItems.clear();
                        stickLayoutView2.selectedItem = null;
                        for (BaseStickItem item : linkedList) {
                            item.attachTo(stickLayoutView2, oldItems);
                        }
                    } else {
                        // Identical data leaves the views, the selection and the edit job
                        // untouched and only logs.
                        AppLogger.ConsoleLogger consoleLogger2 = AppLogger.logger;
                        consoleLogger2.tag(tag);
                        consoleLogger2.log("restAllDataSource same data return");
                    }
                }
                break;
        }
    }
}
