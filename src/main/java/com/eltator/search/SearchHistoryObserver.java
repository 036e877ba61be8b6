/*
 * Receives UploadEvent values and, when xl1.a on the event's source and "Search" is true, queues a
 * SearchFragment$initObserve$3$1 block in the fragment's lifecycle scope that runs only once the
 * fragment is resumed.
 */
package com.eltator.search;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import unnamed.UploadEvent;
import unnamed.xl1;

public final class SearchHistoryObserver implements Observer {
    public final SearchFragment fragment;

    public SearchHistoryObserver(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        UploadEvent uploadEvent = (UploadEvent) value;
        if (xl1.a(uploadEvent.source, "Search")) {
            SearchFragment fragment = this.fragment;
            LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new SearchFragment$initObserve$3$1(uploadEvent, fragment, null));
        }
    }
}
