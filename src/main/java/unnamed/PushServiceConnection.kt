/*
 * Bridges a bound-service connection to a suspended coroutine: the first connect that carries a
 * PushService.LocalBinder resumes the continuation with its service. The shared hasResumed flag
 * stops any later connect from resuming it again. Other binder types and disconnects are ignored.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.eltator.push.core.server.PushService
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class PushServiceConnection(val hasResumed: Ref.BooleanRef, val callback0: Continuation<Any?>) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, binder: IBinder?) {
      val b = if (binder is PushService.LocalBinder) binder else null
      if (b != null) {
        AppLogger.debug("server on connection")
        if (!hasResumed.element) {
          hasResumed.element = true
          callback0.resumeWith(Result.success(b.service))
        }
      }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // no-op
    }
}
