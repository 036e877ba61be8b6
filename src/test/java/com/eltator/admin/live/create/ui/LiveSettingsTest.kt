package com.eltator.admin.live.create.ui

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.admin.live.create.ui.dialog.LivePlatformPickerDialog
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveSettingsTest {
    @After fun signOut() = SignedIn.signOut()

    /** The live settings screen of the platform picked ([option]) after the records screen's create button. */
    private fun settingsOf(option: Int): LiveSettingActivity {
        SignedIn.enter()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        val records = Robolectric.buildActivity(LiveCreateMainActivity::class.java).setup().get()
        records.findViewById<View>(R.id.createLiveTv)!!.performClick()
        SignedIn.idleUntil("the platform picker") { records.supportFragmentManager.fragments.any { it is LivePlatformPickerDialog } }
        val picker = records.supportFragmentManager.fragments.filterIsInstance<LivePlatformPickerDialog>().single()
        picker.requireView().findViewById<View>(option)!!.performClick()
        SignedIn.idleUntil("the settings screen") { shadowOf(records).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(LiveSettingActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
    }

    @Test
    fun aBoundPageOpensTheNewLivesSettings() {
        val settings = settingsOf(R.id.fbContainer)
        SignedIn.idleUntil("the settings rows") { settings.supportFragmentManager.fragments.any { it is LiveSettingFragment && it.view?.findViewById<EditText>(R.id.et_title) != null } }
        val page = settings.supportFragmentManager.fragments.filterIsInstance<LiveSettingFragment>().single().requireView()
        assertTrue(page.findViewById<EditText>(R.id.et_title)!!.text.startsWith("LIVE "))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_create)!!.visibility)
    }

    @Test
    fun anUnboundPlatformShowsHowToBindIt() {
        val settings = settingsOf(R.id.instagramContainer)
        SignedIn.idleUntil("the bind guide") { settings.supportFragmentManager.fragments.any { it is LivePlatformUnbindFragment && it.view != null } }
        val page = settings.supportFragmentManager.fragments.filterIsInstance<LivePlatformUnbindFragment>().single().requireView()
        assertEquals(settings.getString(R.string.appLive_noChannel_ig), page.findViewById<TextView>(R.id.bindTipsTv)!!.text.toString())
    }
}
