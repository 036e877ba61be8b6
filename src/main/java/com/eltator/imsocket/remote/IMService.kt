/*
 * Runs the IM connection as an Android service that forwards every IIMService call and its binder
 * to one IMServiceImpl stub built in onCreate. onCreate wires the stub into the Mars callbacks and
 * initializes Mars with a main-looper handler. On its first call only, onStartCommand reads the
 * device auth info and environment from the intent, waits for the first server address from a
 * ServerAddressStore and points the long link at it. onDestroy undoes the receiver, handler and
 * Mars setup.
 */
package com.eltator.imsocket.remote

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.eltator.imsocket.IMEnv
import com.eltator.imsocket.remote.server.ServerAddressStore
import com.eltator.imsocket.remote.task.auth.DeviceAuthInfo
import com.tencent.mars.BaseEvent
import com.tencent.mars.Mars
import com.tencent.mars.app.AppLogic
import com.tencent.mars.sdt.SdtLogic
import com.tencent.mars.stn.StnLogic
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ServiceMessages2
import unnamed.IMServiceImpl
import unnamed.Logger2
import com.eltator.imsocket.remote.IIMPushMessageFilter as PushListener
import com.eltator.imsocket.remote.IIMService as RemoteInterface
import com.eltator.imsocket.remote.TaskWrapper as TaskRequest

class IMService : Service(), RemoteInterface {

    /**
     * Set by the first onStartCommand; getAndSet makes every later start return without rerunning
     * the setup.
     */
    private val started: AtomicBoolean = AtomicBoolean(false)
    private lateinit var handler: Handler
    private lateinit var stub: IMServiceImpl

    private val connectionReceiver = BaseEvent.ConnectionReceiver()
    private val connectivityFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    override fun setStatus(fg: Int) = stub.setForeground(fg)

    override fun registerListener(ye: PushListener) = stub.registerPushFilter(ye)

    override fun asBinder(): IBinder = stub

    override fun unregisterListener(ye: PushListener) = stub.unregisterPushFilter(ye)

    /**
     * A null task throws NullPointerException here before it reaches the stub.
     */
    override fun sendTask(bf: TaskRequest?): Int = stub.sendTask(bf!!)

    override fun isConnected() = stub.isLongLinkConnected

    override fun cancelTask(taskId: Int) = stub.cancelTask(taskId)

    /**
     * Clients get the stub itself, not this service.
     */
    override fun onBind(intent: Intent?): IBinder = stub

    override fun onCreate() {
        super.onCreate()
        handler = Handler(Looper.getMainLooper())
        IMServiceImpl.taskRegistry
        stub = IMServiceImpl(applicationContext, handler)
        // Registers the stub with all three Mars logic modules before Mars.init runs.
        AppLogic.setCallBack(stub)
        StnLogic.setCallBack(stub)
        SdtLogic.setCallBack(stub)
        Mars.init(applicationContext, handler)
        // setup connection receiver.
        registerReceiver(connectionReceiver, connectivityFilter)

        Logger2.info("im service created")
    }

    override fun onDestroy() {
        unregisterReceiver(connectionReceiver)
        // Drops pending main-looper messages before Mars shuts down.
        handler.removeCallbacksAndMessages(null)
        Mars.onDestroy()
        super.onDestroy()
        Logger2.info("im service destroyed")
    }

    override fun sendCommand(host: String): String = stub.handleNetworkEvent(host)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger2.info("im service start command")
        if (started.getAndSet(true)) {
            return START_NOT_STICKY // only start once.
        }
        // The intent must be non-null and carry a deviceAuthInfo extra; otherwise the !! throws.
        val deviceAuthInfo = intent!!.getParcelableExtra<DeviceAuthInfo>("deviceAuthInfo")!!
        val authInfoCopy = deviceAuthInfo.copy()
        ServiceMessages2.defaultText = authInfoCopy.encodedSK
        stub.deviceAuthInfo = authInfoCopy
        val env = intent.getSerializableExtra("env") as IMEnv
        val imServerHelper = ServerAddressStore(deviceAuthInfo.appid, env)
        stub.imServerHelper = imServerHelper
        Logger2.info("im service started with $env $deviceAuthInfo")
        // A single-element port array, because setLonglinkSvrAddr takes its ports as an int array.
        val hostPort = IntArray(1)
        // blocks until the first server address is available
        val imAddress = imServerHelper.addressQueue.take()
        Logger2.info("waitForFirstAddress: $imAddress")
        // Records the address just taken as the store's current one.
        imServerHelper.currentAddress = imAddress
        Logger2.info("im service started, setLonglinkSvrAddr $imAddress")
        StnLogic.setLonglinkSvrAddr(imAddress.ip, hostPort.apply {
            this[0] = imAddress.port
        })
        StnLogic.setShortlinkSvrAddr(12345)
        StnLogic.setClientVersion(1)
        // Mars starts only after the long-link address and client version are set, and the link is
        // forced up only after the foreground status is set.
        Mars.onCreate(true)
        setStatus(1)
        StnLogic.makesureLongLinkConnected()
        Logger2.info("im service started")
        return START_NOT_STICKY
    }

}
