package unnamed

/** The query of the IP-region look-up: the app's id, and the IP ("" for the caller's own). */
data class IpRegionReqParams(val appId: String, val ip: String = "")
