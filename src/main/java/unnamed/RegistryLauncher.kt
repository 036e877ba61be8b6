/*
 * Launcher bound to one key of an ActivityResultRegistry: launch looks up the request code for
 * that key, marks the key as launched and delegates to onLaunch, while unregister removes the key
 * from the registry.
 */
package unnamed

class RegistryLauncher(
    val registry: ActivityResultRegistry,
    val key: String,
    val contract: ActivityResultContract<Any?, Any?>,
    val kind: Int
) : ActivityResultLauncher<Any?>() {

    override fun unregister() {
        registry.unregister(key)
    }

    override fun launch(input: Any?) {
        val pendingKeys = registry.launchedKeys
        val rc = registry.keyToRc[key]
        if (rc != null) {
            pendingKeys.add(key)
            try {
                registry.onLaunch(rc, contract, input)
            } catch (e: Exception) {
                // If onLaunch throws, the key is taken out of the launched set before rethrowing,
                // so it is not left marked as pending.
                pendingKeys.remove(key)
                throw e
            }
        } else {
            Errors.fail(
                "Attempting to launch an unregistered ActivityResultLauncher with contract ",
                contract,
                " and input ",
                input,
                ". You must ensure the ActivityResultLauncher is registered before calling launch()."
            )
        }
    }
}
