package com.eltator.home.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.eltator.common.util.ChannelUtils
import com.eltator.shop.setting.ui.ShopSettingActivity
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatePromptTest {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The stand-in's record of devices shown the prompt, cleared so the test starts with none. */
    private fun shownPrompts() =
        backend.StandInServer::class.java.getDeclaredField("ratingShown").apply { isAccessible = true }.get(SignedIn.server()) as MutableMap<*, *>

    private fun forgetShownPrompts() = shownPrompts().clear()

    private val channel = ChannelUtils.channelType

    @After fun signOut() {
        SignedIn.signOut()
        ChannelUtils.channelType = channel
        forgetShownPrompts()
    }

    /** Starts the launcher on the home tab and waits for its rating check's answer. */
    private fun home(): Pair<MainActivity, HomeFragment> {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the shop's events may put a new home tab in place: the check is read from the one on screen
        var home: HomeFragment? = null
        SignedIn.idleUntil("the home tab's rating check") {
            home = all(main.supportFragmentManager).filterIsInstance<HomeFragment>()
                .firstOrNull { it.view != null && it.viewModel.needRateResult.value != null }
            home != null
        }
        return main to home!!
    }

    @Test
    fun theHomeTabAsksForARatingOnceInThePause() {
        SignedIn.enter()
        forgetShownPrompts()
        // the Play-store build (this build's channel is the china one, which never asks)
        ChannelUtils.channelType = ChannelUtils.ChannelType.GOOGLE_PLAY
        val (first, _) = home()
        SignedIn.idleUntil("the rating prompt") { first.supportFragmentManager.fragments.any { it is RateDialog && it.view != null } }
        SignedIn.idleUntil("the prompt's showing recorded") { shownPrompts().isNotEmpty() }
        val (again, home) = home()
        assertTrue(home.viewModel.needRateResult.value?.needRank == false)
        assertTrue(again.supportFragmentManager.fragments.none { it is RateDialog })
    }

    /** Two stars (4, a "feedback" score in the shop's config) open the feedback form with the score and close the prompt. */
    @Test
    fun aLowRatingOpensTheFeedbackForm() {
        SignedIn.enter()
        forgetShownPrompts()
        ChannelUtils.channelType = ChannelUtils.ChannelType.GOOGLE_PLAY
        val (main, _) = home()
        var prompt: RateDialog? = null
        SignedIn.idleUntil("the rating prompt") { prompt = main.supportFragmentManager.fragments.filterIsInstance<RateDialog>().firstOrNull { it.view != null }; prompt != null }
        val binding = prompt!!.binding
        binding.ratingBar.rating = 2f
        binding.tvConfirm.performClick()
        var form: Intent? = null
        SignedIn.idleUntil("the feedback form") { form = shadowOf(main).nextStartedActivity; form?.component?.className == ShopSettingActivity::class.java.name }
        assertEquals(4, form!!.getIntExtra("feedback_rate_score", 0))
        SignedIn.idleUntil("the prompt closed") { main.supportFragmentManager.fragments.none { it is RateDialog } }
    }
}
