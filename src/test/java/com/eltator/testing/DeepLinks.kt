package com.eltator.testing

import android.content.ComponentName
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The deep-link scheme of SchemeActivity's filter in the manifest (the build fills it in from the app's link parser). */
fun deepLinkScheme(): String {
    val app = RuntimeEnvironment.getApplication()
    val filters = shadowOf(app.packageManager).getIntentFiltersForActivity(ComponentName(app, "com.eltator.splash.SchemeActivity"))
    return filters.first { it.countDataSchemes() > 0 }.getDataScheme(0)
}
