package com.eltator.tracksdk.utils

import android.content.res.Resources
import android.os.Build
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.TimeZone
import java.util.UUID
import unnamed.CountryCodes

object DeviceInfoUtils {
    val timezone by lazy { TimeZone.getDefault().id.orEmpty() }
    val cpuAbi by lazy { Build.SUPPORTED_ABIS.toList().toString() }
    val radioVersion by lazy { Build.getRadioVersion().orEmpty() }

    /**
     * Looks up the system locale's country in CountryCodes' map; an unmapped or empty country
     * gives an empty string.
     */
    val osCountryCode: String by lazy {
        CountryCodes.getCountryCodeMap()[Resources.getSystem().configuration.locale.country]
            .orEmpty()
    }

    val NAMESPACE_UUID: UUID = UUID(-1301668207276963122L, -6645017420763422227L)

    var simCountryCode: String = ""
    var simInfo: String = ""

    /** The first IPv4 address of an interface that is up and not loopback; "" when there is none. */
    fun getIPAddress(): String {
        for (nif in NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()) {
            if (!nif.isUp || nif.isLoopback) continue
            for (address in nif.inetAddresses.toList()) {
                if (address is Inet4Address && !address.isLoopbackAddress) {
                    return address.hostAddress.orEmpty()
                }
            }
        }
        return ""
    }
}
