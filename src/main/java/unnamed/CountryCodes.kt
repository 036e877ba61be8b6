package unnamed

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** Telephone country codes by region. */
object CountryCodes {

    private val map: Map<String, String> by lazy {
        val util = PhoneNumberUtil.getInstance()
        util.supportedRegions.associateWith { util.getCountryCodeForRegion(it).toString() }
    }

    /** Upper-case ISO region ("CN") to its calling code ("86"). */
    @JvmStatic
    fun getCountryCodeMap(): Map<String, String> = map
}
