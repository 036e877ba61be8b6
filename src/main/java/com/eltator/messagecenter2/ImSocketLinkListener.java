/*
 * Reacts to socket link status changes by logging each one and starting or stopping the
 * IMManager's event job. It reads and writes that job through the shared imEventJob field.
 */
package com.eltator.messagecenter2;

import com.eltator.framework.common.ext.CommonExt;

import kotlinx.coroutines.Job;

import unnamed.ChatMessageEvent;
import unnamed.EventBus;
import unnamed.IntListener;
import unnamed.Logger2;

public final class ImSocketLinkListener implements IntListener {
    public final IMManager imManager;

    public ImSocketLinkListener(IMManager imManager) {
        this.imManager = imManager;
    }

    @Override // unnamed.IntListener
    public final void onIndexChanged(int i) {
        Logger2.Printer printer = Logger2.printer;
        printer.withTag("Socket");
        printer.info("onSvcLinkStatusChange " + i);
        IMManager manager = this.imManager;
        // Status 3 starts the event job; 4 or 6 cancels it
        if (i != 3) {
            if (i == 4 || i == 6) {
                Job job = manager.imEventJob;
                if (job != null) {
                    job.cancel(null);
                }
                manager.imEventJob = null;
            }
        } else if (manager.imEventJob == null) {
            manager.imEventJob = manager.launchImEventJob();
        }
        // Status 6 also posts a ChatMessageEvent that carries the status and an empty list, while
        // status 4 only cancels the job.
        if (i == 6) {
            EventBus.eventsOf(ChatMessageEvent.class).post(new ChatMessageEvent(i, kotlin.collections.CollectionsKt.emptyList()));
        }
    }
}
