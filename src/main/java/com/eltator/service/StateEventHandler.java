/*
 * Forwards each index change it receives to ServiceCore$stateEvent$1.emitState, together with the
 * scope fixed at construction.
 */
package com.eltator.service;

import unnamed.IntListener;
import unnamed.StateEventScope;

public final class StateEventHandler implements IntListener {
    public final StateEventScope scope;

    public StateEventHandler(StateEventScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onIndexChanged(int i) {
        ServiceCore$stateEvent$1.emitState(this.scope, i);
    }
}
