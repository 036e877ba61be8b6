package unnamed

/**
 * Marks an API method whose request body is sent encrypted (see [EncryptedConverterFactory] and
 * [EncryptedResponseConverter]).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class EncryptBody
