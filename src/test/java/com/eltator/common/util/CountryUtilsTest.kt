package com.eltator.common.util

import android.content.Context
import android.telephony.TelephonyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.eltator.framework.common.ContextProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dial codes the phone fields offer: seeded once from the bundled list, the device's country first. */
@RunWith(RobolectricTestRunner::class)
class CountryUtilsTest {

    @Test
    fun deviceCountryComesFromSimThenNetworkThenLocale() = runBlocking {
        // the app's context provider, created as Android creates it before the Application
        Robolectric.setupContentProvider(ContextProvider::class.java)
        val context: Context = RuntimeEnvironment.getApplication()
        // the screens query on the IO dispatcher, as Room asks
        val seeded = withContext(Dispatchers.IO) { CountryUtils.queryCountries(context) }!!
        assertEquals("44", seeded.first { it.countryCode == "gb" }.dialCode)
        assertEquals(seeded.size, withContext(Dispatchers.IO) { CountryUtils.queryCountries(context) }!!.size)

        val telephony = shadowOf(context.getSystemService(TelephonyManager::class.java))
        telephony.setSimCountryIso("FR")
        telephony.setNetworkCountryIso("de")
        assertEquals("33", CountryUtils.getDeviceCountry(context)!!.dialCode)
        telephony.setSimCountryIso("")
        assertEquals("49", CountryUtils.getDeviceCountry(context)!!.dialCode)
        telephony.setNetworkCountryIso("")
        // the app's start sets its language (English, no region); a device locale with a region
        RuntimeEnvironment.setQualifiers("en-rUS")
        assertEquals("1", CountryUtils.getDeviceCountry(context)!!.dialCode)
    }
}
