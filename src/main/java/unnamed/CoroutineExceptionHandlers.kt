/*
 * Collects every CoroutineExceptionHandler registered through ServiceLoader into a fixed list,
 * once at object initialization, using that interface's class loader.
 */
package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineExceptionHandler

object CoroutineExceptionHandlers {
    @JvmField
    val handlers: List<CoroutineExceptionHandler> = run {
        val serviceLoader = ServiceLoader.load(
            CoroutineExceptionHandler::class.java,
            CoroutineExceptionHandler::class.java.classLoader
        )
        val sequence = serviceLoader.iterator().asSequence()
        sequence.toList()
    }
}
