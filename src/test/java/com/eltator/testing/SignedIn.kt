package com.eltator.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.gson.JsonObject
import org.robolectric.android.controller.ActivityController
import androidx.fragment.app.FragmentActivity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import backend.StandInServer
import com.eltator.common.ui.captcha.CaptchaDialogFragment
import com.eltator.login.LoginManager
import com.eltator.login.vm.LoginVm
import com.eltator.product.ui.ProductFragment
import com.eltator.shoplineloginsdk.model.AccountType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.lifecycle.Observer
import com.eltator.shopmanage.ShopManageChangeObserver
import unnamed.ApiConfig
import unnamed.AppStateObserver
import unnamed.EventBus
import unnamed.ServiceLocator
import unnamed.ShopAccountService
import unnamed.ShopSessionService

/**
 * Shared fixture: `SignedIn.enter()` starts the stand-in back end (once per JVM), signs the seeded merchant in
 * through LoginVm.passwordLogin (what LoginActivity's button runs) and enters shop 2001 "harbour-coffee"
 * through ShopAccountService.selectStore (what the shop list runs), so a test can then open any signed-in
 * screen. Call `SignedIn.signOut()` in @After: the login SDK's state is static and outlives a test.
 */
object SignedIn {
    const val ACCOUNT = "merchant@example.com"
    const val PASSWORD = "Passw0rd!"

    private var running: StandInServer? = null

    /** The stand-in's data as seeded, kept when it starts: [signOut] puts it back for the next test. */
    private var seeded: JsonObject? = null

    private fun seedOf(server: StandInServer) =
        backend.StandInData::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(server.data) as JsonObject

    /** The running stand-in back end, started on first use; the app's base URL points at it. */
    fun server(): StandInServer = (running ?: StandInServer.start(0).also { running = it; seeded = seedOf(it).deepCopy() }).also {
        dropEarlierStartsSubscriptions()
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, it.baseUrl)
    }

    /** Signs the seeded merchant in (no shop entered yet). */
    fun signIn(): StandInServer = server().also {
        LoginVm().passwordLogin(ACCOUNT, PASSWORD, AccountType.EMAIL, null, null, false)
        idleUntil("sign-in") { LoginManager.isLogin() }
    }

    fun enter(shopHandle: String = "harbour-coffee"): StandInServer {
        val server = signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The first entry after an earlier test's sign-out fails now and then in a full run (cause not found;
        // that test's leftover background work is suspected): it is tried once more.
        repeat(2) {
            var entered: Boolean? = null
            MainScope().launch {
                entered = ServiceLocator.get(ShopAccountService::class.java)!!.selectStore(host, null, shopHandle)
            }
            idleUntil("shop entry") { entered != null }
            if (entered == true && ServiceLocator.get(ShopSessionService::class.java)?.shopToken != null) return server
        }
        error("could not enter $shopHandle")
    }

    /**
     * Closes the screens the test left open, leaves the shop and signs out through the app's services, and puts
     * the stand-in's data back as seeded: the next test (whatever ran before it) starts from the seed.
     */
    fun signOut() {
        closeScreens()
        // the process lifecycle reports the stop of the last screen after its delay: the next test's starts from there
        if (providersStarted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)).also { providersStarted = false }
        ServiceLocator.get(ShopSessionService::class.java)?.clearShopInfo()
        LoginManager.getInstance().logout()
        restoreSeed()
    }

    private fun restoreSeed() {
        val server = running ?: return
        val seed = seedOf(server)
        synchronized(server.data) {
            seed.keySet().filter { !seeded!!.has(it) }.forEach { seed.remove(it) }
            seeded!!.entrySet().forEach { (key, value) -> seed.add(key, value.deepCopy()) }
        }
    }

    /**
     * Takes every screen still open (built by the test or the fixture and never closed) through pause, stop and
     * destroy, as its ActivityController would: a screen left open keeps observing and fetching into later tests.
     */
    private fun closeScreens() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED)) {
            for (activity in monitor.getActivitiesInStage(stage).toList()) {
                if (monitor.getLifecycleStageOf(activity) == Stage.DESTROYED) continue
                val screen = controller(activity)
                try {
                    activity.finish()
                    if (stage == Stage.RESUMED) screen.pause()
                    if (stage != Stage.STOPPED && stage != Stage.CREATED) screen.stop()
                    screen.destroy()
                } catch (e: Exception) {
                    System.err.println("SignedIn: closing ${activity.javaClass.name} failed: $e")
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A controller of [activity] as it stands (ActivityController.of would attach it again). */
    @Suppress("UNCHECKED_CAST")
    private fun controller(activity: Activity) = ActivityController::class.java
        .getDeclaredConstructor(Activity::class.java, Intent::class.java).apply { isAccessible = true }
        .newInstance(activity, activity.intent) as ActivityController<Activity>

    private var providersStarted = false

    /**
     * What Android does as the app's process starts and Robolectric leaves out: the manifest's androidx.startup
     * provider runs its initializers (the process lifecycle among them, which then watches this test's Application).
     * The library keeps for the JVM what an earlier test's process started: that record is cleared first.
     * Call it before any screen starts.
     */
    fun startProviders() {
        providersStarted = true
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    /**
     * The user leaves the app (home button) and comes back a moment later to [top]: every started screen pauses and
     * stops, the process lifecycle reports the stop after its delay (700 ms), then [top] starts and resumes again.
     */
    fun awayAndBack(top: Activity) {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED)) {
            for (activity in monitor.getActivitiesInStage(stage).toList()) {
                if (stage == Stage.RESUMED) controller(activity).pause()
                controller(activity).stop()
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        Thread.sleep(5) // a moment away: the lock compares wall-clock times
        controller(top).restart().resume()
    }

    /** The Application whose start subscribed the observers in [startSubscriptions]. */
    private var startedApp: Any? = null
    private val startSubscriptions = mutableListOf<Pair<EventBus.Channel<Any?>, Observer<Any?>>>()

    /**
     * A process runs its startup tasks once; the tests' Applications run them again in one JVM, on one
     * event bus. When a test's Application is new, the app-state and shop observers that the earlier
     * one's start subscribed are dropped, so they don't pile up and answer one event many times.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dropEarlierStartsSubscriptions() {
        val app = RuntimeEnvironment.getApplication()
        if (app === startedApp) return
        startSubscriptions.forEach { (channel, observer) -> channel.removeObserver(observer) }
        startSubscriptions.clear()
        startedApp = app
        // The product tab keeps its last page in a process-wide static, which a new tab switches to after a post;
        // the shop's events recreate the tabs of earlier tests' screens twice, so that post would run on a tab
        // already replaced. A process starts with none.
        ProductFragment.pendingPage = null
        val channels = EventBus::class.java.getDeclaredField("channels").apply { isAccessible = true }.get(null) as Map<*, *>
        val wrappers = EventBus.Channel::class.java.getDeclaredField("wrappers").apply { isAccessible = true }
        for (channel in channels.values.filterIsInstance<EventBus.Channel<Any?>>()) {
            (wrappers.get(channel) as Map<*, *>).keys.filter { it is AppStateObserver || it is ShopManageChangeObserver }
                .forEach { startSubscriptions += channel to it as Observer<Any?> }
        }
    }

    /** [v], once it is shown on screen with a size a finger can hit and is enabled, as a person would tap it. */
    fun tappable(v: View): View = v.also {
        val name = if (it.id == View.NO_ID) "the view" else it.resources.getResourceEntryName(it.id)
        org.junit.Assert.assertTrue("$name is shown", it.isShown)
        org.junit.Assert.assertTrue("$name has a size: ${it.width}x${it.height}", it.width > 0 && it.height > 0)
        org.junit.Assert.assertTrue("$name is enabled", it.isEnabled)
    }

    /**
     * Runs the main looper (and lets the back end's answers arrive) until [done], for up to 20 s (a loaded machine
     * answers slowly). Each round moves the clock 10 ms, as time passes on a phone: lists lay out new rows on frames.
     */
    fun idleUntil(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(50)
        }
        error("timed out waiting for $what")
    }

    /**
     * The user scrolls [list] to its end each time it is at rest (a list asks for its next page when a scroll ends
     * there); once at the end, it is put [back] rows up so the next scroll ends there again. Called in [idleUntil].
     * The list is laid out [height] pixels tall: lower for short rows, so that a page does not fit at once.
     */
    fun scrollToEnd(list: RecyclerView, back: Int = 12, height: Int = 1800) {
        val rows = list.layoutManager as LinearLayoutManager
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, height)
        if (list.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (rows.findLastVisibleItemPosition() == rows.itemCount - 1) list.scrollToPosition(maxOf(0, rows.itemCount - back))
            else list.smoothScrollToPosition(rows.itemCount - 1)
        }
    }

    /** Passes the captcha that [screen] shows (its page redirects with a token, as once solved); gives the captcha's type. */
    fun passCaptcha(screen: FragmentActivity): String? {
        var captcha: CaptchaDialogFragment? = null
        idleUntil("the captcha") {
            captcha = screen.supportFragmentManager.fragments.filterIsInstance<CaptchaDialogFragment>().firstOrNull()
            captcha?.view != null && shadowOf(captcha!!.binding.webView).webViewClient != null
        }
        val web = captcha!!.binding.webView
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "${deepLinkScheme()}://captcha?captcha=tok-1")
        return captcha!!.captchaType
    }
}
