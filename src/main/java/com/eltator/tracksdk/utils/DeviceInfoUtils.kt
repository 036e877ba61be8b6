package com.eltator.tracksdk.utils

import android.content.res.Resources
import android.os.Build
import java.util.TimeZone
import java.util.UUID
import unnamed.CommonHelper

object DeviceInfoUtils {
    val timezone by lazy { TimeZone.getDefault().id.orEmpty() }
    val cpu by lazy { Build.SUPPORTED_ABIS.toList().toString() }
    val radio by lazy { Build.getRadioVersion().orEmpty() }

    /**
     * Looks up the system locale's country in CommonHelper's map; an unmapped or empty country
     * gives an empty string.
     */
    val osCountryCode: String by lazy {
        CommonHelper.getCountryCodeMap()[Resources.getSystem().configuration.locale.country]
            .orEmpty()
    }

    val NAMESPACE_UUID: UUID = UUID(-1301668207276963122L, -6645017420763422227L)

    var cachedInfoOne: String? = ""
    var cachedInfoTwo: String? = ""
}
