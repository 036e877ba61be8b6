/*
 * Implements the remote IM service binder and serves as the callback target for the native
 * networking layer's AppLogic, StnLogic and SdtLogic interfaces, linking client tasks and server
 * pushes to the long link. sendTask builds a StnLogic.Task from the wrapper's property bundle and
 * registers the wrapper in the shared taskRegistry under its task ID. req2Buf, buf2Resp and
 * onTaskEnd then look that wrapper up to encode the request, decode the response and finish the
 * task, and onTaskEnd removes it. The long-link handshake encodes an AuthTask from deviceAuthInfo
 * and decodes its reply, so deviceAuthInfo and imServerHelper must be set before connecting.
 * Connection changes pass through updateConnectStatus, which emits -101 status pushes and -102
 * serialized recorder records via onPush. Network events are posted to the handler, and server
 * rotation goes through ReconnectRunnable.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler

import com.eltator.imsocket.remote.IIMPushMessageFilter as PushListener
import com.eltator.imsocket.remote.IIMService as RemoteInterface
import com.eltator.imsocket.remote.TaskWrapper as TaskRequest
import com.eltator.imsocket.remote.server.ServerAddressStore
import com.eltator.imsocket.remote.task.TaskContext
import com.eltator.imsocket.remote.task.auth.DeviceAuthInfo
import com.eltator.imsocket.remote.utils.IMRecorder
import com.tencent.mars.BaseEvent
import com.tencent.mars.app.AppLogic
import com.tencent.mars.sdt.SdtLogic
import com.tencent.mars.stn.StnLogic
import com.eltator.imsocket.remote.task.auth.AuthTask

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * Serves both as the binder stub handed to clients and as the callback object passed to the native
 * layer, so one instance owns the push filter, connection status and recorder session for both
 * sides.
 */
internal class IMServiceImpl(
  private val context: Context,
  private val handler: Handler
) : RemoteInterface.Stub(), AppLogic.ICallBack, StnLogic.ICallBack, SdtLogic.ICallBack {

  /**
   * Holds the single receiver of pushes. While it is null, onPush queues pushes in pendingPushes
   * instead of dropping them.
   */
  private var pushFilter: PushListener? = null
  /**
   * Must be assigned before any handshake reply or connection status change arrives, because
   * updateConnectStatus, reportConnectInfo and onLongLinkIdentifyResp read currentAddress, and
   * reading a lateinit property before assignment throws.
   */
  lateinit var imServerHelper: ServerAddressStore
  /**
   * Recreated on every handshake request and decoded against in onLongLinkIdentifyResp; its chid
   * is stored with each recorded connection.
   */
  private var identifyCheck: AuthTask? = null
  /**
   * Holds pushes that arrived before a filter existed, in arrival order. It also serves as the
   * lock that makes the filter check and the queue update in onPush atomic with respect to
   * registerPushFilter.
   */
  private val pendingPushes = ArrayList<Pair<Int, ByteArray>>()
  /**
   * Keeps the current session that updateConnectStatus opens, updates and closes.
   */
  private val recorder = IMRecorder(this)

  /**
   * Must be set before the long link asks for its identify buffer, otherwise the lateinit read in
   * getLongLinkIdentifyCheckBuffer throws.
   */
  lateinit var deviceAuthInfo: DeviceAuthInfo

  companion object {
    /**
     * Lives in the companion, so every instance shares it; sendTask adds entries keyed by task ID,
     * and onTaskEnd removes them one task at a time.
     */
    @JvmField
    val taskRegistry = ConcurrentHashMap<Int, TaskRequest>()
  }

  /**
   * Starts at 3, the value logged as connecting; isLongLinkConnected is true only while this holds
   * 4.
   */
  private var connectStatus: Int = 3

  /**
   * isLogoned and makesureAuthed both report true only when its uin is greater than zero.
   */
  private val accountInfo: AppLogic.AccountInfo = AppLogic.AccountInfo()

  /**
   * Built once from build constants; for example, manufacturer X and model Y on SDK 33 give "X-Y"
   * and "android-33".
   */
  private val deviceInfo: AppLogic.DeviceInfo = AppLogic.DeviceInfo(
    "${Build.MANUFACTURER}-${Build.MODEL}",
    "android-${Build.VERSION.SDK_INT}"
  )

  init {
    // Registers this object under the interface descriptor so that same-process callers get it
    // back directly instead of through a proxy.
    attachInterface(this, "com.eltator.imsocket.remote.IIMService")
  }

  /**
   * Decoding is delegated to the registered wrapper, and its result code goes straight back to the
   * native layer; an unknown task ID or a decode exception ends the task with
   * RESP_FAIL_HANDLE_TASK_END.
   */
  override fun buf2Resp(
    taskID: Int,
    userContext: Any?,
    buf: ByteArray?,
    errCode: IntArray?,
    channelSelect: Int
  ): Int {

    AppLogger.logger.info(
      "buf2Resp taskID:%s userContext:%s errCode:%s channelSelect:%s",
      taskID,
      userContext,
      errCode?.toList(),
      channelSelect
    )

    val taskWrapper = taskRegistry[taskID]
    if (taskWrapper == null) {
      AppLogger.logger.info("buf2Resp no task for taskID:" + taskID)
      return StnLogic.RESP_FAIL_HANDLE_TASK_END
    }
    return try {
      taskWrapper.decodeResponse(buf)
    } catch (e: Exception) {
      AppLogger.logger.error("buf2Resp read buf err:$e")
      StnLogic.RESP_FAIL_HANDLE_TASK_END
    }
  }

  /**
   * Returning false tells the native layer that no request could be built. A null reqBuf counts as
   * success without encoding anything.
   */
  override fun req2Buf(
    taskID: Int,
    userContext: Any?,
    reqBuf: ByteArrayOutputStream?,
    errCode: IntArray?,
    channelSelect: Int
  ): Boolean {

    AppLogger.logger.info(
      "req2Buf taskID:%s userContext:%s errCode:%s channelSelect:%s",
      taskID,
      userContext,
      errCode?.toList(),
      channelSelect
    )

    val taskWrapper = taskRegistry[taskID]
    if (taskWrapper == null) {
      AppLogger.logger.info("req2Buf no task for taskID:" + taskID)
      return false
    }
    if (reqBuf != null) {
      try {
        reqBuf.write(taskWrapper.encodeRequest())
      } catch (e: Exception) {
        AppLogger.logger.error("req2Buf write buf err:$e")
        return false
      }
    }
    return true
  }

  override fun getAccountInfo(): AppLogic.AccountInfo {
    AppLogger.logger.info("getAccountInfo")
    return accountInfo
  }

  /**
   * Hands out the app's files directory only when it is a writable directory, and null otherwise.
   */
  override fun getAppFilePath(): String? {
    AppLogger.logger.info("getAppFilePath")
    return with(context) {
      if (filesDir.isDirectory && filesDir.canWrite()) {
        filesDir.toString()
      } else {
        null
      }
    }
  }

  override fun getClientVersion(): Int {
    AppLogger.logger.info("getClientVersion")
    return 1
  }

  override fun getDeviceType(): AppLogic.DeviceInfo {
    AppLogger.logger.info("getDeviceType")
    return deviceInfo
  }

  /**
   * Each call builds a fresh AuthTask from deviceAuthInfo and writes its encoded request as the
   * handshake. All three output arguments are treated as non-null, so a null one throws.
   */
  override fun getLongLinkIdentifyCheckBuffer(
    identifyReqBuf: ByteArrayOutputStream?,
    hashCodeBuffer: ByteArrayOutputStream?,
    reqRespCmdID: IntArray?
  ): Int {

    AppLogger.logger.info(
      "getLongLinkIdentifyCheckBuffer reqRespCmdID:" + reqRespCmdID?.toList()
    )

    val authInfo = deviceAuthInfo
    identifyCheck = AuthTask(authInfo)

    val checkReq = identifyCheck!!.encodeRequest()
    identifyReqBuf!!.write(checkReq)
    hashCodeBuffer!!.write(checkReq.hashCode())

    // Command ID 1 matches the cmdID that sendTask gives every task.
    reqRespCmdID!![0] = 1
    return StnLogic.ECHECK_NOW
  }

  /**
   * A reply that decodes without an exception marks the link connected (status 4). Any exception,
   * including a null buffer or a missing prior request, moves on to the next server and returns
   * false.
   */
  override fun onLongLinkIdentifyResp(
    buffer: ByteArray?,
    hashCodeBuffer: ByteArray?
  ): Boolean {
    AppLogger.logger.info("onLongLinkIdentifyResp buffer:$buffer hashCodeBuffer:$hashCodeBuffer")
    try {
      identifyCheck!!.decodeResponse(buffer!!)

      // real connected
      AppLogger.logger.info("onLongLinkIdentifyResp realConnected with server: ${imServerHelper.currentAddress}")
      updateConnectStatus(4)
      return true
    } catch (e: Exception) {
      AppLogger.logger.error("onLongLinkIdentifyResp $e")

      // next server
      handleNetworkEvent("nextServer")
      return false
    }
  }

  override fun isLogoned(): Boolean {
    AppLogger.logger.info("isLogoned " + (accountInfo.uin > 0).toString())
    return accountInfo.uin > 0
  }

  override fun makesureAuthed(): Boolean {
    AppLogger.logger.info("makesureAuthed authed:" + (accountInfo.uin > 0).toString())
    return accountInfo.uin > 0
  }

  override fun onNewDns(host: String): Array<String>? {
    AppLogger.logger.info("onNewDns host:$host")
    return null
  }

  /**
   * Reading the filter and queueing when it is absent happen under one lock, so a concurrent
   * registerPushFilter either finds this push in its queue or is the filter used here. Delivery
   * runs outside the lock, and exceptions from the filter are only logged.
   */
  override fun onPush(cmdId: Int, data: ByteArray) {
    AppLogger.logger.info("onPush cmdid:$cmdId data:$data")

    val filter = synchronized(pendingPushes) {
      pushFilter.also { if (it == null) pendingPushes += cmdId to data }
    }
    if (filter == null) {
      AppLogger.logger.info("onPush no filter, pending this event and try later")
      return
    }

    try {
      filter.onReceived(cmdId, data)
    } catch (e: Exception) {
      AppLogger.logger.error("onPush filter:" + filter.javaClass.name + " receive err:" + e)
    }
  }

  /**
   * Removing the wrapper first means later callbacks for this ID find nothing. For tasks started
   * by sendTask, whose userContext is a TaskContext, a -102 report with the elapsed time is
   * pushed; for example, start at 1000 ms and end at 1250 ms gives cost 250.
   */
  override fun onTaskEnd(taskID: Int, userContext: Any?, errType: Int, errCode: Int): Int {
    AppLogger.logger.info("onTaskEnd taskID:$taskID userContext:$userContext errType:$errType errCode:$errCode")

    val taskWrapper = taskRegistry.remove(taskID)
    if (taskWrapper == null) {
      AppLogger.logger.info("onTaskEnd no task for taskID:" + taskID)
      return StnLogic.RESP_FAIL_HANDLE_NORMAL
    }

    try {
      taskWrapper.onTaskEnd(errType, errCode)
    } catch (e: Exception) {
      AppLogger.logger.error("onTaskEnd err:$e")
    }

    // report
    if (userContext is TaskContext) {
      // A task without a url property is reported with an empty url.
      val url = taskWrapper.getProperties().getString("url", "")!!
      val cost = System.currentTimeMillis() - userContext.start
      AppLogger.logger.setTag("IMRecorder")
      AppLogger.logger.info("reportTask with url: $url, cost: $cost, errType: $errType, errCode: $errCode")
      runCatching {
        onPush(-102, serialize(IMRecorder.ReportTask(url, errCode, cost, errType)))
      }.exceptionOrNull()?.let { AppLogger.logger.exception(it) }
    }

    return StnLogic.RESP_FAIL_HANDLE_NORMAL
  }

  /**
   * Status 4 from here is ignored, because the link counts as connected only after the handshake
   * reply in onLongLinkIdentifyResp. Status 2 is stored and schedules a delayed server switch, and
   * any other value is stored as is. Every value except 3 and 4 is also logged as a connection
   * error.
   */
  override fun reportConnectInfo(status: Int, longlinkstatus: Int) {
    AppLogger.logger.info("reportConnectInfo status:$status longlinkstatus:$longlinkstatus")
    when (longlinkstatus) {
      4 -> {
      }
      2 -> {
        updateConnectStatus(longlinkstatus)
        handleNetworkEvent("nextServerDelay")
      }

      else -> {
        updateConnectStatus(longlinkstatus)
      }
    }

    if (longlinkstatus != 4 && longlinkstatus != 3) {
      AppLogger.logger.setTag("IMSocket")
      AppLogger.logger.error(
        "[Service][connect] Connection error, ip: ${imServerHelper.currentAddress?.ip}, " +
          "longlinkstatus: $longlinkstatus"
      )
    }
  }

  /**
   * Stores the new status and mirrors it to the push filter as -101 pushes: leaving 4 sends "5",
   * reaching 3 sends "3" and reaching 4 sends "4", so 4 followed by 4 sends both "5" and "4". It
   * then updates the recorder session.
   */
  private fun updateConnectStatus(status: Int) {
    val currStatus = connectStatus
    connectStatus = status
    AppLogger.logger.info(
      when (status) {
        -1 -> "未知网络"
        0 -> "网络不可用"
        1 -> "网关连接失败"
        2 -> "服务器连接失败"
        3 -> "连接中"
        4 -> "连接成功"
        5 -> "服务器挂了"
        else -> "未知状态"
      }
    )

    val debuggable = AppFileUtil.isDebugMode
    if (currStatus == 4) {
      onPush(
        -101,
        "5".toByteArray()
      ) // 5.连接已断开，掉线了
    }
    if (status == 3) {
      onPush(
        -101,
        "3".toByteArray()
      ) // 3. 开始连接（重连）
    } else if (status == 4) {
      onPush(
        -101,
        "4".toByteArray()
      ) // 4.连接成功
    }

    // record the connection state in the current session
    val ip = imServerHelper.currentAddress?.ip ?: ""
    val chid = identifyCheck?.chid
    AppLogger.logger.setTag("IMRecorder")
    AppLogger.logger.info("recordConnection: ip:$ip, status:${getStatusText(status)}, chid:$chid")
    // With no session, a new one is opened and a StartLink record is pushed. A repeated attempt on
    // the same ip while it is still at 3 is ignored. An attempt after a connection that never
    // reached 4 replaces that connection in place. A connected session is closed with an EndLink
    // record and cleared, and the loop's second pass then opens a fresh session.
    if (status == 3) {
      while (true) {
        val lastSession = recorder.session
        if (lastSession == null) {
          AppLogger.logger.setTag("IMRecorder")
          AppLogger.logger.info("new session with ip: $ip")
          val session = IMRecorder.Session()
          val sessionId = session.sessionId
          AppLogger.logger.setTag("IMRecorder")
          AppLogger.logger.info("new session id: $sessionId")
          session.connection = IMRecorder.Session.Connection(ip)
          runCatching {
            onPush(-102, serialize(IMRecorder.StartLink(sessionId, session.connection.createdAt)))
          }.exceptionOrNull()?.let { AppLogger.logger.exception(it) }
          recorder.session = session
          return
        }
        if (lastSession.connection.connectionId == ip && lastSession.connection.status == 3) {
          AppLogger.logger.setTag("IMRecorder")
          AppLogger.logger.info("ignore same ip connection: $ip")
          return
        }
        if (lastSession.connection.status != 4) {
          AppLogger.logger.setTag("IMRecorder")
          AppLogger.logger.info("session: ${lastSession.sessionId} new connection with ip: $ip")
          lastSession.connection = IMRecorder.Session.Connection(ip)
          return
        }
        AppLogger.logger.setTag("IMRecorder")
        AppLogger.logger.info("lastSession close with session: $lastSession")
        runCatching {
          onPush(
            -102,
            serialize(IMRecorder.EndLink(lastSession.connection.status, System.currentTimeMillis()))
          )
        }.exceptionOrNull()?.let { AppLogger.logger.exception(it) }
        recorder.session = null
      }
    }

    // Reached only for statuses other than 3, since every path through the loop returns. It
    // records the status and chid on the current connection and pushes a TryToConnect record whose
    // duration runs from that connection's creation.
    val lastSession = recorder.session
    if (lastSession != null) {
      val connection = lastSession.connection
      connection.status = status
      val connectionIp = connection.connectionId
      connection.channelId = chid
      if (status != 3) {
        AppLogger.logger.setTag("IMRecorder")
        AppLogger.logger.info("connectResult done connecting with " + getStatusText(status))
        runCatching {
          onPush(
            -102,
            serialize(
              IMRecorder.TryToConnect(
                connection.connectionId,
                status == 4,
                status,
                System.currentTimeMillis() - connection.createdAt
              )
            )
          )
        }.exceptionOrNull()?.let { AppLogger.logger.exception(it) }
      }
      // On connection, a new Connection object replaces the attempt and carries the same ip,
      // status and chid.
      if (status == 4) {
        AppLogger.logger.setTag("IMRecorder")
        AppLogger.logger.info("connectResult connected with ip: $connectionIp and chid: $chid")
        val connected = IMRecorder.Session.Connection(connectionIp)
        connected.status = status
        connected.channelId = chid
        lastSession.connection = connected
      }
    }
  }


  /**
   * Offers no short-link hosts for network checks.
   */
  override fun requestNetCheckShortLinkHosts(): Array<String> {
    AppLogger.logger.info("requestNetCheckShortLinkHosts")
    return arrayOf()
  }

  override fun trafficData(send: Int, recv: Int) {
    AppLogger.logger.info("trafficData send:$send recv:$recv")
  }

  override fun reportTaskProfile(taskString: String?) {
    AppLogger.logger.info("reportTaskProfile taskString:$taskString")
  }

  /**
   * Network availability is only logged; the signalling keep-alive and the long-link check run
   * whatever it shows.
   */
  override fun requestDoSync() {
    // check网络
    val connectedManager =
      AppContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val activeNetworkInfo = connectedManager?.activeNetworkInfo
    val networkConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
    AppLogger.logger.info("requestDoSync, net: $networkConnected")
    StnLogic.keepSignalling()
    StnLogic.makesureLongLinkConnected()
  }

  override fun reportSignalDetectResults(resultsJson: String?) {
    AppLogger.logger.info("reportSignalDetectResults resultsJson:$resultsJson")
  }

  /**
   * Registering the same filter again does nothing. Otherwise the swap and the draining of the
   * queue happen under the lock, and queued pushes are replayed through onPush afterwards in
   * arrival order.
   */
  override fun registerPushFilter(filter: PushListener) {
    AppLogger.logger.info("registerPushMessageFilter, $filter")

    if (pushFilter == filter) return

    val queued = synchronized(pendingPushes) {
      pushFilter = filter
      ArrayList(pendingPushes).also { pendingPushes.clear() }
    }
    queued.forEach {
      onPush(it.first, it.second)
    }
  }

  /**
   * Only the currently registered filter can clear itself, and later pushes queue until a filter
   * is registered again.
   */
  override fun unregisterPushFilter(filter: PushListener) {
    AppLogger.logger.info("unregisterPushMessageFilter, $filter")

    if (pushFilter != filter) return

    pushFilter = null
  }

  /**
   * A value of 1 means foreground, and any other value is passed on as background; after that the
   * long link is checked.
   */
  override fun setForeground(isForeground: Int) {
    AppLogger.logger.info("setForeground, " + isForeground.toString())
    BaseEvent.onForeground(isForeground == 1)

    StnLogic.makesureLongLinkConnected()
  }

  /**
   * Every task uses command 1. The bundle supplies the channel (default 2), the auth requirement,
   * the priority (default 3), send-only, the server cost and the total timeout (default 0), and a
   * TaskContext named after the task records the start time. The wrapper is registered before
   * startTask so that the encode callback can find it.
   */
  override fun sendTask(taskWrapper: TaskRequest): Int {
    val taskBundle = taskWrapper.getProperties()

    val taskName = taskBundle.getString("task_name") ?: "null"

    val task = StnLogic.Task().apply {
      cmdID = 1
      channelSelect = taskBundle.getInt(
        "channel_select",
        2
      )
      needAuthed = taskBundle.getBoolean("need_auth", false)
      priority = taskBundle.getInt(
        "priority",
        3
      )
      sendOnly = taskBundle.getBoolean("send_only", false)
      serverProcessCost = taskBundle.getInt("server_process_cost", 0)
      totalTimeout = taskBundle.getInt("total_timeout", 0)
      userContext = TaskContext(taskName)
    }

    val taskID = task.taskID
    taskRegistry[taskID] = taskWrapper

    StnLogic.startTask(task)
    AppLogger.logger.info("send taskID:$taskID, taskName:$taskName")

    return taskID
  }

  override fun isLongLinkConnected(): Boolean {
    return connectStatus == 4
  }

  /**
   * All work is posted to the handler. Without a connected active network, only a network-change
   * event is posted and "false" is returned, whatever the event. Otherwise "reconnect" checks the
   * long link, "nextServerDelay" calls this method again with "nextServer" after 5000 ms (so the
   * network is checked again), and "nextServer" runs ReconnectRunnable; an unknown event does
   * nothing but still returns "true".
   */
  override fun handleNetworkEvent(event: String): String {
    val connectedManager =
      AppContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val activeNetworkInfo = connectedManager?.activeNetworkInfo
    val isNet = activeNetworkInfo != null && activeNetworkInfo.isConnected

    AppLogger.logger.info("invoke $event, net: $isNet")
    return handler.run {
      if (isNet.not()) {
        post {
          BaseEvent.onNetworkChange()
        }
        false.toString()
      } else {
        when (event) {
          "reconnect" -> post {
            StnLogic.makesureLongLinkConnected()
          }
          "nextServerDelay" -> postDelayed({
            handleNetworkEvent("nextServer")
          }, 5000)
          "nextServer" -> post {
            ReconnectRunnable(this@IMServiceImpl).run()
          }
        }
        true.toString()
      }
    }

  }
}

/** A recorder record as Java-serialized bytes, the form the record handler reads back. */
private fun serialize(record: Serializable): ByteArray {
  val bytes = ByteArrayOutputStream()
  // use closes the object stream, which flushes its buffered output into bytes before toByteArray
  // reads it.
  ObjectOutputStream(bytes).use { it.writeObject(record) }
  return bytes.toByteArray()
}
