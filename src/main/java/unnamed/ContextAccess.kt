package unnamed

import android.content.Context

/** The application context (set at startup). */
fun getContext(): Context = AppContextHolder.getAppContext()
