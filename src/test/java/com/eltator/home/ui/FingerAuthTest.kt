package com.eltator.home.ui

import android.app.Activity
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthControl
import unnamed.FingerAuthInfo
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class FingerAuthTest {
    @After fun unlock() {
        ServiceLocator.get(AuthControl::class.java)?.setShopAuthInfo(FingerAuthInfo(false, 0L, 0L))
        SignedIn.signOut()
    }

    private fun lockScreens(from: Activity) = generateSequence { shadowOf(from).nextStartedActivity }
        .filter { it.component?.className == FingerAuthActivity::class.java.name }.toList()

    /** The device's answer to the prompt (a device: the biometric prompt's own model is handed a recognised finger). */
    private fun fingerRecognised(screen: FingerAuthActivity) {
        val prompt = ViewModelProvider(screen)[BiometricViewModel::class.java]
        val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        BiometricViewModel::class.java.getDeclaredMethod("setAuthenticationResult", BiometricPrompt.AuthenticationResult::class.java)
            .apply { isAccessible = true }.invoke(prompt, result)
    }

    /** With the lock on, the app back from the background asks for the finger; once recognised, the app goes on and does not ask again. */
    @Test
    fun backFromTheBackgroundTheLockAsksAndARecognisedFingerLetsTheUserIn() {
        SignedIn.startProviders()
        SignedIn.enter()
        SignedIn.idleUntil("the lock's config") {
            ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get()
                .getConfig(AbTestConfig.AbtestConfigEnum.BIOLOGICALAUTH.key)?.open == true
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ServiceLocator.get(AuthControl::class.java)!!.setShopAuthInfo(FingerAuthInfo(true, 0L, 0L))
        SignedIn.awayAndBack(main)
        assertTrue(ServiceLocator.get(AuthControl::class.java)!!.shopAuthInfo().lastBackTime > 0) // the stay in the background was seen
        val screen = Robolectric.buildActivity(FingerAuthActivity::class.java, lockScreens(main).first()).setup().get()
        SignedIn.idleUntil("the prompt") { screen.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") != null }
        fingerRecognised(screen)
        SignedIn.idleUntil("the lock screen closed") { screen.isFinishing }
        // back on the main screen: no second lock screen
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(lockScreens(again).isEmpty())
        main.finish(); again.finish()
    }
}
