package unnamed

import com.tencent.mars.stn.StnLogic

/** A readable name of a long-link status as Mars reports it (StnLogic.CONNECTED...). */
fun getStatusText(status: Int): String = when (status) {
    StnLogic.NETWORK_UNAVAILABLE -> "networkUnavailable"
    1 -> "gatewayFailed"
    StnLogic.SERVER_FAILED -> "serverFailed"
    StnLogic.CONNECTTING -> "connecting"
    StnLogic.CONNECTED -> "connected"
    StnLogic.SERVER_DOWN -> "serverDown"
    else -> "unknown($status)"
}
