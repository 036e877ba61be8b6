/*
 * Tests the update offer end to end. An updateCn entry is written into the "mob-baseconfig" group
 * of the server's seed config, with its group version raised, and the offer must reach the app at
 * sign-in. The launcher then shows it as an UpdateDialog whose confirm opens the store link, and
 * once "cancel" is tapped, a later launch must not offer that version again. The @After method
 * removes the entry, sets the version back to 1, clears the stored ignore list and refreshes until
 * the offer is gone, so later tests start without it.
 */
package com.eltator.home.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.eltator.admin.R
import com.eltator.configurationcenter.MobBaseConfig
import com.eltator.configurationcenter.bean.UpdateCn
import com.eltator.framework.configurationcenter.ConfigurationCenter
import com.eltator.testing.SignedIn
import com.eltator.update.api.UpdateDialog
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPrefs
import unnamed.UpdateCancelAction

@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    /** The stand-in's config-centre group that the app refreshes at sign-in. */
    private fun baseConfig(): JsonObject {
        // Reads the server data's private seed by reflection. Edits to the returned object change
        // what the server sends from then on.
        val seed = backend.StandInData::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(SignedIn.server().data) as JsonObject
        return seed.getAsJsonObject("config").getAsJsonObject("mob-baseconfig")
    }

    /**
     * True only when the UpdateCn holder has a value and isValid() accepts it. A missing value
     * counts as not offered.
     */
    private fun offered() = ConfigurationCenter.getConfigHolder(UpdateCn::class.java).liveData.value?.isValid() == true

    @After fun takeTheUpdateBack() {
        // Removes the entry and resets groupVersion to 1.
        baseConfig().run { getAsJsonObject("configData").remove("updateCn"); addProperty("groupVersion", 1) }
        // Clears the versions the user declined, so this test's cancel does not reach other tests.
        AppPrefs.get().prefs.edit().remove(UpdateCancelAction.KEY_IGNORE_LIST).apply()
        // later tests' screens must not find the offer still held
        MobBaseConfig.refresh()
        SignedIn.idleUntil("the offer withdrawn") { !offered() }
        SignedIn.signOut()
    }

    private fun mainWithTheOffer(): Pair<MainActivity, UpdateDialog> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until an UpdateDialog has a view. single() then also requires that there is
        // exactly one.
        SignedIn.idleUntil("the update prompt") { main.supportFragmentManager.fragments.any { it is UpdateDialog && it.view != null } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().single()
    }

    @Test
    fun aNewVersionInTheConfigIsOfferedAndNotNowStopsAskingAboutIt() {
        baseConfig().run {
            // updateCn is stored as a JSON string value, not a nested object, and its text fields
            // name string resources by key. Raising groupVersion to 2 comes with it.
            getAsJsonObject("configData").addProperty("updateCn",
                """{"titleKey":"Store_Update","messageKey":"Store_ThereSANewVersionForUpdate","cancelKey":"Common_Cancel","versionName":"9.9.0","googlePlayUrl":"https://example.com/app"}""")
            addProperty("groupVersion", 2)
        }
        SignedIn.enter()
        SignedIn.idleUntil("the config refreshed at sign-in") { offered() }

        val (main, dialog) = mainWithTheOffer()
        // the config names its texts by their keys
        assertEquals(main.getString(R.string.Store_ThereSANewVersionForUpdate), dialog.requireView().findViewById<TextView>(R.id.tv_content)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://example.com/app", store.dataString)

        // "not now" on the next start: the version is not offered again
        val (again, second) = mainWithTheOffer()
        // Cancel on the second launch records the version. The third launch waits for
        // MainFragment, then must show no UpdateDialog.
        second.requireView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        val third = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.idleUntil("the home tab") { third.supportFragmentManager.fragments.any { it is MainFragment } }
        assertTrue(third.supportFragmentManager.fragments.none { it is UpdateDialog })
        again.finish()
    }
}
