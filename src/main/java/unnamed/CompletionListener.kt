package unnamed

import com.eltator.baseui.BaseViewModel

/**
 * What runs when a job ends (normally, with an error, or cancelled), given the cause or null.
 * A function [target] is called: with the cause when it takes one, else with nothing. With a view
 * model [target], kind 1 takes down the loading message that the job showed.
 */
class CompletionListener @JvmOverloads constructor(
    private val target: Any?,
    private val kind: Int = 0,
) : (Throwable?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        when (target) {
            is BaseViewModel -> if (kind == 1) target.hideLoading()
            is Function1<*, *> -> (target as (Any?) -> Any?).invoke(cause)
            is Function0<*> -> target.invoke()
        }
    }
}
