package com.eltator.shop.setting.ui

import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.TextView
import android.view.MotionEvent
import android.os.Looper
import android.widget.CompoundButton
import com.eltator.admin.R
import com.eltator.configurationcenter.bean.AbTestConfig
import com.eltator.customer.ui.CustomerGroupActivityTest.Companion.started
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.home.ui.FingerAuthActivity
import com.eltator.login.ui.LoginActivity
import com.eltator.testing.SignedIn
import com.eltator.framework.ui.picker.dataPicker.PickerView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import unnamed.AuthControl
import unnamed.FingerAuthInfo
import unnamed.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    /** A device with a fingerprint enrolled. */
    @Before fun enrolled() {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(true)
    }

    /** The lock's setting lives on in the app's services: off again for the next test. */
    @After fun unlock() {
        ServiceLocator.get(AuthControl::class.java)?.setShopAuthInfo(FingerAuthInfo(false, 0L, 0L))
        SignedIn.signOut()
    }

    /** App settings → biometric lock turned on; back from the background, the app shows the lock screen. */
    @Test
    fun theLockTurnedOnGuardsTheAppAfterTheBackground() {
        SignedIn.startProviders()
        SignedIn.enter()
        SignedIn.idleUntil("the lock's config") {
            ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get()
                .getConfig(AbTestConfig.AbtestConfigEnum.BIOLOGICALAUTH.key)?.open == true
        }
        val settings = Robolectric.buildActivity(AppSettingActivity::class.java).setup().get()
        val entry = settings.findViewById<View>(R.id.finger_setting)!!
        assertTrue(entry.isShown)
        entry.performClick()
        val lock = Robolectric.buildActivity(FingerSettingActivity::class.java, started(settings, FingerSettingActivity::class.java)).setup().get()
        lock.findViewById<CompoundButton>(R.id.finger_switch)!!.performClick()
        val auth = ServiceLocator.get(AuthControl::class.java)!!
        assertTrue(auth.shopAuthInfo().open)
        assertTrue(lock.findViewById<View>(R.id.tv_rate)!!.isShown)

        // the user leaves the app, then comes back
        SignedIn.awayAndBack(lock)
        val screen = Robolectric.buildActivity(FingerAuthActivity::class.java, started(lock, FingerAuthActivity::class.java)).setup().get()
        screen.findViewById<View>(R.id.tv_goto_login)!!.performClick()
        SignedIn.idleUntil("the way to sign in") { screen.isFinishing }
        assertEquals(LoginActivity::class.java.name, started(screen, LoginActivity::class.java).component?.className)
    }

    /** The auto-lock time set to 10 minutes: back from the background before that, the app goes on without the lock screen. */
    @Test
    fun theAutoLockTimeLetsAShortAbsencePass() {
        SignedIn.startProviders()
        SignedIn.enter()
        SignedIn.idleUntil("the lock's config") {
            ConfigurationCenter.getConfigHolder(AbTestConfig::class.java).get()
                .getConfig(AbTestConfig.AbtestConfigEnum.BIOLOGICALAUTH.key)?.open == true
        }
        val auth = ServiceLocator.get(AuthControl::class.java)!!
        auth.setShopAuthInfo(FingerAuthInfo(true, 0L, 0L))
        val lock = Robolectric.buildActivity(FingerSettingActivity::class.java).setup().get()
        val rate = lock.findViewById<TextView>(R.id.tv_rate)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the row's double-tap guard
        rate.performClick()
        val page = lock.supportFragmentManager.fragments.filterIsInstance<FingerSettingFragment>().single()
        SignedIn.idleUntil("the time wheel") { page.childFragmentManager.fragments.any { it is FingerAuthRateSelectDialog && (it.view?.findViewById<View>(R.id.picker)?.height ?: 0) > 0 } }
        val dialog = page.childFragmentManager.fragments.filterIsInstance<FingerAuthRateSelectDialog>().single()
        val wheel = dialog.requireView().findViewById<PickerView>(R.id.picker)!!
        // a tap on the wheel's lowest row turns that row to the centre; the last row is 10 minutes
        repeat(4) {
            if (wheel.selectedItemPosition < 4) {
                val y = wheel.height - wheel.paddingBottom - 1f
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, y, 0))
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, y, 0))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                wheel.computeScroll() // what the next frame's drawing runs
            }
        }
        dialog.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals(lock.getString(R.string.home_setting_finger_rate_time, "10"), rate.text.toString())

        // the screens opened so far are set aside (the lock screen of an earlier return among them)
        while (shadowOf(lock).nextStartedActivity != null) Unit
        // to the background and back at once: within the 10 minutes, no lock screen
        SignedIn.awayAndBack(lock)
        assertTrue(auth.shopAuthInfo().lastBackTime > 0) // the stay in the background was seen
        assertTrue(generateSequence { shadowOf(lock).nextStartedActivity }.none { it.component?.className == FingerAuthActivity::class.java.name })
        assertTrue(auth.shopAuthInfo().open)
    }
}
