/*
 * Holds an argument and an integer tag, and invoke later passes the argument to one of two static
 * release methods chosen by that tag.
 */
package com.eltator.service;

import unnamed.ValueProvider;

public final class ServiceCoreTask implements ValueProvider {
    public final int id;
    public final Object arg;

    public ServiceCoreTask(Object obj, int i) {
        this.id = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        // id selects which release action is run for arg
        switch (this.id) {
            case 0:
                return ServiceCore$stateEvent$1.release((StateEventHandler) this.arg);
            default:
                // Any id other than 0 lands here, and arg must then be a
                // ServiceCore$subscribeBroadcast$2$Receiver or the cast fails.
                return ServiceCore$subscribeBroadcast$2.release((ServiceCore$subscribeBroadcast$2$Receiver) this.arg);
        }
    }
}
