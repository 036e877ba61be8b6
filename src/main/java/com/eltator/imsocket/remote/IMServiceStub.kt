/*
 * Bridges callers of the IIMService binder interface to the Mars networking stack and answers
 * Mars's app, transport and signal callbacks. A task starts in sendTask, which builds a Mars Task
 * and stores its TaskWrapper in the shared taskWrappers map; Mars then calls req2Buf to encode it,
 * buf2Resp to decode the reply and onTaskEnd to drop it and report timing. The long link is
 * authenticated through an AuthTask created in getLongLinkIdentifyCheckBuffer and checked in
 * onLongLinkIdentifyResp. updateLinkState turns link changes into -101 push events and IMRecorder
 * session reports, and pushes wait in pendingPushes until a filter is registered.
 */
package com.eltator.imsocket.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import unnamed.getStatusText
import com.eltator.framework.common.utils.FileUtils
import com.eltator.framework.common.utils.Utils
import com.eltator.framework.log.log.ReportLog
import com.eltator.imsocket.remote.server.IMServerHelper
import com.eltator.imsocket.remote.task.TaskContext
import com.eltator.imsocket.remote.task.auth.AuthTask
import com.eltator.imsocket.remote.task.auth.DeviceAuthInfo
import com.eltator.imsocket.remote.utils.IMRecorder
import com.tencent.mars.BaseEvent
import com.tencent.mars.app.AppLogic
import com.tencent.mars.sdt.SdtLogic
import com.tencent.mars.stn.StnLogic
import com.tencent.mars.stn.StnLogic.Task
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import unnamed.Logger

class IMServiceStub(private val context: Context, val handler: Handler): IIMService.Stub(),
    AppLogic.ICallBack, StnLogic.ICallBack, SdtLogic.ICallBack {
    /**
     * Registers this object under the IIMService descriptor, so an in-process queryLocalInterface
     * returns this stub instead of a proxy.
     */
    init {
        attachInterface(this, "com.eltator.imsocket.remote.IIMService")
    }

    lateinit var imServerHelper: IMServerHelper
    lateinit var deviceAuthInfo: DeviceAuthInfo
    /**
     * Replaced on every long-link identify request and read back when the response arrives and
     * when a connection is recorded.
     */
    private var authTask: AuthTask? = null
    private var pushFilter: PushFilter? = null
    private val recorder = IMRecorder(this)
    /**
     * Guarded by its own monitor, which also serialises reads and writes of pushFilter in onPush
     * and registerPushFilter.
     */
    private val pendingPushes = ArrayList<Pair<Int, ByteArray>>()
    /**
     * Starts at 3; isLongLinkConnected treats only 4 as connected.
     */
    private var longLinkState: Int = 3

    private val accountInfo = AppLogic.AccountInfo()
    private val deviceInfo = AppLogic.DeviceInfo(
        "${Build.MANUFACTURER}-${Build.MODEL}",
        "android-${Build.VERSION.SDK_INT}",
    )

    /**
     * Removing the wrapper makes any later req2Buf, buf2Resp or onTaskEnd for this ID fall into
     * its "no task" branch.
     */
    override fun cancelTask(taskID: Int) {
        Logger.debug("cancel taskID:$taskID")
        StnLogic.stopTask(taskID)
        taskWrappers.remove(taskID)
    }

    override fun unregisterPushFilter(filter: PushFilter) {
        Logger.debug("unregisterPushMessageFilter, $filter")
        if (pushFilter != filter) return

        pushFilter = null
    }

    override fun setForeground(isForeground: Int) {
        Logger.debug("setForeground, $isForeground")
        BaseEvent.onForeground(isForeground == 1)
        StnLogic.makesureLongLinkConnected()
    }

    override fun buf2Resp(
        taskID: Int,
        userContext: Any?,
        buffer: ByteArray?,
        errCodes: IntArray?,
        channelSelect: Int
    ): Int {
        Logger.debug("buf2Resp taskID:%s userContext:%s errCode:%s channelSelect:%s", taskID, userContext, errCodes?.toList(), channelSelect)
        // If no wrapper exists, because the task was cancelled or has already ended, Mars is told
        // to end the task.
        val tw = taskWrappers[taskID]
            ?: let {
                Logger.debug("buf2Resp no task for taskID:$taskID")
                return@buf2Resp StnLogic.RESP_FAIL_HANDLE_TASK_END
            }

        return try {
            tw.decodeResponse(buffer)
        } catch (e: Exception) {
            Logger.error("buf2Resp read buf err:$e")
            StnLogic.RESP_FAIL_HANDLE_TASK_END
        }
    }

    /**
     * Builds a Mars Task from the wrapper's bundle, with defaults for missing keys: channel 2,
     * priority 3, no auth, not send-only, zero timeouts. Every task uses command ID 1.
     */
    override fun sendTask(taskWrapper: TaskWrapper): Int {
        val bundle = taskWrapper.getProperties()
        // A missing name becomes the literal text "null", so the TaskContext always has a name.
        val taskName: String = bundle.getString("task_name").let {
            if (it == null) {
                "null"
            } else {
                it as String
            }
        }
        val task = Task().apply {
            cmdID = 1
            channelSelect = bundle.getInt("channel_select", 2)
            needAuthed = bundle.getBoolean("need_auth", false)
            priority = bundle.getInt("priority", 3)
            sendOnly = bundle.getBoolean("send_only", false)
            serverProcessCost = bundle.getInt("server_process_cost", 0)
            totalTimeout = bundle.getInt("total_timeout", 0)
            userContext = TaskContext(taskName)
        }

        // The ID is read from the newly built Task, and the wrapper is stored before startTask so
        // that Mars callbacks fired by the start can already find it.
        val taskID = task.taskID
        taskWrappers[taskID] = taskWrapper
        StnLogic.startTask(task)
        Logger.debug("send taskID:$taskID, taskName:$taskName")
        return taskID
    }

    override fun getAccountInfo(): AppLogic.AccountInfo {
        Logger.debug("getAccountInfo")
        return accountInfo
    }

    override fun getAppFilePath(): String? {
        Logger.debug("getAppFilePath")
        return if (FileUtils.exists(context.filesDir)) context.filesDir.toString() else null
    }

    override fun getClientVersion(): Int {
        Logger.debug("getClientVersion")
        return 1
    }

    override fun getDeviceType(): AppLogic.DeviceInfo {
        Logger.debug("getDeviceType")
        return deviceInfo
    }

    /**
     * Builds the auth handshake: a fresh AuthTask encodes the request into the send buffer, and
     * the same bytes' hash goes into the hash buffer. ECHECK_NOW asks Mars to send it at once.
     */
    override fun getLongLinkIdentifyCheckBuffer(
        retSendBuffer: ByteArrayOutputStream?,
        retHashCodeBuffer: ByteArrayOutputStream?,
        reqRespCmdID: IntArray?
    ): Int {
        Logger.debug("getLongLinkIdentifyCheckBuffer reqRespCmdID:${reqRespCmdID?.toList()}")
        authTask = AuthTask(deviceAuthInfo)
        val data = authTask!!.encodeRequest()

        retSendBuffer!!.write(data)
        retHashCodeBuffer!!.write(data.hashCode())
        // Marks the handshake as command 1, the same ID sendTask gives ordinary tasks.
        reqRespCmdID!![0] = 1

        return StnLogic.ECHECK_NOW
    }

    /**
     * Logged-in and authed both reduce to a positive uin in the shared accountInfo.
     */
    override fun isLogoned(): Boolean {
        Logger.debug("isLogoned ${accountInfo.uin > 0}")
        return accountInfo.uin > 0
    }

    override fun isLongLinkConnected(): Boolean = longLinkState == 4

    override fun makesureAuthed(): Boolean {
        Logger.debug("makesureAuthed authed:${accountInfo.uin > 0}")
        return accountInfo.uin > 0
    }

    /**
     * A successful decode marks the link connected (state 4). If decoding throws, returning false
     * refuses the link and a switch to another server is scheduled.
     */
    override fun onLongLinkIdentifyResp(buffer: ByteArray?, hashCodeBuffer: ByteArray?): Boolean {
        Logger.debug("onLongLinkIdentifyResp buffer:$buffer hashCodeBuffer:$hashCodeBuffer")

        return try {
            authTask!!.decodeResponse(buffer!!)
            Logger.debug("onLongLinkIdentifyResp realConnected with server: ${requireServerHelper().currentAddress}")
            updateLinkState(4)

            true
        } catch (e: Exception) {
            Logger.error("onLongLinkIdentifyResp $e")
            scheduleReconnect("nextServer")
            false
        }
    }

    override fun onNewDns(host: String?): Array<String>? {
        Logger.debug("onNewDns host:$host")
        return null
    }

    /**
     * Reads the filter under the pendingPushes lock. When there is none, the push is queued and
     * the method returns. Delivery itself runs outside the lock, and a filter exception is logged
     * rather than passed back to Mars.
     */
    override fun onPush(cmdid: Int, data: ByteArray) {
        Logger.debug("onPush cmdid:$cmdid data:$data")
        val filter = synchronized(pendingPushes) {
            pushFilter ?: let {
                Logger.debug("onPush no filter, pending this event and try later")
                pendingPushes.add(Pair(cmdid, data))

                return
            }
        }

        try {
            filter.onReceived(cmdid, data)
        } catch (e: Exception) {
            Logger.error("onPush filter:${filter::class.java.name} receive err:$e")
        }
    }

    /**
     * Always returns RESP_FAIL_HANDLE_NORMAL. The wrapper is removed first, so a second end
     * callback for the same ID only logs.
     */
    override fun onTaskEnd(taskID: Int, userContext: Any?, errType: Int, errCode: Int): Int {
        Logger.debug("onTaskEnd taskID:$taskID userContext:$userContext errType:$errType errCode:$errCode")
        val tw = taskWrappers.remove(taskID) ?: let {
            Logger.debug("onTaskEnd no task for taskID:$taskID")
            return@onTaskEnd StnLogic.RESP_FAIL_HANDLE_NORMAL
        }

        try {
            tw.onTaskEnd(errType, errCode)
        } catch (e: Exception) {
            Logger.error("onTaskEnd err:$e")
        }

        // Only tasks started through sendTask carry a TaskContext. Cost is the wall-clock time
        // since its start, reported to IMRecorder under -102 with the task's "url" property.
        if (userContext is TaskContext) {
            val url = tw.getProperties().getString("url", "")
            val cost = System.currentTimeMillis() - userContext.start
            Logger.tag("IMRecorder")
                .info("reportTask with url: $url, cost: $cost, errType: $errType, errCode: $errCode")
            runCatching {
                recorder.reporter.invoke(-102, IMRecorder.serialize(IMRecorder.ReportTask(url, errCode, cost, errType)))
            }.exceptionOrNull()?.let { Logger.exception(it) }
        }

        return StnLogic.RESP_FAIL_HANDLE_NORMAL
    }

    /**
     * Status 2 records the failure and retries another server after a delay. Status 4 is skipped
     * here because onLongLinkIdentifyResp sets it after auth. Every other status is recorded as
     * is.
     */
    override fun reportConnectInfo(status: Int, longlinkstatus: Int) {
        Logger.debug("reportConnectInfo status:$status longlinkstatus:$longlinkstatus")
        when (longlinkstatus) {
            2 -> {
                updateLinkState(longlinkstatus)
                scheduleReconnect("nextServerDelay")
            }

            4 -> {

            }

            else -> {
                updateLinkState(longlinkstatus)
            }
        }

        // Connected (4) and connecting (3) are not errors. Every other status writes a level-6
        // "IMSocket" entry to ReportLog, locking the shared logger.
        if (longlinkstatus == 4 || longlinkstatus == 3) return
        val message =
            "[Service][connect] Connection error, ip: ${requireServerHelper().currentAddress?.ip}, longlinkstatus: $longlinkstatus"
        val logger = ReportLog.logger()
        synchronized(logger) {
            logger.log(6, "IMSocket", message, null)
        }
    }

    override fun reportSignalDetectResults(resultsJson: String?) {
        Logger.debug("reportSignalDetectResults resultsJson:$resultsJson")
    }

    override fun reportTaskProfile(taskString: String?) {
        Logger.debug("reportTaskProfile taskString:$taskString")
    }

    /**
     * Writes the wrapper's encoded request. Returning false, when no wrapper exists or encoding
     * throws, tells Mars the request could not be built.
     */
    override fun req2Buf(
        taskID: Int,
        userContext: Any?,
        reqBuffer: ByteArrayOutputStream?,
        errCodes: IntArray?,
        channelSelect: Int
    ): Boolean {
        Logger.debug("req2Buf taskID:%s userContext:%s errCode:%s channelSelect:%s", taskID, userContext, errCodes?.toList(), channelSelect)
        val tw = taskWrappers[taskID]
            ?: let {
                Logger.debug("req2Buf no task for taskID:$taskID")
                return@req2Buf false
            }

        return try {
            reqBuffer?.write(tw.encodeRequest())
            true
        } catch (e: Exception) {
            Logger.error("req2Buf write buf err:$e")
            false
        }
    }

    /**
     * The network check only feeds the log. Both StnLogic calls run whether or not a network is
     * available.
     */
    override fun requestDoSync() {
        val cm: ConnectivityManager? =
            Utils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo: NetworkInfo? = cm?.getActiveNetworkInfo()
        val net = if (networkInfo != null && networkInfo.isConnected()) "true" else "false"
        Logger.debug("requestDoSync, net: $net")
        StnLogic.keepSignalling()
        StnLogic.makesureLongLinkConnected()
    }

    override fun requestNetCheckShortLinkHosts(): Array<String?>? {
        Logger.debug("requestNetCheckShortLinkHosts")
        return arrayOf()
    }


    /**
     * Registering the current filter again is ignored. A new filter replaces the old one, and
     * queued pushes are replayed through onPush in arrival order. The lock is reentrant, so those
     * nested onPush calls deliver straight to the new filter before the queue is cleared.
     */
    override fun registerPushFilter(filter: PushFilter) {
        Logger.debug("registerPushMessageFilter, $filter")
        if (pushFilter == filter) return

        synchronized(pendingPushes) {
            pushFilter = filter
            pendingPushes.forEach {
                onPush(it.first, it.second)
            }
            pendingPushes.clear()
        }
    }

    override fun trafficData(send: Int, recv: Int) {
        Logger.debug("trafficData send:$send recv:$recv")
    }


    /**
     * Posts the connection action named by [method] to the handler; returns "false" when there is no network.
     */
    override fun handleNetworkEvent(command: String): String = scheduleReconnect(command)

    /**
     * Returns "true" or "false" as text for the binder caller. Without a connected network, only a
     * BaseEvent network-change notice is posted and method is ignored.
     */
    fun scheduleReconnect(method: String): String {
        val cm: ConnectivityManager? =
            Utils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo: NetworkInfo? = cm?.getActiveNetworkInfo()
        val net =  (networkInfo != null && networkInfo.isConnected())
        Logger.debug("invoke $method, net: $net")

        handler.run {
            if (!net) {
                post { BaseEvent.onNetworkChange() }
                return "false"
            }

            // Unknown method names post nothing but still return "true". "nextServer" and
            // "nextServerDelay" both stop all tasks and rebuild the callback stubs around this
            // instance; the delayed one waits 5000 ms.
            when(method) {
                "reconnect" -> post(ReconnectAction(this@IMServiceStub))

                "nextServer" -> post {
                    reset()
                    StnLogic.stopTask(Task.EIMAll)
                    init(
                        context,
                        AppLogicCallbackStub(this@IMServiceStub),
                        StnLogicCallbackStub(this@IMServiceStub),
                        SdtCallbackStub(this@IMServiceStub)
                    )
                    StnLogic.makesureLongLinkConnected()
                }

                "nextServerDelay" -> postDelayed({
                    reset()
                    StnLogic.stopTask(Task.EIMAll)
                    init(
                        context,
                        AppLogicCallbackStub(this@IMServiceStub),
                        StnLogicCallbackStub(this@IMServiceStub),
                        SdtCallbackStub(this@IMServiceStub)
                    )
                    StnLogic.makesureLongLinkConnected()
                }, 5000L)
            }
        }

        return "true"
    }

    class ReconnectRunnable(private val stub: IMServiceStub): Runnable {
        override fun run() {
            stub.scheduleReconnect("reconnect")
        }
    }

    fun requireServerHelper(): IMServerHelper = imServerHelper
    /**
     * Every call logs a label for the state, then emits -101 pushes. Leaving state 4 pushes "5",
     * and entering 3 or 4 pushes that digit. For example, going from 4 to 4 pushes "5" and then
     * "4".
     */
    fun updateLinkState(state: Int) {
        val prev = longLinkState
        longLinkState = state
        Logger.debug(when(state) {
            5 -> "服务器挂了"
            4 -> "连接成功"
            3 -> "连接中"
            2 -> "服务器连接失败"
            1 -> "网关连接失败"
            0 -> "网络不可用"
            -1 -> "未知网络"
            else -> "未知状态"
        })
        if (prev == 4) {
            val bytes = "5".toByteArray()
            onPush(-101, bytes)

        }
        if (state == 3) {
            onPush(-101, "3".toByteArray())
        } else if( state == 4) {
            onPush(-101, "4".toByteArray())
        }


        // An unknown address is recorded as an empty string. chid comes from the latest AuthTask,
        // if any.
        val serverIp = requireServerHelper().currentAddress?.ip ?: ""
        val chid = authTask?.chid
        Logger.tag("IMRecorder").info(
            "recordConnection: ip:$serverIp, status:${getStatusText(state)}, chid:$chid"
        )
        val reporter = recorder.reporter
        // Every path in this loop returns, so state 3 never reaches the result code below. A
        // session whose connection reached 4 is ended with EndLink, and the next pass opens a new
        // session with StartLink.
        if (state == 3) {
            // Close a finished session first, then open a new one for this connection attempt
            while (true) {
                val session = recorder.session
                if (session == null) {
                    Logger.tag("IMRecorder").info("new session with ip: $serverIp")
                    val newSession = IMRecorder.Session()
                    val sessionId = newSession.sessionId
                    Logger.tag("IMRecorder").info("new session id: $sessionId")
                    newSession.connection = IMRecorder.Session.Connection(serverIp)
                    runCatching {
                        reporter.invoke(
                            -102,
                            IMRecorder.serialize(IMRecorder.StartLink(sessionId, newSession.connection.createdAt))
                        )
                    }.exceptionOrNull()?.let { Logger.exception(it) }
                    recorder.session = newSession
                    return
                }
                // A repeated connecting report for the same IP while still connecting is ignored.
                if (session.connection.connectionId == serverIp && session.connection.status == 3) {
                    Logger.tag("IMRecorder").info("ignore same ip connection: $serverIp")
                    return
                }
                // A session whose last attempt did not connect keeps its ID and just gets a new
                // Connection for this IP.
                if (session.connection.status != 4) {
                    Logger.tag("IMRecorder").info("session: ${session.sessionId} new connection with ip: $serverIp")
                    session.connection = IMRecorder.Session.Connection(serverIp)
                    return
                }
                Logger.tag("IMRecorder").info("lastSession close with session: $session")
                runCatching {
                    reporter.invoke(
                        -102,
                        IMRecorder.serialize(IMRecorder.EndLink(session.connection.status, System.currentTimeMillis()))
                    )
                }.exceptionOrNull()?.let { Logger.exception(it) }
                recorder.session = null
            }
        }
        // Reached only for states other than 3. The current attempt gets its status and chid, and
        // TryToConnect reports success (state 4), the state and the time since the connection's
        // createdAt.
        val session = recorder.session
        if (session != null) {
            val connection = session.connection
            connection.status = state
            connection.channelId = chid
            if (state != 3) {
                Logger.tag("IMRecorder")
                    .info("connectResult done connecting with ${getStatusText(state)}")
                runCatching {
                    reporter.invoke(
                        -102,
                        IMRecorder.serialize(
                            IMRecorder.TryToConnect(
                                connection.connectionId,
                                state == 4,
                                state,
                                System.currentTimeMillis() - connection.createdAt
                            )
                        )
                    )
                }.exceptionOrNull()?.let { Logger.exception(it) }
            }
            // On success, a fresh Connection for the same IP with status 4 replaces the one just
            // reported. The next state-3 call sees status 4 and closes the session.
            if (state == 4) {
                val connectedIp = connection.connectionId
                Logger.tag("IMRecorder").info("connectResult connected with ip: $connectedIp and chid: $chid")
                val connected = IMRecorder.Session.Connection(connectedIp)
                connected.status = state
                connected.channelId = chid
                session.connection = connected
            }
        }
    }

    companion object {
        /**
         * Held in the companion object, so every IMServiceStub instance shares it. The concurrent
         * map lets binder calls and Mars callbacks add and remove entries at the same time.
         */
        val taskWrappers = ConcurrentHashMap<Int, TaskWrapper>()
    }
}
