/*
 * Handles a tap on a filter tab entry. Entries of type 2 expand or collapse the group with id 2
 * inside the shared ConversationFilterManager item list, and report the exact inserted or removed
 * range to the manager's listener so views stay in step with the list. The group with id 1 is the
 * boundary: the collapse scan stops there, and the expanded block is inserted just before it.
 * After that, for entries of every type, the manager toggles the tapped entry.
 */
package com.eltator.messagecenter2.select;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ExpandableGroup;
import unnamed.MutableStateSource;
import unnamed.TabEntry;

public final class SelectClickListener implements View.OnClickListener {
    public final TabEntry item;
    public final SelectItemBinder host;

    public SelectClickListener(TabEntry tabEntry, SelectItemBinder selectItemBinder) {
        this.item = tabEntry;
        this.host = selectItemBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TabEntry item = this.item;
        if (item.getType() == 2) {
            SelectVM viewModel = host.getViewModel();
            // The tab's current expand flag picks the branch, so a tap on an open group collapses
            // it and a tap on a closed one expands it.
            boolean expanded = item.getTabInfo().isExpand();
            int index = 0;
            int insertIndex = -1;
            if (expanded) {
                // Collapse: clear the selection and remove the group with its children from the list
                ConversationFilterManager manager = ConversationFilterManager.Companion.getInstance();
                ArrayList items = manager.getItems();
                int position = 0;
                int lastChildIndex = -1;
                int groupIndex = -1;
                Object found = null;
                // Scan up to the group with id 1, recording the index of the group with id 2 and
                // of its last child, which is the last MutableStateSource whose model id is 2.
                for (Object entry : items) {
                    int next = position + 1;
                    // The index counter throws on int overflow rather than going on with a
                    // negative position.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    boolean isGroup = entry instanceof ExpandableGroup;
                    if (isGroup && ((ExpandableGroup) entry).getId() == 2) {
                        groupIndex = position;
                        found = entry;
                    } else if (entry instanceof MutableStateSource && ((MutableStateSource) entry).getModel().getId() == 2) {
                        lastChildIndex = position;
                    } else if (isGroup && ((ExpandableGroup) entry).getId() == 1) {
                        break;
                    }
                    position = next;
                }
                ExpandableGroup group = (ExpandableGroup) found;
                // Unflag every selected child and empty the selection list, so the next expand
                // starts with nothing selected.
                if (group != null) {
                    List<MutableStateSource> selected = group.getSelectList();
                    Iterator<MutableStateSource> iterator = selected.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().setFlag(false);
                    }
                    selected.clear();
                }
                if (group != null) {
                    group.setExpand(false);
                }
                if (lastChildIndex != -1 && groupIndex != -1) {
                    // Removal runs from the last child back to the group so lower indices stay
                    // valid; with the group at 3 and children at 4 to 6, it removes 6, 5, 4, then
                    // 3 and reports the removed range (3, 4).
                    if (groupIndex <= lastChildIndex) {
                        int removeIndex = lastChildIndex;
                        while (true) {
                            items.remove(removeIndex);
                            if (removeIndex == groupIndex) {
                                break;
                            }
                            removeIndex--;
                        }
                    }
                    if (manager.getListener() != null) {
                        manager.getListener().onItemRangeRemoved(groupIndex, lastChildIndex - groupIndex + 1);
                    }
                } else if (groupIndex != -1) {
                    items.remove(groupIndex);
                    if (manager.getListener() != null) {
                        manager.getListener().onItemRangeRemoved(groupIndex, 1);
                    }
                }
            } else {
                // Expand: insert the cached group, or load it when it has no children yet
                ConversationFilterManager manager = ConversationFilterManager.Companion.getInstance();
                ArrayList items = manager.getItems();
                // The group is looked up in the manager's cached groups, not the visible list,
                // because collapsing removed it from that list.
                Iterator iterator = manager.getGroups().iterator();
                int groupPosition = 0;
                ExpandableGroup group;
                while (true) {
                    if (!iterator.hasNext()) {
                        group = null;
                        break;
                    }
                    Object next = iterator.next();
                    int following = groupPosition + 1;
                    if (groupPosition < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    group = (ExpandableGroup) next;
                    if (group.getId() == 2) {
                        break;
                    }
                    groupPosition = following;
                }
                Collection children;
                if (group != null) {
                    children = group.getDataList();
                } else {
                    children = null;
                }
                // A cached group that has children is put back at once; otherwise the tab info is
                // inserted into the manager and its data is loaded through the view model.
                if (children != null && !children.isEmpty()) {
                    for (Object entry : items) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (entry instanceof ExpandableGroup && ((ExpandableGroup) entry).getId() == 1) {
                            insertIndex = index;
                            break;
                        }
                        index = next;
                    }
                    group.setShowFooter(true);
                    group.setExpand(true);
                    // The block is the group followed by its children: with the id 1 group at 5
                    // and two children, rows 5 to 7 are inserted and the listener gets (5, 3).
                    ArrayList list = new ArrayList<>();
                    list.add(group);
                    List<MutableStateSource> groupChildren = group.getDataList();
                    list.addAll(groupChildren);
                    items.addAll(insertIndex, list);
                    if (manager.getListener() != null) {
                        manager.getListener().onItemRangeInserted(insertIndex, list.size());
                    }
                } else {
                    ConversationFilterManager.Companion.getInstance().insert(item.getTabInfo());
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    if (viewModelScope != null) {
                        viewModel.loadLiveData(item);
                    }
                }
            }
        }
        // Runs on every tap, whatever the entry type or the branch taken above.
        ConversationFilterManager.Companion.getInstance().toggleItem(item);
    }
}
