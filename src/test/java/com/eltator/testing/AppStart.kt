package com.eltator.testing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.StandInServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiConfig

/**
 * The README's start command (`mvn -q test -Dtest=AppStart [-Dstart.uri=<link>]`; the name keeps it out
 * of the test run). It does the host's part and no more: starts the stand-in back end on a free port and
 * points the app at it, lets Robolectric create the Application from the manifest, starts the launcher
 * activity (or the activity that takes the link, as `am start -d <link>` would), follows the activities
 * that the app starts, and prints what the screen shows: the activity, its fragments and the visible
 * texts and controls.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    companion object {
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            val s = StandInServer.start(0)
            server = s
            System.setProperty(ApiConfig.BASE_URL_PROPERTY, s.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }

    @Test
    fun start() {
        val link = System.getProperty("start.uri")?.takeIf { it.isNotBlank() }
        var intent = if (link == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.eltator.admin", "com.eltator.home.ui.MainActivity")
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).also { i ->
                val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(i, 0)
                    ?: error("no activity takes $link")
                i.setClassName(info.activityInfo.packageName, info.activityInfo.name)
            }
        }
        var activity: Activity = launch(intent)
        for (hop in 0 until 5) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            println("${activity.javaClass.name} started ${next.component?.className}${if (activity.isFinishing) " and finished" else ""}")
            intent = next
            activity = launch(intent)
        }
        println(describe(activity))
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun describe(activity: Activity): String = buildString {
        appendLine("activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        if (activity is FragmentActivity) {
            fun fragments(list: List<Fragment>, depth: Int) {
                for (f in list) {
                    appendLine("  ".repeat(depth) + "fragment: ${f.javaClass.name}${if (f.isVisible) "" else " (hidden)"}")
                    if (f.isAdded) fragments(f.childFragmentManager.fragments, depth + 1)
                }
            }
            fragments(activity.supportFragmentManager.fragments, 1)
        }
        fun views(v: View) {
            if (v.visibility != View.VISIBLE) return
            when (v) {
                is EditText -> appendLine("  [input] ${v.text.ifEmpty { v.hint ?: "" }}")
                is CompoundButton -> appendLine("  [${if (v.isChecked) "x" else " "}] ${v.text}")
                is Button -> appendLine("  [button] ${v.text}")
                is TextView -> if (v.text.isNotBlank()) appendLine("  ${v.text}")
                else -> if (v.isClickable && v.contentDescription != null) appendLine("  [button] ${v.contentDescription}")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(activity.window.decorView)
    }
}
