package unnamed

import androidx.fragment.app.Fragment

/** The fragment that this request's fragment route builds, or null (see openFragment). */
suspend fun RouteBuilder.await(): Fragment? = openFragment()
