package unnamed

/**
 * How much of a masked value stays visible: the last [tailKeep] characters of a credential of at
 * least [tailMinLength] characters, the last [phoneKeepDigits] digits of a phone number of at
 * least [phoneMinDigits] digits, the first [zipKeepPrefix] characters of a postal code and the
 * first [ipKeepOctets] octets of an IPv4 address. 0 keeps nothing. `IpPattern(0)` is the default
 * set.
 */
internal data class IpPattern(
    val flags: Int,
    val tailKeep: Int = 4,
    val tailMinLength: Int = 16,
    val phoneKeepDigits: Int = 4,
    val phoneMinDigits: Int = 7,
    val zipKeepPrefix: Int = 2,
    val ipKeepOctets: Int = 2,
)
