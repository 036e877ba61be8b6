package com.eltator.imsocket.remote

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.mars.Mars
import com.tencent.mars.app.AppLogic
import com.tencent.mars.sdt.SdtLogic
import com.tencent.mars.stn.StnLogic

/** Closes the long link and drops its running tasks, before the stack is set up again. */
internal fun reset() = StnLogic.reset()

/** Registers the three Mars callbacks, then starts Mars again on the main looper. */
internal fun init(
    context: Context,
    appCallBack: AppLogic.ICallBack,
    stnCallBack: StnLogic.ICallBack,
    sdtCallBack: SdtLogic.ICallBack
) {
    AppLogic.setCallBack(appCallBack)
    StnLogic.setCallBack(stnCallBack)
    SdtLogic.setCallBack(sdtCallBack)
    Mars.init(context, Handler(Looper.getMainLooper()))
}

/** A fresh AppLogic callback that passes every call on to the service stub. */
internal class AppLogicCallbackStub(target: AppLogic.ICallBack) : AppLogic.ICallBack by target

/** A fresh StnLogic callback that passes every call on to the service stub. */
internal class StnLogicCallbackStub(target: StnLogic.ICallBack) : StnLogic.ICallBack by target

/** A fresh SdtLogic callback that passes every call on to the service stub. */
internal class SdtCallbackStub(target: SdtLogic.ICallBack) : SdtLogic.ICallBack by target

/** The "reconnect" action: makes sure the long link is open again. */
internal class ReconnectAction(private val stub: IMServiceStub) : Runnable {
    override fun run() {
        StnLogic.makesureLongLinkConnected()
    }
}
