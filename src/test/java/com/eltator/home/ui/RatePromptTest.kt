package com.eltator.home.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.eltator.common.util.ChannelUtils
import com.eltator.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
}
