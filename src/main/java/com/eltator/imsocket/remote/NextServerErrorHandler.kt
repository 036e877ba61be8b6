/*
 * Ignores the Throwable it receives and schedules a switch to the next server.
 */
package com.eltator.imsocket.remote

internal class NextServerErrorHandler(private val stub: IMServiceStub): Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        stub.scheduleReconnect("nextServer")
    }
}
