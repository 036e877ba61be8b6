/*
 * Wraps an AppCompatDelegate so that nearly every call is forwarded unchanged to the wrapped
 * delegate, while onCreate, onDestroy and context attachment get extra steps. In onCreate the
 * wrapper takes the wrapped delegate's place in AppCompatDelegate's active-delegate registry, and
 * onDestroy removes it again, so the registry stays consistent only if create runs before destroy.
 * In attachBaseContext2 the wrapped delegate builds its context first. When a restringHost is
 * given and a Restring repository exists, that context is then wrapped so string lookups go
 * through Restring's resources.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.restring.internal.RestringContextWrapper
import dev.b3nedikt.restring.internal.RestringResources

class AppCompatDelegateWrapper(private val delegate: AppCompatDelegate, private val restringHost: Any?) :
    AppCompatDelegate() {

    override fun setTitle(title: CharSequence?) = delegate.setTitle(title)

    override fun requestWindowFeature(featureId: Int): Boolean = delegate.requestWindowFeature(featureId)

    override fun getMenuInflater(): MenuInflater = delegate.menuInflater

    override fun setContentView(v: View?) = delegate.setContentView(v)

    override fun setContentView(resId: Int) = delegate.setContentView(resId)

    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = delegate.setContentView(v, lp)

    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = delegate.addContentView(v, lp)

    override fun onPostResume() = delegate.onPostResume()

    override fun <T : View?> findViewById(id: Int): T? = delegate.findViewById(id)

    override fun onConfigurationChanged(configuration: Configuration?) = delegate.onConfigurationChanged(configuration)

    override fun onStop() = delegate.onStop()

    override fun onPostCreate(savedInstanceState: Bundle?) = delegate.onPostCreate(savedInstanceState)

    override fun getSupportActionBar(): ActionBar? {
        return delegate.supportActionBar
    }

    override fun getLocalNightMode(): Int = delegate.localNightMode

    override fun setLocalNightMode(mode: Int) = delegate.setLocalNightMode(mode)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The wrapped delegate's onCreate runs before the registry swap, so the removal below also
        // sees any entry that onCreate made.
        val wrappedDelegate = delegate.also { it.onCreate(savedInstanceState) }
        // The wrapper takes the place of the wrapped delegate among the active ones
        synchronized(activeDelegatesLock) {
            removeActiveDelegate(wrappedDelegate)
        }
        addActiveDelegate(this)
    }

    override fun onSaveInstanceState(outState: Bundle?) = delegate.onSaveInstanceState(outState)

    override fun invalidateOptionsMenu() = delegate.invalidateOptionsMenu()

    override fun onDestroy() {
        delegate.onDestroy()
        // Unregisters the wrapper itself, matching the addActiveDelegate(this) call made in
        // onCreate.
        synchronized(activeDelegatesLock) { removeActiveDelegate(this) }
    }

    override fun onStart() = delegate.onStart()

    override fun attachBaseContext2(context: Context): Context {
        val attachBaseContext = delegate.attachBaseContext2(context)
        // A null restringHost turns the Restring wrapping off, and the delegate's context is
        // returned as is.
        if (restringHost == null) return attachBaseContext
        // The RestringResources check keeps an already wrapped context from being wrapped a second
        // time; with no repository, the delegate's context is returned unchanged.
        return if (Restring.repository != null && attachBaseContext.resources !is RestringResources) {
            RestringContextWrapper(attachBaseContext, Restring.repository)
        } else attachBaseContext
    }
}
