/*
 * Lets callers attach and detach a consumer of nullable SwitchState values; both methods accept
 * null.
 */
package unnamed

interface RegistrationListener {
    fun register(valueConsumer: ValueConsumer<SwitchState?>?)

    fun unregister(valueConsumer: ValueConsumer<SwitchState?>?)
}
