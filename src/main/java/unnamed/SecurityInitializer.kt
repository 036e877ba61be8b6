/*
 * Task that runs one of three actions chosen by its mode: 0 stop, 1 start, 2 resume. start copies
 * the API app key and secret from the manifest meta-data into the API client factory.
 */
package unnamed

class SecurityInitializer(private val mode: Int) : BaseTask2() {
    override fun run() {
        when (mode) {
            0 -> {
                stop()
            }

            1 -> {
                start()
            }

            2 -> {
                resume()
            }

            else -> {
                val handler = TaskHandler()
                // the holder is always null here, so this throws a NullPointerException
                (null as TaskConfig.Holder?)!!.settings.handler = handler
            }
        }
    }

    private fun start() {
        val saved = ApiClientFactory.getAppKey()
        // The casts throw if either meta-data entry is missing or is not a string; the secret is
        // stored only after it passes through SecretEncoder.
        val appKey = AppMetaData.readManifestMeta("com.eltator.framework.http.security.app_key") as String
        val appSecret = AppMetaData.readManifestMeta("com.eltator.framework.http.security.app_secret") as String
        ApiClientFactory.setAppKey(appKey)
        ApiClientFactory.setAppSecret(SecretEncoder.encode(appSecret))
    }

    private fun stop() {
    }

    private fun resume() {
    }
}
